package kids.math.mathforkids;

/** The number screen (math_q_number) asking about six. */
public class six extends math_q_number {
}
