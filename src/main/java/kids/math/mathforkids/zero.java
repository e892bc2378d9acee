package kids.math.mathforkids;

/** The number screen (math_q_number) asking about zero. */
public class zero extends math_q_number {
}
