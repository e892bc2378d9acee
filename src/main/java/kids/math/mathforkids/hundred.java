package kids.math.mathforkids;

/** The number screen (math_q_number) asking about hundred. */
public class hundred extends math_q_number {
}
