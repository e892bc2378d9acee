/*
 * Runs one question of a ten-round "which number comes next?" game, where every round is a new
 * instance of this activity that reads the two counts and the round number from its launch extras.
 * onCreate draws a number from 0 to 19, builds five distinct options around its successor,
 * shuffles them onto the buttons and binds one click handler to each. Between clicks the running
 * counts live only as text in score_correct, score_incorrect and q, and the handlers parse them
 * back from there. A correct click waits 1200 ms and then either relaunches this class with
 * updated extras or, on round 10, scores the game, stores one row through SQLiteAdapter and shows
 * the pass or fail panel. The one Timer, the sound players, the banner ad and the back-key dialog
 * are all released in onDestroy.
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
 * Level 2 of the easy track: "which number comes next?". It shows a number from 0 to 19 and a
 * question mark, and five buttons, one of which holds the next number. As in math_q_easy_6, each
 * question is a new instance of this activity, started with the two counts and the round in its
 * extras, and round 10 ends the game.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_easy_2 extends Activity {

    /**
     * Shared slide-in and slide-out animations, started on the buttons, the popup text and the
     * end-panel icons alike.
     */
    private Animation in, out;
    private TextView scoreText1, scoreText2;
    /**
     * These hold the running counts as text, and every handler parses them back with
     * Integer.parseInt, so they must only ever hold decimal integers.
     */
    private TextView score_correct, score_incorrect;
    /**
     * q shows the round number, and the timer callback compares its text with "10" to decide
     * whether the game is over.
     */
    private TextView title_txt, level_txt, l_q, q_t, q;
    private TextView number1 = null;

    /**
     * Created and opened only when round 10 ends, and closed right after its single insert.
     */
    private SQLiteAdapter mySQLiteAdapter;

    /**
     * Replaced by a new Dialog on each back press; onDestroy dismisses the one it last holds.
     */
    Dialog myDialog;
    private Button q1 = null;
    private Button q2 = null;
    private Button q3 = null;
    private Button q4 = null;
    private Button q5 = null;

    private InterstitialAd interstitial;
    private AdView adView;
    /**
     * Kept so that onDestroy can pass each player to Sounds.releaseWhenDone, which lets a sound
     * still playing finish before it is released.
     */
    private MediaPlayer[] players;
    /**
     * One Timer per instance runs both delayed tasks on its own background thread; cancelling it
     * in onDestroy discards any task still pending.
     */
    private final Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // window features requested after the content is set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.math_q_easy_2);

        /*START FONT TYPE*/
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/CHILLER.TTF");
        Typeface typeFace1= Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
        /*END FONT TYPE*/

        /*sound*/
        final MediaPlayer correctAnswer = MediaPlayer.create(math_q_easy_2.this, R.raw.win_sound);
        final MediaPlayer failAnswer = MediaPlayer.create(math_q_easy_2.this, R.raw.fail_buzzer);
        final MediaPlayer ohmygod = MediaPlayer.create(math_q_easy_2.this, R.raw.ohmygod);
        final MediaPlayer welldone = MediaPlayer.create(math_q_easy_2.this, R.raw.yousogood);
        // Each round is a new instance, so each round creates its own four players and releases
        // them when it is destroyed.
        players = new MediaPlayer[]{correctAnswer, failAnswer, ohmygod, welldone};

        /**START QMARK**/
        final TextView qmark = (TextView) findViewById(R.id.qmark);
        qmark.setText("?");
        /**END QMARK**/

        /*LOAD ADS*/
        adView = (AdView) this.findViewById(R.id.adView);
        // The banner is requested again in every round, since every round creates this screen
        // anew.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*LOAD AD FULLSCREEN*/
        loadInterstitial();
        /*START ANIMATION*/
        in = AnimationUtils.makeInAnimation(this, true);
        out = AnimationUtils.makeOutAnimation(this, true);
        final Animation obj_in_btm = AnimationUtils.loadAnimation(this, R.anim.grow_from_bottom);
        final Animation anim_1 = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // "score" and "scoreIncorrect" seed the two counters, and "round" is the question number,
        // which ends the game at 10.
        int score = getIntent().getExtras().getInt("score");
        // Bundle.getInt returns 0 for a key the extras do not hold.
        int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
        int round = getIntent().getExtras().getInt("round");

        //START SCORE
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

            l_q = (TextView) findViewById(R.id.l_q);
            l_q.setTypeface(typeFace);

            q = (TextView) findViewById(R.id.q);
            q.setTypeface(typeFace);
            // This text is what the end-of-round check and the relaunch both read back, so it
            // carries the round from one instance to the next.
            q.setText(Integer.toString(round));

            q_t = (TextView)findViewById(R.id.q_t);
            q_t.setTypeface(typeFace);

            title_txt = (TextView)findViewById(R.id.title_txt);
            title_txt.setTypeface(typeFace1);

            level_txt = (TextView)findViewById(R.id.level_txt);
            level_txt.setTypeface(typeFace1);

            final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
            pop_txt.setTypeface(typeFace);

            final RelativeLayout gameEnd = (RelativeLayout)findViewById(R.id.game_ended);
            // The whole result panel and its icons start hidden and are shown only by the round-10
            // branch.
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
        //end score

        //randomly generates the number whose next number is asked
        Random randomGenerator1 = new Random();
        // nextInt(20) yields 0 to 19, so the answers run from 1 to 20 and the displayed options
        // from -1 to 22.
        int randomInt1 = randomGenerator1.nextInt(20);

        //START  RANDOM NUMBER
        number1 = (TextView) findViewById(R.id.number1);
        // number1 shows the drawn number, and qmark beside it is replaced by Correct_Total after a
        // right answer.
        number1.setText(Integer.toString(randomInt1));
        //END RANDOM NUMBER

        // The four distractors sit at -1, +1, +2 and -2 from the next number, as in
        // math_q_easy_6, so all five options are distinct. The click handler compares each
        // button's option against Correct_Total.
        final String Correct_Total = Integer.toString(randomInt1 + 1);

        /**START RANDOM DISPLAY OPTIONS**/
        final String[] answers = {Correct_Total, Integer.toString(randomInt1),
                Integer.toString(randomInt1 + 2), Integer.toString(randomInt1 + 3),
                Integer.toString(randomInt1 - 1)};

        // Draws indices 0 to 4 until all five are held, so numbers ends as a random ordering of
        // 0..4 and each button shows a different option.
        final ArrayList<Integer> numbers = new ArrayList<Integer>();
        Random rnd = new Random();
        while (numbers.size() <= 4) {
            // For example, once numbers holds 3, 0 and 4, further draws of 3, 0 or 4 are thrown
            // away until a 1 or a 2 comes up; the loop stops once the list holds five entries.
            int randomInteger = rnd.nextInt(answers.length);
            if (!numbers.contains(randomInteger)) {
                numbers.add(randomInteger);
            }
        }
        /**END RANDOM DISPLAY OPTIONS**/
        final RelativeLayout q_m = (RelativeLayout)findViewById(R.id.q_m);
        // q_m and bottom are hidden when the game ends, so the result panel takes the place of the
        // question.
        final RelativeLayout bottom =(RelativeLayout)findViewById(R.id.bottom);

        q1 = (Button) findViewById(R.id.q1);
        q2 = (Button) findViewById(R.id.q2);
        q3 = (Button) findViewById(R.id.q3);
        q4 = (Button) findViewById(R.id.q4);
        q5 = (Button) findViewById(R.id.q5);

        // Button k shows the option at position k of the shuffled order. One handler serves all
        // five buttons; it is bound to its button and to the option that button shows.
        Button[] buttons = {q1, q2, q3, q4, q5};
        for (int k = 0; k < buttons.length; k++) {
            // Fresh final locals in each pass of the loop let every anonymous listener capture its
            // own button and option.
            final Button qk = buttons[k];
            final String option = answers[numbers.get(k)];
            qk.startAnimation(in);
            qk.setTypeface(typeFace1);
            qk.setText(option);
            qk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Options are compared as strings; for a drawn 7 the options are "8", "7",
                    // "9", "10" and "6", so only the button showing "8" takes this branch.
                    if (Correct_Total.equals(option)) {

                        String score_a = score_correct.getText().toString();
                        int score = Integer.parseInt(score_a);
                        // The new total is written back to the view, which is where the relaunch
                        // and the final score read it from.
                        score_correct.setText(Integer.toString(score + 1));

                        qk.setBackgroundResource(R.drawable.box_math_correct);

                        // Disabling the clicked button keeps that same button from being counted
                        // or scheduling the next round a second time.
                        qk.setEnabled(false);
                        qmark.startAnimation(obj_in_btm);
                        qmark.setText(Correct_Total);
                        pop_txt.setTextColor(Color.WHITE);
                        pop_txt.setVisibility(View.VISIBLE);
                        pop_txt.setText("Correct!");
                        pop_txt.startAnimation(in);

                        // The delay lets the Correct popup and the question-mark animation play
                        // before the next round or the result appears.
                        int timeout = 1200;
                        timer.schedule(new TimerTask() {

                            @Override

                            public void run() {
                                // The timer task runs on the timer's thread, so all view changes
                                // are posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Round 10 ends the game and any other round starts the
                                        // next question.
                                        if (q.getText().toString().equals("10")) {
                                            bottom.setVisibility(View.GONE);
                                            q_m.setVisibility(View.GONE);

                                            String Incorrect_Asnwer = score_incorrect.getText().toString();
                                            int B = Integer.parseInt(Incorrect_Asnwer);

                                            String N = score_correct.getText().toString();
                                            int A = Integer.parseInt(N);

                                            //percentage over the 10 rounds, wrong answers subtracted
                                            int t = A - B;
                                            float correctAnswerFloat = t / 10.0F;

                                            // The cast drops any fraction, truncating toward zero.
                                            int Total_Score = (int) (correctAnswerFloat * 100);

                                            mySQLiteAdapter = new SQLiteAdapter(math_q_easy_2.this);
                                            mySQLiteAdapter.openToWrite();

                                            //START DATE and TIME
                                            Calendar c = Calendar.getInstance();
                                            System.out.println("Current time => " + c.getTime());
                                            // The pattern gives day, short month name, four-digit
                                            // year and a 12-hour clock time, in the default
                                            // locale.
                                            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                                            String formattedDate = df.format(c.getTime());
                                            //END DATE and TIME

                                            String level = "Easy";
                                            int pecentage = Total_Score;
                                            // These two values go as the last two arguments of
                                            // insert_MATH: 2 and 2 on a pass, 2 and 0 on a fail.
                                            int level_step_a = 2;
                                            int level_step_b = 0;

                                            if ((Total_Score >= 50) && (B <= 10)) {  //pass: score is at least 50% and at most 10 wrong answers

                                                // The full-screen ad was requested in this last
                                                // round's own onCreate, so it shows only if that
                                                // request has finished loading by now.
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

                                                // play_now is made visible only here, so the way on
                                                // to math_q_easy_3 opens only after a pass.
                                                play_now.setVisibility(View.VISIBLE);
                                                play_now.startAnimation(in);

                                                percentagea.setVisibility(View.VISIBLE);
                                                percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");

                                                //    start inserting
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, "Pass", level_step_a, level_step_a);
                                            } else {// fail
                                                ohmygod.start();

                                                title_txt.setVisibility(View.GONE);

                                                finished.setVisibility(View.VISIBLE);
                                                // On a fail the finished button keeps its place but
                                                // shows the failed_step image instead.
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

                                                //start inserting
                                                mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, "Fail", level_step_a, level_step_b);

                                                //display admob
                                                displayInterstitial();
                                            }

                                            // Reached after either branch has done its insert, so
                                            // the database is closed exactly once per finished
                                            // game.
                                            mySQLiteAdapter.close();
                                        } else {
                                            // This sound keeps playing while the old instance is
                                            // destroyed, because releaseWhenDone waits for it to
                                            // finish.
                                            welldone.start();

                                            // The next round relaunches this same class with the
                                            // updated totals in the three extras.
                                            Intent i = getIntent();
                                            // Reusing the launch intent keeps its target and any
                                            // other extras; finish() here means the back key
                                            // cannot return to an earlier round. The views stay
                                            // readable below, since finish does not destroy them
                                            // at once.
                                            finish();

                                            // These texts already include the increment from this
                                            // click.
                                            String test = score_correct.getText().toString();
                                            String test_Incorrect = score_incorrect.getText().toString();
                                            String test_round = q.getText().toString();

                                            int x = Integer.parseInt(test);
                                            int x_Incorrect = Integer.parseInt(test_Incorrect);
                                            int x_round = Integer.parseInt(test_round);

                                            i.putExtra("score", x);
                                            i.putExtra("scoreIncorrect", x_Incorrect);
                                            // For example, finishing round 9 starts the next
                                            // instance with round 10, which is the last one.
                                            i.putExtra("round", x_round + 1);

                                            startActivity(i);
                                        }
                                    }
                                });
                            }
                        }, timeout);

                    } else {
                        // Wrong branch: only the incorrect count changes, and the question stays
                        // open for another try.
                        pop_txt.setTextColor(Color.RED);
                        pop_txt.setVisibility(View.VISIBLE);
                        pop_txt.setText("Wrong!");
                        pop_txt.startAnimation(in);

                        failAnswer.start();

                        qk.setTextColor(Color.parseColor("#FFFFFF"));
                        // White text is set so the option stays readable on the incorrect
                        // background.
                        qk.setBackgroundResource(R.drawable.box_math_incorrect);
                        // Disabling the wrong option means it can be counted once at most.
                        qk.setEnabled(false);

                        String inScore_a = score_incorrect.getText().toString();
                        int inScore = Integer.parseInt(inScore_a);
                        // With four wrong options, each disabled after use, one round can add at
                        // most four to this count.
                        score_incorrect.setText(Integer.toString(inScore + 1));
                    }
                    // This runs after both right and wrong clicks to hide the popup.
                    int timeout = 1300;
                    // At 1300 ms this fires just after the 1200 ms round task, so on a correct
                    // click the popup stays up until the next round or the result has begun.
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
                }//end onClick
            });
        }

        /**BUTTON HOME**/
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
                // With FLAG_ACTIVITY_CLEAR_TOP, if the easy picker is already in the task,
                // everything above it, this game included, is finished.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        play_again.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Restarts this level with both counters at 0 and the round at 1.
                Intent i = new Intent();
                // The new instance gets its own random question and fresh players, and finish()
                // drops the ended game from the back stack.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_2");
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);

                startActivity(i);
                finish();
            }
        });


        play_now.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Opens math_q_easy_3, which reads no extras. This button is only made visible on
                // the pass branch.
                Intent i = new Intent();
                // No counts are passed; finish() removes this game from the back stack.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_3");

                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the game directly, since super.onBackPressed is not called; it opens
        // this popup with four choices instead.
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x1E));
        // Being cancelable, the popup also closes on the back key, leaving the game as it was.
        myDialog.setCancelable(true);

        Button home = (Button) myDialog.findViewById(R.id.home);
        Button level = (Button) myDialog.findViewById(R.id.level);
        Button chapter = (Button) myDialog.findViewById(R.id.chapter);

        home.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent i = new Intent();
                // Home, track choice and the easy picker each use CLEAR_TOP, so any of them
                // already in the task is brought forward and the screens above it, this game
                // included, are finished.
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

        Button exit = (Button) myDialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Exit only closes the popup and lets the current round go on.
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Creates a new InterstitialAd and starts loading it. Showing it is left to
     * displayInterstitial.
     */
    public void loadInterstitial() {
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading finishes in the background; until then isLoaded returns false.
        interstitial.loadAd(adRequest);
    }

    /**
     * Shows the interstitial only if loading has finished.
     */
    public void displayInterstitial() {

        // If the ad has not loaded yet, nothing is shown and the result panel stays on screen
        // alone.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }


    }

    @Override
    public void onPause() {
        // Pausing and resuming the banner follow the activity's lifecycle so that it does no work
        // while the screen is hidden.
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
        adView.destroy();
        // Cancelling before the players are released stops any pending task from starting a sound
        // or a relaunch on a destroyed screen.
        timer.cancel();
        if (players != null) {
            for (MediaPlayer mp : players) {
                Sounds.releaseWhenDone(mp);
            }
        }
        // Dismissing the dialog here keeps it from outliving the activity that owns its window.
        if (myDialog != null) myDialog.dismiss();
        super.onDestroy();
    }
}
