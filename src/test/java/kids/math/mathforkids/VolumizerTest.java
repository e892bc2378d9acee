/*
 * Opens the volume screen from the home screen's volum_controll button. It checks that the seek
 * bar takes the music stream's range and level, and that moving the bar sets that stream's volume.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumizerTest {

    @Test
    public void theVolumeButtonOpensABarThatSetsTheMusicVolume() {
        Start.hostMedia();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.volum_controll).performClick();
        Volumizer volumizer = Robolectric.buildActivity(Volumizer.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        AudioManager audio = (AudioManager) volumizer.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = (SeekBar) volumizer.findViewById(R.id.volume);
        // The bar starts from the music stream's maximum and current volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), bar.getProgress());

        // Progress is set from code, so the screen's change listener sets the stream volume
        // without a touch.
        bar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
