package kids.math.mathforkids;

/** The number screen (math_q_number) asking about three. */
public class three extends math_q_number {
}
