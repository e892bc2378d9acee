/*
 * Runs one round of a ten-round hard arithmetic quiz as an Activity. onCreate picks one of two
 * layouts at random and draws three numbers under 50. It then computes A - B + C or A + B - C,
 * depending on the layout, and deals the result and four near misses onto five shuffled buttons.
 * The correct count, wrong count and round number travel only through the launching Intent's
 * extras, and during a round they live as text in three TextViews that every click handler parses
 * back. A correct click waits 1.2 s, then either relaunches this same Activity with updated extras
 * or, on round 10, shows the end panel and writes the result through SQLiteAdapter. Ads, sound
 * players and one shared Timer are created in onCreate and released in onDestroy.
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
import android.view.View.OnClickListener;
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

/* Main Game */
@SuppressLint("SimpleDateFormat")
public class math_q_hard_1 extends Activity {
    /**
     * Built anew on each back press; kept as a field so the dialog's own button listeners can
     * dismiss it.
     */
    Dialog myDialog;
    /**
     * One Timer backs every delayed step on this screen. Its tasks run on the Timer's background
     * thread, which is why each task hands its view work to runOnUiThread. onDestroy cancels it,
     * which discards any task still waiting.
     */
    private final Timer timer = new Timer();
    /**
     * The three operand views are looked up inside the screen branches below, so both layouts must
     * contain number1, number2 and number3 or the answer step fails on a null view.
     */
    private TextView number1 = null;
    private TextView number2 = null;
    private TextView number3 = null;
    /**
     * score_correct and score_incorrect hold the running counts as plain decimal text, and q holds
     * the round number. Handlers read them back with Integer.parseInt, and q is compared with the
     * exact string "10", so their text must stay a bare integer.
     */
    private TextView level_txt, title_txt, scoreText1, score_correct, scoreText2, score_incorrect, l_q, q_t, q;
    private Button q1 = null;
    private Button q2 = null;
    private Button q3 = null;
    private Button q4 = null;
    private Button q5 = null;
    /**
     * Correct_Answer is the true result, and the other four are fixed offsets of it (-1, +1, +2,
     * -2). The five values therefore always differ, and the shuffle and click checks rely on that.
     */
    private int Correct_Answer, Correct_Answer1, Correct_Answer2, Correct_Answer3, Correct_Answer4;
    /**
     * Slide animations built once in onCreate and reused on the buttons, the pop-up text and the
     * end panel icons.
     */
    private Animation in, out;
    /**
     * Set by loadInterstitial and read by displayInterstitial; onCreate calls loadInterstitial
     * before any click handler exists.
     */
    private com.google.android.gms.ads.InterstitialAd interstitial;
    /**
     * Created only when round 10 ends. It is opened for writing, used for one insert, then closed
     * in the same handler.
     */
    private SQLiteAdapter mySQLiteAdapter;
    private AdView adView;
    /**
     * Holds every MediaPlayer made in onCreate so onDestroy can hand each one to
     * Sounds.releaseWhenDone.
     */
    private MediaPlayer[] players;

