/*
 * Runs one round of a timed multiple-choice arithmetic quiz. onCreate picks one of two layouts,
 * draws three operands and computes the answer: A*B+C when the first layout is shown, A*B-C with
 * the second. The right result and four neighbouring values are placed on five buttons in random
 * order. A 30-second CountDownTimer runs alongside; a correct click cancels it, waits 1200 ms on
 * taskTimer and then either restarts this activity with the counts and the next round number in
 * the intent extras, or, on round 10, scores the level, shows a pass or fail screen and writes a
 * row through SQLiteAdapter. The score, miss count and round live only as text in TextViews and
 * are parsed back whenever needed, and if the timer runs out first a time-up screen is shown and a
 * fail row is written.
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
import android.os.CountDownTimer;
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
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * SimpleDateFormat is built below without an explicit Locale in the tick handler and in every
 * result write; this annotation silences the lint check that warns about that.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_hard_7 extends Activity {

    /**
     * Raw draws from nextInt(10), each in 0..9; they are only used while onCreate builds the
     * operands and are never read again after that.
     */
    private int randomInt1, randomInt2, randomInt3;
    /**
     * Three separate generators, one per operand draw; each is used once, for a single nextInt
     * call in onCreate.
     */
    private Random randomGenerator1, randomGenerator2, randomGenerator3;
    /**
     * The displayed operands; their text is parsed back into A, B and C, so what the player sees
     * is exactly what the answer is computed from.
     */
    private TextView number1 = null;
    private TextView number2 = null;
    private TextView number3 = null;
    /**
     * q holds the round number as text, and the handlers compare it with "10" and parse it to
     * build the next round's extras; l_q, l_timer, scoreText1 and scoreText2 only get the
     * typeface.
     */
    private TextView scoreText1, scoreText2, q, l_q, l_timer, simbol, simbol1;
    /**
     * The five answer buttons; button k shows answers[numbers.get(k)] and is disabled once
     * clicked, so each button counts at most once per round.
     */
    private Button q1= null;
    private Button q2= null;
    private Button q3= null;
    private Button q4= null;
    private Button q5= null;
    /**
     * Created and started in onCreate, cancelled by a correct click and again in onDestroy, which
     * relies on it being non-null because onCreate always assigns it.
     */
    private CountDownTimer aCounter=null;
    private TextView timer;
    private Animation end_time;
    private TextView q_t, title_txt, level_txt;
    private TextView score_correct;
    private TextView score_incorrect;
    /**
     * Stays null until the first back press, which is why onDestroy checks it before dismissing.
     */
    Dialog myDialog;
    /**
     * Holds every MediaPlayer made in onCreate so onDestroy can release them all in one loop;
     * entries may be null if creation failed.
     */
    private MediaPlayer[] players;
    /**
     * One background thread serves every delayed task in this activity; the tasks hop to the UI
     * thread through runOnUiThread, and onDestroy cancels the timer so queued tasks are dropped.
     */
    private final Timer taskTimer = new Timer();
    /**
     * Created by loadInterstitial in onCreate; displayInterstitial reads it at round end or
     * time-up.
     */
    private InterstitialAd interstitial;
    /**
     * A fresh adapter is built for each result write, opened for writing, used for one insert and
     * closed straight after.
     */
    private SQLiteAdapter mySQLiteAdapter;
    private AdView adView;
    /**
     * Slide-in and slide-out animations, shared by the buttons, the pop-up text and the end-screen
     * icons.
     */
    private Animation in, out;
    /**
     * 1 or 2; picks the layout in onCreate and whether C is added to or subtracted from A*B.
     */
    private int screen;
    /**
     * The right result; Correct_Answer1 to Correct_Answer4 hold it minus 1, plus 1, plus 2 and
     * minus 2, so the five choices are always five consecutive integers.
     */
    private int Correct_Answer;
    private int Correct_Answer1;
    private int Correct_Answer2;
    private int Correct_Answer3;
    private int Correct_Answer4;

    /**
     * Builds the whole round: window flags, layout, sounds, ads, the question, the shuffled answer
     * buttons, the countdown and every click handler; nothing happens after it except through
     * those handlers and the timer callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window requests must happen before setContentView; requesting a feature after the
        // content is set throws on Android.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Random rnd_screen = new Random();
        // nextInt(2) yields 0 or 1, so screen is 1 or 2 and the switch below always sets a layout.
        screen = rnd_screen.nextInt(2) + 1;
        // Every findViewById below runs the same way after either layout, so both layouts must
        // contain each looked-up id, or the call that follows throws a NullPointerException.
        switch (screen) {
            case 1:

                setContentView(R.layout.math_q_hard_7);
                break;

            case 2:

                setContentView(R.layout.math_q_hard_7_a);

                break;
        }

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF");
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/TRIFORCE.ttf");
        // Declared final because the anonymous timer and click classes below capture them; each
        // one is created once per activity instance, which means once per round.
        final MediaPlayer correctAnswer = MediaPlayer.create(math_q_hard_7.this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(math_q_hard_7.this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod = MediaPlayer.create(math_q_hard_7.this, R.raw.ohmygod);
        // welldone, yousosmart and yousogood all load the same raw resource, so the sound that
        // plays when moving to the next round is the same whichever button was right.
        final MediaPlayer welldone = MediaPlayer.create(math_q_hard_7.this, R.raw.yousogood);
        final MediaPlayer yousosmart = MediaPlayer.create(math_q_hard_7.this, R.raw.yousogood);
        final MediaPlayer yousogood = MediaPlayer.create(math_q_hard_7.this, R.raw.yousogood);
        final MediaPlayer time_up = MediaPlayer.create(this, R.raw.time_up);
        // Collects the seven players created above; the loop in onDestroy releases exactly what is
        // listed here.
        players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood, time_up};


        // Shows "?" until a correct click replaces it with the answer, animated in from the
        // bottom.
        final TextView qmark = (TextView) findViewById(R.id.qmark);
        qmark.setText("?");
        //ADMOD
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested once per round; onPause, onResume and onDestroy forward the
        // activity lifecycle to it.
        adView.loadAd(adRequest);
        // Started now so the interstitial has the whole round to finish loading before
        // displayInterstitial checks isLoaded.
        loadInterstitial();

        // end_time animates the time-up banner; in and out are the slide animations used
        // throughout.
        end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
        in = AnimationUtils.makeInAnimation(this, true);
        out = AnimationUtils.makeOutAnimation(this, true);

        // obj_in_btm reveals the answer in qmark, and anim_1 bounces the finished banner on the
        // end screens.
        final Animation obj_in_btm = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
        final Animation anim_1 = AnimationUtils.loadAnimation(this, R.anim.bounce);

        //**************************Declare /initialise variables*****************************//
        final int score = this.getIntent().getExtras().getInt("score");
        // getExtras must not be null, so this activity has to be started with extras; getInt
        // returns 0 for any of the three keys that is missing. The restart, play-again and
        // next-level intents in this class all put score, scoreIncorrect and round.
        final int scoreIncorrect = this.getIntent().getExtras().getInt("scoreIncorrect");
        final int round = this.getIntent().getExtras().getInt("round");
        //SCORES
        scoreText1 = (TextView) findViewById(R.id.scoreText1);
        scoreText1.setTypeface(typeFace);

        score_correct = (TextView) findViewById(R.id.score_correct);
        score_correct.setTypeface(typeFace);
        // From here on this text is the running count of right answers: handlers parse it, add 1
        // and write it back, and the next round is seeded from it.
        score_correct.setText(Integer.toString(score));

        scoreText2 = (TextView) findViewById(R.id.scoreText2);
        scoreText2.setTypeface(typeFace);

        score_incorrect = (TextView) findViewById(R.id.score_incorrect);
        score_incorrect.setTypeface(typeFace);
        // Same pattern for wrong answers: every wrong click parses this text and writes back one
        // more.
        score_incorrect.setText(Integer.toString(scoreIncorrect));

        l_q = (TextView) findViewById(R.id.l_q);
        l_q.setTypeface(typeFace);

        q = (TextView) findViewById(R.id.q);
        q.setTypeface(typeFace);
        // The round number lives only here; the delayed task after a correct click compares this
        // text with "10" and otherwise passes its value plus one to the next round.
        q.setText(Integer.toString(round));

        l_timer = (TextView) findViewById(R.id.l_timer);
        l_timer.setTypeface(typeFace);
        timer = (TextView) findViewById(R.id.timer);
        timer.setTypeface(typeFace);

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

        simbol1 = (TextView) findViewById(R.id.simbol1);
        simbol1.setTypeface(typeFace);

        final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
        // The end-screen parts start hidden; only onFinish or the round-10 branch of a correct
        // click makes them visible.
        gameEnd.setVisibility(View.GONE);

        final ImageView play_home = (ImageView) findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);

        final ImageView play_again = (ImageView) findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);

        final ImageView play_now = (ImageView) findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);


        final Button finished = (Button) findViewById(R.id.finished);
        // Used as a banner rather than a button: onFinish gives it the time-up image, a failed
        // level gives it the failed image, and a pass shows it with its layout background.
        finished.setVisibility(View.GONE);

        final TextView percentagea = (TextView) findViewById(R.id.percent);
        percentagea.setTypeface(typeFace1);
        // Shows the pass percentage or the failure message at the end of round 10 and stays hidden
        // otherwise, including on time-up.
        percentagea.setVisibility(View.GONE);


        //**************************Declare /initialise variables*****************************//

        //**************************Define random numbers*****************************//

        randomGenerator1 = new Random();
        randomGenerator2 = new Random();
        randomGenerator3 = new Random();
        // Each draw is in 0..9; with draws such as 4, 5 and 7, A*B is 20 and not below C, so the
        // else branch shows them unchanged.
        randomInt1 = randomGenerator1.nextInt(10);
        randomInt2 = randomGenerator2.nextInt(10);
        randomInt3 = randomGenerator3.nextInt(10);

        // When A*B would be smaller than C, the operands are rebuilt: the first shown number is
        // randomInt1 + 2, the second is randomInt3 + 2 and the third is randomInt3, so A*B > C.
        // Example: draws 1, 3 and 5 give 1*3 = 3 < 5, so the shown numbers become 3, 7 and 5. In
        // the else branch A*B >= C holds, so A*B - C is never negative.
        if (randomInt1 * randomInt2 < randomInt3) {
            number1 = (TextView) findViewById(R.id.number1);
            // In this branch randomInt3 is at least 1, since a product of non-negative draws is
            // below it; so the first number is 2..11, the second 3..11 and the third 1..9.
            number1.setText(Integer.toString(randomInt1 + 2));

            number2 = (TextView) findViewById(R.id.number2);
            number2.setText(Integer.toString(randomInt3 + 2));

            number3 = (TextView) findViewById(R.id.number3);
            number3.setText(Integer.toString(randomInt3));
        } else {
            number1 = (TextView) findViewById(R.id.number1);
            number1.setText(Integer.toString(randomInt1));

            number2 = (TextView) findViewById(R.id.number2);
            number2.setText(Integer.toString(randomInt2));

            number3 = (TextView) findViewById(R.id.number3);
            number3.setText(Integer.toString(randomInt3));
        }

        //**************************Define random numbers*****************************//

        //**************************Get random numbers and define simbols*****************************//
        String bet1, bet2, bet3;
        // Reading the operands back from the views keeps A, B and C identical to the displayed
        // numbers, whichever branch above set them.
        bet1 = number1.getText().toString();
        bet2 = number2.getText().toString();
        bet3 = number3.getText().toString();

        final int A = Integer.parseInt(bet1);
        final int B = Integer.parseInt(bet2);
        final int C = Integer.parseInt(bet3);

        // Example for layout 1: A=4, B=5, C=7 gives 27, and the choices are 25, 26, 27, 28 and 29.
        if (screen == 1) {
            Correct_Answer = (A * B) + C;
            Correct_Answer1 = ((A * B) + C) - 1;
            Correct_Answer2 = ((A * B) + C) + 1;
            Correct_Answer3 = ((A * B) + C) + 2;
            Correct_Answer4 = ((A * B) + C) - 2;
        }

        if (screen == 2) {
            // Example for layout 2: A=4, B=5, C=7 gives 13 with choices 11 to 15. The answer
            // itself is never negative, but 2, 3 and 6 give 0, so the choices run from -2 to 2.
            Correct_Answer = (A * B) - C;
            Correct_Answer1 = ((A * B) - C) - 1;
            Correct_Answer2 = ((A * B) - C) + 1;
            Correct_Answer3 = ((A * B) - C) + 2;
            Correct_Answer4 = ((A * B) - C) - 2;
        }

        // The five strings are distinct because the values are consecutive integers; the click
        // handlers find the right button by comparing its string with Correct_Total.
        final String Correct_Total = Integer.toString(Correct_Answer);
        final String Correct_Total1 = Integer.toString(Correct_Answer1);
        final String Correct_Total2 = Integer.toString(Correct_Answer2);
        final String Correct_Total3 = Integer.toString(Correct_Answer3);
        final String Correct_Total4 = Integer.toString(Correct_Answer4);

        // Index 0 always holds the right answer; the other indexes hold the neighbours in the
        // order -1, +1, +2, -2.
        final String[] answers = {Correct_Total, Correct_Total1, Correct_Total2, Correct_Total3, Correct_Total4};


        //**************************Get random numbers and define simbols*****************************//

        //**************************Method Two*****************************//

        final ArrayList<Integer> numbers = new ArrayList<>();

        // numbers becomes a random order of the indexes 0..4; button k later shows
        // answers[numbers.get(k)], so the right answer lands on whichever button received index 0.
        boolean correct_added = false;
        Random rnd = new Random();
        // Rejection sampling: each pass draws an index in 0..4 and keeps it only if unseen, so the
        // loop ends once all five are present; on average that takes about 11 draws.
        while (numbers.size() <= 4) {
            // answers.length is 5, so every draw is a valid index into answers.
            int randomInteger = rnd.nextInt(answers.length);
            if (numbers.contains(randomInteger) == false) {
                // Only index 0 matches Correct_Total, since the five answers differ; correct_added
                // records that it has been placed.
                if (answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
                    if (correct_added == false) {
                        correct_added = true;
                        numbers.add(randomInteger);
                    }
                    continue;
                }
                numbers.add(randomInteger);
            }
        }
        if (correct_added == false) {
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0);
        }
        //**************************Method Two*****************************


        final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
        // q_m and bottom are hidden when the level ends, either by time-up or after round 10.
        final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);

        // ANSWER BUTTOM 1
        q1 = (Button) findViewById(R.id.q1);
        // Each button slides in with the shared in animation and uses the second font.
        q1.startAnimation(in);
        q1.setTypeface(typeFace1);
        // ANSWER BUTTOM 2
        q2 = (Button) findViewById(R.id.q2);
        q2.startAnimation(in);
        q2.setTypeface(typeFace1);
        // ANSWER BUTTOM 3
        q3 = (Button) findViewById(R.id.q3);
        q3.startAnimation(in);
        q3.setTypeface(typeFace1);
        // ANSWER BUTTOM 4
        q4 = (Button) findViewById(R.id.q4);
        q4.startAnimation(in);
        q4.setTypeface(typeFace1);
        // ANSWER BUTTOM 5
        q5 = (Button) findViewById(R.id.q5);
        q5.startAnimation(in);
        q5.setTypeface(typeFace1);


        //**************************COUNTER*******************************************//
        aCounter = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are formatted as a Date in UTC so no time-zone offset
                // is added; 25000 ms prints as 00:25.
                SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
                mmss.setTimeZone(TimeZone.getTimeZone("UTC"));
                // A new formatter is built on every tick; the timer text shows the countdown from
                // about 00:30 down to 00:01.
                timer.setText("" + mmss.format(new Date(millisUntilFinished)));


                // Integer division floors the seconds, so 10999 ms gives 10 and the text turns red
                // with about ten seconds left; from then on time_up.start() is called on every
                // tick.
                if (millisUntilFinished / 1000 <= 10) {
                    timer.setTextColor(Color.RED);
                    time_up.start();
                }
            }

            // Switches the screen to the time-up state, tries to show the interstitial, plays a
            // sound and writes a fail row; play_now stays hidden, so after a time-up only home and
            // play-again are offered.
            public void onFinish() {

                displayInterstitial();
                timer.setVisibility(View.GONE);

                l_timer.setVisibility(View.GONE);

                bottom.setVisibility(View.GONE);

                title_txt.setVisibility(View.GONE);
                percentagea.setVisibility(View.GONE);
                finished.setVisibility(View.VISIBLE);
                finished.setBackgroundResource(R.drawable.time_up);
                finished.startAnimation(end_time);
                q_m.setVisibility(View.GONE);

                // Looks up the same game_ended view as gameEnd in onCreate; the local name shadows
                // the outer one inside this method.
                RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
                gameEnd.setVisibility(View.VISIBLE);

                play_home.setVisibility(View.VISIBLE);
                play_home.startAnimation(in);
                play_again.setVisibility(View.VISIBLE);

                play_again.startAnimation(in);
                ohmygod.start();

                //*************************Insert into database*****************************************
                mySQLiteAdapter = new SQLiteAdapter(math_q_hard_7.this);
                mySQLiteAdapter.openToWrite();
                String level = "Hard";
                String failed = "Fail";
                // These locals shadow the operand finals A and B of onCreate inside this method;
                // here they are the correct and wrong counts written to the row, both 0.
                int A = 0;
                int B = 0;
                // 7 matches this level in the round-10 writes below, and 0 is the second step
                // value used for every fail row in this class.
                int level_step_a = 7;
                int level_step_b = 0;
                int percentage = 0;
                SimpleDateFormat df;
                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());
                // The same pattern is used by every result write in this activity; hh is the
                // 12-hour hour field.
                df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                String formattedDate = df.format(c.getTime());

                // Arguments in order: level name, correct count, wrong count, date text,
                // percentage, result text and the two step values.
                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, percentage, failed, level_step_a, level_step_b);
                mySQLiteAdapter.close();

                //*************************Insert into database*****************************************


            }
        };
        // Started before the buttons get their text and listeners; the first tick is delivered
        // through the main thread's message queue, after this setup code has run.
        aCounter.start();

