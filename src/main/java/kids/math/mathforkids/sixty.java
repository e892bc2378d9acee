package kids.math.mathforkids;

/** The number screen (math_q_number) asking about sixty. */
public class sixty extends math_q_number {
}
