package kids.math.mathforkids;

/** The number screen (math_q_number) asking about forty. */
public class forty extends math_q_number {
}
