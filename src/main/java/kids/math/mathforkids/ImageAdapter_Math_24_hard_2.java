package kids.math.mathforkids;

import android.content.Context;

/**
 * The pictures of hard level 2, one for each of its positions 0 to 9. math_q_hard_2 shows
 * mThumbIds[position] and takes the drawable's name as the word to answer.
 */
public class ImageAdapter_Math_24_hard_2 {

	public int[] mThumbIds = {
			R.drawable.nineteen, R.drawable.twenty, R.drawable.thirty, R.drawable.forty,
			R.drawable.fifty, R.drawable.sixty, R.drawable.seventy, R.drawable.eighty,
			R.drawable.ninety, R.drawable.hundred
	};

	public ImageAdapter_Math_24_hard_2(Context c) {
	}
}
