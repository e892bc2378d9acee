package kids.math.mathforkids;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs the app under Robolectric as a phone would. It launches the activity that the
 * manifest marks MAIN/LAUNCHER, through the application class that the manifest names, and prints
 * the texts of the views that the screen shows. README: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The host's part: the media player knows every sound the app plays. */
    static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Starts the screen an Intent names, as the system would; one that hands on at once (a set starter, a redrawn tie) is followed. */
    static Activity open(Intent intent) {
        return launch(intent).get();
    }

    /** As open, with the controller that can later destroy the screen, as leaving it does. */
    static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> activity = Robolectric.buildActivity(screen, intent).setup();
            Intent started = shadowOf(activity.get()).getNextStartedActivity();
            if (started == null) {
                return activity;
            }
            assertTrue("back would show " + screen.getSimpleName(), activity.get().isFinishing());
            return launch(started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void start() throws Exception {
        hostMedia();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        System.out.println("== " + main.getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
