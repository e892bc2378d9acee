/*
 * Checks the three level pickers against rows written directly with Rows.write, without playing
 * any level. Each picker is built fresh after the rows are written, and state reads a button's
 * background resource name and then clicks it, so one string carries both the badge and what the
 * click starts. The tests cover unlocking within one track only, the badge band chosen by the
 * newest pass, failed rows unlocking nothing, and the title turning into a share button after
 * level 10.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the three level pickers rest on, with rows written as the levels write them. */
@RunWith(RobolectricTestRunner.class)
public class LevelPickerRulesTest {

    /**
     * Index-matched with PICKERS: TRACKS[t] is the level name written in rows for picker t.
     */
    private static final String[] TRACKS = {"Easy", "Normal", "Hard"};
    private static final Class<?>[] PICKERS = {
            math_level_selection_q_easy.class, math_level_selection_q_normal.class, math_level_selection_q_hard.class};

    private Context context;

    @Before
    public void setUp() {
        Start.hostMedia();
        context = RuntimeEnvironment.getApplication();
    }

    private static Activity picker(int track) {
        return Robolectric.buildActivity(PICKERS[track].asSubclass(Activity.class)).setup().get();
    }

    /** "background-drawable started-class" of a view after a click ("-" where there is none). */
    private static String state(Activity activity, int id) {
        // The badge is read before the click.
        Drawable background = activity.findViewById(id).getBackground();
        int resId = shadowOf(background).getCreatedFromResId();
        activity.findViewById(id).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A component gives its short name, e.g. ".math_q_normal_4"; an Intent without one, such
        // as the chooser, gives its action.
        return (resId > 0 ? activity.getResources().getResourceEntryName(resId) : "-") + " "
                + (started == null ? "-" : started.getComponent() == null ? started.getAction()
                : started.getComponent().getShortClassName());
    }

    @Test
    public void aPassedStepUnlocksTheNextButtonOnlyInItsTrack() {
        Rows.write(context, "Normal", 80, "Pass", 3, 3);
        for (int track = 0; track < 3; track++) {
            Activity activity = picker(track);
            // Only the Normal picker opens level 4, showing badge key4; the same row leaves Easy
            // and Hard locked.
            String next = track == 1 ? "key4 .math_q_normal_4" : "- -";
            assertEquals(TRACKS[track], next, state(activity, R.id.l4));
            assertEquals(TRACKS[track], "- -", state(activity, R.id.l5));
        }
    }

    @Test
    public void theNewestPassOfAStepPicksTheBadgeBandOfItsButton() {
        for (String level : TRACKS) {
            Rows.write(context, level, 95, "Pass", 1, 1);
            // Level 1 gets 95 then 74; the assertions expect the later 74 to pick key1_1, the same
            // band as 50 on level 5.
            Rows.write(context, level, 74, "Pass", 1, 1);
            Rows.write(context, level, 75, "Pass", 2, 2);
            Rows.write(context, level, 90, "Pass", 3, 3);
            Rows.write(context, level, 49, "Pass", 4, 4);
            Rows.write(context, level, 50, "Pass", 5, 5);
        }
        for (int track = 0; track < 3; track++) {
            Activity activity = picker(track);
            String badges = "";
            for (int id : new int[] {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5}) {
                badges += state(activity, id).split(" ")[0] + " ";
            }
            // Expected bands: 74 and 50 end in _1, 75 in _2, 90 in _3, and 49 gives the bare key4.
            assertEquals(TRACKS[track], "key1_1 key2_2 key3_3 key4 key5_1 ", badges);
        }
    }

    @Test
    public void aFailedLevelUnlocksNothing() {
        for (String level : TRACKS) {
            // Fail rows carry 0 as the last value, unlike Pass rows that repeat the level.
            Rows.write(context, level, 30, "Fail", 1, 0);
            Rows.write(context, level, 30, "Fail", 2, 0);
        }
        for (int track = 0; track < 3; track++) {
            Activity activity = picker(track);
            assertEquals(TRACKS[track], "- -", state(activity, R.id.l2));
            assertEquals(TRACKS[track], "- -", state(activity, R.id.l3));
        }
    }

    @Test
    public void theLastStepTurnsTheTitleIntoTheShareButton() {
        for (String level : TRACKS) {
            Rows.write(context, level, 95, "Pass", 10, 10);
        }
        for (int track = 0; track < 3; track++) {
            Activity activity = picker(track);
            // Level 10 passed at 95 shows badge key10_3, yet its button starts nothing.
            assertEquals(TRACKS[track], "key10_3 -", state(activity, R.id.l10));
            assertEquals(TRACKS[track], "", ((TextView) activity.findViewById(R.id.textlevel)).getText().toString());
            assertEquals(TRACKS[track], "end_level_10_math_small " + Intent.ACTION_CHOOSER, state(activity, R.id.textlevel));
            activity.findViewById(R.id.textlevel).performClick();
            // The chooser wraps the send Intent as EXTRA_INTENT; its text must be the app's store
            // listing address.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(TRACKS[track], "https://play.google.com/store/apps/details?id=kids.math.mathforkids",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
