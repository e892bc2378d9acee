package kids.math.mathforkids;

/** The number screen (math_q_number) asking about twenty. */
public class twenty extends math_q_number {
}
