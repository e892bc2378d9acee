package kids.math.mathforkids;

/** The number screen (math_q_number) asking about eighty. */
public class eighty extends math_q_number {
}
