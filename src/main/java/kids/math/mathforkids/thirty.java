package kids.math.mathforkids;

/** The number screen (math_q_number) asking about thirty. */
public class thirty extends math_q_number {
}
