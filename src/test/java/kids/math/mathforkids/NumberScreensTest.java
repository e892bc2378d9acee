/*
 * Plays Normal level 1 and Hard level 3 through their dispatcher intents. Start.open turns each
 * dispatcher into the number screen it leads to. The test checks that screen's round, picture and
 * the one button naming it, then taps right or wrong by a ten-letter plan. The intent started by
 * math_q becomes the next dispatcher. Afterwards it checks the last screen's percent, its stored
 * row, the board's buttons, and what the picker unlocks.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The number screens of Normal level 1 and Hard level 3, played through their dispatchers. */
@RunWith(RobolectricTestRunner.class)
public class NumberScreensTest {

    /**
     * The screen class names each track may draw: zero to twenty for Normal level 1, and thirty to
     * hundred by tens for Hard level 3.
     */
    private static final List<String> NORMAL = Arrays.asList("zero", "one", "two", "three", "four",
            "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen",
            "fifteen", "sixteen", "seventeen", "eighteen", "nineteen", "twenty");
    private static final List<String> HARD = Arrays.asList("thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety", "hundred");
    private static final int[] ANSWERS = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5};

    @Before
    public void setUp() {
        Start.hostMedia();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tap(Class<? extends Activity> picker, int id) {
        return click(Robolectric.buildActivity(picker).setup().get(), id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Follows the dispatcher's screens for ten rounds, answering right where plays has R; the last screen. */
    private static Activity play(Intent dispatcher, List<String> numbers, String plays) throws Exception {
        Activity screen = null;
        for (int round = 1; round <= 10; round++) {
            screen = Start.open(dispatcher);
            // The round extra must run 1 to 10 across the chain, so each dispatcher hands it on.
            assertEquals(round, screen.getIntent().getIntExtra("round", 0));
            String number = screen.getClass().getSimpleName();
            assertTrue(number, numbers.contains(number));
            ImageView picture = (ImageView) screen.findViewById(R.id.fruit_gridview_question);
            // The picture's drawable is the resource named like the screen's class.
            assertEquals(screen.getResources().getIdentifier(number, "drawable", screen.getPackageName()),
                    shadowOf(picture.getDrawable()).getCreatedFromResId());
            Button right = null, wrong = null;
            int matching = 0;
            for (int id : ANSWERS) {
                Button button = (Button) screen.findViewById(id);
                // The right text is the class name with its first letter in upper case, e.g.
                // "seven" becomes "Seven". Exactly one of the five buttons may match; wrong ends
                // as the last button that doesn't.
                if (button.getText().toString().equals(number.substring(0, 1).toUpperCase() + number.substring(1))) {
                    right = button;
                    matching++;
                } else {
                    wrong = button;
                }
            }
            assertEquals(1, matching);
            (plays.charAt(round - 1) == 'R' ? right : wrong).performClick();
            // After either answer, both the right button and the wrong one are disabled.
            assertTrue(!right.isEnabled() && !wrong.isEnabled());
            if (round < 10) {
                // math_q starts the next dispatcher with the same level extra and finishes the
                // answered screen.
                dispatcher = click(screen, R.id.math_q);
                assertEquals(screen.getIntent().getIntExtra("level", 0), dispatcher.getIntExtra("level", 0));
                assertTrue(screen.isFinishing());
            }
        }
        return screen;
    }

    @Test
    public void normalLevelOnePlayedRightWritesItsPassRowAndUnlocksLevelTwo() throws Exception {
        Intent dispatcher = tap(math_level_selection_q_normal.class, R.id.l1);
        Activity last = play(dispatcher, NORMAL, "RRRRRRRRRR");
        assertEquals("100% You Passed!", text(last, R.id.percent));
        assertEquals("Normal 10 0 100 Pass 1 1", Rows.stored(last).get(0));
        assertEquals("kids.math.mathforkids.math_q_normal_2", click(last, R.id.play_now).getComponent().getClassName());
        assertEquals("kids.math.mathforkids.math_q_normal_2",
                tap(math_level_selection_q_normal.class, R.id.l2).getComponent().getClassName());
    }

    @Test
    public void hardLevelThreePlayedRightWritesItsPassRowAndUnlocksLevelFour() throws Exception {
        // A Hard level-2 pass unlocks level 3 in the Hard picker.
        Rows.write(RuntimeEnvironment.getApplication(), "Hard", 100, "Pass", 2, 2);
        Intent dispatcher = tap(math_level_selection_q_hard.class, R.id.l3);
        Activity last = play(dispatcher, HARD, "RRRRRRRRRR");
        assertEquals("Hard 10 0 100 Pass 3 3", Rows.stored(last).get(0));
        Intent next = click(last, R.id.play_now);
        // Hard level 4 starts with both scores at 0 and round 1.
        assertEquals("kids.math.mathforkids.math_q_hard_4 0 0 1", next.getComponent().getClassName() + " "
                + next.getIntExtra("score", -1) + " " + next.getIntExtra("scoreIncorrect", -1) + " "
                + next.getIntExtra("round", -1));
        assertEquals("kids.math.mathforkids.math_level_selection_q_hard",
                click(last, R.id.play_home).getComponent().getClassName());
        // Back shows a dialog whose chapter button returns to the Hard picker.
        last.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.chapter).performClick();
        assertEquals("kids.math.mathforkids.math_level_selection_q_hard",
                shadowOf(last).getNextStartedActivity().getComponent().getClassName());
        assertEquals("kids.math.mathforkids.math_q_hard_4",
                tap(math_level_selection_q_hard.class, R.id.l4).getComponent().getClassName());
    }

    @Test
    public void levelOneCountsCarryAcrossItsTenScreensAndRestartAtRoundOne() throws Exception {
        Intent dispatcher = tap(math_level_selection_q_normal.class, R.id.l1);
        // The plan has four R's, so 4 right and 6 wrong, 40%: a Fail that leaves level 2 locked.
        Activity last = play(dispatcher, NORMAL, "RWWRWWRWWR");
        assertEquals("4 6", text(last, R.id.score_correct) + " " + text(last, R.id.score_incorrect));
        assertEquals("40% You Failed!", text(last, R.id.percent));
        assertEquals(View.GONE, last.findViewById(R.id.play_now).getVisibility());
        assertEquals("Normal 4 6 40 Fail 1 0", Rows.stored(last).get(0));
        assertNull(tap(math_level_selection_q_normal.class, R.id.l2));

        // play_again restarts at math_q_normal_1 with level 1 and round 1, and that screen's
        // counts start again at 0 and 0.
        Intent again = click(last, R.id.play_again);
        assertEquals("kids.math.mathforkids.math_q_normal_1 1 1", again.getComponent().getClassName() + " "
                + again.getIntExtra("level", 0) + " " + again.getIntExtra("round", 0));
        Activity first = Start.open(again);
        assertEquals("0 0", text(first, R.id.score_correct) + " " + text(first, R.id.score_incorrect));
    }
}
