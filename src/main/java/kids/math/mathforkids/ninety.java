package kids.math.mathforkids;

/** The number screen (math_q_number) asking about ninety. */
public class ninety extends math_q_number {
}
