package kids.math.mathforkids;

/** The number screen (math_q_number) asking about eight. */
public class eight extends math_q_number {
}