//**************************COUNTER*******************************************//


        q1.setText(answers[numbers.get(0)]);
        // Handler for the first button; the handlers for q2 to q5 match it except for the button
        // index, the button they mark and the sound played on advancing.
        q1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // True only on the button that received index 0 from the shuffle, since all five
                // strings differ.
                if (Correct_Total.equals(answers[numbers.get(0)])) {
                    // Cancelling first keeps onFinish from showing the time-up screen and writing
                    // a fail row after a right answer.
                    aCounter.cancel();
                    String score_a = score_correct.getText().toString();
                    // The score is parsed from the view text; it was set from the score extra in
                    // onCreate, so it always holds digits.
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q1.setBackgroundResource(R.drawable.box_math_correct);
                    // Disabling the button stops a second click from counting the same right
                    // answer twice.
                    q1.setEnabled(false);
                    qmark.startAnimation(obj_in_btm);
                    // Replaces the "?" with the answer, animated in from the bottom.
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);
                    {
                        // The 1200 ms delay lets the player see the "Correct!" feedback before the
                        // level ends or the activity restarts.
                        int timeout = 1200; // in milisec
                        taskTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask runs on the Timer's own thread, so every view change
                                // is posted back to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Only the exact text "10" ends the level; any other round
                                        // restarts this activity with the next round number.
                                        if (q.getText().toString().equals("10")) {

                                            bottom.setVisibility(View.GONE);
                                            q_m.setVisibility(View.GONE);
                                            String Incorrect_Asnwer = score_incorrect.getText().toString();
                                            int B = Integer.parseInt(Incorrect_Asnwer);
                                            String N = score_correct.getText().toString();
                                            int A = Integer.parseInt(N);
                                            // t is right answers minus wrong ones; the percentage
                                            // below treats ten rounds as 100.
                                            int t = A - B;

                                            float correctAnswerFloat = (float) t / 10;
                                            // Worked examples: 10 right and 5 wrong give t=5 and
                                            // 50, a pass; 10 right and 6 wrong give t=4 and 40, a
                                            // fail.
                                            int Total_Score = (int) (correctAnswerFloat * 100);

                                            //*************************Insert into database*****************************************
                                            mySQLiteAdapter = new SQLiteAdapter(math_q_hard_7.this);
                                            mySQLiteAdapter.openToWrite();
                                            String level = "Hard";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            // The percentage written to the row is the same value
                                            // shown on screen.
                                            int pecentage = Total_Score;
                                            int level_step_a = 7;
                                            int level_step_b = 0;

                                            SimpleDateFormat df;
                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());
                                            df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                            String formattedDate = df.format(c.getTime());

                                            // Fails when the percentage is under 50 or more than
                                            // ten wrong answers were counted over the level.
                                            if (Total_Score < 50 || B > 10) {

                                                ohmygod.start();
                                                title_txt.setVisibility(View.GONE);
                                                // finished is shown with the failed-step image and
                                                // bounced; play_now stays hidden, so only home and
                                                // play-again are offered.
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
                                                // The message reports the number of wrong answers,
                                                // for example "Wrong 6 Times. You Failed!".
                                                percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");
                                                // Writes the right and wrong counts, the date, the
                                                // percentage, the fail text and step values 7 and 0.
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                                displayInterstitial();
                                            } else {
                                                displayInterstitial();
                                                correctAnswer.start();
                                                // On a pass the title text changes instead of being
                                                // hidden, and play_now becomes visible to move on to
                                                // the next level.
                                                title_txt.setText("Congratulation!");
                                                finished.startAnimation(anim_1);
                                                finished.setVisibility(View.VISIBLE);
                                                gameEnd.setVisibility(View.VISIBLE);
                                                play_home.setVisibility(View.VISIBLE);
                                                play_home.startAnimation(in);
                                                play_again.setVisibility(View.VISIBLE);
                                                play_again.startAnimation(in);
                                                play_now.setVisibility(View.VISIBLE);
                                                play_now.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                                                // A pass row passes level_step_a for both step
                                                // arguments, so it stores 7 and 7 where a fail row
                                                // stores 7 and 0.
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                            }
                                            // Closed after the one insert of either branch; a new
                                            // adapter is built for every write.
                                            mySQLiteAdapter.close();
                                            //*************************Insert into database*****************************************

                                        } else {

                                            yousosmart.start();
                                            // getIntent returns the intent that started this
                                            // activity, which already names this class, so
                                            // restarting with it runs the next round.
                                            Intent i = getIntent();
                                            // finish() only schedules teardown, so the views read
                                            // on the next lines still hold this round's counts.
                                            finish();
                                            String test = score_correct.getText().toString();
                                            String test_Incorrect = score_incorrect.getText().toString();
                                            String test_round = q.getText().toString();
                                            int x = Integer.parseInt(test);
                                            int x_Incorrect = Integer.parseInt(test_Incorrect);
                                            int x_round = Integer.parseInt(test_round);
                                            i.putExtra("score", x);
                                            i.putExtra("scoreIncorrect", x_Incorrect);
                                            // The next round number is this round plus one; the
                                            // counts are carried over unchanged so the final score
                                            // covers all ten rounds.
                                            i.putExtra("round", x_round + 1);
                                            // Starts the same activity again; its onCreate draws a
                                            // fresh question, layout and answer order from the new
                                            // extras.
                                            startActivity(i);


                                        }
                                    }
                                });
                            }
                        }, timeout);
                    }
                } else {

                    // A wrong click does not cancel the countdown, so the player can keep choosing
                    // until a right answer or time-up.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q1.setTextColor(Color.parseColor("#FFFFFF"));
                    q1.setBackgroundResource(R.drawable.box_math_incorrect);
                    // The wrong button stays disabled and marked, so it adds to the miss count at
                    // most once per round.
                    q1.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // Adds one to the miss count shown on screen; the count is carried into later
                    // rounds through the extras.
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                {
                    // Runs after both right and wrong clicks and hides the pop-up 1300 ms later,
                    // that is 100 ms after the advance task of a right click.
                    int timeout = 1300; // in milisec
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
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
            }
        });


        q2.setText(answers[numbers.get(1)]);
        // Handler for the second button, identical in flow to the first: a right answer cancels
        // the countdown and schedules the advance, a wrong one adds to the miss count.
        q2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // numbers.get(1) is the answer index this button was given by the shuffle; only
                // index 0 matches Correct_Total.
                if (Correct_Total.equals(answers[numbers.get(1)])) {
                    aCounter.cancel();
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q2.setBackgroundResource(R.drawable.box_math_correct);
                    // Disabled after a right answer too, so a quick second tap cannot add a second
                    // point.
                    q2.setEnabled(false);
                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);
                    {
                        int timeout = 1200; // in milisec
                        taskTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (q.getText().toString().equals("10")) {

                                            bottom.setVisibility(View.GONE);
                                            q_m.setVisibility(View.GONE);
                                            String Incorrect_Asnwer = score_incorrect.getText().toString();
                                            int B = Integer.parseInt(Incorrect_Asnwer);
                                            String N = score_correct.getText().toString();
                                            int A = Integer.parseInt(N);
                                            int t = A - B;

                                            float correctAnswerFloat = (float) t / 10;
                                            // Same score formula as the first handler: for example
                                            // 10 right and 2 wrong give t=8 and 80.
                                            int Total_Score = (int) (correctAnswerFloat * 100);

                                            //*************************Insert into database*****************************************
                                            mySQLiteAdapter = new SQLiteAdapter(math_q_hard_7.this);
                                            mySQLiteAdapter.openToWrite();
                                            String level = "Hard";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 7;
                                            int level_step_b = 0;

                                            SimpleDateFormat df;
                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());
                                            df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                            String formattedDate = df.format(c.getTime());

                                            // The same pass and fail rule as the first handler:
                                            // below 50 or more than ten misses fails the level.
                                            if (Total_Score < 50 || B > 10) {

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
                                            } else {
                                                displayInterstitial();
                                                correctAnswer.start();
                                                title_txt.setText("Congratulation!");
                                                finished.startAnimation(anim_1);
                                                finished.setVisibility(View.VISIBLE);
                                                gameEnd.setVisibility(View.VISIBLE);
                                                play_home.setVisibility(View.VISIBLE);
                                                play_home.startAnimation(in);
                                                play_again.setVisibility(View.VISIBLE);
                                                play_again.startAnimation(in);
                                                play_now.setVisibility(View.VISIBLE);
                                                play_now.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                                                // As in every pass branch, the second step argument
                                                // is level_step_a, so the row stores 7 and 7.
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                            }
                                            mySQLiteAdapter.close();
                                            //*************************Insert into database*****************************************

                                        } else {

                                            // The restart path differs from the first button's
                                            // only in this sound; the extras are built the same
                                            // way.
                                            yousogood.start();
                                            Intent i = getIntent();
                                            finish();
                                            String test = score_correct.getText().toString();
                                            String test_Incorrect = score_incorrect.getText().toString();
                                            String test_round = q.getText().toString();
                                            int x = Integer.parseInt(test);
                                            int x_Incorrect = Integer.parseInt(test_Incorrect);
                                            int x_round = Integer.parseInt(test_round);
                                            i.putExtra("score", x);
                                            i.putExtra("scoreIncorrect", x_Incorrect);
                                            // Round number plus one, read back from the q text on
                                            // the closing screen.
                                            i.putExtra("round", x_round + 1);
                                            startActivity(i);


                                        }
                                    }
                                });
                            }
                        }, timeout);
                    }
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q2.setTextColor(Color.parseColor("#FFFFFF"));
                    q2.setBackgroundResource(R.drawable.box_math_incorrect);
                    // A wrong pick only disables this one button; the others stay clickable while
                    // time remains.
                    q2.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                {
                    // Hides the feedback text whatever the answer was, so a new "Wrong!" replaces
                    // the last one only until this fires.
                    int timeout = 1300; // in milisec
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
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
            }
        });


        q3.setText(answers[numbers.get(2)]);
        // Handler for the third button; the same flow as the first, using the answer index in
        // numbers.get(2).
        q3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Correct_Total.equals(answers[numbers.get(2)])) {
                    // Stops the countdown as soon as the right answer is picked, so the time-up
                    // branch cannot also run for this round.
                    aCounter.cancel();
                    String score_a = score_correct.getText().toString();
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
                    {
                        int timeout = 1200; // in milisec
                        taskTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Round-ending branch again; on any round but "10" the
                                        // activity restarts instead.
                                        if (q.getText().toString().equals("10")) {

                                            bottom.setVisibility(View.GONE);
                                            q_m.setVisibility(View.GONE);
                                            String Incorrect_Asnwer = score_incorrect.getText().toString();
                                            int B = Integer.parseInt(Incorrect_Asnwer);
                                            String N = score_correct.getText().toString();
                                            int A = Integer.parseInt(N);
                                            int t = A - B;

                                            float correctAnswerFloat = (float) t / 10;
                                            // The cast drops any fraction; t ranges from -10 up to
                                            // 10 when the level starts from zero counts, so the
                                            // percentage ranges from -100 to 100.
                                            int Total_Score = (int) (correctAnswerFloat * 100);

                                            //*************************Insert into database*****************************************
                                            mySQLiteAdapter = new SQLiteAdapter(math_q_hard_7.this);
                                            mySQLiteAdapter.openToWrite();
                                            String level = "Hard";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 7;
                                            int level_step_b = 0;

                                            SimpleDateFormat df;
                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());
                                            df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                            String formattedDate = df.format(c.getTime());

                                            if (Total_Score < 50 || B > 10) {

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
                                                // Fail row for the third button, written before the
                                                // interstitial is shown, with the same values as the
                                                // first handler's fail row.
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                                displayInterstitial();
                                            } else {
                                                displayInterstitial();
                                                correctAnswer.start();
                                                title_txt.setText("Congratulation!");
                                                finished.startAnimation(anim_1);
                                                finished.setVisibility(View.VISIBLE);
                                                gameEnd.setVisibility(View.VISIBLE);
                                                play_home.setVisibility(View.VISIBLE);
                                                play_home.startAnimation(in);
                                                play_again.setVisibility(View.VISIBLE);
                                                play_again.startAnimation(in);
                                                play_now.setVisibility(View.VISIBLE);
                                                play_now.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                                                // Pass row with steps 7 and 7, matching the other
                                                // buttons' pass writes.
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                            }
                                            mySQLiteAdapter.close();
                                            //*************************Insert into database*****************************************

                                        } else {

                                            // Played before the activity restarts; it is one of
                                            // the players loaded with the shared sound resource.
                                            welldone.start();
                                            Intent i = getIntent();
                                            finish();
                                            String test = score_correct.getText().toString();
                                            String test_Incorrect = score_incorrect.getText().toString();
                                            String test_round = q.getText().toString();
                                            int x = Integer.parseInt(test);
                                            int x_Incorrect = Integer.parseInt(test_Incorrect);
                                            int x_round = Integer.parseInt(test_round);
                                            i.putExtra("score", x);
                                            i.putExtra("scoreIncorrect", x_Incorrect);
                                            // round + 1 sets the next question's round; the
                                            // round-10 check relies on this count advancing by
                                            // exactly one per right answer.
                                            i.putExtra("round", x_round + 1);
                                            startActivity(i);


                                        }
                                    }
                                });
                            }
                        }, timeout);
                    }
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q3.setTextColor(Color.parseColor("#FFFFFF"));
                    q3.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabling here keeps repeated taps on a wrong button from raising the miss
                    // count more than once.
                    q3.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                {
                    int timeout = 1300; // in milisec
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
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
            }
        });

        q4.setText(answers[numbers.get(3)]);
        // Handler for the fourth button, using the answer index in numbers.get(3); otherwise the
        // same flow as the first.
        q4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Matching on strings works because answers holds five distinct consecutive
                // integers as text.
                if (Correct_Total.equals(answers[numbers.get(3)])) {
                    aCounter.cancel();
                    String score_a = score_correct.getText().toString();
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
                    {
                        int timeout = 1200; // in milisec
                        taskTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (q.getText().toString().equals("10")) {

                                            bottom.setVisibility(View.GONE);
                                            q_m.setVisibility(View.GONE);
                                            String Incorrect_Asnwer = score_incorrect.getText().toString();
                                            int B = Integer.parseInt(Incorrect_Asnwer);
                                            String N = score_correct.getText().toString();
                                            int A = Integer.parseInt(N);
                                            int t = A - B;

                                            float correctAnswerFloat = (float) t / 10;
                                            // Same formula: 10 right and 0 wrong give t=10 and a
                                            // percentage of 100.
                                            int Total_Score = (int) (correctAnswerFloat * 100);

                                            //*************************Insert into database*****************************************
                                            mySQLiteAdapter = new SQLiteAdapter(math_q_hard_7.this);
                                            mySQLiteAdapter.openToWrite();
                                            String level = "Hard";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 7;
                                            int level_step_b = 0;

                                            SimpleDateFormat df;
                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());
                                            df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                            String formattedDate = df.format(c.getTime());

                                            // Fails on a percentage under 50 or a wrong count
                                            // above ten, the same rule as the other buttons.
                                            if (Total_Score < 50 || B > 10) {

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
                                                // Writes the fail result with step values 7 and 0,
                                                // then tries to show the interstitial.
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                                displayInterstitial();
                                            } else {
                                                displayInterstitial();
                                                correctAnswer.start();
                                                title_txt.setText("Congratulation!");
                                                finished.startAnimation(anim_1);
                                                finished.setVisibility(View.VISIBLE);
                                                gameEnd.setVisibility(View.VISIBLE);
                                                play_home.setVisibility(View.VISIBLE);
                                                play_home.startAnimation(in);
                                                play_again.setVisibility(View.VISIBLE);
                                                play_again.startAnimation(in);
                                                play_now.setVisibility(View.VISIBLE);
                                                play_now.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                            }
                                            mySQLiteAdapter.close();
                                            //*************************Insert into database*****************************************

                                        } else {

                                            // The fourth button restarts with the same player as
                                            // the first; all five buttons carry the counts forward
                                            // identically.
                                            yousosmart.start();
                                            Intent i = getIntent();
                                            finish();
                                            String test = score_correct.getText().toString();
                                            String test_Incorrect = score_incorrect.getText().toString();
                                            String test_round = q.getText().toString();
                                            int x = Integer.parseInt(test);
                                            int x_Incorrect = Integer.parseInt(test_Incorrect);
                                            int x_round = Integer.parseInt(test_round);
                                            i.putExtra("score", x);
                                            i.putExtra("scoreIncorrect", x_Incorrect);
                                            i.putExtra("round", x_round + 1);
                                            startActivity(i);


                                        }
                                    }
                                });
                            }
                        }, timeout);
                    }
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q4.setTextColor(Color.parseColor("#FFFFFF"));
                    q4.setBackgroundResource(R.drawable.box_math_incorrect);
                    q4.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // Raises the miss count by one; the round's right-answer check is unaffected.
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                {
                    int timeout = 1300; // in milisec
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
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
            }
        });

        q5.setText(answers[numbers.get(4)]);
        // Handler for the fifth button, using the answer index in numbers.get(4); otherwise the
        // same flow as the first.
        q5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Correct_Total.equals(answers[numbers.get(4)])) {
                    // Cancelling here has the same purpose as in the other handlers: no time-up
                    // write after a right answer.
                    aCounter.cancel();
                    String score_a = score_correct.getText().toString();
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
                    {
                        int timeout = 1200; // in milisec
                        taskTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (q.getText().toString().equals("10")) {

                                            bottom.setVisibility(View.GONE);
                                            q_m.setVisibility(View.GONE);
                                            String Incorrect_Asnwer = score_incorrect.getText().toString();
                                            int B = Integer.parseInt(Incorrect_Asnwer);
                                            String N = score_correct.getText().toString();
                                            int A = Integer.parseInt(N);
                                            int t = A - B;

                                            float correctAnswerFloat = (float) t / 10;
                                            // Same percentage formula as the other handlers, based
                                            // on the counts parsed from the score views.
                                            int Total_Score = (int) (correctAnswerFloat * 100);

                                            //*************************Insert into database*****************************************
                                            mySQLiteAdapter = new SQLiteAdapter(math_q_hard_7.this);
                                            mySQLiteAdapter.openToWrite();
                                            String level = "Hard";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 7;
                                            int level_step_b = 0;

                                            SimpleDateFormat df;
                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());
                                            df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                            String formattedDate = df.format(c.getTime());

                                            // Same fail rule; the else branch is the pass screen
                                            // with the next-level button.
                                            if (Total_Score < 50 || B > 10) {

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
                                            } else {
                                                displayInterstitial();
                                                correctAnswer.start();
                                                title_txt.setText("Congratulation!");
                                                finished.startAnimation(anim_1);
                                                finished.setVisibility(View.VISIBLE);
                                                gameEnd.setVisibility(View.VISIBLE);
                                                play_home.setVisibility(View.VISIBLE);
                                                play_home.startAnimation(in);
                                                play_again.setVisibility(View.VISIBLE);
                                                play_again.startAnimation(in);
                                                play_now.setVisibility(View.VISIBLE);
                                                play_now.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                                                // Pass row with step values 7 and 7, as in every
                                                // other pass write.
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                            }
                                            mySQLiteAdapter.close();
                                            //*************************Insert into database*****************************************

                                        } else {

                                            // Played before the restart; the extras built below
                                            // match the other buttons exactly.
                                            welldone.start();
                                            Intent i = getIntent();
                                            finish();
                                            String test = score_correct.getText().toString();
                                            String test_Incorrect = score_incorrect.getText().toString();
                                            String test_round = q.getText().toString();
                                            int x = Integer.parseInt(test);
                                            int x_Incorrect = Integer.parseInt(test_Incorrect);
                                            int x_round = Integer.parseInt(test_round);
                                            i.putExtra("score", x);
                                            i.putExtra("scoreIncorrect", x_Incorrect);
                                            i.putExtra("round", x_round + 1);
                                            // Restarts this activity for the next round using the
                                            // extras just put on the reused intent.
                                            startActivity(i);


                                        }
                                    }
                                });
                            }
                        }, timeout);
                    }
                } else {

                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q5.setTextColor(Color.parseColor("#FFFFFF"));
                    q5.setBackgroundResource(R.drawable.box_math_incorrect);
                    // The fifth button is disabled after a wrong pick, like the others.
                    q5.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }
                {
                    // The last delayed task of the handler, hiding the feedback text 1300 ms after
                    // the click.
                    int timeout = 1300; // in milisec
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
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
            }
        });


        // Opens the level list for this difficulty; CLEAR_TOP removes the activities above it if
        // it is already in the task, and this activity does not call finish itself.
        play_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_hard");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Restarts this level from round 1 with both counts at 0; the current activity then
        // finishes, so it does not stay underneath.
        play_again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_7");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }
        });

        // Shown only on a pass, so it leads to the next level, math_q_hard_8, starting from round
        // 1 with both counts at 0.
        play_now.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_8");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }
        });


    }

    /**
     * Overrides back without calling super, so back never closes the round directly; it opens a
     * new dialog each time, stored in myDialog for onDestroy.
     */
    @Override
    public void onBackPressed() {
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        // Cancelable, so pressing back while the dialog is open dismisses it.
        myDialog.setCancelable(true);

        Button home = (Button) myDialog.findViewById(R.id.home);
        Button level = (Button) myDialog.findViewById(R.id.level);
        Button chapter = (Button) myDialog.findViewById(R.id.chapter);

        // Home, level and chapter each start a destination with CLEAR_TOP and NEW_TASK; none of
        // them dismisses the dialog or finishes this activity itself.
        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Goes to the general level selection screen, rather than the one for this difficulty.
        level.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Goes to the level list for this difficulty, the same destination as the end screen's
        // home icon.
        chapter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_hard");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });


        //ADD FUNTION FOR EXIT
        Button btnExit = (Button) myDialog.findViewById(R.id.exit);
        // Exit only dismisses the dialog, leaving the round and its countdown running.
        btnExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });

        // Shown last, after every button in the dialog has its listener.
        myDialog.show();
    }

    /**
     * Creates the interstitial and starts its one load for this round; the listener's onAdLoaded
     * does nothing, so readiness is checked only through isLoaded in displayInterstitial.
     */
    public void loadInterstitial() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Shows the ad only once loading has finished; otherwise the call does nothing.
     * loadInterstitial must have run first, or interstitial is null.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
    }

    /**
     * Pauses the banner before the activity pauses, and onResume resumes it after the activity
     * resumes.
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

    /**
     * Teardown: destroys the banner, drops any queued delayed tasks, stops the countdown so
     * onFinish cannot write a row after this point, dismisses an open back-press dialog and
     * releases every player created in onCreate.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        taskTimer.cancel();
        aCounter.cancel();
        if (myDialog != null) myDialog.dismiss();
        for (MediaPlayer p : players) {
            // MediaPlayer.create returns null when it fails, so only created players are released.
            if (p != null) p.release();
        }
        super.onDestroy();
    }
}
