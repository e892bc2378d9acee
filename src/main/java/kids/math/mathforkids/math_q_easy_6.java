/*
 * Runs one question of an easy addition quiz: two random numbers from 0 to 19 are shown, and the
 * player picks their sum from five buttons. The buttons hold the sum and the values one and two
 * either side of it, in shuffled order. The running correct and wrong counts and the round number
 * are kept as text in TextViews. A wrong tap adds to the wrong count and disables that button. A
 * correct tap adds to the correct count and schedules a 1.2 s Timer task, posted back to the UI
 * thread, which either relaunches this activity with the counts and round + 1 as intent extras or,
 * on round 10, scores the game, writes a row through SQLiteAdapter and shows the end panel. The
 * back key opens a navigation dialog, and onDestroy cancels the shared Timer, releases the sound
 * players, destroys the banner ad and dismisses any open dialog.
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
 * The lint warning for building SimpleDateFormat without an explicit Locale is suppressed, so the
 * month abbreviation in the stored date follows the device's default locale. One instance of this
 * activity shows one question; each later question in the ten rounds is a fresh instance launched
 * by the previous one with updated extras.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_easy_6 extends Activity {
    
    /**
     * Slide-in and slide-out animations shared by all five answer buttons, the result popup and
     * the end-panel buttons; one Animation object is started on several views.
     */
    private Animation in, out;
    private TextView scoreText1, scoreText2;
    /**
     * The running correct and wrong counts exist only as the text of these two views. Every update
     * parses the current text, adds one and writes it back, and the round-advance path reads them
     * again to build the next intent, so the text must stay a plain integer.
     */
    private TextView score_correct, score_incorrect;
    /**
     * q holds the current round number as text, seeded from the round extra; the correct-answer
     * path compares it with the string "10" to choose between the next round and the end panel.
     */
    private TextView title_txt, level_txt, l_q, q_t, q;
    /**
     * Views showing the two operands; onCreate writes the random numbers here and parses them back
     * to compute the sum.
     */
    private TextView number1 = null;
    private TextView number2 = null;

    /**
     * Created and opened only when round 10 is answered correctly, used for one insert, then
     * closed in the same runnable.
     */
    private SQLiteAdapter mySQLiteAdapter;

    /**
     * Dialog from the most recent back press, kept as a field so onDestroy can dismiss it; each
     * back press builds a new one and overwrites this reference.
     */
    Dialog myDialog;
    /**
     * The five answer buttons. Whichever button shows answers[0] carries the sum, and which button
     * that is changes with the shuffle in onCreate.
     */
    private Button q1 = null;
    private Button q2 = null;
    private Button q3 = null;
    private Button q4 = null;
    private Button q5 = null;

    /**
     * Full-screen ad requested in onCreate through loadInterstitial and shown by
     * displayInterstitial only once it reports loaded.
     */
    private InterstitialAd interstitial;
    private AdView adView;
    /**
     * Every MediaPlayer created in onCreate, gathered so onDestroy can pass each one to
     * Sounds.releaseWhenDone.
     */
    private MediaPlayer[] players;
    /**
     * Single timer for all delayed work: the 1.2 s round-change tasks and the 1.3 s popup-hide
     * tasks. Its tasks run on the timer's own background thread, which is why each one posts its
     * view work through runOnUiThread. onDestroy cancels it, so tasks that have not started yet
     * are dropped.
     */
    private final Timer timer = new Timer();
    
    /**
     * Builds the whole question: reads the carried-over counts and round from the launching
     * intent, draws the operands, shuffles the five options onto the buttons and attaches
     * listeners. The listeners' closures capture the local views, sounds and answers array, and
     * all later game logic runs inside them and the timer tasks they schedule.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings are applied before setContentView, because requesting a window
        // feature after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.math_q_easy_6);

        /*START FONT TYPE*/
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF");
        // CHILLER is set on the score and round labels and the popup; TRIFORCE on the title, level
        // text, percentage line and answer buttons.
        Typeface typeFace1= Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
        /*END FONT TYPE*/

        /*sound*/
        final MediaPlayer correctAnswer = MediaPlayer.create(math_q_easy_6.this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(math_q_easy_6.this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod = MediaPlayer.create(math_q_easy_6.this, R.raw.ohmygod);
        // welldone, yousosmart and yousogood are three separate players created from the same raw
        // resource R.raw.yousogood, so whichever one a button plays on a round advance, the same
        // clip is heard.
        final MediaPlayer welldone = MediaPlayer.create(math_q_easy_6.this, R.raw.yousogood);
        final MediaPlayer yousosmart = MediaPlayer.create(math_q_easy_6.this, R.raw.yousogood);
        final MediaPlayer yousogood = MediaPlayer.create(math_q_easy_6.this, R.raw.yousogood);
        // Collected so the players can be released together in onDestroy; the listeners still use
        // the final locals captured above.
        players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood};

        /**START QMARK**/
        final TextView qmark = (TextView) findViewById(R.id.qmark);
        // The question mark shows in place of the sum until a correct tap replaces it with
        // Correct_Total.
        qmark.setText("?");
        /**END QMARK**/

        /*LOAD ADS*/
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad into the layout's AdView; onPause, onResume and onDestroy forward
        // the activity lifecycle to this same view.
        adView.loadAd(adRequest);

        /*LOAD AD FULLSCREEN*/
        loadInterstitial();
        /*START ANIMATION*/
        in = AnimationUtils.makeInAnimation(this, true);
        // makeInAnimation with true slides a view in from the left, and makeOutAnimation with true
        // slides it out to the right.
        out = AnimationUtils.makeOutAnimation(this, true);
        final Animation obj_in_btm = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
        // grow_from_bottom plays on the question mark when the sum is revealed; bounce plays on
        // the finished badge of the end panel.
        final Animation anim_1 = AnimationUtils.loadAnimation(this, R.anim.bounce);

        /***This is used to store the value for displaying score at the top***/
        int score = getIntent().getExtras().getInt("score");
        // Counts and round arrive as intent extras, either from the previous instance or from a
        // replay or next-level button. getExtras() must be non-null, and a key that is absent
        // reads as 0 through getInt. A first round is launched with score 0, scoreIncorrect 0 and
        // round 1, as the replay buttons below do.
        int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
        int round = getIntent().getExtras().getInt("round");

        //START SCORE
        //start score
            scoreText1 = (TextView) findViewById(R.id.scoreText1);
            scoreText1.setTypeface(typeFace);
            score_correct = (TextView) findViewById(R.id.score_correct);
            score_correct.setTypeface(typeFace);
            // Seeds the correct-count view from the extra; from here on this text, not the local
            // score, is the count that gets updated and carried forward.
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
            // Shown to the player and also tested against "10" when a correct tap finishes the
            // question.
            q.setText(Integer.toString(round));

            q_t = (TextView)findViewById(R.id.q_t);
            q_t.setTypeface(typeFace);

            title_txt = (TextView)findViewById(R.id.title_txt);
            title_txt.setTypeface(typeFace1);

            level_txt = (TextView)findViewById(R.id.level_txt);
            level_txt.setTypeface(typeFace1);

            TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
            pop_txt.setTypeface(typeFace);

            RelativeLayout gameEnd = (RelativeLayout)findViewById(R.id.game_ended);
            // The end panel and its buttons start hidden; only the round-10 branch of a correct
            // tap makes them visible.
            gameEnd.setVisibility(View.GONE);

            ImageView play_home = (ImageView) findViewById(R.id.play_home);
            play_home.setVisibility(View.GONE);

            ImageView play_again = (ImageView) findViewById(R.id.play_again);
            play_again.setVisibility(View.GONE);

            ImageView play_now = (ImageView) findViewById(R.id.play_now);
                play_now.setVisibility(View.GONE);
            // finished is the pass or fail badge and percentagea the result line; both are
            // captured by the round-change runnables and set up there.
            final Button finished = (Button) findViewById(R.id.finished);
                finished.setVisibility(View.GONE);
            final TextView percentagea = (TextView) findViewById(R.id.percent);
            percentagea.setTypeface(typeFace1);
            percentagea.setVisibility(View.GONE);
        //end score

        //randomly generates the 2 numbers to be used to create the equation
        Random randomGenerator1 = new Random();
        Random randomGenerator2 = new Random();
        // nextInt(20) yields 0 to 19, so each operand is in that range and the sum is between 0
        // and 38. The two Random objects are separate instances drawing independently.
        final int randomInt1 = randomGenerator1.nextInt(20);
        int randomInt2 = randomGenerator2.nextInt(20);

        //START  RANDOM NUMBER
        number1 = (TextView) findViewById(R.id.number1);
        // The operands are written to the views and then read back below; the parsed values are
        // the same integers just drawn.
        number1.setText(Integer.toString(randomInt1));
        number2 = (TextView) findViewById(R.id.number2);
        number2.setText(Integer.toString(randomInt2));
        //END RANDOM NUMBER

        String bet1 = number1.getText().toString();
        String bet2 = number2.getText().toString();

        // A and B are the operands here. The end-of-game runnables declare their own A and B for
        // the correct and wrong counts, which shadow these inside that code.
        int A = Integer.parseInt(bet1);
        int B = Integer.parseInt(bet2);

        // Correct_Answer is the sum; the other four are distractors at -1, +1, +2 and -2. For 3 +
        // 4 the options are 7, 6, 8, 9 and 5. With small operands a distractor can be negative,
        // e.g. 0 + 1 gives -1 as one option.
        final int Correct_Answer = A + B;
        final int Correct_Answer1 = A + B - 1;
        final int Correct_Answer2 = A + B + 1;
        final int Correct_Answer3 = A + B + 2;
        final int Correct_Answer4 = A + B - 2;

        // Final because every button listener compares its own option text with this string.
        final String Correct_Total =Integer.toString(Correct_Answer);

        String Correct_Total1 = Integer.toString(Correct_Answer1);
        String Correct_Total2 = Integer.toString(Correct_Answer2);
        String Correct_Total3 = Integer.toString(Correct_Answer3);
        String Correct_Total4 = Integer.toString(Correct_Answer4);


        /**START RANDOM DISPLAY OPTIONS**/
        String[] answers = {Correct_Total, Correct_Total1,Correct_Total2,Correct_Total3,Correct_Total4};

        //randomly draw
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        // correct_added is set when index 0 is placed. The five offsets from A + B all differ, so
        // answers[0] is the only entry equal to Correct_Total and the correct answer lands on
        // exactly one button.
        boolean correct_added = false;
        // Draws the button order: entry k of numbers says which entry of answers the (k+1)-th
        // button shows.
        Random rnd = new Random();

        // Loops while fewer than five indices are held. Each pass draws an index 0..4 and keeps it
        // only if not yet present, so the result is a permutation of 0..4; e.g. [3, 0, 4, 1, 2]
        // puts the sum on the second button. The number of passes is random, and the loop ends
        // once all five indices are drawn.
        while (numbers.size() <= 4) {
            int randomInteger = rnd.nextInt(answers.length);
            if (!numbers.contains(randomInteger)) {
                // Only index 0 matches Correct_Total, so this branch adds index 0 once and sets
                // correct_added; every other index takes the else branch.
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
        if (!correct_added) {
            //replace a random option with the correct answer
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0);
        }
        /**END RANDOM DISPLAY OPTIONS**/
        final RelativeLayout q_m = (RelativeLayout)findViewById(R.id.q_m);
        // q_m and bottom are hidden on the end panel so the equation area and answer row give way
        // to the result.
        final RelativeLayout bottom =(RelativeLayout)findViewById(R.id.bottom);

        q1 = (Button) findViewById(R.id.q1);
        // Each button slides in with the shared in animation as the question appears.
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

        // Button 1 shows answers[numbers.get(0)], and its listener re-reads the same entry, so the
        // text shown and the value judged match.
        q1.setText(answers[numbers.get(0)]);
        // Listener for button 1. A match with Correct_Total scores a point and schedules the round
        // change; a mismatch scores a wrong tap and leaves the round open for another try. Either
        // way a 1.3 s task hides the popup afterwards.
        q1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Correct_Total.equals(answers[numbers.get(0)])) {
              
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    // Adds one to the count held in the view; with a count of 4 the view then
                    // reads 5.
                    score_correct.setText(Integer.toString(score + 1));

                    q1.setBackgroundResource(R.drawable.box_math_correct);

                    // Disables the tapped button so further taps on it are ignored while the
                    // round-change task is pending.
                    q1.setEnabled(false);
                    qmark.startAnimation(obj_in_btm);
                    // Reveals the sum in place of the question mark, growing in from the bottom.
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    // White Correct! popup; the 1.3 s task scheduled at the end of onClick slides
                    // it out and hides it.
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    // 1200 ms leaves the popup and revealed sum on screen before the activity is
                    // replaced or the end panel appears.
                    int timeout = 1200;
                    timer.schedule(new TimerTask() {

                        @Override

                        public void run() {
                            // The TimerTask runs on the Timer thread, so the view changes, finish
                            // and startActivity are posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Round 10 ends the game; any other round launches the next
                                    // question. The check reads the view text, which still holds
                                    // the round this instance was started with.
                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        // Hides the equation and answer row before the end panel
                                        // is shown in their place.
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        // Here B is the total of wrong taps and A, below, the
                                        // total of correct taps, both read from the views after
                                        // this round's increment.
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);

                                        //percentage over the 10 rounds, wrong answers subtracted
                                        int t = A - B;
                                        // Worked example with A = 10 and B = 5: t = 5, 5 / 10.0F =
                                        // 0.5, and Total_Score = 50, which passes. With B = 6: t =
                                        // 4, 0.4 * 100 gives 40, which fails. More wrong than
                                        // correct taps makes t negative and the score below zero.
                                        float correctAnswerFloat = t / 10.0F;

                                        // The cast truncates toward zero, so any fraction of a
                                        // percent is dropped.
                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_6.this);
                                        // Opened for writing before the insert in either branch
                                        // and closed after the branch finishes.
                                        mySQLiteAdapter.openToWrite();

                                        //START DATE and TIME
                                            Calendar c = Calendar.getInstance();
                                            // Prints the current time to standard output; the
                                            // formatted value below is what gets stored.
                                            System.out.println("Current time => " + c.getTime());
                                            // hh is the 12-hour hour field; the month abbreviation
                                            // follows the default locale.
                                            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                            String formattedDate = df.format(c.getTime());
                                        //END DATE and TIME

                                        if ((Total_Score >= 50) && (B <= 10)) {  //pass: score is at least 50% and at most 10 wrong answers

                                            // Pass branch: the interstitial is shown if one has
                                            // loaded, then the win sound, title, bouncing badge,
                                            // all three end buttons and the percentage. When the
                                            // game started from score 0, A is 10 here, so
                                            // Total_Score is 100 - 10 * B and this branch needs B
                                            // of 5 or less.
                                            displayInterstitial(); //display admob

                                            correctAnswer.start();

                                            title_txt.setText("Congratulation!");

                                            finished.startAnimation(anim_1);

                                            finished.setVisibility(View.VISIBLE);
                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);

                                            // play_now, the next-level button, is shown only on
                                            // this pass branch; the fail branch leaves it hidden.
                                            play_now.setVisibility(View.VISIBLE);
                                            play_now.startAnimation(in);


                                            percentagea.setVisibility(View.VISIBLE);
                                            // For B = 3 this shows 70% You Passed!
                                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            // The insert below stores the level label, the correct
                                            // and wrong counts, the date text, the percentage and
                                            // the Pass label, and passes level_step_a as both of
                                            // its last two arguments, so both are 6 here.
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //    start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                        } else {// fail
                                            // Fail branch: the fail sound plays, the title is
                                            // hidden, the badge takes the failed_step background,
                                            // and only the home and replay buttons are shown.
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
                                            // The fail line reports the wrong-tap count rather
                                            // than the percentage, e.g. Wrong 6 Times. You Failed!
                                            percentagea.setText("Wrong " + Integer.toString(B) + " Times. You Failed!");

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            // The insert here stores the Fail label and passes
                                            // level_step_a and level_step_b, that is 6 and 0, as
                                            // the last two arguments.
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            //display admob
                                            displayInterstitial();
                                        }


                                         // Closed after either branch's insert; if this block ran
                                         // again it would create a new adapter.
                                         mySQLiteAdapter.close();
                                    } else {
                                        // Not the last round: a praise sound plays, then this
                                        // activity is replaced by a fresh copy carrying the
                                        // updated counts.
                                        yousosmart.start();

                                        // Reuses the intent that launched this activity, so the
                                        // new instance opens the same class; its three extras are
                                        // overwritten below.
                                        Intent i = getIntent();
                                        // finish only marks the activity to close, so the views
                                        // stay readable in the following lines, and startActivity
                                        // below launches the next instance.
                                        finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();

                                        // The counts come from the views rather than onCreate's
                                        // locals because the views hold this round's increments.
                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        // Round + 1 so the next instance shows and tests the
                                        // following number; round 3 here launches round 4.
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);

                } else {
                    // Wrong option: red popup and buzzer, and the button switches to the incorrect
                    // style. The round stays open, so up to four wrong taps can be counted for one
                    // question.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();

                    q1.setTextColor(Color.parseColor("#FFFFFF"));
                    q1.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabled so the same wrong option adds to the wrong count at most once.
                    q1.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);

                    // This count is carried to later rounds and lowers the final score by 10
                    // points per wrong tap.
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Scheduled after either branch, so the popup is hidden 1.3 s after each tap; on a
                // correct tap this comes 100 ms after the 1.2 s round-change task.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Slides the popup out and sets it GONE until the next tap shows
                                // it again.
                                pop_txt.startAnimation(out);
                                pop_txt.setVisibility(View.GONE);
                            }
                        });
                    }
                }, timeout);
            }//end onClick
        });

        // Button 2 shows the option at numbers.get(1); its listener follows button 1's logic with
        // that index and plays yousogood when advancing.
        q2.setText(answers[numbers.get(1)]);
        q2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // True only when numbers.get(1) is 0, the index of the sum in answers.
                if (Correct_Total.equals(answers[numbers.get(1)])) {
                    
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    // Adds one to the correct count held in the view.
                    score_correct.setText(Integer.toString(score + 1));

                    q2.setBackgroundResource(R.drawable.box_math_correct);

                    q2.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    // Same 1.2 s pause as button 1 before the round changes.
                    int timeout = 1200;
                    timer.schedule(new TimerTask() {

                        @Override

                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Only the tenth round reaches the scoring and database
                                    // branch; earlier rounds relaunch the activity.
                                    if (q.getText().toString().equals("10")) {
                                       
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);

                                        //percentage over the 10 rounds, wrong answers subtracted
                                        int t = A - B;
                                        // For A = 10 and B = 2: t = 8, 0.8 * 100 gives a
                                        // Total_Score of 80, a pass.
                                        float correctAnswerFloat = t / 10.0F;

                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        //START DATE and TIME
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        //END DATE and TIME

                                        if ((Total_Score >= 50) && (B <= 10)) {  //pass: score is at least 50% and at most 10 wrong answers

                                            // Pass branch, identical to button 1's: ad if loaded,
                                            // win sound, all three end buttons, and a row with the
                                            // Pass label.
                                            displayInterstitial(); //display admob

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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //    start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                        } else {// fail
                                            // Fail branch: the fail sound plays and the row is
                                            // stored with the Fail label and step values 6 and 0.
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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            //display admob
                                            displayInterstitial();
                                        }

                                        // Closes the adapter opened for this single insert.
                                        mySQLiteAdapter.close();
                                    } else {
                                        // Button 2's advance plays yousogood; the counts and round
                                        // + 1 are then carried by the reused intent.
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
                                        // The next instance starts one round later with the counts
                                        // read from the views.
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);

                } else {
                    // Wrong tap on button 2: red popup, buzzer, incorrect style, and one more
                    // wrong count.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();

                    q2.setTextColor(Color.parseColor("#FFFFFF"));
                    q2.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabled so this option cannot add to the wrong count twice.
                    q2.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);

                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Hides the popup 1.3 s after the tap, whichever branch ran.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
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


        // Button 3 shows the option at numbers.get(2); its listener plays welldone when advancing
        // to the next round.
        q3.setText(answers[numbers.get(2)]);
        q3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Matches only when the shuffle put index 0 in the third slot.
                if (Correct_Total.equals(answers[numbers.get(2)])) {
                    
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    // Adds one to the correct count held in the view.
                    score_correct.setText(Integer.toString(score + 1));

                    q3.setBackgroundResource(R.drawable.box_math_correct);

                    // Prevents repeat taps on this button while the round-change task is pending.
                    q3.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    // Same 1.2 s delay as the other buttons before the round changes.
                    int timeout = 1200;
                    timer.schedule(new TimerTask() {

                        @Override

                        public void run() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Ends the game only when the round view reads 10.
                                    if (q.getText().toString().equals("10")) {

                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);

                                        //percentage over the 10 rounds, wrong answers subtracted
                                        int t = A - B;
                                        // Same percentage rule as button 1: correct minus wrong
                                        // over ten rounds; e.g. A = 10, B = 10 gives 0.
                                        float correctAnswerFloat = t / 10.0F;

                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        // A new adapter is opened just for the final insert.
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        //START DATE and TIME
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        //END DATE and TIME

                                        if ((Total_Score >= 50) && (B <= 10)) {  //pass: score is at least 50% and at most 10 wrong answers

                                            // Pass branch: ad if loaded, win sound, next-level
                                            // button shown, and a row stored with the Pass label.
                                            displayInterstitial(); //display admob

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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //    start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                        } else {// fail
                                            // Fail branch: no next-level button, and the row is
                                            // stored with the Fail label.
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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            //display admob
                                            displayInterstitial();
                                        }

                                        mySQLiteAdapter.close();
                                    } else {
                                        // Button 3's advance plays welldone before the activity is
                                        // replaced.
                                        welldone.start();

                                        Intent i = getIntent();
                                        // finish first; the views are still read below to build
                                        // the extras.
                                        finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        // Passes the incremented round, e.g. 9 becomes 10, so the
                                        // next correct tap ends the game.
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);

                } else {
                    // Wrong tap on button 3: red popup, buzzer and the incorrect style.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();

                    q3.setTextColor(Color.parseColor("#FFFFFF"));

                    q3.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabled so this wrong option counts once.
                    q3.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // One more wrong tap carried into the final score.
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Popup hide, 1.3 s after the tap.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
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

        // Button 4 shows the option at numbers.get(3); its listener plays yousosmart when
        // advancing.
        q4.setText(answers[numbers.get(3)]);
        q4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // True only when numbers.get(3) is 0, the index of the sum.
                if (Correct_Total.equals(answers[numbers.get(3)])) {
                   
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q4.setBackgroundResource(R.drawable.box_math_correct);

                    // Blocks repeat taps on this button during the 1.2 s wait.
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
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Round 10 shows the end panel; other rounds relaunch with
                                    // round + 1.
                                    if (q.getText().toString().equals("10")) {
                                        
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);

                                        //percentage over the 10 rounds, wrong answers subtracted
                                        int t = A - B;
                                        // For A = 10 and B = 4: t = 6, giving 60, which passes.
                                        float correctAnswerFloat = t / 10.0F;

                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        //START DATE and TIME
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        //END DATE and TIME

                                        if ((Total_Score >= 50) && (B <= 10)) {  //pass: score is at least 50% and at most 10 wrong answers

                                            // Pass branch, as for the other buttons.
                                            displayInterstitial(); //display admob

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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //    start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                        } else {// fail
                                            // Fail branch, as for the other buttons.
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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            //display admob
                                            displayInterstitial();
                                        }

                                        // Closes the adapter after the insert.
                                        mySQLiteAdapter.close();
                                    } else {
                                        // Button 4's advance plays yousosmart, as button 1 does.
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
                                        // The next instance receives the following round number.
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);

                } else {
                    // Wrong tap on button 4: red popup, buzzer, and one more wrong count.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();

                    q4.setTextColor(Color.parseColor("#FFFFFF"));
                    q4.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabled so this option counts as wrong once.
                    q4.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // Adds one to the wrong count shown at the top.
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Hides the popup after 1.3 s.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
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

        // Button 5 shows the option at numbers.get(4); its listener plays welldone when advancing.
        q5.setText(answers[numbers.get(4)]);
        q5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // True only when numbers.get(4) is 0, the index of the sum.
                if (Correct_Total.equals(answers[numbers.get(4)])) {
                  
                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));

                    q5.setBackgroundResource(R.drawable.box_math_correct);

                    // Disables this button while the round-change task is pending.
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
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // The round text decides between the end panel and the next
                                    // question.
                                    if (q.getText().toString().equals("10")) {
                                       
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText().toString();
                                        int A = Integer.parseInt(N);

                                        //percentage over the 10 rounds, wrong answers subtracted
                                        int t = A - B;
                                        // For A = 10 and B = 7: t = 3, giving 30, which fails.
                                        float correctAnswerFloat = t / 10.0F;

                                        int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_easy_6.this);
                                        mySQLiteAdapter.openToWrite();

                                        //START DATE and TIME
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());
                                        //END DATE and TIME

                                        if ((Total_Score >= 50) && (B <= 10)) {  //pass: score is at least 50% and at most 10 wrong answers

                                            // Pass branch: shows the ad if loaded and stores the
                                            // Pass row.
                                            displayInterstitial(); //display admob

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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //    start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
                                        } else {// fail
                                            // Fail branch: stores the Fail row, then shows the ad
                                            // if loaded.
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

                                            String level = "Easy";
                                            String passed = "Pass";
                                            String failed = "Fail";
                                            int pecentage = Total_Score;
                                            int level_step_a = 6;
                                            int level_step_b = 0;

                                            //start inserting
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);

                                            //display admob
                                            displayInterstitial();
                                        }

                                        // Closes the adapter opened for this insert.
                                        mySQLiteAdapter.close();
                                    } else {
                                        // Button 5's advance plays welldone, as button 3 does.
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
                                        // Passes round + 1 to the next instance.
                                        i.putExtra("round", x_round + 1);

                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);

                } else {
                    // Wrong tap on button 5: red popup and buzzer.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();

                    q5.setTextColor(Color.parseColor("#FFFFFF"));
                    q5.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabled so this wrong option counts once.
                    q5.setEnabled(false);

                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // One more wrong tap toward the final score.
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Hides the popup 1.3 s after the tap.
                int timeout = 1300;
                timer.schedule(new TimerTask() {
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

        /**BUTTON HOME**/
        play_home.setOnClickListener(new View.OnClickListener() {
            // Home on the end panel opens the easy level selection. CLEAR_TOP removes activities
            // above an existing instance of it, NEW_TASK is also set, and this activity does not
            // call finish here.
            @Override

            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // Replay starts this same class from round 1 with both counts at 0, then finishes the
        // current instance.
        play_again.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_6");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);

                startActivity(i);
                finish();
            }
        });


        // Next level launches math_q_easy_7 from round 1 with zero counts; it can be reached only
        // after a pass, since this button is shown only there.
        play_now.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * Replaces the default back behavior: it shows a dialog with home, level, chapter and exit
     * choices instead of closing. super.onBackPressed is not called, so the back key does not
     * close the activity.
     */
    @Override
    public void onBackPressed() {
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x1E));
        // Cancelable, so the back key dismisses the dialog without navigating.
        myDialog.setCancelable(true);

        // The three navigation buttons each launch a screen with CLEAR_TOP and NEW_TASK and leave
        // this activity to that flag behavior.
        Button home = (Button) myDialog.findViewById(R.id.home);
        Button level = (Button) myDialog.findViewById(R.id.level);
        Button chapter = (Button) myDialog.findViewById(R.id.chapter);

        home.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent i = new Intent();
                // home opens MainActivity.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        level.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent i = new Intent();
                // level opens math_level_selection.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        chapter.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent i = new Intent();
                // chapter opens the same easy level selection as the end panel's home button.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        Button exit = (Button) myDialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // exit only closes the dialog; the question stays on screen.
                myDialog.dismiss();
            }
        });
        // Shown after all listeners are attached.
        myDialog.show();
    }

    /**
     * Builds a new InterstitialAd, sets its ad unit and starts loading. The listener's onAdLoaded
     * is empty, so nothing happens on load, and displayInterstitial checks readiness itself.
     * Called once from onCreate, so each question instance requests its own ad.
     */
    public void loadInterstitial() {
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {


            }
        });
    }

    /**
     * Shows the interstitial only if loading has finished; otherwise the call does nothing and the
     * end panel appears without an ad.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }


    }

    /**
     * Pauses the banner before the activity pauses; onResume resumes it after super.onResume.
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
     * Cancels the timer first, so round-change and popup tasks that have not started are dropped.
     * It then releases every sound player, destroys the banner and closes any open back-press
     * dialog.
     */
    @Override
    public void onDestroy() {
        timer.cancel();
        for (MediaPlayer mp : players) {
            Sounds.releaseWhenDone(mp);
        }
        adView.destroy();
        // myDialog is null if back was never pressed in this instance.
        if (myDialog != null) myDialog.dismiss();
        super.onDestroy();
    }
}
