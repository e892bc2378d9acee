/*
 * Runs one round of a five-round subtraction quiz. Two random numbers are drawn, the larger shown
 * first, and their true difference is mixed with four near-miss choices across five buttons.
 * Tallies of right and wrong taps are kept as text in TextViews and carried between rounds as the
 * Intent extras score, scoreIncorrect and round. A right tap waits 1.2 s on a shared Timer, then
 * either relaunches this same activity with round plus one or, when the round reads 5, computes a
 * percentage, stores a record through SQLiteAdapter and shows a pass or fail panel.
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
 * One instance of this activity serves one round, and a fresh instance is created for the next.
 * Nothing in its fields survives between rounds except what onCreate reads back from the Intent
 * extras.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_easy_7 extends Activity {

    /**
     * Holds the back-key dialog so that onDestroy can dismiss it if it is still showing. Each back
     * press builds a new Dialog and overwrites this reference.
     */
    Dialog myDialog;
    /**
     * Holds the sound players created in onCreate, kept only so that onDestroy can release them in
     * one loop. An entry can be null when MediaPlayer.create fails, which is why that loop checks
     * each one.
     */
    private MediaPlayer[] players;
    /**
     * One Timer schedules both the delayed round change and every popup hide. onDestroy cancels
     * it, which discards any task that has not started yet.
     */
    private final Timer timer = new Timer();
    /**
     * Loaded by loadInterstitial during onCreate and shown only when the level ends, through
     * displayInterstitial, which checks that it is ready first.
     */
    private InterstitialAd interstitial;
    /**
     * Built fresh each time a level ends. It is opened for writing, used for a single insert and
     * closed within the same UI task.
     */
    private SQLiteAdapter mySQLiteAdapter;

    /**
     * The two operand views. Whichever ordering branch runs in onCreate assigns them, and their
     * text is then parsed back to get the operands.
     */
    private TextView number1 = null;
    private TextView number2 = null;

    /**
     * The five answer buttons. Button k shows answers[numbers.get(k-1)], and its own listener
     * checks that same slot, so the display index and the check index must match.
     */
    private Button q1 = null;
    private Button q2 = null;
    private Button q3 = null;
    private Button q4 = null;
    private Button q5 = null;
    /**
     * Slide-out animation, played when the Correct/Wrong popup is hidden.
     */
    private Animation out;
    /**
     * Slide-in animation, shared by the answer buttons, the popup and the icons on the end panel.
     */
    private Animation in;
    private TextView scoreText1;
    /**
     * score_correct and score_incorrect hold the running tallies as text. Every listener parses
     * one of them, adds one and writes it back, and the round change reads both again to fill the
     * extras for the next round.
     */
    private TextView score_correct;
    private TextView l_q;
    private TextView score_incorrect;
    private TextView scoreText2;
    /**
     * Shows the current round number. Its text is also what decides whether a correct tap ends the
     * level: it must read exactly 5.
     */
    private TextView q;
    private TextView q_t;
    private TextView title_txt;
    private TextView level_txt;
    /**
     * Banner ad view. onPause, onResume and onDestroy forward their calls to it.
     */
    private AdView adView;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls come before setContentView, because a window feature can only be
        // requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.math_q_easy_7);
        @SuppressLint("SimpleDateFormat") Typeface typeFace = Typeface.createFromAsset(this.getAssets(), "fonts/CHILLER.TTF");
        Typeface typeFace1 = Typeface.createFromAsset(this.getAssets(), "fonts/TRIFORCE.ttf");

        // The players are final locals because the click listeners and timer tasks capture them.
        // The players array built below holds the same references, so they can be released later.
        final MediaPlayer correctAnswer = MediaPlayer.create(this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod = MediaPlayer.create(this, R.raw.ohmygod);
        final MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer yousosmart = MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer yousogood = MediaPlayer.create(this, R.raw.yousogood);
        players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood};

        final TextView qmark = findViewById(R.id.qmark);

        qmark.setText("?");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Starts loading the interstitial now, so it has the whole round to finish. If it is not
        // ready when the level ends, displayInterstitial simply skips it.
        loadInterstitial();

        // Initialize animations
        in = AnimationUtils.makeInAnimation(this, true);
        out = AnimationUtils.makeOutAnimation(this, true);

        // Played on the question mark when it is replaced by the correct result.
        final Animation obj_in_btm = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
        // Bounces the finished badge when the end panel appears.
        final Animation anim_1 = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // The launching Intent must carry an extras Bundle. If it does not, getExtras returns null
        // and these calls throw. A missing key inside the Bundle reads as 0.
        int score = getIntent().getExtras().getInt("score");
        int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
        int round = getIntent().getExtras().getInt("round");

        scoreText1 = findViewById(R.id.scoreText1);
        scoreText1.setTypeface(typeFace);

        score_correct = findViewById(R.id.score_correct);
        score_correct.setTypeface(typeFace);
        // The carried tally seeds the on-screen count, which the listeners then increment.
        score_correct.setText(Integer.toString(score));

        scoreText2 = findViewById(R.id.scoreText2);
        scoreText2.setTypeface(typeFace);

        score_incorrect = findViewById(R.id.score_incorrect);
        score_incorrect.setTypeface(typeFace);
        score_incorrect.setText(Integer.toString(scoreIncorrect));

        l_q = findViewById(R.id.l_q);
        l_q.setTypeface(typeFace);

        q = findViewById(R.id.q);
        q.setTypeface(typeFace);
        // The round number shown here is read back by the timer task to choose between ending the
        // level and advancing.
        q.setText(Integer.toString(round));

        q_t = findViewById(R.id.q_t);
        q_t.setTypeface(typeFace);

        title_txt = findViewById(R.id.title_txt);
        title_txt.setTypeface(typeFace1);

        level_txt = findViewById(R.id.level_txt);
        level_txt.setTypeface(typeFace1);

        final TextView pop_txt = findViewById(R.id.pop_txt);
        pop_txt.setTypeface(typeFace);

        // The end-of-level panel and all its controls start hidden. Only the round-5 branch of a
        // correct tap makes them visible again.
        final RelativeLayout gameEnd = findViewById(R.id.game_ended);
        gameEnd.setVisibility(View.GONE);
        final ImageView play_home = findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);
        final ImageView play_again = findViewById(R.id.play_again );
        play_again.setVisibility(View.GONE);
        final ImageView play_now = findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);
        final Button finished = findViewById(R.id.finished);
        finished.setVisibility(View.GONE);
        final TextView percentagea = findViewById(R.id.percent);
        percentagea.setTypeface(typeFace1);
        percentagea.setVisibility(View.GONE);

        Random randomGenerator1 = new Random();
        Random randomGenerator2 = new Random();

        // Each draw falls in 0..19 inclusive, so the difference ranges from 0 to 19.
        int randomInt1 = randomGenerator1.nextInt(20);
        int randomInt2 = randomGenerator2.nextInt(20);

        // The larger draw goes to number1, so A - B is never negative. For example, draws of 7 and
        // 12 show 12 first and 7 second.
        if (randomInt1 > randomInt2) {
            number1 = findViewById(R.id.number1);
            number1.setText(Integer.toString(randomInt1));
            number2 = findViewById(R.id.number2);
            number2.setText(Integer.toString(randomInt2));
        }

        // Uses <= so that ties land here as well. Both views then show the same value and the
        // correct answer is 0.
        if (randomInt1 <= randomInt2) {
            number1 = findViewById(R.id.number1);
            number1.setText(Integer.toString(randomInt2));
            number2 = findViewById(R.id.number2);
            number2.setText(Integer.toString(randomInt1));
        }

        // The operands are read back from the views rather than taken from the draws, so A is the
        // larger value whichever branch ran.
        String bet1 = number1.getText().toString();
        String bet2 = number2.getText().toString();

        int A = Integer.parseInt(bet1);
        int B = Integer.parseInt(bet2);

        // Builds the correct difference plus four distractors at -1, +1, +2 and -2. With 12 and 7
        // the choices are 5, 4, 6, 7 and 3. When A equals B, the distractors include -1 and -2.
        final int Correct_Answer = A - B;
        final int Correct_Answer1 = A - B - 1;
        final int Correct_Answer2 = A - B + 1;
        final int Correct_Answer3 = A - B + 2;
        final int Correct_Answer4 = A - B - 2;

        final String Correct_Total = Integer.toString(Correct_Answer);
        final String Correct_Total1 = Integer.toString(Correct_Answer1);
        final String Correct_Total2 = Integer.toString(Correct_Answer2);
        final String Correct_Total3 = Integer.toString(Correct_Answer3);
        final String Correct_Total4 = Integer.toString(Correct_Answer4);

        // Index 0 of answers is the correct value. The shuffle below works on indexes into this
        // array, not on the strings themselves.
        final String[] answers = {
                Correct_Total, Correct_Total1, Correct_Total2, Correct_Total3, Correct_Total4
        };

        // Will hold a permutation of the indexes 0..4. Its order decides which button shows which
        // answer.
        final ArrayList<Integer> numbers = new ArrayList<>();

        boolean correct_added = false;
        Random rnd = new Random();
        // Keeps drawing random indexes until five are collected; size <= 4 means fewer than five
        // so far. Repeats are skipped, so every index is eventually added exactly once, in draw
        // order.
        while (numbers.size() <= 4) {
            int randomInteger = rnd.nextInt(answers.length);
            if (!numbers.contains(randomInteger)) { // index not picked yet
                // The five values all differ, so only index 0 matches the correct string here. The
                // flag therefore becomes true at the moment index 0 is drawn.
                if (answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
                    // the picked answer is the correct one, add it only once
                    if (!correct_added) {
                        correct_added = true;
                        numbers.add(randomInteger);
                    }
                } else {
                    // a wrong answer, add it
                    numbers.add(randomInteger);
                }
            }
        }

        if (!correct_added) {
            // no correct answer was picked, put one in at a random slot
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0); // index 0 holds the correct answer
        }

        // The question area and the answer row. Both are hidden together when the level ends, to
        // make room for the end panel.
        final RelativeLayout q_m = findViewById(R.id.q_m);
        final RelativeLayout bottom = findViewById(R.id.bottom);

        // Each button slides in with the shared animation and uses the second typeface, the same
        // one as the title texts.
        q1 = findViewById(R.id.q1);
        q1.startAnimation(in);
        q1.setTypeface(typeFace1);

        q2 = findViewById(R.id.q2);
        q2.startAnimation(in);
        q2.setTypeface(typeFace1);

        q3 = findViewById(R.id.q3);
        q3.startAnimation(in);
        q3.setTypeface(typeFace1);

        q4 = findViewById(R.id.q4);
        q4.startAnimation(in);
        q4.setTypeface(typeFace1);

        q5 = findViewById(R.id.q5);
        q5.startAnimation(in);
        q5.setTypeface(typeFace1);

        // The first button shows the answer at the first shuffled index. Its listener compares
        // that same slot against the correct string.
        q1.setText(answers[numbers.get(0)]);

        q1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                // A tap counts as right only when this button holds the correct value. Comparing
                // strings works because both sides come from Integer.toString of ints computed
                // from the same operands.
                if (Correct_Total.equals(answers[numbers.get(0)])) {
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    // Adds one to the on-screen correct tally. This text is what the next round's
                    // extras and the final score are built from.
                    score_correct.setText(Integer.toString(score + 1));
                    q1.setBackgroundResource(R.drawable.box_math_correct);
                    // Disabling the button stops a second tap on it from scoring again during the
                    // 1.2 s wait.
                    q1.setEnabled(false);
                    qmark.startAnimation(obj_in_btm);
                    // Replaces the question mark with the answer, so the finished equation is
                    // shown as feedback.
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);
                    // Delay before the round changes, so the Correct popup and its animation have
                    // time to appear.
                    int timeout = 1200;

                    // Timer tasks run on the Timer's own background thread, so all view work is
                    // posted back to the main thread with runOnUiThread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Round 5 ends the level and any other round advances. Because
                                    // this is a string comparison, the level ends only when the
                                    // round text is exactly 5.
                                    if (q.getText().toString().equals("5")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);
                                        // The final tallies are re-read from the views, so wrong
                                        // taps from every round of the level count against the
                                        // score.
                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        // The score is (correct - wrong) / 5 as a percentage,
                                        // truncated toward zero by the int cast. For example, 5
                                        // right and 1 wrong gives 4 / 5.0 = 0.8, so 80. 5 right
                                        // and 3 wrong gives 40, and 5 right and 7 wrong gives -40.
                                        int t = A - B;
                                        float correctAnswerFloat = t / 5.0f;
                                        int Total_Score = (int) (correctAnswerFloat * 100.0f);
                                        // The adapter is opened for writing before either branch
                                        // inserts, and closed after both branches.
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_7.this);
                                        mySQLiteAdapter.openToWrite();
                                        String level = "Easy";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        // These are the two trailing values passed to insert_MATH.
                                        // The pass branch passes 7 for both; the fail branch
                                        // passes 7 and then 0.
                                        int level_step_a = 7;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        // Builds the timestamp stored with the record: day, short
                                        // month name, four-digit year and 12-hour clock time.
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        // A pass needs at least 50 and at most five wrong taps.
                                        // With five right answers, 50 already limits wrong taps to
                                        // two: 5 - 2 = 3 gives 60, while 5 - 3 = 2 gives 40.
                                        if (Total_Score >= 50 && B <= 5) {
                                            // The interstitial appears only if it finished
                                            // loading; otherwise the pass panel shows without it.
                                            displayInterstitial();
                                            correctAnswer.start();
                                            title_txt.setText("Congratulation!");
                                            finished.startAnimation(anim_1);
                                            finished.setVisibility(View.VISIBLE);
                                            // The pass panel reveals the home, retry and
                                            // next-level icons, each sliding in.
                                            gameEnd.setVisibility(View.VISIBLE);
                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);
                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);
                                            play_now.setVisibility(View.VISIBLE);
                                            play_now.startAnimation(in);
                                            percentagea.setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                                            // Stores the level name, both tallies, the timestamp,
                                            // the percentage and the Pass label.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                        } else {
                                            // The fail panel hides the title, swaps the badge
                                            // background and leaves the next-level icon hidden, so
                                            // only home and retry are offered.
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
                                            // On failure the message shows the wrong-tap count
                                            // rather than the percentage, though the percentage is
                                            // still written to the record.
                                            percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                            displayInterstitial();
                                        }
                                        // Closed in the same task that opened it, after whichever
                                        // insert ran.
                                        mySQLiteAdapter.close();
                                    } else {
                                        // Not the last round: this activity is replaced by a fresh
                                        // instance of itself, carrying the updated tallies.
                                        yousosmart.start();
                                        // Reusing the launching Intent keeps the same target
                                        // class. The putExtra calls below overwrite the three keys
                                        // with the new values.
                                        Intent i = getIntent();
                                        // finish() only marks this instance to close, so the view
                                        // reads that follow still work and startActivity then
                                        // launches the next round.
                                        finish();
                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();
                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        // The round number goes up by one; for example, round 3
                                        // relaunches as round 4. The round-5 check above stops the
                                        // chain.
                                        i.putExtra("round", x_round + 1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {
                    // Wrong tap: a red popup and the buzzer play, this button turns red and is
                    // disabled, and the wrong tally goes up by one. The round does not change, so
                    // the child keeps choosing among the buttons still enabled.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q1.setTextColor(Color.parseColor("#FFFFFF"));
                    q1.setBackgroundResource(R.drawable.box_math_incorrect);
                    q1.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // Each wrong button is disabled after its first tap, so a single round can add
                    // at most four wrong taps.
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Runs after either branch and hides the popup 1.3 s later. On a correct tap, the
                // round change scheduled for 1.2 s fires first.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The slide-out is started and the view hidden in the same step.
                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                            }
                        });
                    }
                }, timeout);
            }
        });


        // The second button is wired like the first but reads the second shuffled slot. The index
        // in setText and the index in the check below must stay equal.
        q2.setText(answers[numbers.get(1)]);

        q2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                // Right only when slot 1 of the shuffle is index 0, the correct answer.
                if (Correct_Total.equals(answers[numbers.get(1)])) {
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));
                    q2.setBackgroundResource(R.drawable.box_math_correct);
                    // Disabled so this button cannot score twice while the delayed round change is
                    // pending.
                    q2.setEnabled(false);
                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);
                    int timeout = 1200;

                    // Same delayed round change as the first button. Only the praise sound played
                    // when advancing differs.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The end condition is again the round text reading exactly 5.
                                    if (q.getText().toString().equals("5")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);
                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        int t = A - B;
                                        float correctAnswerFloat = t / 5.0f;
                                        // Same truncated percentage. For example, 5 right and 0
                                        // wrong gives 5 / 5.0 = 1.0, so 100.
                                        int Total_Score = (int) (correctAnswerFloat * 100.0f);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_7.this);
                                        mySQLiteAdapter.openToWrite();
                                        String level = "Easy";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 7;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        // Same pass test as the first button. All five copies of
                                        // this block must change together if the threshold
                                        // changes.
                                        if (Total_Score >= 50 && B <= 5) {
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
                                            // The pass record uses the same arguments as in every
                                            // other button's copy.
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
                                        // Advancing from this button plays yousogood before the
                                        // relaunch.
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
                                        // Next round is the current round plus one, carried in the
                                        // reused Intent.
                                        i.putExtra("round", x_round + 1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {
                    // Wrong-tap handling is identical to the first button's, applied to q2.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q2.setTextColor(Color.parseColor("#FFFFFF"));
                    q2.setBackgroundResource(R.drawable.box_math_incorrect);
                    q2.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Popup hide after 1.3 s, matching the first button.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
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
        });


        // The third button shows the answer at the third shuffled index.
        q3.setText(answers[numbers.get(2)]);

        q3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                // Right only when slot 2 holds index 0.
                if (Correct_Total.equals(answers[numbers.get(2)])) {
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
                    int timeout = 1200;

                    // Delayed round change after 1.2 s, posted back to the main thread like the
                    // others.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (q.getText().toString().equals("5")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);
                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        int t = A - B;
                                        float correctAnswerFloat = t / 5.0f;
                                        // Example: 5 right and 2 wrong gives 3 / 5.0 = 0.6, which
                                        // becomes 60 and passes.
                                        int Total_Score = (int) (correctAnswerFloat * 100.0f);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_7.this);
                                        mySQLiteAdapter.openToWrite();
                                        String level = "Easy";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 7;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        // Pass test again requires at least 50 and at most five
                                        // wrong taps.
                                        if (Total_Score >= 50 && B <= 5) {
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
                                        // Advancing from this button plays welldone.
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
                                        // Relaunches with the updated tallies and the round plus
                                        // one.
                                        i.putExtra("round", x_round + 1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {
                    // A wrong tap here disables q3 and adds one to the wrong tally.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q3.setTextColor(Color.parseColor("#FFFFFF"));
                    q3.setBackgroundResource(R.drawable.box_math_incorrect);
                    q3.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Popup hide after 1.3 s.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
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
        });


        // The fourth button shows the answer at the fourth shuffled index.
        q4.setText(answers[numbers.get(3)]);

        q4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                // Right only when slot 3 holds index 0.
                if (Correct_Total.equals(answers[numbers.get(3)])) {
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
                    int timeout = 1200;

                    // Same 1.2 s round change as the other buttons.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (q.getText().toString().equals("5")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);
                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        int t = A - B;
                                        float correctAnswerFloat = t / 5.0f;
                                        // Truncating cast: a negative difference such as 5 right
                                        // and 6 wrong gives -1 / 5.0 = -0.2, so -20.
                                        int Total_Score = (int) (correctAnswerFloat * 100.0f);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_7.this);
                                        mySQLiteAdapter.openToWrite();
                                        String level = "Easy";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 7;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        // Same pass test as the other four copies.
                                        if (Total_Score >= 50 && B <= 5) {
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
                                        // Advancing from this button plays yousosmart, like the
                                        // first button.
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
                                        // Round plus one goes into the reused Intent before the
                                        // relaunch.
                                        i.putExtra("round", x_round + 1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {
                    // A wrong tap here disables q4 and adds one to the wrong tally.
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
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Popup hide after 1.3 s.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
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
        });


        // The fifth button shows the answer at the last index of the permutation.
        q5.setText(answers[numbers.get(4)]);

        q5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                // Right only when slot 4 holds index 0.
                if (Correct_Total.equals(answers[numbers.get(4)])) {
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
                    int timeout = 1200;

                    // Same 1.2 s round change as the other buttons.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (q.getText().toString().equals("5")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);
                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);
                                        int t = A - B;
                                        float correctAnswerFloat = t / 5.0f;
                                        // Same percentage formula, divided by the fixed 5 rounds
                                        // whatever the tallies are.
                                        int Total_Score = (int) (correctAnswerFloat * 100.0f);
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_7.this);
                                        mySQLiteAdapter.openToWrite();
                                        String level = "Easy";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;
                                        int level_step_a = 7;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        // Same pass test as the other copies.
                                        if (Total_Score >= 50 && B <= 5) {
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
                                        // Advancing from this button plays welldone, like the
                                        // third button.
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
                                        // Launches the next round with round plus one.
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                } else {
                    // A wrong tap here disables q5 and adds one to the wrong tally.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q5.setTextColor(Color.parseColor("#FFFFFF"));
                    q5.setBackgroundResource(R.drawable.box_math_incorrect);
                    q5.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // This button hides the popup after 1.2 s, the same delay as the round change
                // scheduled by a correct tap, rather than the 1.3 s used by the other buttons.
                int timeout = 1200;
                timer.schedule(new TimerTask() {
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
        });

        // The home icon on the end panel opens the easy level selection. CLEAR_TOP means that if
        // that screen is already in the task, the activities above it, this level included, are
        // finished and the existing one comes to the front.
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
                // Clear previous activity
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);
            }
        });

        // This restarts this level from round 1 with both tallies at 0. No clear flags are set; the
        // ended level finishes, so it does not stay in the back stack beneath the new one.
        play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_7");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }
        });

        // The next-level icon, shown only after a pass, starts math_q_easy_8 at round 1 with both
        // tallies at zero and finishes this level.
        play_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_8");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Back does not leave the level directly: super is not called. Instead a dialog offers home,
     * the level list, the easy chapter, or staying.
     */
    @Override
    public void onBackPressed() {
        // A new dialog is built on every press and replaces the stored reference.
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        // Cancelable, so the back key closes the dialog just as the exit button does.
        myDialog.setCancelable(true);

        Button home = myDialog.findViewById(R.id.home);
        Button level = myDialog.findViewById(R.id.level);
        Button chapter = myDialog.findViewById(R.id.chapter);

        // Each dialog target uses CLEAR_TOP with NEW_TASK. If the target already exists in the
        // task, it is brought forward and everything above it, including this level, is finished.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
                // Clear previous activity
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);
            }
        });

        // Goes to the general level list.
        level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
                // Clear previous activity
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);
            }
        });

        // Goes to the easy chapter list, the same screen the home icon on the end panel opens.
        chapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
                // Clear previous activity
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(i);
            }
        });

        // Exit only closes the dialog and leaves the round exactly as it was.
        Button button = myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        myDialog.show();
    }

    /**
     * Creates a new interstitial and starts loading it. onCreate calls this once, so every round
     * instance loads its own.
     */
    public void loadInterstitial() {
        interstitial = new InterstitialAd(math_q_easy_7.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // The listener is attached after loadAd, and its onAdLoaded does nothing. Readiness is
        // checked instead through isLoaded in displayInterstitial.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Shows the ad only if loading has finished; otherwise it returns without doing anything. It
     * relies on loadInterstitial having set the field first.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Pauses the banner before the activity itself pauses.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner after the activity is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Teardown runs in this order: the banner, pending timer tasks, any open dialog, then every
     * sound player, before super.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        // Cancelling the Timer drops any queued round change or popup hide, so none of them is
        // started after destroy.
        timer.cancel();
        // Dismissing the dialog avoids leaving its window attached to a destroyed activity.
        if (myDialog != null) myDialog.dismiss();
        for (MediaPlayer p : players) {
            // The null check skips players that MediaPlayer.create could not build.
            if (p != null) p.release();
        }
        super.onDestroy();
    }
}
