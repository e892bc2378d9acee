/*
 * Checks the path from the home screen's play button. Play opens the track choice, each of whose
 * three buttons starts its level picker, while its score button asks for update_score.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackChoiceTest {

    @Before
    public void setUp() {
        // Each test starts with every sound known to the shadow media player.
        Start.hostMedia();
    }

    /** Clicks the view and returns the Intent that the click started. */
    private static Intent click(Activity activity, int id) {
        // Each click's Intent is taken off the shadow's queue, so it is read once. The result is
        // null if the click started nothing.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that the Intent names, as the system would. */
    private static Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> target =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The target is built with the click's own Intent, so it sees the extras that the click
        // set.
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    @Test
    public void playOpensTheTrackChoiceWhoseButtonsOpenThePickersAndTheScores() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity choice = follow(click(home, R.id.playnow));
        assertTrue(choice instanceof math_level_selection);

        assertTrue(follow(click(choice, R.id.easy)) instanceof math_level_selection_q_easy);
        assertTrue(follow(click(choice, R.id.normal)) instanceof math_level_selection_q_normal);
        assertTrue(follow(click(choice, R.id.hard)) instanceof math_level_selection_q_hard);
        // The score screen is checked by class name only and is not opened.
        assertEquals("kids.math.mathforkids.update_score",
                click(choice, R.id.score).getComponent().getClassName());
    }
}
