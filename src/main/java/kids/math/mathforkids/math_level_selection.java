package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Track choice: opened by the home screen's Play button and by the levels' back popup. Its buttons
 * open the easy, normal and hard level pickers and the scores screen.
 */
public class math_level_selection extends Activity {

    private MediaPlayer click; // sound when button clicked

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.math_level_selection);

        click = MediaPlayer.create(this, R.raw.click); // sound when button clicked

        open(R.id.easy, "kids.math.mathforkids.math_level_selection_q_easy", click);
        open(R.id.normal, "kids.math.mathforkids.math_level_selection_q_normal", click);
        open(R.id.hard, "kids.math.mathforkids.math_level_selection_q_hard", click);
        open(R.id.score, "kids.math.mathforkids.update_score", click);
    }

    @Override
    protected void onDestroy() {
        if (click != null) {
            click.release();
            click = null;
        }
        super.onDestroy();
    }

    private void open(int id, final String className, final MediaPlayer click) {
        final Button button = (Button) findViewById(id);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                click.start();
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", className);
                startActivity(i);
            }
        });
    }
}
