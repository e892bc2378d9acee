package kids.math.mathforkids;

/** The number screen (math_q_number) asking about sixteen. */
public class sixteen extends math_q_number {
}
