/*
 * Runs one round of a ten-round division quiz. It reads a dividend and a divisor from a randomly
 * chosen layout, then shows their integer quotient and four nearby distractors on five shuffled
 * buttons, and scores each tap. The correct count, wrong count and round number arrive as intent
 * extras and are kept only in on-screen TextViews while the round is played. A correct tap reads
 * them back and relaunches this same activity with the round raised by one. On round "10" a
 * correct tap instead computes a percentage, shows a pass or fail panel, writes one row through
 * SQLiteAdapter and may show an interstitial ad. A single shared Timer drives every delayed step,
 * each posting back to the UI thread, and onDestroy cancels it and releases every sound player.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Silences the lint warning about SimpleDateFormat built without an explicit Locale, which is how
 * the end-of-run date string is formatted in each answer handler.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_normal_10 extends Activity {

    /**
     * q shows the round number, and its text alone decides whether a correct tap ends the run.
     * number1 and number2 hold the operands, which come from the layout text rather than from
     * code.
     */
    private TextView scoreText1, scoreText2, l_q, q, q_t, level_txt, number1 = null, number2 = null, title_txt, simbol;
    /**
     * The five answer buttons. Each one gets one shuffled answer and its own click handler, which
     * compares its text slot against the correct quotient.
     */
    private Button q1 = null, q2 = null, q3 = null, q4 = null, q5 = null;
    /**
     * These two views are the score counters themselves. Every tap parses their text, adds one and
     * writes it back, and both the next-round intent and the final percentage read them again.
     */
    private TextView score_correct, score_incorrect;
    private AdView adView;
    /**
     * Every MediaPlayer made in onCreate, including those only used inside click handlers,
     * gathered so that onDestroy can release them all in one loop.
     */
    private MediaPlayer[] players;
    /**
     * java.util.Timer runs all its tasks on one background thread, in the order they fall due.
     * Here that covers the opening prompt, the end-of-round step and hiding the pop text;
     * onDestroy cancels it.
     */
    private final Timer timer = new Timer();
    /**
     * Built and loaded once by loadInterstitial in onCreate, and shown only through
     * displayInterstitial at the end of round ten.
     */
    private InterstitialAd interstitial;
    /**
     * Created fresh inside each end-of-run branch, opened for writing, used for one insert and
     * closed again in the same block.
     */
    private SQLiteAdapter mySQLiteAdapter;
    /**
     * Slide-in and slide-out animations built once and shared by the answer buttons, the pop text
     * and the end-of-run buttons.
     */
    private Animation in, out;
    /**
     * Assigned on each back press; onDestroy dismisses it only if a back press ever built one.
     */
    Dialog myDialog;

    /**
     * Builds the whole round: window flags, random layout, ads, sounds, counters from extras, the
     * question operands, the shuffled answers, and the handlers that score taps and then move on
     * to the next round or the result panel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, which happens in the switch
        // below; called afterwards, Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //FOR RANDOM BACKGROUND
        Random rnd_screen = new Random();
        // nextInt(27) yields 0 to 26, so screen is 1 to 27 and every value matches a case. Every
        // layout picked here must define all the view ids looked up below, otherwise findViewById
        // returns null and the following calls throw.
        int screen = rnd_screen.nextInt((27 - 1) + 1) + 1;
        switch (screen){
            case 1: setContentView(R.layout.math_q_normal_10); break;
            case 2: setContentView(R.layout.math_q_normal_10_1); break;
            case 3: setContentView(R.layout.math_q_normal_10_2); break;
            case 4: setContentView(R.layout.math_q_normal_10_3); break;
            case 5: setContentView(R.layout.math_q_normal_10_4); break;
            case 6: setContentView(R.layout.math_q_normal_10_5); break;
            case 7: setContentView(R.layout.math_q_normal_10_6); break;
            case 8: setContentView(R.layout.math_q_normal_10_7); break;
            case 9: setContentView(R.layout.math_q_normal_10_8); break;
            case 10: setContentView(R.layout.math_q_normal_10_9); break;
            case 11: setContentView(R.layout.math_q_normal_10_10); break;
            case 12: setContentView(R.layout.math_q_normal_10_11); break;
            case 13: setContentView(R.layout.math_q_normal_10_12); break;
            case 14: setContentView(R.layout.math_q_normal_10_13); break;
            case 15: setContentView(R.layout.math_q_normal_10_14); break;
            case 16: setContentView(R.layout.math_q_normal_10_15); break;
            case 17: setContentView(R.layout.math_q_normal_10_16); break;
            case 18: setContentView(R.layout.math_q_normal_10_17); break;
            case 19: setContentView(R.layout.math_q_normal_10_18); break;
            case 20: setContentView(R.layout.math_q_normal_10_19); break;
            case 21: setContentView(R.layout.math_q_normal_10_20); break;
            case 22: setContentView(R.layout.math_q_normal_10_21); break;
            case 23: setContentView(R.layout.math_q_normal_10_22); break;
            case 24: setContentView(R.layout.math_q_normal_10_23); break;
            case 25: setContentView(R.layout.math_q_normal_10_24); break;
            case 26: setContentView(R.layout.math_q_normal_10_25); break;
            case 27: setContentView(R.layout.math_q_normal_10_20); break;

        }

        // The banner ad starts loading as soon as the layout exists; onPause, onResume and
        // onDestroy forward the lifecycle to it.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Starts the interstitial request early so it has the whole round to finish;
        // displayInterstitial shows nothing if loading has not completed by the end of round ten.
        loadInterstitial();

        // Both fonts are read from the app's assets folder. typeFace is used for counters and
        // labels, typeFace1 for the titles, the percentage text and the answer buttons.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF");
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/TRIFORCE.ttf");

        // MediaPlayer.create returns a prepared player, or null when the resource cannot be
        // opened; the null check in onDestroy covers that case.
        final MediaPlayer correctAnswer = MediaPlayer.create(math_q_normal_10.this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(math_q_normal_10.this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod = MediaPlayer.create(math_q_normal_10.this, R.raw.ohmygod);
        final MediaPlayer welldone = MediaPlayer.create(math_q_normal_10.this, R.raw.yousogood);
        final MediaPlayer yousosmart = MediaPlayer.create(math_q_normal_10.this, R.raw.yousogood);
        final MediaPlayer yousogood = MediaPlayer.create(math_q_normal_10.this, R.raw.yousogood);


        // qmark holds "?" until a correct tap replaces it with the quotient.
        final TextView qmark = (TextView) this.findViewById(R.id.qmark);
        qmark.setText("?");


        //ANIMATION
        in = AnimationUtils.makeInAnimation(this, true);
        out = AnimationUtils.makeOutAnimation(this, true);

        final Animation obj_in_btm = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
        final Animation anim_1 = AnimationUtils.loadAnimation(this, R.anim.bounce);



        // getExtras returns null when the launching intent carries no extras, so every launch must
        // include a bundle; inside it, a missing key reads as 0.
        final int score = getIntent().getExtras().getInt("score");

        final int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");

        // The round number is shown in q and later compared as text against "10" after each
        // correct tap.
        final int round = getIntent().getExtras().getInt("round");

        final MediaPlayer math_devide = MediaPlayer.create(this.getBaseContext(), R.raw.math_devide_number);
        // Puts all seven players into the players field so onDestroy can release them; anything
        // created later must be added here too or it will not be released.
        players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood, math_devide};
        int timeout = 300;
        // Plays the spoken division prompt 300 ms after start. The TimerTask runs on the timer
        // thread, so the start call is posted to the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // using runnable to perform UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        math_devide.start();
                    }
                });
            }
        }, timeout);



        scoreText1 = (TextView) findViewById(R.id.scoreText1);
        scoreText1.setTypeface(typeFace);

        score_correct = (TextView) findViewById(R.id.score_correct);
        score_correct.setTypeface(typeFace);
        // From here on the counters live only as text in these views. Extras are read just once,
        // and each tap updates the views rather than any field.
        score_correct.setText(Integer.toString(score));

        scoreText2 = (TextView) findViewById(R.id.scoreText2);
        scoreText2.setTypeface(typeFace);

        score_incorrect = (TextView) findViewById(R.id.score_incorrect);
        score_incorrect.setTypeface(typeFace);
        score_incorrect.setText(Integer.toString(scoreIncorrect));

        l_q = (TextView) findViewById(R.id.l_q);
        l_q.setTypeface(typeFace);

        q = (TextView) findViewById(R.id.q);
        q.setTypeface(typeFace);
        // For example, a launch with round 4 shows "4" here, and the next correct tap sends round
        // 5.
        q.setText(Integer.toString(round));

        q_t = (TextView) findViewById(R.id.q_t);
        q_t.setTypeface(typeFace);

        title_txt = (TextView) findViewById(R.id.title_txt);
        title_txt.setTypeface(typeFace1);

        level_txt = (TextView) findViewById(R.id.level_txt);
        level_txt.setTypeface(typeFace1);

        final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
        pop_txt.setTypeface(typeFace);



        simbol = (TextView) findViewById(R.id.simbol);
        simbol.setTypeface(typeFace);

        final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
        // The result panel, its buttons and the percentage text start hidden; only a correct tap
        // on round ten makes them visible.
        gameEnd.setVisibility(View.GONE);

        final ImageView play_home = (ImageView) findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);

        final ImageView play_again = (ImageView) findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);

        final ImageView play_now = (ImageView) findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);

        final Button finished = (Button) findViewById(R.id.finished);
        finished.setVisibility(View.GONE);

        final TextView percentagea = (TextView) findViewById(R.id.percent);
        percentagea.setTypeface(typeFace1);
        percentagea.setVisibility(View.GONE);



        //NUMBER1
        number1 = (TextView) findViewById(R.id.number1);
        //NUMBER2
        number2 = (TextView) findViewById(R.id.number2);


        //CONVERT TEXTVIEW TO STRING
        String bet1 = number1.getText().toString();
        String bet2 = number2.getText().toString();

        //CONVERT STRING TO INTEGER
        int A = Integer.parseInt(bet1);
        // Integer.parseInt throws NumberFormatException unless the layout text is a plain integer,
        // so every layout variant must carry numeric operands in number1 and number2.
        int B = Integer.parseInt(bet2);

        // Integer division truncates toward zero, so 12 and 4 give 3 and 13 and 4 also give 3. A
        // divisor of 0 in the layout throws ArithmeticException here.
        final int Correct_Answer = A / B;

        // The distractors are the quotient shifted by -1, +1, +2 and -2, so all five values
        // differ. For 12/4 the set is 3, 2, 4, 5, 1; for a quotient of 1 it includes 0 and -1.
        final int Correct_Answer1 = (A / B) - 1;
        final int Correct_Answer2 = (A / B) + 1;
        final int Correct_Answer3 = (A / B) + 2;
        final int Correct_Answer4 = (A / B) - 2;



        //CONVERT INTEGER TO STRING TO DISPLAY IN A BUTTON
        final String Correct_Total = Integer.toString(Correct_Answer);

        final String Correct_Total1 = Integer.toString(Correct_Answer1);
        final String Correct_Total2 = Integer.toString(Correct_Answer2);
        final String Correct_Total3 = Integer.toString(Correct_Answer3);
        final String Correct_Total4 = Integer.toString(Correct_Answer4);


        //WHEN THE OPERATOR HAS . (CHECK IF THE MATH IS !EVEN)

        if (Correct_Total.contains(".")) {
            // When the quotient text contains a dot, the activity finishes and relaunches with its
            // own intent and extras. That repeats the round with unchanged counters on a newly
            // drawn random layout.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

        // Index 0 always holds the correct answer and indices 1 to 4 hold distractors; the shuffle
        // and its fallback below rely on this layout.
        final String[] answers = new String[5];
        answers[0] = Correct_Total;
        answers[1] = Correct_Total1;
        answers[2] = Correct_Total2;
        answers[3] = Correct_Total3;
        answers[4] = Correct_Total4;


        // USE FOR RANDOM WITHOUT DUPLICATE ANSWER
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        boolean correct_added = false;
        Random rnd = new Random();
        // Draws random indices 0 to 4 and keeps each one the first time it appears, until five
        // distinct indices are held. numbers therefore ends as a random permutation of 0 to 4,
        // which sets the order of the buttons.
        while (numbers.size() <= 4) {
            int randomInteger = rnd.nextInt(answers.length);
            if (!numbers.contains(randomInteger)) {
                // An index whose text equals the quotient is kept only while correct_added is
                // false, so at most one slot showing the right answer can enter the list.
                if (answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
                    if (!correct_added) {
                        correct_added = true;
                        numbers.add(randomInteger);
                    }
                } else {
                    numbers.add(randomInteger);
                }
            }
        }
        // If no correct index got in, a random slot is overwritten with 0, so at least one button
        // shows the quotient.
        if (!correct_added) {
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0);
        }
        // NOW MY ARRAY LIST IS READY WITH THE CORRECT ANSWER AND 4 OTHERS

        final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
        final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);

        q1 = (Button) findViewById(R.id.q1);
        q1.startAnimation(in);
        q1.setTypeface(typeFace1);

        q2 = (Button) findViewById(R.id.q2);
        q2.startAnimation(in);
        q2.setTypeface(typeFace1);

        q3 = (Button) findViewById(R.id.q3);
        q3.startAnimation(in);
        q3.setTypeface(typeFace1);

        q4 = (Button) findViewById(R.id.q4);
        q4.startAnimation(in);
        q4.setTypeface(typeFace1);

        q5 = (Button) findViewById(R.id.q5);
        q5.startAnimation(in);
        q5.setTypeface(typeFace1);

        // Button k shows answers[numbers.get(k)], and its handler repeats the same lookup, so the
        // text shown and the text checked always match.
        q1.setText(answers[numbers.get(0)]);
        q1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A correct tap adds one to the correct counter, locks this button, puts the
                // quotient in place of the "?" and shows "Correct!". The round ends 1200 ms later.
                if (Correct_Total.equals(answers[numbers.get(0)])) {
                    String score_a = score_correct.getText()
                            .toString();
                    int score = Integer.parseInt(score_a);
                    // The counter is parsed from the view's text and written back, so the view has
                    // to hold a plain integer at all times.
                    score_correct.setText(Integer.toString(score + 1));

                    q1.setBackgroundResource(R.drawable.box_math_correct);
                    q1.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);


                    // The 1200 ms delay lets the feedback play before the screen changes. The task
                    // runs on the timer thread and posts its work to the UI thread, where views
                    // may be touched.
                    int timeout = 1200;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // using runnable to perform UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Only the exact text "10" ends the run; any other round
                                    // value, including one above 10, moves on to the next round.
                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText()
                                                .toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        // A run started by play_again reaches round ten with 10
                                        // correct. With 2 wrong taps, t is 8, 8/10 gives 0.8 and
                                        // the score is 80; with 6 wrong taps, t is 4 and the score
                                        // is 40.
                                        int t = A - B;
                                        float correctAnswerFloat = ((float) t) / 10;
                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Normal";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 10;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());

                                        // Passing needs at least 50 percent and at most 10 wrong
                                        // taps. With 10 correct taps, the percentage test alone
                                        // already requires 5 or fewer wrong.
                                        if (Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();

                                            correctAnswer.start();

                                            title_txt.setText("Congratulation!");

                                            finished.setVisibility(View.VISIBLE);
                                            finished.startAnimation(anim_1);
                                            finished.setBackgroundResource(R.drawable.end_level_10_math);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");


                                            // Stores level "Normal", the correct and wrong counts,
                                            // the formatted time, the percentage and "Pass". On a
                                            // pass, level_step_a (10) fills both of the last two
                                            // positions.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {

                                            // Fail branch: hides the title, shows the failed_step
                                            // image with the bounce, and reports the wrong count
                                            // in red instead of the percentage.
                                            ohmygod.start();

                                            title_txt.setVisibility(View.GONE);

                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.failed_step);
                                            finished.startAnimation(anim_1);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");


                                            // Same row shape as the pass insert, but with "Fail"
                                            // and with level_step_b (0) in the last position; the
                                            // interstitial is requested after this insert.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            displayInterstitial();

                                        }
                                        // Closes the adapter opened at the start of this block,
                                        // once either branch has made its single insert.
                                        mySQLiteAdapter.close();


                                    } else {
                                        //NEXT PAGE
                                        yousosmart.start();
                                        // getIntent returns the intent that launched this
                                        // activity, so the relaunch targets the same class, and
                                        // putExtra below overwrites only the three keys.
                                        Intent i = getIntent();
                                        // finish only marks this activity to close; the
                                        // startActivity below still launches the next instance,
                                        // which draws a fresh random layout and therefore a new
                                        // question.
                                        finish();


                                        String test = score_correct.getText()
                                                .toString();
                                        String test_Incorrect = score_incorrect.getText()
                                                .toString();
                                        String test_round = q.getText()
                                                .toString();

                                        // The counts are read back from the views, so the next
                                        // round receives totals that include this tap and any
                                        // wrong taps made earlier in the round.
                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        // Put score in the intent for the next round
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);


                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {

                    // Wrong tap: shows "Wrong!" in red, plays the buzzer, marks this button as
                    // incorrect and adds one to the wrong counter.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);


                    // Once a MediaPlayer has completed, start plays it again from the beginning,
                    // so the buzzer sounds on every wrong tap.
                    failAnswer.start();
                    q1.setTextColor(Color.parseColor("#FFFFFF"));
                    q1.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabling the button makes each wrong choice count once, so one round can
                    // add at most four to the wrong counter.
                    q1.setEnabled(false);
                    String inScore_a = score_incorrect.getText()
                            .toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                // Runs after every tap, right or wrong, and hides the pop text 1300 ms later,
                // which is after the 1200 ms round-end task has fired.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // using runnable to perform UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                            }
                        });
                    }
                }, timeout);

            }

        });


        // Second slot. It follows the same steps as the q1 handler, using numbers.get(1), and
        // plays yousogood when the round advances.
        q2.setText(answers[numbers.get(1)]);
        q2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The comparison is against the text in this slot, so whichever button the shuffle
                // gave index 0 is the one that scores.
                if (Correct_Total.equals(answers[numbers.get(1)])) {

                    String score_a = score_correct.getText()
                            .toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q2.setBackgroundResource(R.drawable.box_math_correct);
                    q2.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);


                    int timeout = 1200;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // using runnable to perform UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Round-end test for this slot; because q's text never changes
                                    // within a round, all five handlers decide the same way.
                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText()
                                                .toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        // A negative t gives a negative score. For example, 3
                                        // correct and 6 wrong gives t = -3 and -30 percent, which
                                        // falls into the fail branch.
                                        int t = A - B;
                                        float correctAnswerFloat = ((float) t) / 10;
                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Normal";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 10;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());

                                        // On a pass the interstitial is requested before the win
                                        // sound; displayInterstitial returns without effect if the
                                        // ad has not loaded.
                                        if (Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();

                                            correctAnswer.start();

                                            title_txt.setText("Congratulation!");

                                            finished.setVisibility(View.VISIBLE);
                                            finished.startAnimation(anim_1);
                                            finished.setBackgroundResource(R.drawable.end_level_10_math);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");


                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {

                                            ohmygod.start();

                                            title_txt.setVisibility(View.GONE);

                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.failed_step);
                                            finished.startAnimation(anim_1);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");


                                            // Fail row for this slot, with the same fields and the
                                            // same trailing 10 and 0 as in the q1 handler.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            displayInterstitial();

                                        }
                                        mySQLiteAdapter.close();


                                    } else {
                                        //NEXT PAGE
                                        yousogood.start();
                                        // The launching intent is reused, so any other extras it
                                        // carried pass on unchanged to the next round.
                                        Intent i = getIntent();
                                        finish();


                                        String test = score_correct.getText()
                                                .toString();
                                        String test_Incorrect = score_incorrect.getText()
                                                .toString();
                                        String test_round = q.getText()
                                                .toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        // Put score in the intent for the next round
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        // Raising the round here is what eventually makes q show
                                        // "10"; a run launched with round 1 needs nine correct
                                        // advances to get there.
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);


                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    // Same wrong-tap steps as the q1 handler, applied to q2.
                    failAnswer.start();
                    q2.setTextColor(Color.parseColor("#FFFFFF"));
                    q2.setBackgroundResource(R.drawable.box_math_incorrect);
                    q2.setEnabled(false);
                    String inScore_a = score_incorrect.getText()
                            .toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                // The hide task is scheduled afresh on each tap, so quick taps queue several hides
                // on the shared timer.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // using runnable to perform UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                            }
                        });
                    }
                }, timeout);

            }

        });

        // Third slot, using numbers.get(2); on advance it plays welldone, which was created from
        // the same raw resource as yousogood.
        q3.setText(answers[numbers.get(2)]);
        q3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // If this slot holds the quotient, the tap is scored as correct and the round ends
                // after the 1200 ms delay.
                if (Correct_Total.equals(answers[numbers.get(2)])) {

                    String score_a = score_correct.getText()
                            .toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q3.setBackgroundResource(R.drawable.box_math_correct);
                    q3.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);


                    int timeout = 1200;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // using runnable to perform UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText()
                                                .toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        // With 10 correct and 5 wrong, t is 5, giving 0.5 and
                                        // exactly 50 percent, which is the lowest score that
                                        // passes.
                                        int t = A - B;
                                        float correctAnswerFloat = ((float) t) / 10;
                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Normal";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 10;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());

                                        // The B <= 10 test is applied together with the
                                        // percentage; both must hold for a pass.
                                        if (Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();

                                            correctAnswer.start();

                                            title_txt.setText("Congratulation!");

                                            finished.setVisibility(View.VISIBLE);
                                            finished.startAnimation(anim_1);
                                            finished.setBackgroundResource(R.drawable.end_level_10_math);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");


                                            // A pass row for this slot; the database schema and
                                            // the meaning of the columns are defined inside
                                            // SQLiteAdapter.insert_MATH.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {

                                            ohmygod.start();

                                            title_txt.setVisibility(View.GONE);

                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.failed_step);
                                            finished.startAnimation(anim_1);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");


                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            displayInterstitial();

                                        }
                                        // Each end-of-run block opens and closes its own adapter,
                                        // so no database handle is kept across rounds.
                                        mySQLiteAdapter.close();


                                    } else {
                                        //NEXT PAGE
                                        welldone.start();
                                        // The relaunch keeps the component and replaces only the
                                        // score, wrong-count and round extras read just below.
                                        Intent i = getIntent();
                                        finish();


                                        String test = score_correct.getText()
                                                .toString();
                                        String test_Incorrect = score_incorrect.getText()
                                                .toString();
                                        String test_round = q.getText()
                                                .toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        // Put score in the intent for the next round
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);


                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    // Wrong tap on q3: the buzzer plays, the button turns to the incorrect box and
                    // is disabled, and the wrong counter goes up by one.
                    failAnswer.start();
                    q3.setTextColor(Color.parseColor("#FFFFFF"));
                    q3.setBackgroundResource(R.drawable.box_math_incorrect);
                    q3.setEnabled(false);
                    String inScore_a = score_incorrect.getText()
                            .toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                // Hides the pop text on the UI thread 1300 ms after this tap.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // using runnable to perform UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                            }
                        });
                    }
                }, timeout);

            }

        });

        // Fourth slot, using numbers.get(3); on advance it plays yousosmart.
        q4.setText(answers[numbers.get(3)]);
        q4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only the single slot holding index 0's text passes this test, because the five
                // answer strings are all different.
                if (Correct_Total.equals(answers[numbers.get(3)])) {

                    String score_a = score_correct.getText()
                            .toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q4.setBackgroundResource(R.drawable.box_math_correct);
                    q4.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);


                    int timeout = 1200;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // using runnable to perform UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText()
                                                .toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        int t = A - B;
                                        float correctAnswerFloat = ((float) t) / 10;
                                        // The float result is cast to int, which truncates toward
                                        // zero; for the whole-number percentages this formula
                                        // produces, the cast keeps the value.
                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Normal";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 10;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());

                                        // Both the pass and the fail branch make the result panel
                                        // visible along with the home and replay buttons, so the
                                        // player always has a way out.
                                        if (Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();

                                            correctAnswer.start();

                                            title_txt.setText("Congratulation!");

                                            finished.setVisibility(View.VISIBLE);
                                            finished.startAnimation(anim_1);
                                            finished.setBackgroundResource(R.drawable.end_level_10_math);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");


                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {

                                            ohmygod.start();

                                            title_txt.setVisibility(View.GONE);

                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.failed_step);
                                            finished.startAnimation(anim_1);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");


                                            // Fail row for q4, matching the fail rows of the other
                                            // slots.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            displayInterstitial();

                                        }
                                        mySQLiteAdapter.close();


                                    } else {
                                        //NEXT PAGE
                                        yousosmart.start();
                                        Intent i = getIntent();
                                        finish();


                                        String test = score_correct.getText()
                                                .toString();
                                        String test_Incorrect = score_incorrect.getText()
                                                .toString();
                                        String test_round = q.getText()
                                                .toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        // Put score in the intent for the next round
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);

                                        // The next instance reads these extras in its onCreate and
                                        // shows them as its starting counters.
                                        startActivity(i);


                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    // Wrong tap on q4, handled the same way as for the other slots.
                    failAnswer.start();
                    q4.setTextColor(Color.parseColor("#FFFFFF"));
                    q4.setBackgroundResource(R.drawable.box_math_incorrect);
                    q4.setEnabled(false);
                    String inScore_a = score_incorrect.getText()
                            .toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                // The pop-text hide task for q4.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // using runnable to perform UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                            }
                        });
                    }
                }, timeout);

            }

        });

        // Fifth slot, using numbers.get(4); on advance it plays welldone.
        q5.setText(answers[numbers.get(4)]);
        q5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // As in the other slots, the check uses the answer text rather than the button's
                // position.
                if (Correct_Total.equals(answers[numbers.get(4)])) {

                    String score_a = score_correct.getText()
                            .toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q5.setBackgroundResource(R.drawable.box_math_correct);
                    q5.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);


                    int timeout = 1200;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // using runnable to perform UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText()
                                                .toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        int t = A - B;
                                        float correctAnswerFloat = ((float) t) / 10;
                                        // The percentage is always computed over 10, whatever
                                        // round the run started from.
                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Normal";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 10;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());

                                        // The pass test for the last slot, identical to the other
                                        // four.
                                        if (Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();

                                            correctAnswer.start();

                                            title_txt.setText("Congratulation!");

                                            finished.setVisibility(View.VISIBLE);
                                            finished.startAnimation(anim_1);
                                            finished.setBackgroundResource(R.drawable.end_level_10_math);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");


                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {

                                            ohmygod.start();

                                            title_txt.setVisibility(View.GONE);

                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.failed_step);
                                            finished.startAnimation(anim_1);

                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");


                                            // Fail row for q5.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            displayInterstitial();

                                        }
                                        mySQLiteAdapter.close();


                                    } else {
                                        // The sound is started before finish, so it plays while
                                        // this screen closes and the next round opens.
                                        welldone.start();
                                        //NEXT PAGE
                                        Intent i = getIntent();
                                        finish();


                                        String test = score_correct.getText()
                                                .toString();
                                        String test_Incorrect = score_incorrect.getText()
                                                .toString();
                                        String test_round = q.getText()
                                                .toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        // Put score in the intent for the next round
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);

                                        // Starts the next round carrying the updated counters.
                                        startActivity(i);


                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();
                    q5.setTextColor(Color.parseColor("#FFFFFF"));
                    q5.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Wrong tap on q5: the button is disabled after its one counted mistake.
                    q5.setEnabled(false);
                    String inScore_a = score_incorrect.getText()
                            .toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                int timeout = 1300;
                // The pop-text hide task for q5.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // using runnable to perform UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                            }
                        });
                    }
                }, timeout);

            }

        });

        // Goes to the normal-level selection screen. If that screen is already in the back stack,
        // CLEAR_TOP closes the activities above it, including this one.
        play_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Restarts the quiz from round 1 with both counters at 0, then finishes this instance so
        // the finished run is not left behind in the back stack.
        play_again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_10");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }
        });


    }

    /**
     * Back does not call super, so it never closes the screen directly; it opens a menu dialog
     * instead.
     */
    @Override
    public void onBackPressed() {

        // A new dialog is built on every back press and replaces the reference that onDestroy
        // dismisses.
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        // Cancelable, so the back key closes the dialog and returns to the round unchanged.
        myDialog.setCancelable(true);

        Button home = (Button) myDialog.findViewById(R.id.home);
        Button level = (Button) myDialog.findViewById(R.id.level);
        Button chapter = (Button) myDialog.findViewById(R.id.chapter);

        // Jumps to MainActivity with CLEAR_TOP and NEW_TASK; the current round's counters are not
        // saved anywhere.
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Opens the general level selection screen with the same flags.
        level.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Opens the normal-level selection screen, the same target as play_home.
        chapter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });


        // The exit button only dismisses the dialog, leaving the round exactly as it was.
        Button button = (Button) myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                myDialog.dismiss();
            }

        });

        myDialog.show();

    }


    /**
     * Creates the interstitial, sets its ad unit id and starts an asynchronous load; the
     * AdListener set afterwards does nothing when the ad loads.
     */
    public void loadInterstitial() {

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

        });
    }

    /**
     * Shows the ad only if isLoaded is true at call time; otherwise nothing is shown and no retry
     * is scheduled.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Pauses the banner before the activity pauses, so it stops refreshing while the screen is
     * hidden.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner only after super.onResume has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        // Timer.cancel drops tasks that have not started yet, so no delayed round-end or hide runs
        // after destruction. A task already posted to the UI thread is not withdrawn.
        timer.cancel();
        if (myDialog != null) myDialog.dismiss();
        // Releases each player that MediaPlayer.create built, skipping any nulls; after this the
        // handlers must not start sounds.
        for (MediaPlayer p : players) {
            if (p != null) p.release();
        }
        super.onDestroy();
    }
}
