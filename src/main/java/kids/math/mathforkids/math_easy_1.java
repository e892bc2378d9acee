package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Random;

/**
 * Shows no layout of its own; it starts a fresh set of five math_q_easy_1 pictures at a randomly
 * chosen picture, with both counts at 0.
 */
public class math_easy_1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		Random randomGenerator = new Random();
		// nextInt(5) yields 0 through 4, the positions of the five pictures in mThumbIds.
		int start = randomGenerator.nextInt(5);
		
		ImageAdapter_Math_24_easy_1 imageAdapter = new ImageAdapter_Math_24_easy_1(this);
		
		// The set ends on the position just before start, so both remembered ids begin at start.
		Intent i=new Intent(this,math_q_easy_1.class);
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
