package kids.math.mathforkids;

/** The number screen (math_q_number) asking about twelve. */
public class twelve extends math_q_number {
}
