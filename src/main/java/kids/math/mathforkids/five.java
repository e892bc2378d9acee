package kids.math.mathforkids;

/** The number screen (math_q_number) asking about five. */
public class five extends math_q_number {
}
