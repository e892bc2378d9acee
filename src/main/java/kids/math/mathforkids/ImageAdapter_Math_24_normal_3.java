package kids.math.mathforkids;

import android.content.Context;

/**
 * The pictures of the Normal level 3 questions, by position: ten to nineteen. Position 0 holds
 * "ten", the name that math_q_normal_3 sends when it wraps around from position 9.
 */
public class ImageAdapter_Math_24_normal_3 {

	public int[] mThumbIds = { R.drawable.ten, R.drawable.eleven, R.drawable.twelve,
			R.drawable.thirteen, R.drawable.fourteen, R.drawable.fifteen, R.drawable.sixteen,
			R.drawable.seventeen, R.drawable.eighteen, R.drawable.nineteen };

	public ImageAdapter_Math_24_normal_3(Context c) {
	}
}
