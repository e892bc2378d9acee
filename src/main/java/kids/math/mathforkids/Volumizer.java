/*
 * Reads the music stream's maximum and current volume into the bar before attaching the listener,
 * then writes each new bar position straight back to that stream.
 */
package kids.math.mathforkids;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

/**
 * Volume screen, opened by the home screen's volume button: one bar that sets the music stream's
 * volume, from 0 to the stream's maximum.
 */
public class Volumizer extends Activity {

    AudioManager audio;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volumizer);

        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        final SeekBar volume = (SeekBar) findViewById(R.id.volume);
        // The maximum is set before the progress, so the current volume is not clamped to the
        // bar's default range. With a maximum of 15, a volume of 7 puts the bar at roughly half.
        volume.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value is used whether or not the user made the change; the flags are 0.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
