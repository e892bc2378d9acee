/*
 * Builds MainActivity under Robolectric and checks its home screen. One test checks that the six
 * buttons are shown, that the music stream sits at 80% of its maximum, and that rate_us and
 * more_apps start view intents at store addresses. The other turns on activity checking so those
 * intents find no handler, then checks that the screen does not finish.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        Start.hostMedia();
        // setup() takes the activity through onCreate, onStart and onResume at once, so
        // Start.hostMedia is called before the build.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the view and takes the intent it started from the shadow. It returns "action data" so
     * that one string comparison checks both. getNextStartedActivity consumes the intent; if
     * nothing was started, next is null and this throws NullPointerException.
     */
    private String click(int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getAction() + " " + next.getDataString();
    }

    @Test
    public void homeScreenShowsItsButtonsAndOpensTheStorePages() {
        int[] buttons = {R.id.playnow, R.id.volum_controll, R.id.rate_us, R.id.voca_us, R.id.more_apps, R.id.exit};
        for (int id : buttons) {
            assertEquals(true, ((Button) activity.findViewById(id)).isShown());
        }
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Integer arithmetic: a maximum of 15 gives 15 * 80 / 100 = 1200 / 100 = 12.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 80 / 100,
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(Intent.ACTION_VIEW + " market://details?id=kids.math.mathforkids", click(R.id.rate_us));
        assertEquals(Intent.ACTION_VIEW + " market://search?q=pub:Kids+Game+Apps", click(R.id.more_apps));
    }

    @Test
    public void aPhoneWithoutAStoreStaysOnTheHomeScreen() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Both clicks therefore hit the no-store case, and the activity
        // must handle it without finishing.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate_us).performClick();
        activity.findViewById(R.id.more_apps).performClick();
        assertEquals(false, activity.isFinishing());
    }
}
