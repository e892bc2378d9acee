package kids.math.mathforkids;

import android.media.MediaPlayer;

/**
 * Frees a screen's sound players when the screen is destroyed.
 */
final class Sounds {

    private Sounds() {
    }

    /** Releases the player, or, while it still plays, lets the sound finish and releases it then. */
    static void releaseWhenDone(MediaPlayer player) {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer done) {
                    done.release();
                }
            });
        } else {
            player.release();
        }
    }
}
