package kids.math.mathforkids;

/** The number screen (math_q_number) asking about eighteen. */
public class eighteen extends math_q_number {
}
