package kids.math.mathforkids;

import android.content.Context;

/**
 * The pictures of the easy "what number is it?" set, in the order math_q_easy_1 walks them. Their
 * resource entry names are the words that the set's answers are checked against.
 */
public class ImageAdapter_Math_24_easy_1 {

	// Positions 0 to 4. The wrap from 4 back to 0 in math_q_easy_1 sends "one" for position 0.
	public int[] mThumbIds = {
			R.drawable.one, R.drawable.two, R.drawable.three,
			R.drawable.four, R.drawable.five
	};

	public ImageAdapter_Math_24_easy_1(Context c) {
	}
}
