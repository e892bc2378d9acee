/*
 * Runs one ten-question quiz in which the child taps whichever of two buttons shows the larger
 * value: a sum of two numbers from 0 to 19, or a product of two numbers from 0 to 9. onCreate sets
 * up the sounds, the banner and full-screen ads, the fonts, the first pair of operands and two
 * click listeners. Both listeners share the four operand fields and the correct, wrong and round
 * counters. Each tap scores the answer and draws new operands; after the tenth answer it shows the
 * end panel, writes one result row through SQLiteAdapter and shows the full-screen ad if it has
 * loaded. onBackPressed opens a navigation dialog, and onDestroy releases the ads, timer, dialog
 * and sound players.
 */
package kids.math.mathforkids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Silences the lint check on SimpleDateFormat built without an explicit locale, which the
 * end-of-game code does twice.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_normal_8 extends Activity
{
    /**
     * correct and wrong_score each count answers of one kind. round is the question number shown
     * in q. It starts at 1 and rises on every tap, so it reaches 11 on the tenth tap before the
     * text is pinned to 10.
     */
    private int correct = 0, wrong_score = 0, round = 1;
    private Animation in,out;
    private Button number1 = null;
    private Button number2 = null;
    private AdView adView;
    /**
     * Holds every player created in onCreate so that onDestroy can release each one.
     */
    private MediaPlayer[] players;
    /**
     * One timer is shared by both click listeners to re-enable the buttons after a delay;
     * onDestroy cancels it.
     */
    private final Timer taskTimer = new Timer();
    private InterstitialAd interstitial;
    private TextView scoreText1, scoreText2, q, l_q, q_t, level_txt, title_txt, score_correct, score_incorrect;
    Dialog myDialog;
    /**
     * These hold the current question: randomInt1 and randomInt2 are summed on number1, and
     * randomInt3 and randomInt4 are multiplied on number2. The listeners read them to judge a tap
     * before replacing them.
     */
    private int randomInt1,randomInt2, randomInt3, randomInt4;
    private Random randomGenerator1,randomGenerator2,randomGenerator3,randomGenerator4;
    /**
     * Created and opened only when a game ends, then closed right after the insert.
     */
    private SQLiteAdapter mySQLiteAdapter;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.math_q_normal_8);

        /**Font Style**/
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");

        /**Sound Files**/
        final MediaPlayer correctAnswer = MediaPlayer.create(this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod = MediaPlayer.create(this, R.raw.ohmygod);
        final MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
        // Built from the same sound as welldone, but as a separate player. The number1 listener
        // uses this one and the number2 listener uses welldone.
        final MediaPlayer yousosmart = MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer largest_number = MediaPlayer.create(this, R.raw.largest_number);
        players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, largest_number};

        // The spoken prompt plays once on entry; it is stopped below if the activity restarts
        // itself.
        largest_number.start();

        /**Banner AD**/
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /**Full Screen AD**/
        loadInterstitial();

        /** Animation **/
        in = AnimationUtils.makeInAnimation(this, true);
        out = AnimationUtils.makeOutAnimation(this, true);

        /** Set Font Style **/
        //For Correct Score
        scoreText1=(TextView)findViewById(R.id.scoreText1);
        scoreText1.setTypeface(typeFace);

        score_correct = (TextView)findViewById(R.id.score_correct);
        score_correct.setTypeface(typeFace);

        //Set Score for Inorrect
        scoreText2 = (TextView)findViewById(R.id.scoreText2);
        scoreText2.setTypeface(typeFace);

        score_incorrect = (TextView)findViewById(R.id.score_incorrect);
        score_incorrect.setTypeface(typeFace);

        //Set pop up text
        final TextView pop_txt = (TextView)findViewById(R.id.pop_txt);
        pop_txt.setTypeface(typeFace);

        //Set Question Number
        l_q = (TextView)findViewById(R.id.l_q);
        l_q.setTypeface(typeFace);

        q= (TextView)findViewById(R.id.q);
        q.setTypeface(typeFace);
        q.setText(Integer.toString(round));

        q_t = (TextView)findViewById(R.id.q_t);
        q_t.setTypeface(typeFace);

        //For Game End
        title_txt = (TextView) findViewById(R.id.title_txt);
        title_txt.setTypeface(typeFace1);

        level_txt =(TextView) findViewById(R.id.level_txt);
        level_txt.setTypeface(typeFace1);

        // The end-of-game panel and its three buttons stay hidden until the tenth answer.
        final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
        gameEnd.setVisibility(View.GONE);

        final ImageView play_home = (ImageView) findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);

        final ImageView play_again = (ImageView) findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);

        // play_now is shown only after a pass and leads to the next level.
        final ImageView play_now = (ImageView) findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);

        /** Animations **/
        final Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        final Animation animBounce1 = AnimationUtils.loadAnimation(this, R.anim.bounce1);

        /**Random Number Generator**/
        randomGenerator1 = new Random();
        randomGenerator2 = new Random();
        randomGenerator3 = new Random();
        randomGenerator4 = new Random();
        // Get a random int number between 0 and 19
        randomInt1 = randomGenerator1.nextInt(20);
        randomInt2 = randomGenerator2.nextInt(20);

        randomInt3 = randomGenerator3.nextInt(10);
        randomInt4 = randomGenerator4.nextInt(10);

        // If the first pair gives equal values, the activity finishes and relaunches itself from
        // its own intent, so a new pair is drawn. The prompt is stopped first so it does not play
        // over the new instance. return skips all the remaining setup for this instance.
        if (randomInt1 + randomInt2 == randomInt3 * randomInt4){
            // restart activity
            Intent intent = getIntent();
            largest_number.stop();
            finish();
            startActivity(intent);
            return;
        }

        // The finish image and the percentage text stay hidden until the game ends.
        final Button finished = (Button)  findViewById(R.id.finished);
        finished.setVisibility(View.GONE);
        final TextView percentagea = (TextView) findViewById(R.id.percent);
        percentagea.setVisibility(View.GONE);

        /***Start on Button Click**/

        /**Number 1**/
        number1 = (Button) findViewById(R.id.image1);
        // Shows the sum as text, for example "7+12"; the total itself is never displayed.
        number1.setText(Integer.toString(randomInt1) + "+" + Integer.toString(randomInt2));

        /**Number 2**/
        number2 = (Button) findViewById(R.id.image2);
        number2.setText(Integer.toString(randomInt3) + "x" + Integer.toString(randomInt4));

        number1.startAnimation(animBounce);
        number2.startAnimation(animBounce1);

        /** Number 1 Click **/
        number1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Both totals are computed from the fields at tap time, before they are replaced
                // below. For example, 7+12=19 against 3x5=15 makes this button correct.
                final int N1_A = randomInt1+ randomInt2;
                final int N2_A = randomInt3 * randomInt4;

                // A strict comparison is enough, because the tie handling keeps equal totals off
                // the screen.
                if (N1_A > N2_A)
                {
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    yousosmart.start();
                    // The prefix increment updates the field first, so the text shows the new
                    // count.
                    score_correct.setText("" + ++correct);
                    q.setText("" + ++round);

                }
                else
                {
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();
                    score_incorrect.setText("" + ++wrong_score);
                    q.setText("" + ++round);

                }

                // New operands are drawn right after scoring, so the next tap is judged against
                // the pair shown below.
                randomInt1 = randomGenerator1.nextInt(20);
                randomInt2 = randomGenerator2.nextInt(20);
                randomInt3 = randomGenerator3.nextInt(10);
                randomInt4 = randomGenerator4.nextInt(10);

                // Don't allow 2 equal numbers
                if (randomInt1 + randomInt2 == randomInt3 * randomInt4){
                    // Adding 2 to one addend raises the sum by 2, so it can no longer equal the
                    // product. For example, 3+5 against 2x4 becomes 5+5=10 against 8. randomInt1
                    // may then reach 20 or 21.
                    randomInt1 = randomInt1 + 2;
                }

                 /**Number 1**/
                number1 = (Button) findViewById(R.id.image1);
                number1.setText(Integer.toString(randomInt1) + "+" + Integer.toString(randomInt2));

                /**Number 2**/
                number2 = (Button) findViewById(R.id.image2);
                number2.setText(Integer.toString(randomInt3) + "x" + Integer.toString(randomInt4));

                number1.startAnimation(animBounce);
                number2.startAnimation(animBounce1);

                // Every tap adds one to exactly one counter, so t is the number of answered
                // questions.
                final int t = correct+wrong_score ;
                if (t == 10)
                {
                    // round is already 11 here, so the label is pinned to the last question
                    // number.
                    q.setText("10");
                    number1.clearAnimation();
                    number2.clearAnimation();
                    pop_txt.clearAnimation();
                    // Hiding both answer buttons stops any further taps from being scored.
                    number1.setVisibility(View.GONE);
                    number2.setVisibility(View.GONE);
                    finished.setVisibility(View.VISIBLE);

                    percentagea.setVisibility(View.VISIBLE);
                    percentagea.setTypeface(typeFace1);

                    // The scores are read back from the text views, which hold the same values as
                    // the counters.
                    final String Incorrect_Asnwer = score_incorrect.getText().toString();
                    int B = Integer.parseInt(Incorrect_Asnwer);
                    final String N = score_correct.getText().toString();
                    int A = Integer.parseInt(N);
                    // A is divided by 10.0f to give a float fraction. For example, 5 correct gives
                    // 0.5 and a score of 50, which passes.
                    float correctAnswerFloat = A / 10.0f;
                    int Total_Score  = (int) (100 * correctAnswerFloat); // 0 to 100 = 0% to 100%

                    //Insert value to Database
                    mySQLiteAdapter = new SQLiteAdapter(math_q_normal_8.this);
                    mySQLiteAdapter.openToWrite();

                    final String level = "Normal";
                    final String passed = "Pass";
                    final String failed = "Fail";
                    final int pecentage = Total_Score;
                    // level_step_a and level_step_b are the step values passed to insert_MATH
                    // below.
                    final int level_step_a = 8;
                    final int level_step_b = 0;

                    //Current Date and Time
                    Calendar c = Calendar.getInstance();
                    System.out.println("Current time => " + c.getTime());

                    // The pattern gives day, short month name, four-digit year, then hours on a
                    // 12-hour clock and minutes, with no AM/PM marker.
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                    String formattedDate = df.format(c.getTime());



                    // The pass mark is 50 percent, meaning at least 5 of the 10 answers correct.
                    if (Total_Score >=50){
                        displayInterstitial();
                        correctAnswer.start();

                        gameEnd.setVisibility(View.VISIBLE);
                        title_txt.setText("Congratulation!");
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        play_now.setVisibility(View.VISIBLE);
                        play_now.startAnimation(in);
                        percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");

                        // The pass row gets level_step_a in both of its last two arguments.
                        mySQLiteAdapter.insert_MATH( level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                    }
                    else{
                        // A fail shows no next-level button, swaps the finish image for
                        // failed_step and shows the percentage in red.
                        ohmygod.start();
                        finished.setBackgroundResource(R.drawable.failed_step);
                        gameEnd.setVisibility(View.VISIBLE);
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);

                        percentagea.setTextColor(Color.RED);
                        percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");

                        // The fail row gets level_step_a and then level_step_b in its last two
                        // arguments; unlike a pass, the ad is shown after this insert.
                        mySQLiteAdapter.insert_MATH( level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                        displayInterstitial();
                    }
                    mySQLiteAdapter.close();
                }

                // Both buttons stay disabled while the popup is up, so a second tap cannot score
                // the same question twice.
                number1.setEnabled(false);
                number2.setEnabled(false);
                int timeout = 800;
                // The TimerTask runs on the timer's own background thread, so every view change is
                // posted back with runOnUiThread.
                taskTimer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // After 800 ms the popup slides out and hides, and both buttons
                                // are usable again.
                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                                number1.setEnabled(true);
                                number2.setEnabled(true);

                            }
                        });
                    }
                }, timeout);
            }
        });

        /** Number 2 Click **/
        number2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                final int N1_A = randomInt1 + randomInt2;
                final int N2_A = randomInt3 * randomInt4;

                // This mirrors the number1 listener with the test reversed: number2 is correct
                // only when the product is strictly larger.
                if (N2_A > N1_A)
                {
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.startAnimation(in);

                    pop_txt.setText("Correct!");
                    // This listener praises with welldone, while the number1 listener uses
                    // yousosmart.
                    welldone.start();
                    score_correct.setText("" + ++correct);
                    q.setText("" + ++round);
                }
                else
                {
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.startAnimation(in);

                    pop_txt.setText("Wrong!");
                    failAnswer.start();
                    score_incorrect.setText("" + ++wrong_score);
                    q.setText("" + ++round);
                }

                // As in the number1 listener, new operands are drawn at once and a tie is broken
                // by adding 2 to randomInt1.
                randomInt1 = randomGenerator1.nextInt(20);
                randomInt2 = randomGenerator2.nextInt(20);
                randomInt3 = randomGenerator3.nextInt(10);
                randomInt4 = randomGenerator4.nextInt(10);

                // Don't allow 2 equal numbers
                if (randomInt1 + randomInt2 == randomInt3 * randomInt4){
                    randomInt1 = randomInt1 + 2;
                }

                 /**Number 1**/
                number1 = (Button) findViewById(R.id.image1);
                number1.setText(Integer.toString(randomInt1) + "+" + Integer.toString(randomInt2));

                 /**Number 2**/
                number2 = (Button) findViewById(R.id.image2);
                number2.setText(Integer.toString(randomInt3) + "x" + Integer.toString(randomInt4));

                number1.startAnimation(animBounce);
                number2.startAnimation(animBounce1);

                  final int t = correct+wrong_score;
                // The end-of-game steps are the same as in the number1 listener: hide the answer
                // buttons, compute the percentage, insert one row, then pass or fail.
                if (t == 10)
                {
                    q.setText("10");
                    number1.clearAnimation();
                    number2.clearAnimation();
                    pop_txt.clearAnimation();
                    number1.setVisibility(View.GONE);
                    number2.setVisibility(View.GONE);
                    finished.setVisibility(View.VISIBLE);

                    percentagea.setVisibility(View.VISIBLE);
                    percentagea.setTypeface(typeFace1);

                    final String Incorrect_Asnwer = score_incorrect.getText().toString();
                    int B = Integer.parseInt(Incorrect_Asnwer);
                    final String N = score_correct.getText().toString();
                    int A = Integer.parseInt(N);
                    float correctAnswerFloat = A / 10.0f;
                    int Total_Score  = (int) (100 * correctAnswerFloat); // 0 to 100 = 0% to 100%

                    //Insert value to Database
                    mySQLiteAdapter = new SQLiteAdapter(math_q_normal_8.this);
                    mySQLiteAdapter.openToWrite();

                    final String level = "Normal";
                    final String passed = "Pass";
                    final String failed = "Fail";
                    final int pecentage = Total_Score;
                    final int level_step_a = 8;
                    final int level_step_b = 0;

                    //Current Date and Time
                    Calendar c = Calendar.getInstance();
                    System.out.println("Current time => " + c.getTime());

                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                    String formattedDate = df.format(c.getTime());




                    // Pass path: ad first, then sound, the end panel with all three buttons, and a
                    // row marked passed.
                    if (Total_Score >=50){
                        displayInterstitial();
                        correctAnswer.start();

                        title_txt.setText("Congratulation!");
                        gameEnd.setVisibility(View.VISIBLE);
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        play_now.setVisibility(View.VISIBLE);
                        play_now.startAnimation(in);
                        percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");

                        mySQLiteAdapter.insert_MATH( level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                    }
                    else{
                        ohmygod.start();
                        finished.setBackgroundResource(R.drawable.failed_step);
                        gameEnd.setVisibility(View.VISIBLE);
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);

                        percentagea.setTextColor(Color.RED);
                        percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");

                        // Fail path: the row is marked failed with steps 8 and 0, then the ad is
                        // offered.
                        mySQLiteAdapter.insert_MATH( level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                        displayInterstitial();
                    }
                    mySQLiteAdapter.close();
                }

                // As in the other listener, both buttons are disabled until the 800 ms timer
                // re-enables them on the UI thread.
                number1.setEnabled(false);
                number2.setEnabled(false);
                int timeout = 800;
                taskTimer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                                number1.setEnabled(true);
                                number2.setEnabled(true);

                            }
                        });
                    }
                }, timeout);
            }
        });

          // Don't allow 2 equal numbers
        if (randomInt1 + randomInt2 == randomInt3 * randomInt4){
            // restart my activity
            Intent intent = getIntent();
            // If the four starting values give equal totals, the activity finishes and relaunches
            // itself from its own launch intent.
            finish();
            startActivity(intent);
        }

        // Goes to the normal-level selection screen. CLEAR_TOP finishes any activities above an
        // existing instance of that screen in the task.
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection_q_normal");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Launches this same class again, which draws new operands and starts from round 1.
        play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_q_normal_8");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Opens the next level with score, scoreIncorrect and round reset to 0, 0 and 1. finish
        // removes this screen, so back does not return to the finished game.
        play_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_q_normal_9" );
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // A new dialog is built on each back press instead of calling super, so back never closes
        // the activity directly. The field lets onDestroy dismiss a dialog that is still showing.
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);

        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        myDialog.setCancelable(true);

        // The dialog offers three destinations: the main screen, the level selection and the
        // normal-level selection.
        final Button home = (Button) myDialog.findViewById(R.id.home);
        final Button level = (Button) myDialog.findViewById(R.id.level);
        final Button chapter= (Button) myDialog.findViewById(R.id.chapter);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        chapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection_q_normal");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // exit only dismisses the dialog and leaves the game where it was.
        Button button = (Button) myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Creates the full-screen ad and requests it once. The listener's onAdLoaded is empty, so the
     * ad is shown only when displayInterstitial finds it loaded.
     */
    public void loadInterstitial() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    public void displayInterstitial() {
        // If the ad has not loaded yet, nothing is shown and no new request is made.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    /**
     * Pauses the banner with the activity and resumes it in onResume.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps pending re-enable tasks from running after the activity is
        // gone.
        adView.destroy();
        taskTimer.cancel();
        if (myDialog != null) myDialog.dismiss();
        for (MediaPlayer p : players) {
            // Players are null-checked because MediaPlayer.create returns null when it cannot
            // create a player.
            if (p != null) p.release();
        }
        super.onDestroy();
    }
}
