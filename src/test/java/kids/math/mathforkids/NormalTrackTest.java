/*
 * Plays Normal levels 2 to 10 the way a player would. Each test writes the previous level's Pass
 * row with Rows.write and taps the level in a freshly built picker. It follows screens that start
 * another at once and picks answers from what the buttons show. Outcomes are read back three ways:
 * the newest row from Rows.stored, the board's play_now target, and whether the picker's next
 * button starts anything. Countdowns are run out by idling the main looper, and a java.util.Timer
 * delay by the bounded await poll. Reflection swaps a level's Random fields to force a tie.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;

/** The Normal track's levels 2 to 10, played from the level picker as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class NormalTrackTest {

    /**
     * The application context that the pickers and levels also use, so Rows reads the same
     * database they wrote.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Start.hostMedia();
    }

    @Test
    public void level2RightAnswersPassAndUnlockLevel3() throws Exception {
        assertPassed(playRight(fromPicker(2)), 2, "math_normal_3");
    }

    @Test
    public void level3RightAnswersPassAndUnlockLevel4() throws Exception {
        assertPassed(playRight(fromPicker(3)), 3, "math_q_normal_4");
    }

    @Test
    public void level4RightAnswersPassAndUnlockLevel5() throws Exception {
        Activity level = fromPicker(4);
        // Level 4 is played by drag and drop. For each number word that has a tile in this layout,
        // an ACTION_DROP carrying the tile as local state is dispatched to the view with the
        // matching "_target" id.
        for (String word : new String[] {"ten", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety", "hundred"}) {
            View tile = level.findViewById(id(word));
            if (tile != null) {
                level.findViewById(id(word + "_target")).dispatchDragEvent(
                        DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(tile).build());
            }
        }
        // The level ends on a countdown, so the looper is idled past 31 seconds to let it run out
        // and store its row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Newest first: level 4's pass with 5 right and none wrong, above the level-3 row that
        // fromPicker wrote.
        assertEquals(Arrays.asList("Normal 5 0 100 Pass 4 4", "Normal 10 0 100 Pass 3 3"), Rows.stored(app));
        level.findViewById(R.id.play_now).performClick();
        assertEquals("math_q_normal_5", nextStarted());
        // The pass unlocks level 5 both ways: play_now starts it, and a fresh picker's l5 opens
        // it.
        assertEquals("math_q_normal_5", tapInPicker(5));
    }

    @Test
    public void level5RightAnswersPassAndUnlockLevel6() throws Exception {
        assertPassed(playRight(fromPicker(5)), 5, "math_q_normal_6");
    }

    @Test
    public void level6RightAnswersPassAndUnlockLevel7() throws Exception {
        assertPassed(playRight(fromPicker(6)), 6, "math_q_normal_7");
    }

    @Test
    public void level7RightAnswersPassAndUnlockLevel8() throws Exception {
        assertPassed(playRight(fromPicker(7)), 7, "math_q_normal_8");
    }

    @Test
    public void level8RightAnswersPassAndUnlockLevel9() throws Exception {
        assertPassed(playRight(fromPicker(8)), 8, "math_q_normal_9");
    }

    @Test
    public void level9RightAnswersPassAndUnlockLevel10() throws Exception {
        assertPassed(playRight(fromPicker(9)), 9, "math_q_normal_10");
    }

    @Test
    public void level10RightAnswersPassAndEndTheTrack() throws Exception {
        Activity board = playRight(fromPicker(10));
        assertEquals("Normal 10 0 100 Pass 10 10", Rows.stored(app).get(0));
        assertEquals(View.VISIBLE, board.findViewById(R.id.finished).getVisibility());
        Activity picker = Robolectric.buildActivity(math_level_selection_q_normal.class).setup().get();
        // After level 10, the end of the track, the picker's textlevel holds no text.
        assertEquals("", picker.<TextView>findViewById(R.id.textlevel).getText().toString());
    }

    @Test
    public void failedGameWritesFailRowAndUnlocksNothing() throws Exception {
        Activity level = fromPicker(2);
        // Each round taps the smaller of the two values, a wrong answer, ten times over.
        for (int round = 1; round <= 10; round++) {
            Button one = level.findViewById(R.id.image1), two = level.findViewById(R.id.image2);
            (value(one) < value(two) ? one : two).performClick();
        }
        // No right answers, ten wrong, 0%, Fail, step 2 with a stepOk of 0.
        assertEquals("Normal 0 10 0 Fail 2 0", Rows.stored(app).get(0));
        assertEquals(View.GONE, level.findViewById(R.id.play_now).getVisibility());
        // The only Pass row is level 1's, so l3 starts nothing and tapInPicker returns null.
        assertNull(tapInPicker(3));
    }

    @Test
    public void level4CountdownWritesItsTimeOutRowUnlessSkipped() throws Exception {
        // Skip goes straight to level 5 with both scores at 0 and round 1. The row check below
        // shows it stores nothing.
        fromPicker(4).findViewById(R.id.skip).performClick();
        Intent skip = shadowOf(app).getNextStartedActivity();
        // The -1 defaults would show in the string if any extra were missing.
        assertEquals("math_q_normal_5 0 0 1", simpleName(skip) + " " + skip.getIntExtra("score", -1) + " "
                + skip.getIntExtra("scoreIncorrect", -1) + " " + skip.getIntExtra("round", -1));
        // tapInPicker only peeks, so follow() then consumes the same intent and builds level 4
        // afresh.
        tapInPicker(4);
        Activity level = follow();
        // No tiles are dropped this time, so the countdown stores a Fail row with all zeros and
        // step 4, and play_again is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(Arrays.asList("Normal 0 0 0 Fail 4 0", "Normal 10 0 100 Pass 3 3"), Rows.stored(app));
        assertEquals(View.VISIBLE, level.findViewById(R.id.play_again).getVisibility());
    }

    @Test
    public void anOpeningTieRestartsTheScreenOnce() throws Exception {
        // Runs for levels 2 and 8. The start intent is rebuilt up to 2000 times, until one build
        // finishes itself during setup, which is the opening-tie case. That build must have
        // started exactly one screen, matching the intent it was built from, and nothing after it.
        for (int level : new int[] {2, 8}) {
            Rows.write(app, "Normal", 100, "Pass", level - 1, level - 1);
            tapInPicker(level);
            Intent start = shadowOf(app).getNextStartedActivity();
            Activity screen = null;
            for (int i = 0; i < 2000 && (screen == null || !screen.isFinishing()); i++) {
                screen = screenOf(start);
            }
            assertTrue(screen.isFinishing());
            assertEquals(start, shadowOf(app).getNextStartedActivity());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void aTieDrawnAfterAnAnswerIsBrokenOnNormal7AndHard10() throws Exception {
        // For each level, builds until a build survives setup, then replaces randomGenerator1 to 4
        // with a Random whose nextInt always returns 7 for odd fields and 0 for even ones. After
        // one tap, the two buttons must show different values.
        for (Class<? extends Activity> level : Arrays.asList(math_q_normal_7.class, math_q_hard_10.class)) {
            Activity screen;
            do {
                screen = Robolectric.buildActivity(level).setup().get();
            } while (screen.isFinishing());
            for (int i = 1; i <= 4; i++) {
                final int draw = i % 2 == 1 ? 7 : 0; // the next pair is 7x0 against 7x0
                Field generator = level.getDeclaredField("randomGenerator" + i);
                generator.setAccessible(true);
                // Only nextInt(int) is overridden; any other method on this Random still draws at
                // random.
                generator.set(screen, new Random() {
                    @Override
                    public int nextInt(int bound) {
                        return draw;
                    }
                });
            }
            screen.findViewById(R.id.image1).performClick();
            assertNotEquals(value(screen.findViewById(R.id.image1)), value(screen.findViewById(R.id.image2)));
        }
    }

    /** Writes the row that unlocks the level, as its previous level's pass does, and taps it in the picker. */
    private Activity fromPicker(int level) throws Exception {
        Rows.write(app, "Normal", 100, "Pass", level - 1, level - 1);
        // Level 3 opens as math_normal_3; every other level opens as math_q_normal_ plus its
        // number.
        assertEquals(level == 3 ? "math_normal_3" : "math_q_normal_" + level, tapInPicker(level));
        return follow();
    }

    /** Taps the level's button in a fresh picker; returns the class it started, or null. */
    private String tapInPicker(int level) {
        // A fresh picker is built on each call so that it reads the rows as they stand now.
        Activity picker = Robolectric.buildActivity(math_level_selection_q_normal.class).setup().get();
        picker.findViewById(id("l" + level)).performClick();
        // Peeking leaves the intent queued for follow() or nextStarted() to consume.
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next == null ? null : simpleName(next);
    }

    /** Builds the started screen, passing through the ones that start another at once (math_normal_3, a tie). */
    private Activity follow() throws Exception {
        // Consumes and builds the queued screen. If that build queued another start, it recurses,
        // so the screen returned is the last in the chain and the queue is left empty.
        Activity screen = screenOf(shadowOf(app).getNextStartedActivity());
        return shadowOf(app).peekNextStartedActivity() != null ? follow() : screen;
    }

    private static Activity screenOf(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Answers ten questions right, following the screens each level opens per question; returns the score board. */
    private Activity playRight(Activity screen) throws Exception {
        // Levels differ in shape. Screens with math_q (level 3) are left with a tap on it in
        // rounds 1 to 9. Screens with qmark (levels 5, 6, 9, 10) move on by themselves after a
        // Timer. The rest (levels 2, 7, 8) keep one screen for all ten rounds.
        for (int round = 1; round <= 10; round++) {
            rightAnswer(screen).performClick();
            // A final copy for the lambda, since screen is reassigned below.
            final Activity asked = screen;
            if (screen.findViewById(R.id.math_q) != null && round < 10) {
                screen.findViewById(R.id.math_q).performClick();
                screen = follow();
            } else if (screen.findViewById(R.id.qmark) != null) {
                assertSumHolds(screen);
                // Covers both outcomes: the next question screen in rounds 1 to 9, and the shown
                // percent after round 10.
                await(() -> shadowOf(app).peekNextStartedActivity() != null
                        || asked.findViewById(R.id.percent).getVisibility() == View.VISIBLE);
                screen = round < 10 ? follow() : screen;
            }
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.percent).getVisibility());
        return screen;
    }

    /** The button with the right answer, found as a player sees it. */
    private View rightAnswer(Activity screen) {
        if (screen.findViewById(R.id.image1) != null) {
            // levels 2, 7, 8: the larger of two sums or products
            Button one = screen.findViewById(R.id.image1), two = screen.findViewById(R.id.image2);
            return value(one) > value(two) ? one : two;
        }
        List<Button> buttons = new ArrayList<Button>();
        for (int id : new int[] {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5}) {
            buttons.add(screen.<Button>findViewById(id));
        }
        if (screen.findViewById(R.id.math_q) != null) {
            // level 3: the word of the number in the picture
            ImageView picture = screen.findViewById(R.id.fruit_gridview_question);
            // The picture's drawable resource entry name is the number word, matched
            // case-insensitively. For example, a drawable named seven matches a button reading
            // Seven.
            String name = app.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId());
            for (Button button : buttons) {
                if (button.getText().toString().equalsIgnoreCase(name)) {
                    return button;
                }
            }
        }
        // levels 5, 6, 9, 10: the answer sits between its four neighbours at -2, -1, +1 and +2
        buttons.sort(Comparator.comparingInt((Button button) -> Integer.parseInt(button.getText().toString())));
        return buttons.get(2);
    }

    /** Levels 5, 6, 9, 10: the sum on screen holds once the tapped answer stands in for the question mark. */
    private static void assertSumHolds(Activity screen) {
        // The first child of q_m is the row of TextViews that spells out the equation.
        ViewGroup row = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.q_m)).getChildAt(0);
        int[] sides = new int[2];
        int side = 0;
        String sign = "+";
        // Folds left to right with no precedence. Numbers apply the last sign to the current side,
        // and "=" moves to the right side and resets the sign to "+". For example, 3 × 4 = 12
        // folds to 0 + 3 = 3, then 3 × 4 = 12 on the left, and 0 + 12 = 12 on the right.
        for (int i = 0; i < row.getChildCount(); i++) {
            String text = ((TextView) row.getChildAt(i)).getText().toString().trim();
            if (!text.matches("-?\\d+")) {
                side += text.equals("=") ? 1 : 0;
                sign = text.equals("=") ? "+" : text;
                continue;
            }
            int n = Integer.parseInt(text);
            // A division must be exact: the running value has to be a multiple of the divisor, so
            // the integer division loses nothing.
            assertTrue(!sign.equals("÷") || sides[side] % n == 0);
            sides[side] = sign.equals("×") ? sides[side] * n : sign.equals("÷") ? sides[side] / n
                    : sign.equals("-") ? sides[side] - n : sides[side] + n;
        }
        assertEquals(sides[0], sides[1]);
    }

    private static int value(Button button) {
        // Splits on "+" or "x": "3+4" gives 7 and "3x4" gives 12.
        String[] operands = button.getText().toString().split("[+x]");
        int left = Integer.parseInt(operands[0]), right = Integer.parseInt(operands[1]);
        return button.getText().toString().contains("+") ? left + right : left * right;
    }

    /** The level's Pass row is the newest, its play_now opens the next level, and the picker unlocks it. */
    private void assertPassed(Activity board, int level, String next) {
        // Rows.stored lists newest first, so index 0 is the row this level just wrote.
        assertEquals("Normal 10 0 100 Pass " + level + " " + level, Rows.stored(app).get(0));
        board.findViewById(R.id.play_now).performClick();
        assertEquals(next, nextStarted());
        assertEquals(next, tapInPicker(level + 1));
    }

    private String nextStarted() {
        return simpleName(shadowOf(app).getNextStartedActivity());
    }

    private static String simpleName(Intent intent) {
        // Strips everything up to the last dot, leaving only the class's simple name.
        return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    private int id(String name) {
        // Looks up a view id by its resource name; 0 if no such id exists.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Waits, briefly and bounded, for a java.util.Timer task that posts to the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The Timer fires on its own thread, so each pass sleeps, then idles the main looper to
        // run whatever it posted. After 500 passes, about five seconds, the final assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
