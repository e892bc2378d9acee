/*
 * Runs one round of a ten-round easy arithmetic quiz. It builds a three-number question, puts the
 * result and four near-miss values on five buttons, and counts right and wrong taps in two
 * on-screen counters. State passes between rounds in the intent extras score, scoreIncorrect and
 * round. After a correct tap a shared Timer waits, then on the UI thread it either relaunches this
 * activity with the round advanced or, on round 10, computes a percentage, shows a pass or fail
 * panel and writes a row through SQLiteAdapter. Ads, sound players and the timer are created in
 * onCreate and torn down in onDestroy.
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Suppresses the lint check for SimpleDateFormat without an explicit Locale. The formatter builds
 * the result timestamp, so month names follow the device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_easy_10 extends Activity {
    /**
     * The three operand views stay null until onCreate assigns them in a layout-specific branch.
     * Every branch assigns all three, so the later getText calls always find a view.
     */
    private TextView number1 = null;
    private TextView number2 = null;
    private TextView number3 = null;
    /**
     * The five answer buttons. Button k shows answers[numbers.get(k)], for k from 0 to 4, and has
     * its own click handler testing that same slot.
     */
    private Button q1 = null;
    private Button q2 = null;
    private Button q3 = null;
    private Button q4 = null;
    private Button q5 = null;
    /**
     * Running count of correct taps, held only as this view's text. Handlers read it with
     * Integer.parseInt and write it back, so it must always contain plain integer text.
     */
    private TextView score_correct;
    /**
     * Running count of wrong taps, kept the same way. Its value when round 10 ends is the B used
     * in both the percentage and the pass test.
     */
    private TextView score_incorrect;
    /**
     * Heading that gets the congratulation text on a pass and is hidden on a fail.
     */
    private TextView title_txt;
    private TextView level_txt;
    private TextView scoreText1,scoreText2;
    /**
     * q shows the round number taken from the round extra. The delayed handlers compare its text
     * with "10" to decide whether the quiz ends or continues.
     */
    private TextView l_q,q,q_t;
    /**
     * Stays null until the end of round 10. It is then created, opened for writing, used for one
     * insert and closed, all inside the same UI-thread task.
     */
    private SQLiteAdapter mySQLiteAdapter;
    /**
     * Slide animations shared by the answer buttons, the popup text and the end-panel buttons. One
     * Animation object is started on several views.
     */
    private Animation in,out;
    /**
     * Full-screen ad requested once in onCreate. Only the round-10 result code shows it, and only
     * when isLoaded() reports true.
     */
    private InterstitialAd interstitial;
    /**
     * Holds every MediaPlayer made in onCreate so that onDestroy can pass each one to
     * Sounds.releaseWhenDone and then clear the list.
     */
    private final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();
    /**
     * Back-press dialog. It stays null until onBackPressed first runs, which is why onDestroy
     * checks for null before dismissing it.
     */
    Dialog myDialog;
    /**
     * One Timer thread serves all delayed work in this screen. Its tasks reach views only through
     * runOnUiThread, and onDestroy cancels it, which discards any task still queued.
     */
    private final Timer timer = new Timer();


    /**
     * Correct_Answer is the expected result. The next four fields hold distractors at minus one,
     * plus one, plus two and minus two from it, so all five values always differ.
     */
    private int Correct_Answer;
    private int Correct_Answer1;
    private int Correct_Answer2;
    private int Correct_Answer3;
    private int Correct_Answer4;
    /**
     * Banner ad from the layout. onPause, onResume and onDestroy each forward the matching
     * lifecycle step to it.
     */
    private AdView adView;
    /**
     * Builds the whole round: it picks a layout, reads the carried totals, generates the question
     * and shuffled answers, and wires every click handler. The activity must be started with
     * extras, because getExtras() returns null for an intent without any and the getInt calls
     * below would then throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window requests must come before setContentView, which runs in the switch below.
        // The platform rejects requestWindowFeature once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Random rnd_screen = new Random();
        // nextInt(2)+1 gives only 1 or 2, so exactly one case runs. screen then picks both the
        // layout and the question form: 1 asks A - B + C and 2 asks A + B - C.
        int screen = rnd_screen.nextInt(2)+1;
        switch(screen){
            case 1:
                // Both layouts must define every view ID looked up below. findViewById returns
                // null for an ID the chosen layout lacks, and the first method call on that view
                // would throw.
                setContentView(R.layout.math_q_easy_10);
                break;
            case 2:
                setContentView(R.layout.math_q_easy_10_a);
                break;
        }
        // The banner starts loading at once. loadInterstitial then requests the full-screen ad
        // early, so it has the whole quiz in which to finish loading.
        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadInterstitial();

        // The first asset font goes on the counters, labels and popup. The second goes on the
        // titles, percent text and answer buttons.
        Typeface typeFace=Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF");
        Typeface typeFace1=Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");

        // Six players are created up front and started later by reference from the delayed
        // handlers. Two different result sounds and several cheers are used, depending on which
        // button was tapped and on pass or fail.
        final MediaPlayer correctAnswer = MediaPlayer.create(math_q_easy_10.this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(math_q_easy_10.this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod=MediaPlayer.create(math_q_easy_10.this,R.raw.ohmygod);
        final MediaPlayer welldone=MediaPlayer.create(math_q_easy_10.this,R.raw.yousogood);
        final MediaPlayer yousosmart=MediaPlayer.create(math_q_easy_10.this,R.raw.yousogood);
        final MediaPlayer yousogood=MediaPlayer.create(math_q_easy_10.this,R.raw.yousogood);
        players.addAll(Arrays.asList(correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood));



        // Holds the result slot of the equation. It shows "?" until a correct tap replaces it with
        // the answer under the grow animation.
        final TextView qmark = (TextView) findViewById(R.id.qmark);
        qmark.setText("?");

        in = AnimationUtils.makeInAnimation(math_q_easy_10.this, true);
        // Platform slide animations: the true argument makes in enter from the left and out leave
        // to the right.
        out =AnimationUtils.makeOutAnimation(math_q_easy_10.this,true);
        // grow_from_bottom reveals the answer in qmark. bounce is played on the result picture
        // when the quiz ends.
        final Animation obj_in_btm = AnimationUtils.loadAnimation(math_q_easy_10.this,R.anim.grow_from_bottom);
        final Animation anim_1 = AnimationUtils.loadAnimation(math_q_easy_10.this,R.anim.bounce);

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 for a missing key. play_again always passes score 0, scoreIncorrect 0
        // and round 1, and each round's relaunch passes the current totals.
        int score = extras.getInt("score");
        int scoreIncorrect = extras.getInt("scoreIncorrect");
        int round = extras.getInt("round");

        // From here on the counter views are the only copy of the totals until the next relaunch
        // packs them back into extras.
        scoreText1 = (TextView) findViewById(R.id.scoreText1);
        scoreText1.setTypeface(typeFace);
        score_correct = (TextView) findViewById(R.id.score_correct);
        score_correct.setTypeface(typeFace);
        score_correct.setText(Integer.toString(score));

        scoreText2 = (TextView) findViewById(R.id.scoreText2);
        scoreText2.setTypeface(typeFace);
        score_incorrect = (TextView) findViewById(R.id.score_incorrect);
        score_incorrect.setTypeface(typeFace);
        score_incorrect.setText(Integer.toString(scoreIncorrect));

        l_q=(TextView)findViewById(R.id.l_q);
        l_q.setTypeface(typeFace);
        q=(TextView)findViewById(R.id.q);
        q.setTypeface(typeFace);
        // The round number is shown as plain text, and later code parses it back and compares it
        // with "10".
        q.setText(Integer.toString(round));

        q_t=(TextView)findViewById(R.id.q_t);
        q_t.setTypeface(typeFace);

        title_txt = (TextView) findViewById(R.id.title_txt);
        title_txt.setTypeface(typeFace1);

        level_txt=(TextView)findViewById(R.id.level_txt);
        level_txt.setTypeface(typeFace1);

        // Popup for Correct! and Wrong!. Every tap schedules a task that slides it out again a
        // little over a second later.
        final TextView pop_txt=(TextView)findViewById(R.id.pop_txt);
        pop_txt.setTypeface(typeFace);

        // The end panel and its buttons start hidden, and only the round-10 handler makes them
        // visible. play_now is hidden here and is not shown again anywhere in this class.
        final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
        gameEnd.setVisibility(View.GONE);
        final ImageView play_home = (ImageView) findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);
        final ImageView play_again = (ImageView) findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);
        final ImageView play_now = (ImageView) findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);

        // finished acts only as a picture: the end handler sets its background to the pass or fail
        // image and bounces it.
        final Button finished = (Button) findViewById(R.id.finished);
        finished.setVisibility(View.GONE);

        final TextView percentagea=(TextView)findViewById(R.id.percent);
        percentagea.setTypeface(typeFace1);
        percentagea.setVisibility(View.GONE);

        //generate random numbers between 0 and 19
        Random randomGenerator1 = new Random();
        Random randomGenerator2 = new Random();
        Random randomGenerator3 = new Random();

        // Each draw lies in 0..19 inclusive. Three separate Random instances are used, one per
        // value.
        int randomInt1 = randomGenerator1.nextInt(20);
        int randomInt2 = randomGenerator2.nextInt(20);
        int randomInt3 = randomGenerator3.nextInt(20);

        // Layout 1 asks A - B + C. Putting the larger of the first two draws in number1 keeps A -
        // B at zero or more, so the answer lies in 0..38. Example: draws 7, 12 and 5 give number1
        // = 12, number2 = 7, number3 = 5 and answer 10.
        if(screen == 1) {
            if (randomInt1 > randomInt2) {
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt1));
                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt2));
                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt3));
            }
            // Uses <= so equal draws are covered too. The two ifs together therefore always fill
            // all three views.
            if (randomInt1 <= randomInt2) {
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt2));
                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt1));
                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt3));
            }
        }

         // RR is the sum of the first two draws. Only layout 2 uses it, to decide whether the
         // third draw is too large to subtract.
         int RR = randomInt1 +  randomInt2 ;
        // Layout 2 asks A + B - C. If the third draw exceeds RR, it moves to number1 and the first
        // draw becomes C, so the answer r3 + r2 - r1 is above 2 * r2 and is never negative.
        // Example: draws 3, 4 and 15 give RR = 7. Since 15 > 7, the screen shows 15, 4, 3 with
        // answer 16 instead of 3 + 4 - 15 = -8.
        if(screen == 2){
            if(randomInt3 > RR){
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt3));
                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt2));
                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt1));
            }else{
                number1 = (TextView) findViewById(R.id.number1);
                number1.setText(Integer.toString(randomInt1));
                number2 = (TextView) findViewById(R.id.number2);
                number2.setText(Integer.toString(randomInt2));
                number3 = (TextView) findViewById(R.id.number3);
                number3.setText(Integer.toString(randomInt3));
            }
        }
        // Operands are read back from the views rather than from the draws, because the branches
        // above may have swapped them. The texts are Integer.toString output, so parseInt always
        // succeeds.
        String bet1 = number1.getText().toString();
        String bet2 = number2.getText().toString();
        String bet3 = number3.getText().toString();

        int A = Integer.parseInt(bet1);
        int B = Integer.parseInt(bet2);
        int C = Integer.parseInt(bet3);

        if(screen == 1) {
            // The offsets -1, +1, +2 and -2 keep all five values distinct. A small answer gives
            // negative distractors; for example an answer of 1 gives 0, 2, 3 and -1.
            Correct_Answer = (A - B) + C;
            Correct_Answer1 = (A - B) + C - 1;
            Correct_Answer2 = (A - B) + C + 1;
            Correct_Answer3 = (A - B) + C + 2;
            Correct_Answer4 = (A - B) + C - 2;
        }
        if(screen == 2) {
                // Same offsets for layout 2, applied to A + B - C.
                Correct_Answer = (A + B) - C;
                Correct_Answer1 = (A + B) - C - 1;
                Correct_Answer2 = (A + B) - C + 1;
                Correct_Answer3 = (A + B) - C + 2;
                Correct_Answer4 = (A + B) - C - 2;
            }



        //Array of answers
        final String Correct_Total = Integer.toString(Correct_Answer);
        final String Correct_Total1 = Integer.toString(Correct_Answer1);
        final String Correct_Total2 = Integer.toString(Correct_Answer2);
        final String Correct_Total3 = Integer.toString(Correct_Answer3);
        final String Correct_Total4 = Integer.toString(Correct_Answer4);

        // answers[0] is always the correct value. numbers will hold the index shown on each of the
        // five buttons, in button order.
        final String[] answers = {Correct_Total,Correct_Total1,Correct_Total2,Correct_Total3,Correct_Total4};
        final ArrayList<Integer> numbers = new ArrayList<Integer>();

        boolean correct_added = false;
        Random rnd = new Random();
        // Draws indices until five distinct ones are collected, and a draw already in the list is
        // simply retried. Only 0..4 exist, so the finished list is a random ordering of all five
        // and each answer lands on exactly one button.
        while (numbers.size() <= 4) {
            int randomInteger = rnd.nextInt(answers.length);
            if(!numbers.contains(randomInteger)){
                // Only answers[0] can match here, because the five strings are distinct. The
                // correct_added flag therefore just records that index 0 was placed. On digit
                // strings equalsIgnoreCase behaves like equals.
                if(answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
                    if (!correct_added) {
                        correct_added = true;
                        numbers.add(randomInteger);
                    }
                }else{
                    numbers.add(randomInteger);
                }
            }
        }
        // If index 0 was not placed, a random slot is overwritten with 0 so that the correct
        // answer appears on some button.
        if(!correct_added){
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0);
        }
        // Question row and answer area. The round-10 handler hides both before it shows the result
        // panel.
        final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
        final RelativeLayout bottom= (RelativeLayout) findViewById(R.id.bottom);

        // Each button slides in with the shared in animation and uses the second font.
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

        //question 1
        q1.setText(answers[numbers.get(0)]);
        // The label and the test both read answers[numbers.get(0)], so what the player sees is
        // exactly what gets compared with Correct_Total.
        q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Correct branch: add one to the correct counter, lock this button, reveal the
                // answer in qmark and show the white Correct! popup.
                if(Correct_Total.equals(answers[numbers.get(0)])) {
                    //update the score
                    String score_a = score_correct.getText().toString();
                    // Parses the counter's current text, so this keeps working if another handler
                    // has already changed it during this round.
                    int score= Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));
                    q1.setBackgroundResource(R.drawable.box_math_correct);
                    // Disabling the button stops a second tap on it from counting the same correct
                    // answer twice.
                    q1.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    //timer a
                    int timeout = 1200;
                    // After 1200 ms the round either ends or advances. The task runs on the timer
                    // thread, so all of its view work is posted through runOnUiThread.
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {


                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    // Only the exact text "10" ends the quiz; any other round
                                    // relaunches the screen with the next round number.
                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        // B is the wrong-tap total and A the correct-tap total,
                                        // both read from the counters as they stand when the timer
                                        // fires, not when the button was tapped.
                                        final int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        final int A = Integer.parseInt(N);

                                        // The percentage is (A - B) out of ten, cut toward zero by
                                        // the int cast. Example: A = 10 and B = 5 give t = 5, 0.5f
                                        // and Total_Score 50, a pass; B = 6 gives 40, a fail. More
                                        // wrong taps than right ones give a negative value.
                                        int t = A - B;
                                        float correctAnswerFloat = t / 10.0f;

                                        final int Total_Score = (int) (correctAnswerFloat * 100);

                                        // The adapter is opened for writing here and closed after
                                        // the insert, so the database is held only for this end
                                        // step.
                                        mySQLiteAdapter = new SQLiteAdapter( math_q_easy_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        // Values stored with the result. A pass passes
                                        // level_step_a as both of the last two arguments; a fail
                                        // passes level_step_a, then level_step_b.
                                        final String level = "Easy";
                                        final String passed = "Pass";
                                        final String failed = "Fail";
                                        final int pecentage = Total_Score;
                                        final int level_step_a = 10;
                                        final int level_step_b = 0;

                                        // Timestamp for the row: day, short month name, four-digit
                                        // year, then the hour on the 12-hour clock and the
                                        // minutes. The println only sends the raw time to standard
                                        // output.
                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // A pass needs both at least 50 percent and no more than
                                        // ten wrong taps.
                                        if(Total_Score >= 50 && B <= 10) {

                                            // Shows the ad only if it has finished loading;
                                            // otherwise the result panel appears without it.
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

                                                percentagea.setVisibility(View.VISIBLE);
                                                // The percent text keeps its layout colour on a
                                                // pass; only the fail path below turns it red.
                                                percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");

                                                // Records the passing attempt with its date,
                                                // percentage, both counters and the Pass status.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);

                                        }else{
                                            // Fail path: hides the heading, shows the failed
                                            // picture and the wrong-tap count in red, and still
                                            // records the attempt with the Fail status.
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
                                                percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");

                                                // The fail row uses level_step_b as the last
                                                // argument, where the pass row repeats level_step_a.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);

                                            // In this path the ad request comes after the panel
                                            // and the insert, where the pass path shows it first.
                                            displayInterstitial();

                                        }

                                        // Closes the adapter opened above, whichever insert ran.
                                        mySQLiteAdapter.close();

                                    } else {

                                        // Not the last round: start a cheer, then relaunch this
                                        // activity with the updated totals and the next round.
                                        yousosmart.start();
                                        // finish() only marks this instance to close, and the code
                                        // below still runs. getIntent() keeps this activity's
                                        // component, so startActivity opens a fresh copy of the
                                        // same screen with a new question and layout.
                                        Intent i = getIntent();
                                        finish();

                                        String test = score_correct.getText().toString();
                                        String test_Incorrect = score_incorrect.getText().toString();
                                        String test_round = q.getText().toString();
                                        int x = Integer.parseInt(test);
                                        int x_Incorrect = Integer.parseInt(test_Incorrect);
                                        int x_round = Integer.parseInt(test_round);
                                        // putExtra replaces the values stored under the same keys.
                                        // Example: counters 3 and 1 on round 4 send score 3,
                                        // scoreIncorrect 1 and round 5.
                                        i.putExtra("score", x);
                                        i.putExtra("scoreIncorrect",x_Incorrect);
                                        i.putExtra("round",x_round+1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                }else{

                    // Wrong branch: red popup, buzzer, this button locked in the incorrect style,
                    // and one added to the wrong counter. The round does not advance, so the
                    // player can still try the other buttons.
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();
                    // White text is set over the incorrect background, and the button stays
                    // disabled for the rest of the round.
                    q1.setTextColor(Color.parseColor("#FFFFFF"));
                    q1.setBackgroundResource(R.drawable.box_math_incorrect);
                    q1.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    // The wrong count is never reset within the quiz; it travels on through the
                    // extras and decides the pass test at round 10.
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }


                // Runs after either branch: 1300 ms after the tap the popup slides out and is
                // hidden. After a correct tap this fires about 100 ms after the round task, and if
                // that task has finished the activity, cancelling the timer may drop it.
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

        //question 2
        q2.setText(answers[numbers.get(1)]);
        // Same flow as the first button, reading slot 1 of numbers. On a non-final round the cheer
        // started is yousogood.
        q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check to see if it matches with the correct answer
                if(Correct_Total.equals(answers[numbers.get(1)])) {
                    //update the score
                    String score_a = score_correct.getText().toString();
                    int score= Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));
                    q2.setBackgroundResource(R.drawable.box_math_correct);
                    q2.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    //timer a
                    int timeout = 1200;
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {


                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    // The end-of-quiz logic is repeated in each of the five
                                    // handlers, so any change to the scoring or the pass rule must
                                    // be made in all five to keep the buttons consistent.
                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        final int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        final int A = Integer.parseInt(N);

                                        int t = A - B;
                                        // Same arithmetic as before: with 10 correct and 2 wrong,
                                        // t = 8 and the score is 80.
                                        float correctAnswerFloat = t / 10.0f;

                                        final int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter( math_q_easy_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        final String level = "Easy";
                                        final String passed = "Pass";
                                        final String failed = "Fail";
                                        final int pecentage = Total_Score;
                                        final int level_step_a = 10;
                                        final int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Same pass rule: at least 50 percent and at most ten
                                        // wrong taps.
                                        if(Total_Score >= 50 && B <= 10) {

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

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");

                                                // Same pass insert as the first button, with the
                                                // same status and step values.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);

                                        }else{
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
                                                percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");

                                                // Fail insert, identical in its arguments to the
                                                // first button's fail path.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);

                                            displayInterstitial();

                                        }

                                        // Closes the adapter after this button's insert.
                                        mySQLiteAdapter.close();

                                    } else {

                                        // Each button starts its own cheer player when the round
                                        // advances.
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
                                        i.putExtra("scoreIncorrect",x_Incorrect);
                                        // The next round number is the shown one plus one; the
                                        // round-10 check then ends the quiz after the tenth
                                        // correct tap.
                                        i.putExtra("round",x_round+1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                }else{
                    pop_txt.setTextColor(Color.RED);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Wrong!");
                    pop_txt.startAnimation(in);

                    failAnswer.start();
                    // Marks the wrong choice the same way as the other buttons, so only untried
                    // buttons stay tappable.
                    q2.setTextColor(Color.parseColor("#FFFFFF"));
                    q2.setBackgroundResource(R.drawable.box_math_incorrect);
                    q2.setEnabled(false);
                    String inScore_a = score_incorrect.getText().toString();
                    int inScore = Integer.parseInt(inScore_a);
                    score_incorrect.setText(Integer.toString(inScore + 1));
                }


                // Popup hide after 1300 ms, as for the first button.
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

        //question 3
        q3.setText(answers[numbers.get(2)]);
        // Third button, reading slot 2 of numbers, with the same checks and delays as the first
        // two.
        q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Correct_Total.equals(answers[numbers.get(2)])) {
                    //update the score
                    String score_a = score_correct.getText().toString();
                    int score= Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));
                    q3.setBackgroundResource(R.drawable.box_math_correct);
                    q3.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);

                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    //timer a
                    int timeout = 1200;
                    // Same 1200 ms delay before the round ends or advances.
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {


                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        final int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        final int A = Integer.parseInt(N);

                                        int t = A - B;
                                        float correctAnswerFloat = t / 10.0f;

                                        final int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter( math_q_easy_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        final String level = "Easy";
                                        final String passed = "Pass";
                                        final String failed = "Fail";
                                        final int pecentage = Total_Score;
                                        final int level_step_a = 10;
                                        final int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        // Pass test shared with the other buttons.
                                        if(Total_Score >= 50 && B <= 10) {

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

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");

                                                // Pass insert with the Pass status.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);

                                        }else{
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
                                                percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");

                                                // Fail insert with the Fail status and step 0.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);

                                            displayInterstitial();

                                        }

                                        // Releases the write connection opened for this end step.
                                        mySQLiteAdapter.close();

                                    } else {

                                        // This button starts the welldone player when the round
                                        // advances.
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
                                        i.putExtra("scoreIncorrect",x_Incorrect);
                                        i.putExtra("round",x_round+1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);

                }else {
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

                // The popup slides out after 1300 ms.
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

        //question 4
        q4.setText(answers[numbers.get(3)]);
        // Fourth button, reading slot 3. Its pass path uses the end_level_10_math picture instead
        // of the _small picture used by the first three buttons.
        q4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Correct_Total.equals(answers[numbers.get(3)])) {
                    //update the score
                    String score_a = score_correct.getText().toString();
                    int score= Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score + 1));
                    q4.setBackgroundResource(R.drawable.box_math_correct);
                    q4.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    //timer a
                    int timeout = 1200;
                    // The round task again waits 1200 ms.
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {


                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        final int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        final int A = Integer.parseInt(N);

                                        int t = A - B;
                                        float correctAnswerFloat = t / 10.0f;

                                        final int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter( math_q_easy_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        final String level = "Easy";
                                        final String passed = "Pass";
                                        final String failed = "Fail";
                                        final int pecentage = Total_Score;
                                        final int level_step_a = 10;
                                        final int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        if(Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();
                                            correctAnswer.start();

                                                title_txt.setText("Congratulation!");

                                                finished.startAnimation(anim_1);
                                                finished.setVisibility(View.VISIBLE);
                                                // Larger end picture for a pass from this button.
                                                finished.setBackgroundResource(R.drawable.end_level_10_math);

                                                gameEnd.setVisibility(View.VISIBLE);


                                                play_home.setVisibility(View.VISIBLE);
                                                play_home.startAnimation(in);

                                                play_again.setVisibility(View.VISIBLE);
                                                play_again.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");

                                                // Records the pass the same way as the other
                                                // buttons.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);

                                        }else{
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
                                                percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");

                                                // Records the fail the same way as the other
                                                // buttons.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);

                                            displayInterstitial();

                                        }

                                        mySQLiteAdapter.close();

                                    } else {

                                        // Same cheer as the first button when the round advances.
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
                                        i.putExtra("scoreIncorrect",x_Incorrect);
                                        i.putExtra("round",x_round+1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                }else{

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


                // Popup hide after 1300 ms.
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

        //question 5
        q5.setText(answers[numbers.get(4)]);
        // Fifth button, reading slot 4. Like the fourth, it uses the larger end picture on a pass.
        q5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Correct_Total.equals(answers[numbers.get(4)])) {
                    //update the score
                    String score_a = score_correct.getText().toString();
                    int score= Integer.parseInt(score_a);
                    score_correct.setText(Integer.toString(score+1));
                    q5.setBackgroundResource(R.drawable.box_math_correct);
                    q5.setEnabled(false);

                    qmark.startAnimation(obj_in_btm);
                    qmark.setText(Correct_Total);
                    pop_txt.setTextColor(Color.WHITE);
                    pop_txt.setVisibility(View.VISIBLE);
                    pop_txt.setText("Correct!");
                    pop_txt.startAnimation(in);

                    //timer a
                    int timeout = 1200;
                    // Round task after 1200 ms, as for the other buttons.
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {


                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    if (q.getText().toString().equals("10")) {
                                        bottom.setVisibility(View.GONE);
                                        q_m.setVisibility(View.GONE);

                                        String Incorrect_Asnwer = score_incorrect.getText().toString();
                                        final int B = Integer.parseInt(Incorrect_Asnwer);
                                        String N = score_correct.getText().toString();
                                        final int A = Integer.parseInt(N);

                                        int t = A - B;
                                        float correctAnswerFloat = t / 10.0f;

                                        final int Total_Score = (int) (correctAnswerFloat * 100);

                                        mySQLiteAdapter = new SQLiteAdapter( math_q_easy_10.this);
                                        mySQLiteAdapter.openToWrite();

                                        final String level = "Easy";
                                        final String passed = "Pass";
                                        final String failed = "Fail";
                                        final int pecentage = Total_Score;
                                        final int level_step_a = 10;
                                        final int level_step_b = 0;

                                        Calendar c = Calendar.getInstance();
                                        System.out.println("Current time => " + c.getTime());
                                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                        String formattedDate = df.format(c.getTime());


                                        if(Total_Score >= 50 && B <= 10) {

                                            displayInterstitial();
                                            correctAnswer.start();

                                                title_txt.setText("Congratulation!");

                                                finished.startAnimation(anim_1);
                                                finished.setVisibility(View.VISIBLE);
                                                // Same picture as the fourth button's pass path.
                                                finished.setBackgroundResource(R.drawable.end_level_10_math);

                                                gameEnd.setVisibility(View.VISIBLE);


                                                play_home.setVisibility(View.VISIBLE);
                                                play_home.startAnimation(in);

                                                play_again.setVisibility(View.VISIBLE);
                                                play_again.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");

                                                // Pass insert for this button.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);

                                        }else{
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
                                                percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");

                                                // Fail insert for this button.
                                                mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);

                                            displayInterstitial();

                                        }

                                        mySQLiteAdapter.close();

                                    } else {

                                        // welldone is started here, as for the third button.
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
                                        i.putExtra("scoreIncorrect",x_Incorrect);
                                        i.putExtra("round",x_round+1);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }, timeout);
                }else{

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


                // Here the popup hides after 1200 ms, the same delay as the round task, so after a
                // correct tap both tasks come due at about the same moment.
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
        //button for play home
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the easy level list. CLEAR_TOP closes any activities above an existing
                // instance of it in the task, and this screen does not call finish itself.
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        //button for play again
        play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts this screen afresh with both counters at 0 and round 1, then finishes the
                // current instance so the old round is not left behind it.
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_10");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect",0);
                i.putExtra("round",1);
                startActivity(i);
                finish();
            }
        });
    }
    /**
     * Replaces the default back action: super is not called, so back never closes the quiz
     * directly. A new dialog offering home, the level list, the chapter list or staying is built
     * on every press and replaces any earlier one in myDialog.
     */
    @Override
    public void onBackPressed() {
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        // Cancelable, so the back key also dismisses the dialog.
        myDialog.setCancelable(true);

        Button home = (Button) myDialog.findViewById(R.id.home);
        Button level = (Button) myDialog.findViewById(R.id.level);
        Button chapter = (Button) myDialog.findViewById(R.id.chapter);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of these three buttons opens its target screen with CLEAR_TOP and NEW_TASK
                // and leaves the dialog up; onDestroy dismisses it if this activity is destroyed.
                Intent i = new Intent();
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
                // Goes to the general level list rather than the easy one that chapter opens.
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
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        Button button=(Button)myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exit only dismisses the dialog, and the current round carries on.
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }
    /**
     * Creates the full-screen ad and starts loading it. The listener's onAdLoaded does nothing, so
     * readiness is checked only through isLoaded() in displayInterstitial.
     */
    public void loadInterstitial(){
        interstitial=new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest=new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

            }
        });
    }
    /**
     * Shows the ad only once loading has finished. If it has not, the call does nothing and
     * requests no new ad.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Pauses the banner before the activity's own pause handling.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner after super.onResume, the reverse of the order in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
    /**
     * Tears down in order: the banner, every sound player through Sounds.releaseWhenDone, the
     * player list, the timer, then the back dialog if one was made. Cancelling the timer discards
     * any pending round or popup task, so none of them runs against this destroyed screen.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        for (MediaPlayer p : players) {
            Sounds.releaseWhenDone(p);
        }
        // Clearing the list drops the references once every player has been handed off.
        players.clear();
        timer.cancel();
        // myDialog exists only if back was pressed at least once, hence the null check.
        if (myDialog != null) myDialog.dismiss();
        super.onDestroy();
    }

}
