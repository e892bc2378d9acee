package kids.math.mathforkids;

/** The number screen (math_q_number) asking about nineteen. */
public class nineteen extends math_q_number {
}
