package kids.math.mathforkids;

/** The number screen (math_q_number) asking about one. */
public class one extends math_q_number {
}
