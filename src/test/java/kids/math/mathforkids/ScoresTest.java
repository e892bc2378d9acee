/*
 * Checks update_score against rows written with Rows.write. It covers each track's sum over the
 * newest pass of each level, the locked or OPEN labels, and the total. It also covers sign-in
 * submitting that total to Games.Leaderboards and unlocking achievements by thresholds. The last
 * test covers the local button's scoreboard of the newest twelve rows across a stop and restart.
 * setUp clears the submitted and unlocked collections so each test sees only its own calls.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** update_score's sums, sign-in and achievements, and the local scoreboard that it opens. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Start.hostMedia();
        Games.Leaderboards.submitted.clear();
        Games.Achievements.unlocked.clear();
    }

    /** Passes of a track's levels 1, 2, ... with these percentages, as the levels store them. */
    private void passes(String level, int... percentages) {
        for (int i = 0; i < percentages.length; i++) {
            // Level i + 1 gets percentages[i], with step and stepOk both i + 1.
            Rows.write(context, level, percentages[i], "Pass", i + 1, i + 1);
        }
    }

    private update_score scores() {
        return Robolectric.buildActivity(update_score.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachTracksSumAndTheTotalAndMarksATrackOpen() {
        passes("Easy", 60, 80, 100);
        Rows.write(context, "Easy", 90, "Pass", 2, 2);  // the newest pass of a level counts
        Rows.write(context, "Easy", 40, "Fail", 3, 0);  // a fail counts nowhere
        Rows.write(context, "Hard", 70, "Pass", 2, 2);  // level 2 without level 1: still locked
        update_score activity = scores();
        View root = activity.getWindow().getDecorView();
        // Easy: levels 1, 2, 3 with newest passes 60, 90 and 100 sum to 250. Normal has no rows,
        // so 0. Hard's 70 still counts while it reads locked. The total is 250 + 0 + 70 = 320.
        assertEquals("OPEN 250 | Normal: locked 0 | Hard: locked 70 | 320",
                text(root, R.id.easy_locked) + " " + text(root, R.id.easy_score) + " | "
                        + text(root, R.id.normal_locked) + " " + text(root, R.id.normal_score) + " | "
                        + text(root, R.id.hard_locked) + " " + text(root, R.id.hard_score) + " | "
                        + text(root, R.id.total_all_score));
    }

    @Test
    public void signingInSubmitsTheTotalAndUnlocksByTheThresholdsAndSigningOutHidesOnline() {
        passes("Easy", 60, 60, 60, 60, 60, 60, 60, 60, 60, 60);
        passes("Normal", 60, 60, 60, 60, 60, 60, 60, 60, 60, 60);
        passes("Hard", 60, 60, 60, 60, 60, 60, 60, 60, 60, 70);
        update_score activity = scores();
        View online = activity.findViewById(R.id.online);
        assertEquals(View.GONE, online.getVisibility());

        activity.findViewById(R.id.sign_in_button).performClick();
        // Easy 10 × 60 = 600, Normal 600, and Hard 9 × 60 + 70 = 610, for 1810 in all.
        assertEquals(Long.valueOf(1810),
                Games.Leaderboards.submitted.get(activity.getString(R.string.leaderboard_leaderboard)));
        // easy unlocks at 600, normal not at 600, hard above it
        assertEquals(new HashSet<String>(Arrays.asList(activity.getString(R.string.achievement_easy),
                activity.getString(R.string.achievement_hard))), Games.Achievements.unlocked);
        assertEquals(View.VISIBLE, online.getVisibility());
        // online starts an intent that names the leaderboard in its "leaderboard" extra.
        online.performClick();
        assertEquals(activity.getString(R.string.leaderboard_leaderboard),
                shadowOf(activity).getNextStartedActivity().getStringExtra("leaderboard"));

        activity.findViewById(R.id.sign_out_button).performClick();
        assertEquals(View.GONE, online.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void localOpensTheScoreboardOfTheNewest12RowsThatSurvivesAStopAndRestart() {
        for (int i = 1; i <= 14; i++) {
            // Fourteen rows at 51% to 64%; the newest, 64, is written last.
            Rows.write(context, "Normal", 50 + i, "Pass", 1, 1);
        }
        update_score activity = scores();
        activity.findViewById(R.id.local).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<scoreboard_math> board =
                Robolectric.buildActivity(scoreboard_math.class, intent).setup();
        board.pause().stop().restart();
        // Android requeries the managed cursors on restart; Robolectric's shadow only keeps them.
        List<Cursor> managed = shadowOf(board.get()).getManagedCursors();
        // The scoreboard manages one cursor, and requerying it must succeed before the screen
        // resumes.
        assertEquals(1, managed.size());
        assertTrue(managed.get(0).requery());
        board.start().resume();

        ListView percentages = (ListView) board.get().findViewById(R.id.pecentage);
        ListView levels = (ListView) board.get().findViewById(R.id.level);
        assertEquals(12, percentages.getAdapter().getCount());
        // The newest twelve run from 64 down to 53, and the level column's first row reads Normal.
        assertEquals("64 53 Normal", row(percentages, 0) + " " + row(percentages, 11) + " " + row(levels, 0));
    }

    /** The text that the list's row at this position shows. */
    private static String row(ListView list, int position) {
        // With no view to reuse, getView builds a fresh row, whose text view holds the shown
        // value.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.text))
                .getText().toString();
    }
}
