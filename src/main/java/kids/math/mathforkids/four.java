package kids.math.mathforkids;

/** The number screen (math_q_number) asking about four. */
public class four extends math_q_number {
}
