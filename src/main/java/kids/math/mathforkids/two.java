package kids.math.mathforkids;

/** The number screen (math_q_number) asking about two. */
public class two extends math_q_number {
}