    /**
     * Builds the entire round in one pass. The layout must be set before any findViewById, and the
     * operand views must be filled before the answer is computed, because the answer is parsed
     * back from their text. The buttons' listeners are attached last and capture the final locals
     * declared along the way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Window features must be requested before setContentView, which the random layout choice
        // below calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // nextInt(2) yields 0 or 1, so screen is 1 or 2. That one value picks both the layout and
        // the formula used further down.
        Random rnd_screen = new Random();
        // Got the random number to show screen
        int screen = rnd_screen.nextInt(2) + 1;

        // Exactly one case runs because screen can only be 1 or 2. Both layouts are expected to
        // share every view id used below.
        switch (screen) {
            case 1:
                setContentView(R.layout.math_q_hard_1);
                break;
            case 2:
                setContentView(R.layout.math_q_hard_1_a);
                break;
        }


        /***************************************FONT*******************************************/
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(),
                "fonts/CHILLER.TTF");
        // typeFace (CHILLER) styles the score and round labels and the pop-up text. typeFace1
        // (TRIFORCE) styles the title, the level label, the five answer buttons and the result
        // percentage.
        Typeface typeFace1 = Typeface.createFromAsset(this.getAssets(),
                "fonts/TRIFORCE.ttf");
        /***************************************SOUND EFFECT******************************************/

        // SOUND EFFECT
        final MediaPlayer correctAnswer = MediaPlayer.create(this,
                R.raw.win_sound);
        // Played when any wrong answer button is pressed.
        final MediaPlayer failAnswer = MediaPlayer.create(this,
                R.raw.fail_buzzer);
        // Played when the final round ends without a pass.
        final MediaPlayer ohmygod = MediaPlayer.create(this, R.raw.ohmygod);
        final MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
        // welldone, yousosmart and yousogood all load the same raw resource. They are separate
        // players so each button path starts its own instance: q1 and q4 use yousosmart, q2 uses
        // yousogood, and q3 and q5 use welldone.
        final MediaPlayer yousosmart = MediaPlayer
                .create(this, R.raw.yousogood);
        final MediaPlayer yousogood = MediaPlayer.create(this, R.raw.yousogood);
        // Every player made above is listed here, so a player added later must also be added to
        // this array or onDestroy will not release it.
        players = new MediaPlayer[]{correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood};

        /***************************************TEXT QUESTION CHANGE*******************************************/

        final TextView qmark = (TextView) findViewById(R.id.qmark);
        // The question mark stands in for the result until a correct click replaces it with
        // Correct_Total.
        qmark.setText("?");

        /***************************************ADMOB SET UP*******************************************/
        adView = (AdView) findViewById(R.id.adView);
        // The banner request uses default settings. onPause, onResume and onDestroy later pause,
        // resume and destroy the same adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /***************************************INTERSTITIAL AD SET*******************************************/
        loadInterstitial();

		/***************************************ANIMATION*******************************************/
        in = AnimationUtils.makeInAnimation(this, true);
        // makeInAnimation with true slides a view in from the left, and makeOutAnimation with true
        // slides it out to the right. Both objects are shared by several views.
        out = AnimationUtils.makeOutAnimation(this, true);
        // grow_from_bottom plays on qmark when the result is revealed, and bounce plays on the
        // finished badge at the end of the game.
        final Animation obj_in_btm = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
        final Animation anim_1 = AnimationUtils.loadAnimation(this, R.anim.bounce);

		/***************************************get score*********************************/
        final int score = this.getIntent().getExtras().getInt("score");
        // These extras are the only carried state between rounds. getInt returns 0 for an absent
        // key, but getExtras() returns null for an Intent with no extras at all, so every launcher
        // must supply a Bundle. play_again and the next-round relaunch both do.
        final int scoreIncorrect = this.getIntent().getExtras()
                .getInt("scoreIncorrect");
        final int round = this.getIntent().getExtras()
                .getInt("round");
        scoreText1 = (TextView) findViewById(R.id.scoreText1);
        scoreText1.setTypeface(typeFace);
        // The carried correct count seeds this view. From now on the view's text, not the local
        // score, is the value handlers update and forward.
        score_correct = (TextView) findViewById(R.id.score_correct);
        score_correct.setTypeface(typeFace);
        score_correct.setText(Integer.toString(score));

        scoreText2 = (TextView) findViewById(R.id.scoreText2);
        scoreText2.setTypeface(typeFace);
        // The carried wrong count seeds this view. Wrong clicks increment its text directly.
        score_incorrect = (TextView) findViewById(R.id.score_incorrect);
        score_incorrect.setTypeface(typeFace);
        score_incorrect.setText(Integer.toString(scoreIncorrect));

        /**************************************QUESTION ROUND*****************************************/
        l_q = (TextView) findViewById(R.id.l_q);
        l_q.setTypeface(typeFace);
        q = (TextView) findViewById(R.id.q); // of 10 problems
        q.setTypeface(typeFace);
        // The round shown here is the value the correct-answer handlers test against "10" and then
        // increment before relaunching.
        q.setText(Integer.toString(round));
        q_t = (TextView) findViewById(R.id.q_t);
        q_t.setTypeface(typeFace);
        /**************************************TITLE*****************************************/
        title_txt = (TextView) findViewById(R.id.title_txt);
        title_txt.setTypeface(typeFace1);
        // Only the typeface is set here; title_txt's text changes to "Congratulation!" on a pass
        // and the view is hidden on a fail.
        level_txt = (TextView) findViewById(R.id.level_txt);
        level_txt.setTypeface(typeFace1);
        /**************************************TEXT BLINK*****************************************/
        final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
        // pop_txt shows "Correct!" or "Wrong!" after a click and is hidden again by a delayed
        // timer task.
        pop_txt.setTypeface(typeFace);

        /**************************************LAYOUT SETUP********************************************/
        final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
        // The whole end-of-game panel starts hidden. Only the round-10 branch of a correct click
        // makes these views visible again.
        gameEnd.setVisibility(View.GONE);
        final ImageView play_home = (ImageView) findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);
        final ImageView play_again = (ImageView) findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);
        final ImageView play_now = (ImageView) findViewById(R.id.play_now);
        // play_now appears only on a pass, while play_home and play_again appear on both a pass
        // and a fail.
        play_now.setVisibility(View.GONE);
        final Button finished = (Button) findViewById(R.id.finished);
        finished.setVisibility(View.GONE);
        final TextView percentagea = (TextView) findViewById(R.id.percent);
        percentagea.setTypeface(typeFace1);
        // The percentage view is used for both "N% You Passed!" and the red "Wrong N Times"
        // message.
        percentagea.setVisibility(View.GONE);

		/***************************************RANDOM TOP NUMBER *******************************************/
        Random randomGenerator1 = new Random();
        // one generator for each number
        Random randomGenerator2 = new Random();
        Random randomGenerator3 = new Random();

        // Each operand is drawn uniformly from 0 to 49.
        int randomInt1 = randomGenerator1.nextInt(50);
        int randomInt2 = randomGenerator2.nextInt(50);
        int randomInt3 = randomGenerator3.nextInt(50);

        // Screen 1 asks A - B + C and puts the larger of the first two draws into number1, so A -
        // B is never negative. For example, draws 12, 30, 7 give 12 <= 30, so the second block
        // shows 30, 12, 7.
        if (screen == 1) {
            if (randomInt1 > randomInt2) {

                // randomInt3 always goes to number3 on screen 1, whichever order the first two
                // take.
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt1));

                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt2));

                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt3));
            }

            // randomInt2 is not smaller, so it goes first
            if (randomInt1 <= randomInt2) {
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt2));

                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt1));

                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt3));
            }

        }
        // RR is the sum of the first two draws and only steers the screen 2 ordering. With draws
        // of at most 49 each it is at most 98.
        int RR = randomInt1 + randomInt2;
        if (screen == 2) {

            // Screen 2 asks A + B - C. If the third draw exceeds the sum of the other two, it
            // moves into number1 and randomInt1 becomes the subtrahend. For example, draws 10, 5,
            // 20 give RR = 15 < 20, so the operands shown are 20, 5, 10.
            if (randomInt3 > RR) {
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt3));

                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt2));

                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt1));

            } else {
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt1));

                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt2));

                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt3));
            }

        }
        /***************************************CALCULATE CORRECT ANSWER******************************************/

        String bet1 = number1.getText().toString();
        // The operands are read back from the views' text rather than from randomInt1..3, so the
        // formula uses them in the order the branches above placed them on screen.
        String bet2 = number2.getText().toString();
        String bet3 = number3.getText().toString();

        int A = Integer.parseInt(bet1);
        int B = Integer.parseInt(bet2);
        int C = Integer.parseInt(bet3);

        // With A >= B from the ordering above, the screen 1 result is at least C, which is at
        // least 0. Tracing 30, 12, 7 gives 25, with distractors 24, 26, 27 and 23.
        if (screen == 1) {
            Correct_Answer = A - B + C;

            Correct_Answer1 = (A - B + C) - 1;
            Correct_Answer2 = (A - B + C) + 1;
            Correct_Answer3 = (A - B + C) + 2;
            Correct_Answer4 = (A - B + C) - 2;

        }

        // On screen 2 the result is also never negative. In the swapped case A = randomInt3 >
        // randomInt1 + randomInt2, so A + B - C exceeds 2 * randomInt2. Otherwise C <= A + B by
        // the branch test. Tracing 20, 5, 10 gives 15, with distractors 14, 16, 17 and 13.
        if (screen == 2) {
            Correct_Answer = A + B - C;

            Correct_Answer1 = (A + B - C) - 1;
            Correct_Answer2 = (A + B - C) + 1;
            Correct_Answer3 = (A + B - C) + 2;
            Correct_Answer4 = (A + B - C) - 2;

        }

		/***************************************Convert value to string to show*******************************************/

        final String Correct_Total = Integer.toString(Correct_Answer);
        // All five values become strings because the buttons show text and the click handlers
        // compare strings. When the true result is 0 or 1, some distractors come out as -1 or -2.
        final String Correct_Total1 = Integer.toString(Correct_Answer1);
        final String Correct_Total2 = Integer.toString(Correct_Answer2);
        final String Correct_Total3 = Integer.toString(Correct_Answer3);
        final String Correct_Total4 = Integer.toString(Correct_Answer4);


		/***************************************ANSWER for BUTTON*******************************************/

        final String[] answers = {Correct_Total, Correct_Total1, Correct_Total2, Correct_Total3, Correct_Total4};

        // numbers ends up as a random permutation of the indexes 0 to 4. Position k decides which
        // answer button q(k+1) shows, so numbers.get(k) == 0 marks the one correct button.
        final ArrayList<Integer> numbers = new ArrayList<>();
        boolean correct_added = false;

        Random rnd = new Random();

        // The loop stops as soon as the list holds five entries (size <= 4 keeps it going). Draws
        // that repeat an index are skipped, so it runs until all five distinct indexes have
        // appeared, in a random number of passes. For example, it may end as [3, 0, 4, 1, 2].
        while (numbers.size() <= 4) {
            int randomInteger = rnd.nextInt(answers.length);
            if (!numbers.contains(randomInteger)) {
                // Only index 0 can match Correct_Total because the five values differ. correct_added
                // admits that index once, while contains() already stops any index from being
                // added twice.
                if (answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
                    //ignore this one if the correct answer is already selected
                    //else select this correct answer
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
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0);
        }


        // q_m and bottom are hidden when round 10 ends, so the question and answer area gives way
        // to the end panel.
        final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
        final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);
        /***************************************BUTTON1*******************************************/

        q1 = (Button) findViewById(R.id.q1);
        // Each answer button slides in using the shared in animation.
        q1.startAnimation(in);


        q1.setTypeface(typeFace1);
        //The first shuffled index gives the answer shown on q1.
        q1.setText(answers[numbers.get(0)]);
        // Button 1 handler. A correct click scores, locks the button, reveals the result and
        // schedules the round transition. A wrong click scores a miss and locks only this button.
        // Both paths then schedule pop_txt to hide.
        q1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // This equality is fixed for the life of the screen, because numbers and answers
                // do not change after onCreate. With numbers = [3, 0, 4, 1, 2], q1 shows
                // answers[3] (result + 2) and takes the wrong branch.
                if (Correct_Total.equals(answers[numbers.get(0)])) {

                    String score_a = score_correct.getText().toString();
                    int score = Integer.parseInt(score_a);
                    // The visible text is the score itself, so this parse-and-rewrite is the
                    // increment. The value forwarded to the next round is read back from this same
                    // view.
                    score_correct.setText(Integer.toString(score + 1));

                    q1.setBackgroundResource(R.drawable.box_math_correct);
                    // Disabling the clicked button stops a second tap from scoring again. The
                    // other four buttons stay enabled during the 1.2 s pause, so wrong taps made
                    // then still raise the miss count.
                    q1.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    // The result replaces the "?" only after a correct click. Wrong clicks leave
                    // the question mark in place.
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);
                    // A 1200 ms pause lets the player see "Correct!" and the revealed result
                    // before the screen changes.
                    int timeout = 1200;

                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {

                            // The task fires on the Timer thread, and Android views may only be
                            // changed on the UI thread, so all remaining work is posted there.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Round 10 ends the run on this screen; any other round
                                    // relaunches the Activity with the round advanced. The test is
                                    // on the displayed text, so it matches only the exact string
                                    // "10".
                                    if (q.getText().toString().equals("10")) {


                                        bottom.setVisibility(View.GONE);

                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect
                                                .getText().toString();
                                        // B is the total of wrong clicks across all ten rounds,
                                        // read from the live view.
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        // A is the total of correct clicks. Each round admits one,
                                        // because the correct button disables itself, so a run
                                        // started by play_again reaches 10 here.
                                        int A = Integer.parseInt(N);

                                        // Each miss cancels one correct answer. For example, 10
                                        // correct and 5 wrong give t = 5, so 5 / 10f = 0.5 and
                                        // Total_Score = 50. If B exceeds A, t and the score go
                                        // negative.
                                        int t = A - B;

                                        float correctAnswerFloat = t / 10f;

                                        // The cast truncates toward zero after the float multiply.
                                        // Values in this flow are multiples of ten.
                                        int Total_Score = (int) (100 * correctAnswerFloat);

                                        // The adapter is opened just before the single insert
                                        // below and closed right after it, in this same task.
                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_1.this);
                                        mySQLiteAdapter.openToWrite();


                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;

                                        // level_step_a and level_step_b are the two trailing ints
                                        // passed to insert_MATH: 1 and 1 on a pass, 1 and 0 on a
                                        // fail.
                                        int level_step_a = 1;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        // The stored date uses day, short month name, four-digit
                                        // year and 12-hour clock time, formatted in the device's
                                        // default locale and time zone.
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Passing needs at least 50 percent and no more than 10
                                        // misses. Tracing 10 correct and 5 wrong gives 50 and
                                        // passes, while 10 correct and 6 wrong give 40 and fail.
                                        if (Total_Score >= 50 && B <= 10) {

                                            // displayInterstitial shows the ad only if one has
                                            // finished loading; otherwise it does nothing and the
                                            // pass screen appears alone.
                                            displayInterstitial();
                                            correctAnswer.start();
                                            title_txt.setText("Congratulation!");
                                            finished.startAnimation(anim_1);
                                            finished.setVisibility(View.VISIBLE);
                                            // The pass badge image is set before gameEnd becomes
                                            // visible so the panel never shows the layout's
                                            // default image first.
                                            finished.setBackgroundResource(R.drawable.end_level_10_math_small);
                                            gameEnd.setVisibility(View.VISIBLE);
                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);
                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);
                                            play_now.setVisibility(View.VISIBLE);
                                            play_now.startAnimation(in);
                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer
                                                    .toString(Total_Score) + "% You Passed!");

                                            // The row records the level name, correct count, wrong
                                            // count, date, percentage and outcome. The last two
                                            // arguments here are both level_step_a.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {
                                            // Failed Screen
                                            ohmygod.start();
                                            // On a fail the title is hidden rather than changed,
                                            // and play_now stays hidden, so only home and replay
                                            // are offered.
                                            title_txt.setVisibility(View.GONE);
                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.failed_step);
                                            finished.startAnimation(anim_1);
                                            gameEnd.setVisibility(View.VISIBLE);

                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);

                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);

                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong "
                                                    + Integer.toString(B)
                                                    + " Times. You Failed!");

                                            // The fail row passes level_step_b (0) as its last
                                            // argument, which is the only difference from the pass
                                            // row apart from the outcome text.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                            displayInterstitial();

                                        }

                                        // close runs on both the pass and fail branches. The
                                        // Activity then stays on the end panel until one of its
                                        // icons is tapped.
                                        mySQLiteAdapter.close();


                                    } else {
                                        yousosmart.start();
                                        // Reusing this Activity's own Intent relaunches the same
                                        // class with the same component. Its extras are
                                        // overwritten below with the current counts, so the next
                                        // instance starts from them.
                                        Intent i = math_q_hard_1.this.getIntent();
                                        // finish is called before the new start so the finished
                                        // round does not remain in the back stack. The views are
                                        // still readable for the rest of this method.
                                        math_q_hard_1.this.finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        //add the score value
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        // The round advances by one here; for example, a relaunch
                                        // from round 3 shows round 4, and round 10 is handled by
                                        // the branch above instead.
                                        i.putExtra("round", x_round + 1);
                                        math_q_hard_1.this.startActivity(i);


                                    }
                                }
                            });
                        }
                    }, timeout);

                } else {

                    // Wrong path: red "Wrong!" text, the buzzer, and a disabled red button. The
                    // round does not advance, so the player keeps choosing among the remaining
                    // buttons.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);
                    failAnswer.start();
                    q1.setTextColor(Color.parseColor("#FFFFFF"));
                    q1.setBackgroundResource(R.drawable.box_math_incorrect);
                    // Disabling the wrong button means each distractor can add at most one miss
                    // per round.
                    q1.setEnabled(false);


                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // The miss count lives in this view's text and is forwarded to the next round
                    // with the correct count.
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // This hide task is scheduled after both a correct and a wrong click. On a correct
                // click it is due 100 ms after the round transition task.
                int timeout = 1300;
                // timer
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
								// The slide-out and the GONE are set together, so the text
								// disappears immediately while the out animation is started.
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);

                            }
                        });

                    }
                }, timeout);

            }
        });



		/***************************************BUTTON2*******************************************/

        q2 = (Button) findViewById(R.id.q2);
        // Button 2 repeats button 1's logic against position 1 of the shuffled indexes.
        q2.startAnimation(in);
        q2.setTypeface(typeFace1);
        // numbers.get(1) chooses which of the five answers this button shows; it is the correct
        // one only when that index is 0.
        q2.setText(answers[numbers.get(1)]);
        q2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decided once per screen: the shuffled index at position 1 is 0 exactly when this
                // button carries Correct_Total.
                if (Correct_Total.equals(answers[numbers.get(1)])) {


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
                    // Same 1200 ms pause as button 1 before the round ends or advances.
                    int timeout = 1200;

                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Same round-10 test as button 1; only the exact text "10"
                                    // ends the run.
                                    if (q.getText().toString().equals("10")) {


                                        bottom.setVisibility(View.GONE);

                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect
                                                .getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        // Same scoring as button 1: correct minus wrong, as a
                                        // fraction of ten, times 100. For example, 10 and 2 give
                                        // 80.
                                        int t = A - B;
                                        float correctAnswerFloat = t / 10f;

                                        int Total_Score = (int) (100 * correctAnswerFloat);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_1.this);
                                        mySQLiteAdapter.openToWrite();


                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;

                                        int level_step_a = 1;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Same pass rule: at least 50 percent and at most 10
                                        // misses.
                                        if (Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();
                                            correctAnswer.start();
                                            title_txt.setText("Congratulation!");
                                            finished.startAnimation(anim_1);
                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.end_level_10_math_small);
                                            gameEnd.setVisibility(View.VISIBLE);
                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);
                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);
                                            play_now.setVisibility(View.VISIBLE);
                                            play_now.startAnimation(in);
                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer
                                                    .toString(Total_Score) + "% You Passed!");

                                            // Pass row, identical in content to button 1's.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {
                                            // Failed Screen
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

                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong "
                                                    + Integer.toString(B)
                                                    + " Times. You Failed!");

                                            // Fail row with level_step_b, as in button 1.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                            displayInterstitial();

                                        }

                                        mySQLiteAdapter.close();


                                    } else {
                                        // This button's cheer plays from the yousogood player
                                        // before the relaunch.
                                        yousogood.start();
                                        // Relaunch of this same Activity, carrying the current
                                        // correct count, the miss count and round + 1.
                                        Intent i = math_q_hard_1.this.getIntent();
                                        math_q_hard_1.this.finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        //add the score value
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);
                                        math_q_hard_1.this.startActivity(i);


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

                    // Same buzzer player as every wrong button, restarted on each wrong tap.
                    failAnswer.start();

                    q2.setTextColor(Color.parseColor("#FFFFFF"));
                    q2.setBackgroundResource(R.drawable.box_math_incorrect);

                    // The disabled wrong button keeps its red background until this screen is
                    // replaced.
                    q2.setEnabled(false);


                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // pop_txt is hidden 1300 ms after any click on this button.
                int timeout = 1300;
                // timer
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

		/***************************************BUTTON3*******************************************/

        q3 = (Button) findViewById(R.id.q3);
        // Button 3 repeats the same logic against position 2 of the shuffled indexes.
        q3.startAnimation(in);
        q3.setTypeface(typeFace1);
        // Shows answers[numbers.get(2)]; with numbers = [3, 0, 4, 1, 2] that is answers[4], the
        // result minus 2.
        q3.setText(answers[numbers.get(2)]);
        q3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // True only when position 2 of the shuffle holds index 0.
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
                    // Same 1200 ms delay before the round transition.
                    int timeout = 1200;

                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Round 10 ends the game here too; other rounds relaunch.
                                    if (q.getText().toString().equals("10")) {


                                        bottom.setVisibility(View.GONE);

                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect
                                                .getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        // Same percentage formula; for example, 10 correct and 0
                                        // wrong give 100.
                                        int t = A - B;
                                        float correctAnswerFloat = t / 10f;

                                        int Total_Score = (int) (100 * correctAnswerFloat);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_1.this);
                                        mySQLiteAdapter.openToWrite();


                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;

                                        int level_step_a = 1;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Same pass threshold as the other buttons.
                                        if (Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();
                                            correctAnswer.start();
                                            title_txt.setText("Congratulation!");
                                            finished.startAnimation(anim_1);
                                            finished.setVisibility(View.VISIBLE);
                                            finished.setBackgroundResource(R.drawable.end_level_10_math_small);
                                            gameEnd.setVisibility(View.VISIBLE);
                                            play_home.setVisibility(View.VISIBLE);
                                            play_home.startAnimation(in);
                                            play_again.setVisibility(View.VISIBLE);
                                            play_again.startAnimation(in);
                                            play_now.setVisibility(View.VISIBLE);
                                            play_now.startAnimation(in);
                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer
                                                    .toString(Total_Score) + "% You Passed!");

                                            // Pass row with both step arguments set to 1.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {
                                            // Failed Screen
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

                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong "
                                                    + Integer.toString(B)
                                                    + " Times. You Failed!");

                                            // Fail row with a final step argument of 0.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                            displayInterstitial();

                                        }

                                        mySQLiteAdapter.close();


                                    } else {
                                        // The welldone player is started before finish and the
                                        // relaunch.
                                        welldone.start();
                                        // Relaunch using this Activity's own Intent with updated
                                        // extras.
                                        Intent i = math_q_hard_1.this.getIntent();
                                        math_q_hard_1.this.finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        //add the score value
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);
                                        math_q_hard_1.this.startActivity(i);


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

                    q3.setTextColor(Color.parseColor("#FFFFFF"));
                    q3.setBackgroundResource(R.drawable.box_math_incorrect);

                    // Locks this wrong button so it cannot add a second miss this round.
                    q3.setEnabled(false);


                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Same 1300 ms hide of the pop-up text.
                int timeout = 1300;
                // timer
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

		/***************************************BUTTON4*******************************************/

        q4 = (Button) findViewById(R.id.q4);
        // Button 4 repeats the same logic against position 3 of the shuffled indexes.
        q4.startAnimation(in);
        q4.setTypeface(typeFace1);
        // Shows the answer whose index sits at position 3 of the shuffle.
        q4.setText(answers[numbers.get(3)]);
        q4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // True only when position 3 holds index 0.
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
                    // Same 1200 ms delay as the other correct paths.
                    int timeout = 1200;

                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Only the exact text "10" ends the run from this button.
                                    if (q.getText().toString().equals("10")) {


                                        bottom.setVisibility(View.GONE);

                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect
                                                .getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        // Same scoring formula: (correct - wrong) / 10 as a
                                        // percentage.
                                        int t = A - B;
                                        float correctAnswerFloat = t / 10f;

                                        int Total_Score = (int) (100 * correctAnswerFloat);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_1.this);
                                        mySQLiteAdapter.openToWrite();


                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;

                                        int level_step_a = 1;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Same rule: pass needs at least 50 and at most 10 misses.
                                        if (Total_Score >= 50 && B <= 10) {

                                            // The interstitial is attempted before the pass screen
                                            // is built, as on buttons 1 to 3.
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
                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer
                                                    .toString(Total_Score) + "% You Passed!");

                                            // Pass row with both step arguments 1.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {
                                            // Failed Screen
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

                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong "
                                                    + Integer.toString(B)
                                                    + " Times. You Failed!");

                                            // Fail row written before the interstitial attempt, in
                                            // the same order as the other fail paths.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                            displayInterstitial();

                                        }

                                        mySQLiteAdapter.close();


                                    } else {
                                        // yousosmart is shared with button 1.
                                        yousosmart.start();
                                        // Relaunches this Activity with the counts and round + 1.
                                        Intent i = math_q_hard_1.this.getIntent();
                                        math_q_hard_1.this.finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        //add the score value
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);
                                        math_q_hard_1.this.startActivity(i);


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

                    q4.setTextColor(Color.parseColor("#FFFFFF"));
                    q4.setBackgroundResource(R.drawable.box_math_incorrect);

                    // Disables only this button; the others stay available.
                    q4.setEnabled(false);


                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // Same 1300 ms hide task as buttons 1 to 3.
                int timeout = 1300;
                // timer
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

		/***************************************BUTTON5*******************************************/

        q5 = (Button) findViewById(R.id.q5);
        // Button 5 repeats the same logic against the last position of the shuffled indexes.
        q5.startAnimation(in);
        q5.setTypeface(typeFace1);
        // numbers.get(4) is the last shuffled index. Because the five positions hold all five
        // indexes, exactly one of the five buttons is correct.
        q5.setText(answers[numbers.get(4)]);
        q5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // True only when position 4 of the shuffle holds index 0.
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
                    // The round transition is scheduled on the shared timer after 1200 ms.
                    int timeout = 1200;
                    // Correct play sound effect when correct
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // Round 10 ends the run; earlier rounds relaunch with round +
                                    // 1.
                                    if (q.getText().toString().equals("10")) {


                                        bottom.setVisibility(View.GONE);

                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect
                                                .getText().toString();
                                        int B = Integer.parseInt(Incorrect_Asnwer);

                                        String N = score_correct.getText()
                                                .toString();
                                        int A = Integer.parseInt(N);

                                        // Same scoring: correct minus wrong over ten, as a
                                        // percentage.
                                        int t = A - B;
                                        float correctAnswerFloat = t / 10f;

                                        int Total_Score = (int) (100 * correctAnswerFloat);

                                        mySQLiteAdapter = new SQLiteAdapter(math_q_hard_1.this);
                                        mySQLiteAdapter.openToWrite();


                                        String level = "Hard";
                                        String passed = "Pass";
                                        String failed = "Fail";
                                        int pecentage = Total_Score;

                                        int level_step_a = 1;
                                        int level_step_b = 0;
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());

                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());



										/*************************conditions***************************/

                                        if (Total_Score >= 50 && B <= 10) {

                                            // Shows the interstitial only if it has loaded, then
                                            // builds the pass panel.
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
                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setText(Integer
                                                    .toString(Total_Score) + "% You Passed!");


                                            // Pass row with both step arguments 1.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);

                                        } else {
                                            // Failed Screen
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

                                            percentagea
                                                    .setVisibility(View.VISIBLE);
                                            percentagea.setTextColor(Color.RED);
                                            percentagea.setText("Wrong "
                                                    + Integer.toString(B)
                                                    + " Times. You Failed!");


                                            // Fail row with last step argument 0, followed by the
                                            // interstitial attempt.
                                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
                                            displayInterstitial();

                                        }

                                        mySQLiteAdapter.close();


                                    } else {
                                        // welldone is shared with button 3.
                                        welldone.start();
                                        // Relaunches this Activity with the updated counts and
                                        // round.
                                        Intent i = math_q_hard_1.this.getIntent();
                                        math_q_hard_1.this.finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();

                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);

                                        //add the score value
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect", x_Incorrect);
                                        i.putExtra("round", x_round + 1);
                                        math_q_hard_1.this.startActivity(i);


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
                    // Disables this wrong button; its miss is added to the carried count just
                    // below.
                    q5.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }
                // This button's pop-up hide uses 1200 ms, while buttons 1 to 4 use 1300 ms.
                int timeout = 1200;
                // timer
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

		/***************************************LISTENER*******************************************/

        play_home.setOnClickListener(new OnClickListener() {

            // play_home opens the hard level selection screen. CLEAR_TOP closes the activities
            // above it if it is already in the task, and NEW_TASK lets it start from this listener
            // like the dialog's buttons.
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection_q_hard");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This screen is not finished here. With CLEAR_TOP it is removed only if the
                // target already sits below it in the task.
                math_q_hard_1.this.startActivity(i);
            }
        });

        play_again.setOnClickListener(new OnClickListener() {

            // Replays from round 1 with zeroed counts.
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids",
                        "kids.math.mathforkids.math_q_hard_1");
                // These are the extras onCreate requires: a new run starts with no points, no
                // misses and round 1. This screen then finishes, so it does not stay below the new
                // run in the back stack.
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                math_q_hard_1.this.startActivity(i);
                finish();
            }
        });

        // play_now is only made visible on a pass.
        play_now.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens math_hard_2 without any extras, then finishes this screen so back does not
                // return to the end panel.
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids",
                        "kids.math.mathforkids.math_hard_2");
                math_q_hard_1.this.startActivity(i);
                finish();
            }
        });
    }

    /*********************************BACK BUTTON DIALOG*****************************************/

    //on back pressed show the navigation dialog
    @Override
    public void onBackPressed() {

        // Overriding without calling super means the back key never closes this screen directly;
        // it opens the navigation dialog instead.
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        // The dialog window gets a ColorDrawable built from this int as its background.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        // Cancelable, so pressing back again dismisses the dialog and leaves the round unchanged.
        myDialog.setCancelable(true);

        Button home = (Button) myDialog.findViewById(R.id.home);
        // The three navigation buttons and the exit button must exist in back_press_popup_animal,
        // or the listener calls below fail on a null view.
        Button level = (Button) myDialog.findViewById(R.id.level);
        Button chapter = (Button) myDialog.findViewById(R.id.chapter);
        // home, level and chapter each open their screen with CLEAR_TOP and NEW_TASK, like
        // play_home, and each dismisses the dialog first.
        home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is the home target. The dialog is dismissed before the new screen
                // starts so it does not outlive its window.
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids",
                        "kids.math.mathforkids.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myDialog.dismiss();
                math_q_hard_1.this.startActivity(i);
            }
        });

        level.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes to the general level selection screen, one level above the hard chapter.
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myDialog.dismiss();
                math_q_hard_1.this.startActivity(i);
            }
        });
        chapter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes to the hard level selection screen, the same target as the end panel's home
                // icon.
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection_q_hard");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myDialog.dismiss();
                math_q_hard_1.this.startActivity(i);
            }
        });
        // Exit only dismisses the dialog; the quiz round keeps its state and any pending timer
        // tasks.
        Button button = (Button) myDialog.findViewById(R.id.exit);


        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                myDialog.dismiss();
            }
        });

        // A new Dialog is built and shown on every back press; the field keeps the latest one.
        myDialog.show();
    }

    //load interstitial ad
    public void loadInterstitial() {

        // Each call makes a fresh InterstitialAd. Loading is asynchronous, so isLoaded stays false
        // until the request completes, and a quick finish of round 10 can find nothing to show.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // The listener is attached after loadAd and its onAdLoaded does nothing, so loading has no
        // side effects here.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Relies on loadInterstitial having set interstitial, which onCreate does before any click
     * handler can run.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            // show runs only after a completed load. A failed or pending load means the end panel
            // appears without an ad.
            interstitial.show();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the Activity's own pause, mirroring onResume, which resumes
        // it after super.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner that onPause paused.
        adView.resume();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed first. Each sound player is then handed to
        // Sounds.releaseWhenDone rather than released here, so a cheer started just before finish
        // can still be handled by that helper.
        adView.destroy();
        // players is null only if onCreate never reached the sound setup; the check keeps
        // destruction from failing in that case.
        if (players != null) {
            for (MediaPlayer mp : players) {
                Sounds.releaseWhenDone(mp);
            }
        }
        // Cancelling the shared Timer drops any pending round-transition or pop-up hide task, so
        // none of them runs against the destroyed screen.
        timer.cancel();
        super.onDestroy();
    }

}
