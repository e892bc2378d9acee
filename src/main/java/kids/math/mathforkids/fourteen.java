package kids.math.mathforkids;

/** The number screen (math_q_number) asking about fourteen. */
public class fourteen extends math_q_number {
}
