package kids.math.mathforkids;

/** The number screen (math_q_number) asking about fifteen. */
public class fifteen extends math_q_number {
}
