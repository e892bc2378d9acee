package kids.math.mathforkids;

/** The number screen (math_q_number) asking about ten. */
public class ten extends math_q_number {
}
