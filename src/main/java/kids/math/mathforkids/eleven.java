package kids.math.mathforkids;

/** The number screen (math_q_number) asking about eleven. */
public class eleven extends math_q_number {
}
