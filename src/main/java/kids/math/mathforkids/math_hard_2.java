package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

/**
 * Shows no layout of its own; it starts a fresh set of hard level 2 at a random picture and hands
 * it to math_q_hard_2, which asks for ten pictures from there, wrapping after position 9.
 */
public class math_hard_2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageAdapter_Math_24_hard_2 imageAdapter = new ImageAdapter_Math_24_hard_2(this);
		// nextInt(10) yields 0 through 9, one of the ten positions of mThumbIds.
		int start = new Random().nextInt(10);

		// The set begins and stands at start, with no answers counted yet.
		Intent i = new Intent(this, math_q_hard_2.class);
		i.putExtra("image_name", getResources().getResourceEntryName(imageAdapter.mThumbIds[start]));
		i.putExtra("id", start);
		i.putExtra("rememberID_frist", start);
		i.putExtra("rememberID_second", start);
		i.putExtra("score", 0);
		i.putExtra("scoreIncorrect", 0);
		startActivity(i);
		finish(); // it shows nothing, so back skips it
	}
}
