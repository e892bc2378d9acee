package kids.math.mathforkids;

/** The number screen (math_q_number) asking about seven. */
public class seven extends math_q_number {
}
