/*
 * Drives the Hard track under Robolectric the way a child would. Each test writes the Pass row
 * that unlocks a level, clicks its picker button and plays until the score board's play_again view
 * shows. play picks a button with answer, which works a shown formula through the sum, product and
 * factor parser, compares the two image values, or names the picture resource. await then pumps
 * the main looper until a new screen starts, the game ends or the buttons come back. Assertions
 * read the first row Rows.stored returns and the Intents that play_now and the picker start.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Hard track, levels 1, 2 and 4 to 10: each played from the picker as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class HardTrackTest {

    /**
     * Prefix joined to short class names so they compare with getClassName of a started Intent.
     */
    private static final String APP = "kids.math.mathforkids.";
    /**
     * Picker buttons by level: PICKER[level - 1] is a level's own button and PICKER[level] the
     * next one.
     */
    private static final int[] PICKER =
            {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7, R.id.l8, R.id.l9, R.id.l10};
    /**
     * Every view play may tap; a screen lacks some of them, so play skips the ones findViewById
     * returns as null.
     */
    private static final int[] ANSWERS = {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5, R.id.image1, R.id.image2};

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Start.hostMedia();
    }

    @Test
    public void level1PassUnlocksLevel2() throws Exception {
        passes(1, "math_hard_2");
    }

    @Test
    public void level2PassUnlocksLevel3() throws Exception {
        passes(2, "math_q_hard_3");
    }

    @Test
    public void level4PassUnlocksLevel5() throws Exception {
        passes(4, "math_q_hard_5");
    }

    @Test
    public void level5PassUnlocksLevel6() throws Exception {
        passes(5, "math_q_hard_6");
    }

    @Test
    public void level6PassUnlocksLevel7() throws Exception {
        passes(6, "math_q_hard_7");
    }

    @Test
    public void level7PassUnlocksLevel8() throws Exception {
        passes(7, "math_q_hard_8");
    }

    @Test
    public void level8PassUnlocksLevel9() throws Exception {
        passes(8, "math_q_hard_9");
    }

    @Test
    public void level9PassUnlocksLevel10() throws Exception {
        passes(9, "math_q_hard_10");
    }

    @Test
    public void level10PassEndsTheTrackAndTurnsThePickerTitleIntoAShare() throws Exception {
        // Level 10 has no next level to open, so this test checks the title share instead of
        // play_now.
        unlock(10);
        play(pick(PICKER[9]), true);
        assertEquals("Hard 10 0 100 Pass 10 10", Rows.stored(context).get(0));
        // A fresh picker is built after the row is written, so it reads the new Pass row when it
        // lays out its buttons.
        Activity picker = Robolectric.buildActivity(math_level_selection_q_hard.class).setup().get();
        picker.findViewById(R.id.textlevel).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(picker).getNextStartedActivity().getAction());
    }

    @Test
    public void failedGameWritesAFailRowAndUnlocksNothing() throws Exception {
        unlock(2);
        // Wrong taps on all ten questions give 0 right, 10 wrong and 0 percent in the Fail row.
        Activity end = play(pick(PICKER[1]), false);
        assertEquals("Hard 0 10 0 Fail 2 0", Rows.stored(context).get(0));
        assertFalse(end.findViewById(R.id.play_now).isShown());
        // A null Intent from pick means level 3's button starts nothing, i.e. it stays locked.
        assertNull(pick(PICKER[2]));
    }

    @Test
    public void timedLevelsWriteTheirTimeOutRowWithTheirOwnLevel() {
        for (int level = 6; level <= 10; level++) {
            unlock(level);
            Activity screen = Start.open(pick(PICKER[level - 1]));
            // 101 seconds carries the level's countdown to its end with no answer given, which the
            // test expects to write an all-zero Fail row for that level.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
            assertEquals("Hard 0 0 0 Fail " + level + " 0", Rows.stored(context).get(0));
            assertTrue(screen.findViewById(R.id.play_again).isShown());
        }
    }

    @Test
    public void timedLevelsCountDownInMinutesInAnyZoneAndWriteNothingOnceLeft() {
        TimeZone zone = TimeZone.getDefault();
        // A zone with a half-hour offset, so a countdown shown as a local clock time would be
        // shifted and fail the pattern below.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            for (int level = 6; level <= 10; level++) {
                unlock(level);
                int rows = Rows.stored(context).size();
                ActivityController<? extends Activity> screen = Start.launch(pick(PICKER[level - 1]));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                String shown = ((TextView) screen.get().findViewById(R.id.timer)).getText().toString();
                // Minutes 00 or 01 and seconds 00 to 59: the pattern accepts only a plain mm:ss
                // countdown under two minutes.
                assertTrue(level + " shows " + shown, shown.matches("0[01]:[0-5][0-9]"));
                // Destroying the screen before the countdown runs out checks that leaving the
                // level writes no time-out row, so the row count must stay as it was.
                screen.destroy();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
                assertEquals(rows, Rows.stored(context).size());
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Plays the level right from its picker button: its Pass row, play_now and the picker open the next. */
    private void passes(int level, String next) throws Exception {
        unlock(level);
        Activity end = play(pick(PICKER[level - 1]), true);
        // All ten right gives "Hard 10 0 100 Pass level level"; the level appears twice as the row
        // is written.
        assertEquals("Hard 10 0 100 Pass " + level + " " + level, Rows.stored(context).get(0));
        end.findViewById(R.id.play_now).performClick();
        assertEquals(APP + next, shadowOf(end).getNextStartedActivity().getComponent().getClassName());
        // The next level must open the same class from play_now and from the picker, so both
        // routes agree.
        assertEquals(APP + next, pick(PICKER[level]).getComponent().getClassName());
    }

    /** The row that a pass of the level before writes, which unlocks this level's button. */
    private void unlock(int level) {
        // Level 1 is open from the start, so it needs no row; level n needs the Pass row of level
        // n - 1.
        if (level > 1) {
            Rows.write(context, "Hard", 100, "Pass", level - 1, level - 1);
        }
    }

    /** The Intent that the hard picker's button starts, or null while its level is locked. */
    private static Intent pick(int button) {
        Activity picker = Robolectric.buildActivity(math_level_selection_q_hard.class).setup().get();
        picker.findViewById(button).performClick();
        // Null when the button started nothing.
        return shadowOf(picker).getNextStartedActivity();
    }

    /** Plays a level to its score board, tapping the right (or a wrong) answer on each question. */
    private static Activity play(Intent start, boolean right) throws InterruptedException {
        Activity screen = Start.open(start);
        // Each pass of the loop answers one question; 20 taps bounds a level of ten questions so a
        // screen that never ends fails rather than hangs.
        for (int taps = 0; !screen.findViewById(R.id.play_again).isShown(); taps++) {
            assertTrue("the level never ends", taps < 20);
            String answer = answer(screen);
            for (int id : ANSWERS) {
                TextView button = screen.findViewById(id);
                // With right true this taps the first enabled button whose text is the answer;
                // with right false the first enabled one whose text differs.
                if (button != null && button.isEnabled() && answer.equals(button.getText().toString()) == right) {
                    button.performClick();
                    break;
                }
            }
            // Screens with a math_q button wait for it before the next question, so it is clicked
            // once it shows.
            View nextQuestion = screen.findViewById(R.id.math_q);
            if (nextQuestion != null && nextQuestion.isShown()) {
                nextQuestion.performClick();
            }
            screen = await(screen);
        }
        return screen;
    }

    /** Waits (bounded) for what a tap sets going: the next screen, the end, or the buttons back on. */
    private static Activity await(Activity screen) throws InterruptedException {
        // Fetched before waiting, so the loop watches the same view re-enable after the answer
        // turned it off.
        View left = screen.findViewById(R.id.image1);
        // Up to 500 rounds of idling and 10 ms sleeps, so delayed posts that depend on real time
        // get their chance to run.
        for (int wait = 0; wait < 500; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A started Intent means the level handed over to a new screen; playing continues
            // there.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                return Start.open(started);
            }
            if (screen.findViewById(R.id.play_again).isShown() || (left != null && left.isEnabled())) {
                return screen;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer came back");
    }

    /** The right answer as the screen shows it: the formula's value, the larger sum or product, or the picture's name. */
    private static String answer(Activity screen) {
        View formula = screen.findViewById(R.id.q_m);
        if (formula != null) {
            // Only the text left of "=" is worked, e.g. "12 - 7 + 5 = ?" gives "12-7+5" and so
            // "10".
            return Integer.toString(value(shown(formula).split("=")[0]));
        }
        TextView left = screen.findViewById(R.id.image1);
        TextView right = screen.findViewById(R.id.image2);
        if (left != null) {
            // The larger value wins; on a tie the right-hand image is taken.
            return (value(left.getText().toString()) > value(right.getText().toString()) ? left : right).getText().toString();
        }
        ImageView picture = screen.findViewById(R.id.fruit_gridview_question);
        // The picture is named by its drawable's resource entry name with the first letter
        // capitalized, the form the answer buttons use.
        String name = screen.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId());
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** The texts of the shown views inside the view, in order. */
    private static String shown(View view) {
        // Hidden parts of the formula add nothing, so only what the child sees is worked.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Works out a shown formula: + - × ÷ (x as ×) and brackets, in whole numbers as the levels do. */
    private static int value(String formula) {
        // Spaces are dropped and x is read as ×; a one-element array is the shared read position
        // that every parse step moves forward.
        return sum(formula.replace(" ", "").replace('x', '×'), new int[1]);
    }

    /**
     * Lowest precedence: a chain of products joined by + or -, worked left to right, so "12-7+5"
     * is (12-7)+5 = 10.
     */
    private static int sum(String f, int[] at) {
        int value = product(f, at);
        while (at[0] < f.length() && "+-".indexOf(f.charAt(at[0])) >= 0) {
            char sign = f.charAt(at[0]++);
            int next = product(f, at);
            value = sign == '+' ? value + next : value - next;
        }
        return value;
    }

    /**
     * Binds tighter than sum, so "2+3×4" reads 3×4 first and gives 14; ÷ is Java integer division,
     * so "7÷2" gives 3.
     */
    private static int product(String f, int[] at) {
        int value = factor(f, at);
        while (at[0] < f.length() && "×÷".indexOf(f.charAt(at[0])) >= 0) {
            char sign = f.charAt(at[0]++);
            int next = factor(f, at);
            value = sign == '×' ? value * next : value / next;
        }
        return value;
    }

    private static int factor(String f, int[] at) {
        // A bracket starts a whole sum; the second increment steps over the closing bracket, so
        // "(2+3)×4" gives 20.
        if (f.charAt(at[0]) == '(') {
            at[0]++;
            int value = sum(f, at);
            at[0]++;
            return value;
        }
        // Reads the run of digits at the cursor as one whole number and leaves the cursor on the
        // next sign.
        int start = at[0];
        while (at[0] < f.length() && Character.isDigit(f.charAt(at[0]))) {
            at[0]++;
        }
        return Integer.parseInt(f.substring(start, at[0]));
    }
}
