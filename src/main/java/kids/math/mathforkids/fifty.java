package kids.math.mathforkids;

/** The number screen (math_q_number) asking about fifty. */
public class fifty extends math_q_number {
}
