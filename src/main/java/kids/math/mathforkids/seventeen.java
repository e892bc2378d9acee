package kids.math.mathforkids;

/** The number screen (math_q_number) asking about seventeen. */
public class seventeen extends math_q_number {
}
