package kids.math.mathforkids;

/** The number screen (math_q_number) asking about nine. */
public class nine extends math_q_number {
}
