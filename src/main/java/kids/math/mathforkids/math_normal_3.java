package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

/**
 * Shows no layout of its own; it starts a fresh set of math_q_normal_3 questions at a random
 * position, with both counts at zero.
 */
public class math_normal_3 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageAdapter_Math_24_normal_3 imageAdapter = new ImageAdapter_Math_24_normal_3(this);
		// nextInt(10) yields 0 through 9, one of the ten positions of the set.
		int start = new Random().nextInt(10);

		Intent i = new Intent(this, math_q_normal_3.class);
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
