/*
 * Opens the counting screen from the home screen's voca_us button and passes its voice-data check.
 * It then clicks right and left, checking the number, its word and the speech. A click can change
 * the number later, so the helper polls the main looper until the text changes.
 */
package kids.math.mathforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class VocabularyMathTest {

    /**
     * Built afresh before each test.
     */
    private vocabulary_math activity;

    @Before
    public void setUp() {
        Start.hostMedia();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.voca_us).performClick();
        activity = Robolectric.buildActivity(vocabulary_math.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The host's part: the text-to-speech check that the screen starts passes.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        // Runs the main-thread work queued by the result before the first click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button and waits (bounded) for the shown number to settle; returns "number word spoken". */
    private String click(int id) throws InterruptedException {
        TextView number = (TextView) activity.findViewById(R.id.number_txt);
        String before = number.getText().toString();
        // A left click at "0" leaves the number as it is, so waiting for a change would use the
        // whole bound. In that case moves is false and no wait is done.
        boolean moves = id == R.id.right || !before.equals("0");
        activity.findViewById(id).performClick();
        // At most 1000 rounds of 5 ms, about five seconds, each idling the main looper so posted
        // updates run. It stops as soon as the text differs.
        for (int i = 0; i < 1000 && moves && number.getText().toString().equals(before); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The number, title and last spoken text are joined with spaces, so one assertEquals
        // checks all three.
        return number.getText() + " " + ((TextView) activity.findViewById(R.id.number_title)).getText()
                + " " + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void countsUpAndDownWithTheRightWordAndStaysAtZero() throws Exception {
        assertEquals("1 ONE 1", click(R.id.right));
        assertEquals("2 TWO 2", click(R.id.right));
        assertEquals("1 ONE 1", click(R.id.left));
        assertEquals("0 ZERO 0", click(R.id.left));
        // A second left at zero still gives zero, so the count does not go below it.
        assertEquals("0 ZERO 0", click(R.id.left));
    }
}
