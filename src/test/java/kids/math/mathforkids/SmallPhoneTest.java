/*
 * Walks the three tracks and their ten levels on a 320 by 470 dp screen. For each level it unlocks
 * the level, builds the track's picker, clicks the level's button and opens the screen that the
 * click starts. It then checks every answer view that the screen shows against its visible rect.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every level's question screen on a small phone, 320 dp wide: each answer it shows is whole on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class SmallPhoneTest {

    /**
     * The question screens can hold these views; a screen need not have every one, so an id it
     * lacks is skipped below.
     */
    private static final int[] ANSWERS = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5, R.id.image1, R.id.image2};

    @Test
    public void everyLevelScreenShowsEachAnswerWhole() throws Exception {
        // The shadow media player now answers every source with a 100 ms duration, so any sound a
        // screen plays has a known source.
        Start.hostMedia();
        for (String track : new String[] {"Easy", "Normal", "Hard"}) {
            for (int level = 1; level <= 10; level++) {
                // the row that a pass of the level before writes unlocks the level in its picker
                Rows.write(RuntimeEnvironment.getApplication(), track, 100, "Pass", level - 1, level - 1);
                // The picker's class name comes from the track, so "Normal" gives
                // math_level_selection_q_normal.
                Activity picker = Robolectric.buildActivity(Class.forName("kids.math.mathforkids.math_level_selection_q_"
                        + track.toLowerCase()).asSubclass(Activity.class)).setup().get();
                // Level buttons are found by resource name, so level 3 clicks the view named l3.
                picker.findViewById(picker.getResources().getIdentifier("l" + level, "id", picker.getPackageName())).performClick();
                // Start.open follows a screen that hands on at once, so the screen checked is the
                // one that stays.
                Activity screen = Start.open(shadowOf(picker).getNextStartedActivity());
                for (int id : ANSWERS) {
                    View answer = screen.findViewById(id);
                    // A view hidden by itself or by an ancestor shows nothing to cut off, so it is
                    // skipped.
                    if (answer != null && answer.isShown()) {
                        Rect seen = new Rect();
                        // A view cut by the window gives a smaller rect, and one wholly off screen
                        // makes getGlobalVisibleRect false. The width check stops an empty view
                        // from passing with 0 equal to 0.
                        boolean whole = answer.getGlobalVisibleRect(seen) && answer.getWidth() > 0
                                && seen.width() == answer.getWidth() && seen.height() == answer.getHeight();
                        assertTrue(screen.getLocalClassName() + ": " + screen.getResources().getResourceEntryName(id)
                                + " is cut off", whole);
                    }
                }
            }
        }
    }
}
