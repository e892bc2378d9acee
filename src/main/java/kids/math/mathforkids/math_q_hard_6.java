/*
 * Runs one round of a ten-round division quiz. It reads the dividend and divisor printed in a
 * randomly chosen layout, computes the truncated quotient, and shows it with four neighbouring
 * wrong values on five buttons in shuffled order. Each round is a fresh launch of this activity:
 * the correct count, wrong count and round number travel between launches as the extras "score",
 * "scoreIncorrect" and "round", and the click handlers read them back from on-screen text views. A
 * correct tap stops the 30-second countdown and, after a delay on the shared Timer, either
 * relaunches for the next round or, on round 10, scores the game and writes a pass or fail row
 * through SQLiteAdapter. If the countdown runs out, the game ends at once as a fail.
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
 * Full-screen quiz screen for one division question; the lint suppression covers the
 * SimpleDateFormat patterns built without an explicit locale in the countdown and result code.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_hard_6 extends Activity {

    /**
     * Truncated quotient of the two numbers read from the layout; its string form is the only text
     * that counts as a correct answer.
     */
    private int Correct_Answer;
    /**
     * Distractors: Correct_Answer1 and Correct_Answer2 are one below and one above the quotient,
     * Correct_Answer3 and Correct_Answer4 two above and two below, so a quotient of 3 gives the
     * five values 3, 2, 4, 5 and 1.
     */
    private int Correct_Answer1;
    private int Correct_Answer2;
    private int Correct_Answer3;
    private int Correct_Answer4;
    /**
     * Layout selector drawn once in onCreate; the draw puts it between 1 and 16 inclusive.
     */
    private int screen;
    /**
     * Operand views from the chosen layout; number1 and number2 must hold plain integer text for
     * parseInt, and number3 is hidden on this screen.
     */
    private TextView number1 = null;
    private TextView number2 = null;
    private TextView number3 = null;
    private TextView simbol;
    private TextView simbol1;
    private TextView scoreText1;
    private TextView scoreText2;
    /**
     * score_correct and score_incorrect hold the running counts as text; every handler parses them
     * back with Integer.parseInt, so they must only ever be set to integer strings.
     */
    private TextView score_correct;
    private TextView score_incorrect;
    /**
     * Shows the round number from the "round" extra; the handlers compare its text with "10" to
     * decide whether the game ends.
     */
    private TextView q;
    /**
     * The five answer buttons, filled in order from the shuffled index list so that button k shows
     * answers[numbers.get(k)].
     */
    private Button q1 = null;
    private Button q2 = null;
    private Button q3 = null;
    private Button q4 = null;
    private Button q5 = null;
    private TextView q_t;
    private TextView l_timer;
    private TextView timer;
    private TextView l_q;
    private TextView title_txt;
    private TextView level_txt;
    /**
     * 30-second countdown started in onCreate; cancelled on a correct tap and in onDestroy, so
     * onFinish cannot record a timeout after either.
     */
    private CountDownTimer aCounter = null;
    private Animation in;
    private Animation out;
    private Animation end_time;
    /**
     * Replaced with a new adapter each time a result row is written, opened for writing and closed
     * straight after the insert.
     */
    private SQLiteAdapter mySQLiteAdapter;
    /**
     * Full-screen ad created by loadInterstitial and shown by displayInterstitial only once it
     * reports it has loaded.
     */
    private InterstitialAd interstitial;
    private AdView adView;
    /**
     * Every MediaPlayer created in onCreate, gathered here so onDestroy can release all of them in
     * one loop.
     */
    private MediaPlayer[] players;
    /**
     * One background thread for all delayed work: the opening prompt, hiding the feedback text and
     * the next-round step. Each task posts its view and sound work to the UI thread through
     * runOnUiThread.
     */
    private final Timer taskTimer = new Timer();
    /**
     * Back-button menu, kept in a field so onDestroy can dismiss it if it is still showing.
     */
    Dialog myDialog;

    /**
     * Builds the whole round in one pass: window flags, layout, sounds, ads, score views, the
     * question and its answers, the countdown and every click handler. requestWindowFeature has to
     * come before setContentView, so the title and full-screen flags are set first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Random rnd_screen = new Random();
        // nextInt(16) returns 0 to 15, so screen lies between 1 and 16; a draw of 0 gives screen 1
        // and the math_q_hard_5 layout. Every layout chosen here must define each view id looked
        // up below, or findViewById returns null and the first call on that view fails.
        screen = rnd_screen.nextInt(16) + 1;

        // Pick one of the question layouts at random
        switch (screen) {
            case 1:
                setContentView(R.layout.math_q_hard_5);
                break;
            case 2:
                setContentView(R.layout.math_q_hard_5_1);
                break;
            case 3:
                setContentView(R.layout.math_q_hard_5_2);
                break;
            case 4:
                setContentView(R.layout.math_q_hard_5_3);
                break;
            case 5:
                setContentView(R.layout.math_q_hard_5_4);
                break;
            case 6:
                setContentView(R.layout.math_q_hard_5_5);
                break;
            case 7:
                setContentView(R.layout.math_q_hard_5_6);
                break;
            case 8:
                setContentView(R.layout.math_q_hard_5_7);
                break;
            case 9:
                setContentView(R.layout.math_q_hard_5_8);
                break;
            case 10:
                setContentView(R.layout.math_q_hard_5_9);
                break;
            case 11:
                setContentView(R.layout.math_q_hard_5_10);
                break;
            case 12:
                setContentView(R.layout.math_q_hard_5_11);
                break;
            case 13:
                setContentView(R.layout.math_q_hard_5_12);
                break;
            case 14:
                setContentView(R.layout.math_q_hard_5_13);
                break;
            case 15:
                setContentView(R.layout.math_q_hard_5_14);
                break;
            case 16:
                setContentView(R.layout.math_q_hard_5_15);
                break;
            case 17:
                setContentView(R.layout.math_q_hard_5_16);
                break;
            case 18:
                setContentView(R.layout.math_q_hard_5_17);
                break;
            case 19:
                setContentView(R.layout.math_q_hard_5_18);
                break;
            case 20:
                setContentView(R.layout.math_q_hard_5_19);
                break;
            case 21:
                setContentView(R.layout.math_q_hard_5_20);
                break;
        }


        // CHILLER is used for the scores, timer and labels, TRIFORCE for the title, level,
        // percentage and answer buttons; createFromAsset throws if either file is missing from
        // assets/fonts.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF");
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(), "fonts/TRIFORCE.ttf");

        // Feedback and result sounds. welldone, yousosmart and yousogood all load the same raw
        // resource, so whichever clip a handler starts, the child hears the same sound.
        // MediaPlayer.create returns null when it cannot prepare a resource, and the release loop
        // in onDestroy skips nulls.
        final MediaPlayer correctAnswer = MediaPlayer.create(this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod = MediaPlayer.create(this, R.raw.ohmygod);
        final MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer yousosmart = MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer yousogood = MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer time_up = MediaPlayer.create(this, R.raw.time_up);

        // Placeholder in the equation; a correct tap replaces it with the quotient and animates it
        // in.
        final TextView qmark = (TextView) findViewById(R.id.qmark);
        qmark.setText("?");


        // The banner starts loading as soon as it is found. onPause, onResume and onDestroy call
        // adView without a null check, so every layout must contain this view.
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Starts the interstitial download now, so it has the whole round to load before a
        // game-ending path calls displayInterstitial.
        loadInterstitial();

        // end_time animates the time-up badge, while in and out are the platform slide animations
        // used for the buttons and the feedback text; the two loaded below are used only on a
        // correct tap and on the result screen.
        end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
        in = AnimationUtils.makeInAnimation(this, true);
        out = AnimationUtils.makeOutAnimation(this, true);
        final Animation obj_in_btm = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
        final Animation anim_1 = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // getExtras() returns null when the launching intent carries no extras, so each launch
        // must pass at least one extra; a missing key reads as 0 from getInt.
        int score = getIntent().getExtras().getInt("score");
        int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
        int round = getIntent().getExtras().getInt("round");

        //Game sound + Devide
        final MediaPlayer math_devide = MediaPlayer.create(getBaseContext(), R.raw.math_devide_number);
        // Collects every player, including the spoken prompt, for release in onDestroy.
        players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood, time_up, math_devide};
        // The spoken prompt plays 300 ms after scheduling. The TimerTask runs on taskTimer's
        // thread, and runOnUiThread moves the start call to the main thread.
        int timeout = 300;
        taskTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        math_devide.start();
                    }
                });
            }
        }, timeout);


        scoreText1 = (TextView) findViewById(R.id.scoreText1);
        scoreText1.setTypeface(typeFace);

        // The counts carried from the last round are shown here and become the base that each tap
        // in this round adds to.
        score_correct = (TextView) findViewById(R.id.score_correct);
        score_correct.setTypeface(typeFace);
        score_correct.setText(Integer.toString(score));

        scoreText2 = (TextView) findViewById(R.id.scoreText2);
        scoreText2.setTypeface(typeFace);

        score_incorrect = (TextView) findViewById(R.id.score_incorrect);
        score_incorrect.setTypeface(typeFace);
        score_incorrect.setText(Integer.toString(scoreIncorrect));

        l_q = (TextView) findViewById(R.id.l_q);
        l_q.setTypeface(typeFace);

        l_timer = (TextView) findViewById(R.id.l_timer);
        l_timer.setTypeface(typeFace);

        timer = (TextView) findViewById(R.id.timer);
        timer.setTypeface(typeFace);

        q = (TextView) findViewById(R.id.q);
        q.setTypeface(typeFace);
        // The round shown here is read back by the correct-answer handlers, both to test for round
        // 10 and to work out the next round number.
        q.setText(Integer.toString(round));

        q_t = (TextView) findViewById(R.id.q_t);
        q_t.setTypeface(typeFace);


        title_txt = (TextView) findViewById(R.id.title_txt);
        title_txt.setTypeface(typeFace1);

        level_txt = (TextView) findViewById(R.id.level_txt);
        // The level label is fixed to 6, the same value written as level_step_a in every result
        // row.
        level_txt.setText("Level 6   ");
        level_txt.setTypeface(typeFace1);

        // Feedback text shared by all five buttons; each tap shows it, and a task 1.3 seconds
        // later slides it out and hides it.
        TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
        pop_txt.setTypeface(typeFace);

        simbol = (TextView) findViewById(R.id.simbol);
        simbol.setTypeface(typeFace);

        // Second operator symbol, hidden because this question has a single division sign between
        // two operands.
        simbol1 = (TextView) findViewById(R.id.simbol1);
        simbol1.setVisibility(View.GONE);
        simbol1.setTypeface(typeFace);

        // The end panel and its buttons start hidden; only the timeout path and the round-10
        // result path make them visible.
        final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
        gameEnd.setVisibility(View.GONE);

        final ImageView play_home = (ImageView) findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);

        final ImageView play_again = (ImageView) findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);

        final ImageView play_now = (ImageView) findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);

        // Badge for the final result: the time-up image on timeout, the failed image on a failed
        // game, and an animated pass badge otherwise.
        final Button finished = (Button) findViewById(R.id.finished);
        finished.setVisibility(View.GONE);

        // Percentage or failure message, shown only on the round-10 result screen.
        final TextView percentagea = (TextView) findViewById(R.id.percent);
        percentagea.setTypeface(typeFace1);
        percentagea.setVisibility(View.GONE);

        number1 = (TextView) findViewById(R.id.number1);
        number2 = (TextView) findViewById(R.id.number2);
        number3 = (TextView) findViewById(R.id.number3);

        // Only two operands take part in a division question, so the third view is hidden.
        number3.setVisibility(View.GONE);

        // The operands come from the layout text rather than being generated here, so parseInt
        // throws NumberFormatException if a layout holds anything other than an integer.
        String bet1 = number1.getText().toString();
        String bet2 = number2.getText().toString();

        int A = Integer.parseInt(bet1);
        int B = Integer.parseInt(bet2);


        // The quotient and four nearby distractors
        Correct_Answer = A / B;
        // Integer division truncates toward zero, so 17 and 5 give a quotient of 3 and the choices
        // 2, 4, 5 and 1. A divisor of 0 would throw ArithmeticException, so every layout's number2
        // must be nonzero. A small quotient can give negative choices: a quotient of 1 gives -1
        // and 0.
        Correct_Answer1 = (A / B) - 1;
        Correct_Answer2 = (A / B) + 1;
        Correct_Answer3 = (A / B) + 2;
        Correct_Answer4 = (A / B) - 2;
        String Correct_Total = Integer.toString(Correct_Answer);
        String Correct_Total1 = Integer.toString(Correct_Answer1);
        String Correct_Total2 = Integer.toString(Correct_Answer2);
        String Correct_Total3 = Integer.toString(Correct_Answer3);
        String Correct_Total4 = Integer.toString(Correct_Answer4);
        // Index 0 always holds the correct string; the shuffle below reorders indexes into this
        // array, not the strings.
        String[] answers = new String[5];

        answers[0] = Correct_Total;
        answers[1] = Correct_Total1;
        answers[2] = Correct_Total2;
        answers[3] = Correct_Total3;
        answers[4] = Correct_Total4;

        // Ends up holding the five indexes 0 to 4 in random order, one per button.
        ArrayList<Integer> numbers = new ArrayList<Integer>();

        boolean correct_added = false;
        Random rnd = new Random();

        // Shuffle the answer indexes, adding the correct answer only once
        while (numbers.size() <= 4) {
            // The loop keeps drawing until five distinct indexes are in the list and skips any
            // repeat, so it ends only after each index 0 to 4 has been drawn at least once.
            int randomInteger = rnd.nextInt(answers.length);
            if (!numbers.contains(randomInteger)) {
                // Only the correct answer's index goes through the correct_added flag, so it is
                // added at most once.
                if (answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
                    // The match is on the string value, so only the first index whose text equals
                    // the quotient is ever added; with these five values that is index 0.
                    if (!correct_added) {
                        correct_added = true;
                        numbers.add(randomInteger);
                    }

                } else {
                    numbers.add(randomInteger);
                }


            }

        }

        // If the correct index were missing, a random slot is overwritten with 0, so some button
        // still shows the quotient.
        if (!correct_added) {
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0);
        }

        // Question area and answer area, both hidden when the game ends on either path.
        final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);

        final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);

        // Each answer button slides in and takes the TRIFORCE font; its text and listener are set
        // after the countdown starts.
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

        // 30000 ms in total with a tick every 1000 ms, so the display steps down once a second
        // from about 00:30.
        aCounter = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Formats the remaining milliseconds as a date in UTC, so the device's time-zone
                // offset does not shift the minutes; 25000 ms shows 00:25. A new formatter is
                // built on every tick.
                SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
                mmss.setTimeZone(TimeZone.getTimeZone("UTC"));
                timer.setText("" + mmss.format(new Date(millisUntilFinished)));
                // Integer division turns 10999 ms into 10, so the last ten or so seconds turn the
                // timer red, and start is called on the time_up clip at every one of those ticks.
                if (millisUntilFinished / 1000 <= 10) {
                    timer.setTextColor(Color.RED);
                    time_up.start();
                }
            }

            // Time ran out without a correct tap. The method shows an interstitial if one is
            // ready, swaps the question for the time-up badge and the home and replay buttons,
            // plays the ohmygod clip and records a failed attempt. It offers no next-level button.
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

                final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
                gameEnd.setVisibility(View.VISIBLE);

                play_home.setVisibility(View.VISIBLE);
                play_home.startAnimation(in);

                play_again.setVisibility(View.VISIBLE);
                play_again.startAnimation(in);
                ohmygod.start();

                //DB Insert Local_Data
                mySQLiteAdapter = new SQLiteAdapter(math_q_hard_6.this);
                // The row records zero correct, zero wrong and 0 percent, with level steps 6 and
                // 0, whatever taps were made earlier; insert_MATH runs between openToWrite and
                // close.
                mySQLiteAdapter.openToWrite();

                String level = "Hard";
                String failed = "Fail";
                int A, B;
                A = 0;
                B = 0;
                int level_step_a = 6;
                int level_step_b = 0;
                int percentage = 0;

                Calendar c = Calendar.getInstance();
                // Prints the current time to standard output before it is formatted for the row.
                System.out.println("Current time => " + c.getTime());

                // hh is the 12-hour field and the pattern has no AM/PM marker, so 14:05 is written
                // as 02:05 in the stored date text.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                String formattedDate = df.format(c.getTime());
                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, percentage, failed, level_step_a, level_step_b);

                mySQLiteAdapter.close();

            }

        };
        // The countdown starts before the answer buttons get their listeners; the handlers reach
        // it through the field to cancel it.
        aCounter.start();
        //Display Answer 1
        q1.setText(answers[numbers.get(0)]);
        // Tap on button 1 compares the text it shows with the quotient string. A correct tap
        // disables the button, adds one point, shows the quotient in the equation and schedules
        // the next step 1.2 s later. A wrong tap disables only this button and counts a miss, so
        // the timer keeps running and the other buttons stay open.
        q1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //if this button is correct, the game continues to the next page.
                if (Correct_Total.equals(answers[numbers.get(0)])) {

                    // Stopping the countdown first keeps onFinish from recording a timeout during
                    // the 1.2 s pause before the next step.
                    aCounter.cancel();

                    // The count is parsed from the view text, so it is the value passed in from
                    // the last round plus this tap.
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q1.setBackgroundResource(R.drawable.box_math_correct);
                    q1.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");

                    pop_txt.startAnimation(in);

                    // Pause 1.2 seconds before the next page
                    int timeout = 1200;
                    // This task runs on taskTimer's thread after 1200 ms; the view, database and
                    // intent work is posted to the UI thread.
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Round 10 ends the game here; any other round relaunches this
                                    // activity with the round number one higher.
                                    if (q.getText().toString().equals("10")) {

                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        // The score is correct minus wrong out of ten rounds, as a
                                        // percentage. For example, 6 correct and 1 wrong give t =
                                        // 5, 5 / 10f = 0.5 and Total_Score 50, which passes. 8
                                        // correct and 5 wrong give 30, which fails, and more wrong
                                        // than correct gives a negative percentage.
                                        int t = (A - B);
                                        float correctAnswerFloat = (t / 10f);
                                        int Total_Score = (int) (100 * correctAnswerFloat);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 6;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Passing needs at least 50 percent and at most 10 wrong
                                        // taps over the game; with two boolean operands, & gives
                                        // the same result as && here.
                                        if (Total_Score >= 50 & B <= 10) {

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

                                            // The pass row passes level_step_a for both step
                                            // arguments, so it stores 6 and 6, while the fail row
                                            // below stores 6 and 0.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {

                                            // Failure screen: hides the title, shows the failed
                                            // badge and the home and replay buttons (but not the
                                            // next-level button), and reports the number of wrong
                                            // taps in red.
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

                                        // A single insert happens on either branch, and the
                                        // adapter is closed afterwards.
                                        mySQLiteAdapter.close();

                                    } else {
                                        // Next round: the activity finishes, then startActivity
                                        // runs on its own intent with the extras overwritten by
                                        // the counts read from the views and the round plus one,
                                        // so round 3 becomes 4. Because the intent is this
                                        // activity's own, the new instance is another
                                        // math_q_hard_6 with a fresh random layout.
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


                } else {
                    // Wrong answer: red feedback, the buzzer, and this button turned into a
                    // disabled incorrect box so it cannot be counted twice.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();
                    q1.setTextColor(Color.parseColor("#FFFFFF"));
                    q1.setBackgroundResource(R.drawable.box_math_incorrect);
                    q1.setEnabled(false);

                    // Misses carry across rounds through the scoreIncorrect extra and lower the
                    // final percentage.
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }

                // Scheduled after either branch: 1.3 s later the feedback text slides out and is
                // hidden.
                int timeout = 1300;
                taskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);

                            }
                        });
                    }
                }, timeout);
            }
        });

        //Display Answer 2
        q2.setText(answers[numbers.get(1)]);
        // Button 2 follows the same rules as button 1 but checks answers[numbers.get(1)]; on a
        // correct tap in rounds 1 to 9 it starts the yousogood player before relaunching.
        q2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //if this button is correct, the game continues to the next page.
                if (Correct_Total.equals(answers[numbers.get(1)])) {

                    // Cancelling here keeps the timeout path from firing while the 1.2 s delay
                    // runs.
                    aCounter.cancel();

                    String score_a = score_correct.getText().toString();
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

                    // Pause 1.2 seconds before the next page
                    int timeout = 1200;
                    // The 1.2 s delay leaves time for the correct-box colour and the quotient
                    // animation to show before the screen changes.
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (q.getText().toString().equals("10")) {

                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        // Same scoring as button 1: 10 correct and 0 wrong give t
                                        // = 10 and 100 percent, and 5 correct and 0 wrong give
                                        // exactly 50, which still passes.
                                        int t = (A - B);
                                        float correctAnswerFloat = (t / 10f);
                                        int Total_Score = (int) (100 * correctAnswerFloat);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 6;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Both conditions must hold; with ten rounds the
                                        // percentage reaches 50 only when correct minus wrong is
                                        // at least 5.
                                        if (Total_Score >= 50 & B <= 10) {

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

                                        mySQLiteAdapter.close();

                                    } else {
                                        // The counts are read from the views after this tap's
                                        // increment, so the next round starts from the updated
                                        // totals.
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

                    failAnswer.start();
                    // The incorrect box and white text mark this choice as used; the score view is
                    // the only record of the miss.
                    q2.setTextColor(Color.parseColor("#FFFFFF"));
                    q2.setBackgroundResource(R.drawable.box_math_incorrect);
                    q2.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }

                // Hides the feedback text after 1.3 s whichever branch ran.
                int timeout = 1300;
                taskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);

                            }
                        });
                    }
                }, timeout);
            }
        });

        //Display Answer 3
        q3.setText(answers[numbers.get(2)]);
        // Button 3 works like the others on answers[numbers.get(2)]; before relaunching it starts
        // the welldone player.
        q3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                //if this button is correct, the game continues to the next page.
                if (Correct_Total.equals(answers[numbers.get(2)])) {

                    // Stops the countdown so a correct tap in the last seconds is not also
                    // recorded as a timeout.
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

                    // Pause 1.2 seconds before the next page
                    int timeout = 1200;
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (q.getText().toString().equals("10")) {

                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        // t can reach at most 10 because at most ten correct taps
                                        // are counted, one per round.
                                        int t = (A - B);
                                        float correctAnswerFloat = (t / 10f);
                                        int Total_Score = (int) (100 * correctAnswerFloat);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 6;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // A game with 7 correct and 2 wrong gives 50 percent and
                                        // passes; 7 correct and 3 wrong gives 40 and fails.
                                        if (Total_Score >= 50 & B <= 10) {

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

                                        mySQLiteAdapter.close();

                                    } else {
                                        // Relaunch for the next round; finish() is called before
                                        // startActivity, and the extras are filled in between.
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
                    // Disabling the tapped button stops the same wrong choice from being counted
                    // again.
                    q3.setTextColor(Color.parseColor("#FFFFFF"));
                    q3.setBackgroundResource(R.drawable.box_math_incorrect);
                    q3.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }

                int timeout = 1300;
                taskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);

                            }
                        });
                    }
                }, timeout);
            }
        });

        //Display Answer 4
        q4.setText(answers[numbers.get(3)]);
        // Button 4 repeats the shared logic on answers[numbers.get(3)] and starts the yousosmart
        // player when moving to the next round.
        q4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                //if this button is correct, the game continues to the next page.
                if (Correct_Total.equals(answers[numbers.get(3)])) {

                    // The countdown has to stop before the delayed step, or the onFinish fail
                    // record could be written during the pause.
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

                    // Pause 1.2 seconds before the next page
                    int timeout = 1200;
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (q.getText().toString().equals("10")) {

                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        // Each round adds exactly one correct tap before moving
                                        // on, so by round 10 the correct count is 10 unless a
                                        // carried extra differed.
                                        int t = (A - B);
                                        float correctAnswerFloat = (t / 10f);
                                        int Total_Score = (int) (100 * correctAnswerFloat);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 6;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Failing on more than 10 wrong taps also requires the
                                        // percentage check to be met; with 10 correct and 11
                                        // wrong, t is -1 and the first test already fails.
                                        if (Total_Score >= 50 & B <= 10) {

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

                                        mySQLiteAdapter.close();

                                    } else {
                                        // Advances with the same intent; the round read from the
                                        // view is incremented, so "9" becomes 10 and the next
                                        // instance ends the game on its correct tap.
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


                } else {
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();
                    // The button becomes a white-on-incorrect box and is disabled, while the
                    // countdown keeps running.
                    q4.setTextColor(Color.parseColor("#FFFFFF"));
                    q4.setBackgroundResource(R.drawable.box_math_incorrect);
                    q4.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }

                // The feedback text disappears 1.3 s later through the shared timer thread.
                int timeout = 1300;
                taskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);

                            }
                        });
                    }
                }, timeout);
            }
        });

        //Display Answer 5
        q5.setText(answers[numbers.get(4)]);
        // Button 5 checks answers[numbers.get(4)] and starts the welldone player before
        // relaunching.
        q5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                //if this button is correct, the game continues to the next page.
                if (Correct_Total.equals(answers[numbers.get(4)])) {

                    // Stopping the countdown first means only the result path below can end this
                    // round.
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

                    // Pause 1.2 seconds before the next page
                    int timeout = 1200;
                    taskTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (q.getText().toString().equals("10")) {

                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        // The score uses the counts after this tap's increment; 9
                                        // correct and 1 wrong gives t = 8 and 80 percent.
                                        int t = (A - B);
                                        float correctAnswerFloat = (t / 10f);
                                        int Total_Score = (int) (100 * correctAnswerFloat);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 6;
                                        int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Pass shows the animated badge, the percentage and all
                                        // three end buttons; fail shows the failed badge and only
                                        // home and replay.
                                        if (Total_Score >= 50 & B <= 10) {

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

                                        mySQLiteAdapter.close();

                                    } else {
                                        // Builds the next round's extras from the view text and
                                        // starts a new instance of this screen.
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
                    // Wrong taps on this button add to score_incorrect just as on the other four
                    // buttons.
                    q5.setTextColor(Color.parseColor("#FFFFFF"));
                    q5.setBackgroundResource(R.drawable.box_math_incorrect);
                    q5.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));

                }

                // The hide task fires 1.3 s after the tap whichever branch ran.
                int timeout = 1300;
                taskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {

                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);

                            }
                        });
                    }
                }, timeout);
            }
        });

        //Play Home
        play_home.setOnClickListener(new View.OnClickListener() {
            // Goes to the hard-level selection screen; CLEAR_TOP removes the activities above it
            // if it is already in the task's stack.
            public void onClick(View v) {

                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_hard");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Use For Clear Back History
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Start in a new task
                startActivity(i);
            }

        });

        //Play Again
        play_again.setOnClickListener(new View.OnClickListener() {
            // Restarts this level from round 1 with both counts reset to 0 and finishes the
            // current instance.
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_6");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }

        });

        //Play Next
        play_now.setOnClickListener(new View.OnClickListener() {
            // Starts math_q_hard_7 with zero counts and round 1, then finishes this instance.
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
    }

    /**
     * Replaces the default back action: super is never called, so back opens this menu instead of
     * closing the quiz, and the countdown keeps running behind it.
     */
    @Override
    public void onBackPressed() {
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        // Cancelable, so the back key closes the menu and returns to the question.
        myDialog.setCancelable(true);

        Button home =  myDialog.findViewById(R.id.home);
        Button level =  myDialog.findViewById(R.id.level);
        Button chapter =  myDialog.findViewById(R.id.chapter);

        // Goes to MainActivity with CLEAR_TOP and NEW_TASK; like the other two menu targets, it
        // starts the new screen without finishing this one.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Use For Clear Back History
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Start in a new task
                startActivity(i);
            }
        });

        // Opens the general level selection screen with the same flags.
        level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Use For Clear Back History
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Start in a new task
                startActivity(i);
            }
        });

        // Opens the hard-level selection screen, the same target as the home button on the result
        // screen.
        chapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_hard");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Use For Clear Back History
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Start in a new task
                startActivity(i);
            }
        });

        // Exit only dismisses the menu; the quiz stays as it was.
        Button button =  myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // A new Dialog is built on every back press, and the field keeps only the latest one.
        myDialog.show();
    }


    /**
     * Creates a new interstitial, sets its ad unit and starts loading. The listener's onAdLoaded
     * is empty, so nothing happens when loading completes, and displayInterstitial checks isLoaded
     * instead.
     */
    public void loadInterstitial() {

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);


        // Set Ad Listener to use the callbacks below
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Shows the interstitial only if loading has finished; otherwise the call does nothing, so the
     * result screens never wait for an ad.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    /**
     * Pauses the banner along with the activity; onResume resumes it after calling super.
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
     * Cancelling taskTimer discards delayed tasks that have not run yet, so a pending next-round
     * step or feedback hide is dropped. Cancelling aCounter stops the timeout record, and the loop
     * releases each non-null player.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        taskTimer.cancel();
        aCounter.cancel();
        if (myDialog != null) myDialog.dismiss();
        for (MediaPlayer p : players) {
            if (p != null) p.release();
        }
        super.onDestroy();
    }


}
