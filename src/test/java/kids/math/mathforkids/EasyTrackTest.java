package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Easy track: each level played from its picker button with right answers writes
 * its Pass row and unlocks the next level; then the rules the levels rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyTrackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Start.hostMedia();
    }

    @Test
    public void level1() {
        passes(1, "Easy 5 0 100 Pass 1 1");
    }

    @Test
    public void level2() {
        passes(2, "Easy 10 0 100 Pass 2 2");
    }

    @Test
    public void level3() {
        passes(3, "Easy 5 0 100 Pass 3 3");
    }

    @Test
    public void level4() {
        passes(4, "Easy 10 0 100 Pass 4 4");
    }

    @Test
    public void level5() {
        passes(5, "Easy 10 0 100 Pass 5 5");
    }

    @Test
    public void level6() {
        passes(6, "Easy 10 0 100 Pass 6 6");
    }

    @Test
    public void level7() {
        passes(7, "Easy 5 0 100 Pass 7 7");
    }

    @Test
    public void level8() {
        passes(8, "Easy 10 0 100 Pass 8 8");
    }

    @Test
    public void level9() {
        passes(9, "Easy 10 0 100 Pass 9 9");
    }

    @Test
    public void level10() {
        passes(10, "Easy 10 0 100 Pass 10 10");
    }

    @Test
    public void failedGamesWriteAFailRowAndUnlockNothing() {
        // Level 1: five wrong pictures.
        Activity screen = start(clickLevel(1));
        for (int k = 0; k < 5; k++) {
            screen = tap(screen, choice(screen, false));
        }
        assertEquals("Easy 0 5 0 Fail 1 0", Rows.stored(app).get(0));
        assertNull(clickLevel(2));

        // Level 2: the last question, after nine right answers and five wrong ones, and one more wrong.
        Rows.write(app, "Easy", 100, "Pass", 1, 1);
        screen = start(clickLevel(2).putExtra("score", 9).putExtra("scoreIncorrect", 5).putExtra("round", 10));
        screen = tap(screen, choice(screen, false));
        play(screen);
        assertEquals("Easy 10 6 40 Fail 2 0", Rows.stored(app).get(0));
        assertNull(clickLevel(3));

        // Level 3: three wrong drops before the five right ones.
        Rows.write(app, "Easy", 100, "Pass", 2, 2);
        screen = start(clickLevel(3));
        List<TextView> targets = texts(screen.findViewById(R.id.drop));
        for (int k = 1; k <= 3; k++) {
            drop(screen, targets.get(0), targets.get(k).getText());
        }
        play(screen);
        assertEquals("Easy 5 3 25 Fail 3 0", Rows.stored(app).get(0));
        assertNull(clickLevel(4));
    }

    @Test
    public void level3CountdownEndingWritesItsTimeOutRowButNotAfterSkip() {
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        try {
            Rows.write(app, "Easy", 100, "Pass", 2, 2);
            start(clickLevel(3));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertEquals("Easy 0 0 0 Fail 3 0", Rows.stored(app).get(0));
            assertNull(clickLevel(4));

            Activity screen = start(clickLevel(3));
            screen.findViewById(R.id.skip).performClick();
            assertEquals("kids.math.mathforkids.math_q_easy_4", nextStarted().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            assertEquals(2, Rows.stored(app).size());
        } finally {
            System.clearProperty("robolectric.useRealCountDownTimer");
        }
    }

    @Test
    public void level1SetEndsAfterFivePicturesFromAnyStart() {
        int[] pictures = new ImageAdapter_Math_24_easy_1(app).mThumbIds;
        for (int first = 0; first < 5; first++) {
            // The fresh set that math_easy_1 starts at this picture.
            Intent set = new Intent(app, math_q_easy_1.class)
                    .putExtra("image_name", app.getResources().getResourceEntryName(pictures[first]))
                    .putExtra("id", first).putExtra("rememberID_frist", first).putExtra("rememberID_second", first);
            Activity screen = start(set);
            for (int k = 0; k < 4; k++) {
                screen = tap(screen, choice(screen, true));
                assertEquals(first + " " + k, false, ended(screen));
            }
            tap(screen, choice(screen, true));
            assertEquals(first + 1, Rows.stored(app).size());
        }
    }

    // ---- shared: the picker, and playing a level the way a child does ----

    /**
     * Unlocks the level with the row the level before writes, plays it right, checks row and unlock.
     * Levels 6 to 10 restart themselves once a question, as level 2 does (played in full), each
     * after a 1.2 s pause: they are played from their last question, with the counts that their
     * own restarts carry there. Levels 3 and 10 draw one of their layouts: each is played.
     */
    private void passes(int level, String row) {
        if (level > 1) {
            Rows.write(app, "Easy", 100, "Pass", level - 1, level - 1);
        }
        assertNull(clickLevel(level + 1));
        Intent intent = clickLevel(level);
        if (level >= 6) {
            int last = level == 7 ? 5 : 10;
            intent.putExtra("score", last - 1).putExtra("round", last);
        }
        Set<String> layouts = new HashSet<String>();
        while (layouts.size() < (level == 3 ? 3 : level == 10 ? 2 : 1)) {
            Activity screen = start(new Intent(intent));
            layouts.add(layout(screen));
            play(screen);
            assertEquals(row, Rows.stored(app).get(0));
        }
        Intent next = clickLevel(level + 1);
        assertEquals(level < 10 ? "kids.math.mathforkids.math_q_easy_" + (level + 1) : Intent.ACTION_CHOOSER,
                level < 10 ? next.getComponent().getClassName() : next.getAction());
    }

    /** Clicks a level's button on a fresh picker (the title after level 10); what it started, or null. */
    private Intent clickLevel(int level) {
        Activity picker = Robolectric.buildActivity(math_level_selection_q_easy.class).setup().get();
        int id = level > 10 ? R.id.textlevel
                : app.getResources().getIdentifier("l" + level, "id", app.getPackageName());
        shadowOf(app).clearNextStartedActivities();
        picker.findViewById(id).performClick();
        return nextStarted();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen an Intent names, following screens that hand on (math_easy_1, a redraw). */
    private Activity start(Intent intent) {
        try {
            shadowOf(app).clearNextStartedActivities();
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent next = nextStarted();
            return next == null ? screen : start(next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Plays right answers until the screen shows its end of game. */
    private Activity play(Activity screen) {
        if (screen instanceof math_q_easy_3) {
            for (TextView target : texts(screen.findViewById(R.id.drop))) {
                drop(screen, target, target.getText());
            }
            assertTrue("the drops did not end the game", ended(screen));
        }
        for (int answers = 0; !ended(screen); answers++) {
            assertTrue("the game did not end", answers < 10);
            screen = tap(screen, choice(screen, true));
        }
        return screen;
    }

    /** What tells a level's layouts apart: its first drop target (level 3) or its first sign. */
    private static String layout(Activity screen) {
        for (TextView view : texts(screen.findViewById(screen instanceof math_q_easy_3 ? R.id.drop : R.id.q_m))) {
            if (view.getId() == View.NO_ID || screen instanceof math_q_easy_3) {
                return view.getText().toString();
            }
        }
        return "";
    }

    private static boolean ended(Activity screen) {
        return shown(screen, R.id.game_ended) || shown(screen, R.id.sore_baord);
    }

    private static boolean shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view != null && view.isShown();
    }

    /** The right answer on screen, or a wrong one. */
    private static View choice(Activity screen, boolean right) {
        String answer;
        if (screen instanceof math_q_easy_4 || screen instanceof math_q_easy_5) {
            TextView one = screen.findViewById(R.id.image1);
            TextView two = screen.findViewById(R.id.image2);
            boolean firstLarger = Integer.parseInt(one.getText().toString()) > Integer.parseInt(two.getText().toString());
            return firstLarger == (screen instanceof math_q_easy_4) == right ? one : two;
        } else if (screen instanceof math_q_easy_1) {
            String name = screen.getIntent().getStringExtra("image_name");
            answer = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        } else {
            answer = worked(texts(screen.findViewById(R.id.q_m)));
        }
        for (int id : new int[] {R.id.q1, R.id.q2, R.id.q3, R.id.q4, R.id.q5}) {
            TextView button = screen.findViewById(id);
            if (button.getText().toString().equals(answer) == right) {
                return button;
            }
        }
        throw new AssertionError("no such answer: " + answer);
    }

    /** Works out the question row, e.g. "12 - 7 + 5 = ?"; a number alone asks for the next one. */
    private static String worked(List<TextView> row) {
        int total = 0;
        int sign = 1;
        int signs = 0;
        for (TextView view : row) {
            String text = view.getText().toString().trim();
            if (text.matches("\\d+")) {
                total += sign * Integer.parseInt(text);
            } else if (text.equals("+") || text.equals("-")) {
                sign = text.equals("+") ? 1 : -1;
                signs++;
            }
        }
        return Integer.toString(signs == 0 ? total + 1 : total);
    }

    /**
     * Taps an answer and waits for what the screen does next: its next question (a new screen,
     * or its buttons enabled again), or its end of game. Level 1 moves on with its next button.
     */
    private Activity tap(Activity screen, View answer) {
        assertTrue(answer.isEnabled());
        shadowOf(app).clearNextStartedActivities();
        answer.performClick();
        View next = screen.findViewById(R.id.math_q);
        if (next != null && next.isEnabled() && next.isShown()) {
            next.performClick();
        }
        long deadline = System.currentTimeMillis() + 5000;
        while (moving(screen)) {
            assertTrue("the screen did not move on", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent started = nextStarted();
        return started == null ? screen : start(started);
    }

    /** Whether a tapped screen is still pausing before its next question or its end. */
    private boolean moving(Activity screen) {
        if (ended(screen) || shadowOf(app).peekNextStartedActivity() != null) {
            return false;
        }
        TextView qmark = screen.findViewById(R.id.qmark);
        View image1 = screen.findViewById(R.id.image1);
        return qmark != null ? !qmark.getText().toString().equals("?") : image1 != null && !image1.isEnabled();
    }

    /** Drops the draggable that holds this text on a target, as the drag ends over it. */
    private static void drop(Activity screen, TextView target, CharSequence text) {
        for (TextView dragged : texts(screen.findViewById(R.id.drag))) {
            if (dragged.getText().toString().equals(text.toString())) {
                target.dispatchDragEvent(DragEventBuilder.newBuilder()
                        .setAction(DragEvent.ACTION_DROP).setLocalState(dragged).build());
                return;
            }
        }
    }

    /** The TextViews inside a view, in layout order. */
    private static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<TextView>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(k)));
            }
        }
        return found;
    }
}
