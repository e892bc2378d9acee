package kids.math.mathforkids;

/** The number screen (math_q_number) asking about seventy. */
public class seventy extends math_q_number {
}
