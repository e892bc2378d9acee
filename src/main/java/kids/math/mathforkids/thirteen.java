package kids.math.mathforkids;

/** The number screen (math_q_number) asking about thirteen. */
public class thirteen extends math_q_number {
}
