/*
 * Runs one question of a ten-position number-word quiz. It shows a picture chosen by position and
 * offers five word buttons, exactly one of which holds a word matching the expected answer when
 * case is ignored, and each answer raises one of two score counters by one. The question index,
 * the round's start index, the running counts and the expected word all arrive as Intent extras.
 * The next-question button relaunches this same activity with the next index and with counts
 * parsed back out of the score TextViews. When the question just before the start index is
 * answered, the activity computes a percentage from the correct count, writes one row through
 * SQLiteAdapter, shows pass or fail, and offers home, replay and, on a pass, a next-level button.
 * A banner ad, an interstitial ad, a delayed voice prompt and six MediaPlayers are tied to the
 * lifecycle callbacks at the bottom.
 */
package kids.math.mathforkids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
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
 * The suppression covers the SimpleDateFormat objects built in the end-of-round code with a
 * pattern but no Locale. With no Locale given, the MMM month abbreviation in the saved date string
 * follows the device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_normal_3 extends Activity {

    /**
     * Database helper for the end-of-round result. A fresh instance is created, opened for
     * writing, used for exactly one insert_MATH call and closed inside whichever answer handler
     * ends the round. Outside that block the field is either null or holds an adapter that is
     * already closed.
     */
    private SQLiteAdapter mySQLiteAdapter;
    /**
     * Shows the number of correct answers, and its text is the only place the updated count is
     * kept. The end-of-round code and the next-question button both read it back with
     * Integer.parseInt, so it must always hold a plain integer string and nothing else.
     */
    private TextView TxtScore = null;
    /**
     * Same role as TxtScore, for wrong answers. It is seeded from the scoreIncorrect extra, raised
     * by one on a wrong click, and parsed back when the round ends or when the next question is
     * launched.
     */
    private TextView TxtScore_inCorrect = null;
    /**
     * The five answer buttons, labelled left to right from numbers.get(0) to numbers.get(4). Every
     * answer handler disables all five at once, so each question accepts one answer and only one
     * of the two counters changes per question.
     */
    private Button q1 = null;
    private Button q2 = null;
    private Button q3 = null;
    private Button q4 = null;
    private Button q5 = null;
    /**
     * Next-question button. It starts disabled, and only an answer handler enables it, and only
     * when the question just answered is not the last of the round. At the end of a round it is
     * hidden instead.
     */
    private Button math_q = null;
    /**
     * Score board view, kept hidden until a round ends. Its background then shows either the pass
     * image or the fail image, chosen by the percentage.
     */
    private Button score_board = null;
    /**
     * Back-press popup. A new Dialog is built on every back press, and onDestroy dismisses the
     * latest one if any was made, so a showing popup does not outlive the activity window.
     */
    Dialog myDialog;
    /**
     * Every MediaPlayer created in onCreate. The click handlers use the local final references to
     * the same objects; this array exists so that onDestroy can release all of them in one loop.
     */
    private MediaPlayer[] players;
    /**
     * Timer used only for the delayed voice prompt. Its background thread lives until onDestroy
     * cancels it, and a Timer that has been cancelled cannot schedule any further task.
     */
    private final Timer timer = new Timer();
    /**
     * Banner ad taken from the layout. onPause, onResume and onDestroy forward to it, so it
     * follows the activity lifecycle.
     */
    private AdView adView;
    /**
     * Full-screen ad. loadInterstitial creates it and starts loading it from onCreate, and
     * displayInterstitial shows it once a round ends, but only if the load has completed by then.
     */
    private InterstitialAd interstitial;
    /**
     * Builds the whole question screen in one pass: window flags, fonts, sounds, ads, the delayed
     * prompt, the choice of five answer words and every click listener. Per-question data such as
     * the position, start position, expected word and incoming counts are final locals captured by
     * the anonymous listeners, so they stay fixed for the life of this screen. Only the text of
     * the score views carries updated counts out of a click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hide the window title.
        super.onCreate(savedInstanceState);
        // A window accepts feature requests only before content is added to it, so the title must
        // be removed before setContentView is called below; in the other order the request fails
        // at run time.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// this code is for forbidden to turn off the screen
        // Every view id looked up in this method comes from this layout. If an id is missing from
        // it, findViewById returns null and the next call on that view throws.
        setContentView(R.layout.math_q);

        //this code is for add custom style font
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
        // Two fonts are loaded from the app's assets. typeFace styles the score labels and counts;
        // typeFace1 is used only for the final percentage message. If an asset file is missing,
        // createFromAsset fails while the screen is opening.
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
        //set up animations
        final Animation end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
        // makeInAnimation with true slides a view in from the left. The same object is reused for
        // the next-question, home, replay and next-level buttons whenever one of them appears.
        final Animation in= AnimationUtils.makeInAnimation(this, true);
        //Set up sound here
        final MediaPlayer correctAnswer= MediaPlayer.create(this, R.raw.win_sound);
        // failAnswer is the buzzer started by every wrong-answer branch. correctAnswer, created
        // just above, plays only when a finished round passes, not on a single correct click.
        final MediaPlayer failAnswer= MediaPlayer.create(this, R.raw.fail_buzzer);
        // yes, welldone and yousogood are three separate players created from the same raw sound.
        // The correct branch of q1 starts yes, q2 and q4 start welldone, and q3 and q5 start
        // yousogood.
        final MediaPlayer yes= MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer welldone= MediaPlayer.create(this, R.raw.yousogood);
        final MediaPlayer yousogood= MediaPlayer.create(this, R.raw.yousogood);
        // Voice prompt, started once by the timer task shortly after the screen opens.
        final MediaPlayer whatnumber= MediaPlayer.create(this, R.raw.whatnumberisit);
        // Collecting all six players here is what lets onDestroy release them. A player created
        // above but not listed in this array would be skipped by that release loop.
        players = new MediaPlayer[] {correctAnswer, failAnswer, yes, welldone, yousogood, whatnumber};
        // The Intent that opened this question. Its extras supply the position, the round's start
        // position, the current position and both counts.
        final Intent i = getIntent();
        //Set up Ads here

        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is sent as soon as the screen is built, whatever the state of the
        // quiz.
        adView.loadAd(adRequest);
        // Called early so the interstitial has the whole time spent on the question to load. The
        // end-of-round code shows it only if loading has finished.
        loadInterstitial();

        // Expected answer word for the picture. The extras must be present, and this string must
        // be non-null and non-empty: it becomes entry 3 of answers, and every chosen entry is
        // later capitalised through charAt(0).
        final String imageName=getIntent().getExtras().getString("image_name");
        math_q= (Button)findViewById(R.id.math_q);
        math_q.setEnabled(false);//to forbid click on next Q until the question is answered.
        // As a result, the voice prompt starts 700 ms after onCreate reaches this point, not at
        // once.
        int timeout = 700; // in milisecond
        // A TimerTask runs on the Timer's own background thread, so the prompt is handed to the
        // main thread through runOnUiThread instead of being started from the timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // If the activity is destroyed within the 700 ms, timer.cancel() in
                        // onDestroy discards this scheduled task, and the prompt never plays.
                        whatnumber.start();
                    }
                });
            }
        }, timeout);
        // possible answers; index 3 is always the correct one
        final String[] answers = { "one", "two", "three",imageName,"four",
                "five", "six", "seven", "eight", "nine","ten","eleven","twelve",
                "thirteen", "fourteen", "fifteen","sixteen","seventeen",
                "eighteen","nineteen","twenty","thirty","forty","fifty","sixty","seventy","eighty","ninety","hundred" };

        // Index into ImageAdapter_Math_24_normal_3.mThumbIds of the picture for this question. The
        // next-question handler treats 9 as the last index and wraps to 0 after it, so a round
        // walks ten positions in a circle.
        final int position = i.getExtras().getInt("id");
        // Position the round started from. It is passed on unchanged to every following question
        // and decides which question is the last one.
        final int firstTimeID_1=i.getExtras().getInt("rememberID_frist");
        // Position of the current question, as sent by the previous screen. The round ends on the
        // question just before the start, tested as firstTimeID_1 == firstTimeID_2 + 1. For
        // example, start 7 visits 7, 8, 9, 0 and on up to 6, and ends at 6 because 7 == 6 + 1. A
        // start of 0 never meets that test and is handled by a separate check in each handler.
        final int firstTimeID_2=i.getExtras().getInt("rememberID_second");
        // Only the adapter's mThumbIds array is used: here for this question's picture, and in the
        // next-question handler to get the resource name of the next picture.
        final ImageAdapter_Math_24_normal_3 imageAdapter= new ImageAdapter_Math_24_normal_3(this);
        //show the question image
        ImageView imageView =(ImageView) findViewById(R.id.fruit_gridview_question);
        // The time_up animation plays on the question picture every time a question screen opens.
        imageView.startAnimation(end_time);
        // position must be a valid index of mThumbIds; otherwise this line throws before any
        // button is set up.
        imageView.setImageResource(imageAdapter.mThumbIds[position]);
        // There will be 5 Buttons for layout display LEFT to RIGHT
        ArrayList<Integer> numbers= new ArrayList<Integer>();
        boolean correct_added=false;//whether the correct answer is already among the choices
        // One Random drives both the draw of five answer indices and, when needed, the choice of
        // slot that receives the correct answer afterwards.
        Random rnd = new Random();
        // Loops until five distinct indices of answers are collected, one per button. Only index 3
        // and at most one other entry can match imageName, and the other 27 or more entries all
        // differ from one another, so enough wrong words always exist and the loop ends.
        while (numbers.size() <= 4) {
            // Any index from 0 to 28 may come up, including 3, the slot that holds imageName
            // itself.
            int randomInteger = rnd.nextInt(answers.length);
            // An index already drawn is skipped, so no index appears twice among the five buttons.
            if (!numbers.contains(randomInteger)) {

                // Every entry equal to imageName when case is ignored counts as the correct word;
                // if imageName is "four", both index 3 and index 4 qualify. Only the first such
                // draw is kept, so two buttons never both show the correct word. A later matching
                // draw is dropped, and the loop simply draws again.
                if(answers[randomInteger].equalsIgnoreCase(imageName)){
                    if (!correct_added) {
                        // check if the correct answer has been added yet
                        correct_added = true; // say it has been added
                        // add the correct answer
                        numbers.add(randomInteger);
                    }
                }
                else {
                    // Any other word is a wrong choice and is kept as soon as it is new.
                    numbers.add(randomInteger);
                }
            }
        }
        // hardcode correct answer into random location there are 5 buttons.
        if (!correct_added) {
            // If none of the five draws hit the correct word, one random slot from 0 to 4 is
            // overwritten with index 3. Index 3 cannot already be in the list at this point,
            // because drawing it would have set correct_added. Example: with an imageName that
            // matches none of those words, numbers [7, 12, 0, 20, 25] and slot 2 become [7, 12, 3,
            // 20, 25].
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 3);
        }

        // keep track of the answer
        final int score = getIntent().getExtras().getInt("score");
        // Counts carried in from earlier questions of the round; a missing extra reads as 0. The
        // handlers always display these values plus one, never the current text plus one.
        final int scoreIncorrect= getIntent().getExtras().getInt("scoreIncorrect");
        TextView scoreTxt = (TextView) findViewById(R.id.scoreText);
        scoreTxt.setTypeface(typeFace);
        TextView scoreTxt1 = (TextView) findViewById(R.id.scoreText1);
        scoreTxt1.setTypeface(typeFace);
        TxtScore = (TextView) findViewById(R.id.score_correct);
        TxtScore.setTypeface(typeFace);
        // Counts are shown as bare integers because later code parses this text back into numbers.
        TxtScore.setText(Integer.toString(score));
        TxtScore_inCorrect = (TextView) findViewById(R.id.score_incorrect);
        TxtScore_inCorrect.setTypeface(typeFace);
        TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect));
        score_board = (Button) findViewById(R.id.sore_baord);
        // The score board, the percentage text and the three end-of-round image buttons stay
        // hidden until an answer handler finishes the round.
        score_board.setVisibility(View.GONE);
        final TextView percentagea= (TextView)findViewById(R.id.percent);
        percentagea.setVisibility(View.GONE);
        //hide the end-of-quiz buttons here
        final ImageView play_home = (ImageView) findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);
        final ImageView play_again = (ImageView) findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);
        final ImageView play_now = (ImageView) findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);

        // The fields are assigned here because the next lines set the button labels, and every
        // listener disables all five buttons through these fields.
        q1 = (Button) findViewById(R.id.q1);
        q2 = (Button) findViewById(R.id.q2);
        q3 = (Button) findViewById(R.id.q3);
        q4 = (Button) findViewById(R.id.q4);
        q5 = (Button) findViewById(R.id.q5);

        // the first button display the first element
        String btn1=answers[numbers.get(0)];
        // Only the first letter is capitalised for display, so "seven" becomes "Seven". The
        // handler compares imageName with the entry in answers, never with the button text.
        btn1= Character.toUpperCase(btn1.charAt(0)) + btn1.substring(1);
        q1.setText(btn1);
        // All five answer listeners have the same structure. Each checks its own slot against
        // imageName, marks its button right or wrong, sets one counter and disables all five
        // buttons. It then either unlocks the next-question button or runs the end-of-round block.
        q1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Validate answer here
                if (imageName.equals(answers[numbers.get(0)])) {//the correct answer is in this button
                    // Correct branch: a voice sound, the right-answer background, and a correct
                    // count of score + 1.
                    yes.start(); //play the correct sound here
                    q1.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // score is the value from the extras, so the shown count becomes exactly one
                    // more than it was when the question opened; for example, 3 becomes 4.
                    TxtScore.setText(Integer.toString(score+1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);//disable other buttons to forbid click on the other button.
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // A question is not the last while the start position differs from the current
                    // position plus one. Start 4 and current 6 compare 4 with 7, so the next
                    // button unlocks. Start 4 and current 3 compare 4 with 4, so control falls
                    // into the score-board branch.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);
                        // Next-question background used after a correct answer; the wrong branches
                        // use next_q_number_btn_fail instead.
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }
                    else//show score board after finish question
                    {
                        // End-of-round block. The same code appears twice in each of the ten
                        // answer branches, once for the last-question test and once for the
                        // start-at-0 test, twenty times in all. Any change to scoring, saving or
                        // the end screen has to be made in each of them.
                        score_board.setEnabled(true);
                        // The next button is hidden rather than left disabled, so no further
                        // question can be launched from a finished round.
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        // The counts are read back from the views, not from the extras, so the +1
                        // just applied by this click is included.
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        // Percentage out of ten questions. The float division keeps the fraction:
                        // 5 correct gives 0.5, and times 100 that is 50, a pass; 10 correct gives
                        // 100. The wrong count B is saved but takes no part in the percentage.
                        float C = (float)A/10;
                        // The cast truncates toward zero instead of rounding.
                        int Total_Score = (int)(100 * C);

                        // A new adapter for this save. openToWrite has to come before insert_MATH,
                        // and close() follows both the pass branch and the fail branch.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        // level_step_a and level_step_b are the last two insert_MATH arguments: a
                        // pass sends 3 and 3, and a fail sends 3 and 0.
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        // Prints the raw time to standard output only; the row stores
                        // formattedDate.
                        System.out.println("Current time => " + c.getTime());
                        // The pattern gives the day, the abbreviated month, a four-digit year, an
                        // hour from 01 to 12 and the minutes.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // 50 is the pass mark, and it is inclusive: 5 of 10 correct passes, while
                        // 4 of 10 gives 40 and fails.
                        if (Total_Score >= 50) {
                            // The interstitial is tried on both outcomes. When it has not loaded
                            // yet, displayInterstitial does nothing and the rest of the block
                            // still runs.
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // One row per finished round: the level "Normal", the correct count,
                            // the wrong count, the date text, the percentage, the outcome and the
                            // two step values.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            // The next-level button appears and gets its listener only on a pass;
                            // on a fail it stays hidden, as set in onCreate.
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent i = new Intent();
                                    // The next level is started by class name, with both counts
                                    // reset to 0 and round set to 1. setClassName takes plain
                                    // strings, so renaming that class is not caught at compile
                                    // time and would only fail when this button is tapped.
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    // finish() takes this finished question off the back stack, so
                                    // pressing back on the next level does not return here.
                                    finish();

                                }
                            });
                        } else {
                            // Fail path: the percentage is shown in red and there is no next-level
                            // button; home and replay are still offered below.
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Closed after either outcome and after the single insert, which pairs it
                        // with the openToWrite call above.
                        mySQLiteAdapter.close();
                        // Home and replay appear after either outcome, each sliding in with the
                        // shared animation.
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        // The answer buttons are removed from the layout, so the finished round
                        // cannot be answered again.
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 case. A round that began at position 0 ends on question 9,
                        // where the first test compares 0 with 10 and misses; this check catches
                        // that pair and repeats the end-of-round work. The two tests cannot both
                        // hold for one question, because 0 is never 9 + 1, so one click saves at
                        // most one row.
                        score_board.setEnabled(true);
                        // For this case, the first test's branch has just enabled and animated
                        // math_q; hiding it here overrides that.
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example for this case: 4 correct answers carried in and this correct
                        // click give A = 5 and 50, a pass.
                        int Total_Score = (int)(100 * C);

                        // Same save sequence as in the block above: open, insert once, and close
                        // after either outcome.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Same inclusive pass mark; a round from 0 to 9 with 10 correct reaches
                        // 100 here.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // The pass row stores "Pass" and sends 3 for both step arguments,
                            // exactly as in the last-question branch.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Same next-level launch with fresh counters. This class only
                                    // sends the "round" extra; it never reads one.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            // The message is the truncated percentage followed by the fail text,
                            // for example 40 for 4 correct.
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        // As in the other end blocks, the five buttons are removed, so the round
                        // cannot be answered after it has been saved.
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //end show score board
                }

                else {
                    // Wrong branch: the buzzer, the wrong-answer background and a wrong count of
                    // scoreIncorrect + 1. The correct count keeps its incoming value.
                    failAnswer.start();
                    q1.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    // As in the correct branch, this is based on the extra and not on the current
                    // text, so an incoming 2 shows 3.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // Same last-question test as in the correct branch; only the next button's
                    // background differs.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);

                        // Fail variant of the next-question background, used after a wrong answer.
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);

                    }
                    else//show score board after finish question
                    {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        // After a wrong last answer, A still holds the correct answers from
                        // earlier questions, so the round can still pass; for example, 6 earlier
                        // correct answers give 60.
                        String Correct_Asnwer = TxtScore.getText().toString();
                        // B is read after this click's +1, so it already includes the final
                        // mistake.
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example: 4 correct carried in and a wrong final click give A = 4 and 40,
                        // so this round takes the fail branch below.
                        int Total_Score = (int)(100 * C);

                        // A new adapter again; the field now holds this instance, not one from an
                        // earlier screen.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            // The win sound plays when the round passes, even though this last
                            // click was wrong.
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Saved with the pass outcome even though the final answer was wrong;
                            // the outcome depends only on the percentage.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next level, reached through the same explicit class-name
                                    // Intent as in every other pass path.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row: the outcome "Fail", with 0 as the last step argument.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Closing here pairs with openToWrite above, on both the pass and the fail
                        // path.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 case after a wrong last answer: the same condition and the
                        // same work as in the correct branch.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        // For a round from 0 with this last answer wrong, A counts only the
                        // answers that were right on positions 0 to 8.
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        int Total_Score = (int)(100 * C);


                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Same comparison; the wrong count never lowers the percentage below what
                        // A alone gives.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The Intent carries no picture or position, only reset counts
                                    // and round 1, for the next level to start from.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Closed before the end buttons are shown, so the database work is done
                        // before the user can leave the screen.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //end show score board
                }
            }
        });

        // Second slot, numbers.get(1). It is labelled and checked exactly like q1; only its sound
        // and its own button differ.
        String btn2=answers[numbers.get(1)];
        btn2= Character.toUpperCase(btn2.charAt(0)) + btn2.substring(1);
        q2.setText(btn2);
        // Listener for the second slot; like q1, it captures the final locals from onCreate and so
        // always compares against this question's imageName.
        q2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Validate answer here
                if (imageName.equals(answers[numbers.get(1)])) {//the correct answer is in this button
                    // welldone plays for a correct answer on this slot; q4 uses the same player.
                    welldone.start();
                    q2.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // The correct count becomes the incoming extra plus one, for example 0 becomes
                    // 1 on the first question of a round.
                    TxtScore.setText(Integer.toString(score+1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // Next-question unlock or end of round, decided by the same start-and-current
                    // comparison as in q1; for example, start 1 ends the round at position 0,
                    // because 1 == 0 + 1.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }
                    else//show score board after finish question
                    {
                        // Last question answered correctly on the second slot: the round is
                        // finished here.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        // parseInt throws if either view ever holds text that is not an integer,
                        // and then the round would not be saved.
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example: 9 correct carried in plus this click gives A = 10, C = 1.0 and
                        // 100.
                        int Total_Score = (int)(100 * C);

                        // Each finished round opens its own adapter; this class keeps no database
                        // connection open across question screens.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // pecentage holds the same number as Total_Score and is saved next to
                            // the raw counts.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // setClassName needs both the package name and the full class
                                    // name, and the package string here has to match the
                                    // application's package for the start to succeed.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            // The fail message turns red only on this path; the pass path keeps
                            // the view's default colour.
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Same open-insert-close pairing as in every other end-of-round block.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // For start 0 and current 9, the test above took the unlock branch, and
                        // this block then hides the unlocked button and finishes the round.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // The same float-times-100 rule applies: 2 correct gives 20, a fail.
                        int Total_Score = (int)(100 * C);


                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            // Here the background is set before the win sound starts; the order
                            // makes no difference to what is shown or saved.
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            correctAnswer.start();// play the win sound
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // The row is identical in shape to the last-question branch, so both
                            // ways of ending a round store the same fields.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Same next-level launch; finish() below closes this finished
                                    // question screen.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row for the start-at-0 case on the second slot.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // The adapter is closed before the home and replay buttons appear.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //end show score board


                }

                else {
                    // Wrong answer on the second slot: the buzzer, the wrong background, and a
                    // wrong count taken from the extra plus one.
                    failAnswer.start();
                    q2.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q2.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    // Only the wrong count changes; the correct view keeps the number that arrived
                    // with this question.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // For example, start 0 and current 5 compare 0 with 6, so the next question
                    // unlocks.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);

                        // The fail-variant background marks the next button after a wrong answer,
                        // just as in the q1 wrong branch.
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }
                    else//show score board after finish question
                    {
                        // Last question answered wrongly on the second slot; the round still ends
                        // and is still saved.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // With 0 correct answers, C is 0 and the result is 0, which takes the fail
                        // branch.
                        int Total_Score = (int)(100 * C);

                        // Save sequence for a finished round after a wrong final answer.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // A pass is still possible here, since the earlier correct answers count
                        // in full.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Same pass row as everywhere else; nothing records which slot was
                            // clicked last.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Reset counts go to the next level, so its percentage starts
                                    // again from zero.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            // On a fail there is no way on to the next level; the only routes are
                            // home and replay.
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // 3 and 0 as the two step arguments mark this row as a fail, as in
                            // every fail branch.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after either outcome; the field keeps a reference to the closed
                        // adapter until the next save replaces it.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 check for a wrong answer on the second slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        // Example: 5 correct carried in and this wrong click give A = 5 and 50,
                        // still a pass because the mark is inclusive.
                        float C = (float)A/10;
                        int Total_Score = (int)(100 * C);

                        // Fresh adapter for this case, following the same open-insert-close order.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Same inclusive 50 threshold as in every end block.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level launch with reset counters, the same as every
                                    // other pass path.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            // Red fail text built from the truncated percentage.
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Adapter closed after the single insert for this round.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //end show score board
                }
            }
        });

        // Third slot, numbers.get(2), set up the same way as the first two.
        String btn3=answers[numbers.get(2)];
        btn3= Character.toUpperCase(btn3.charAt(0)) + btn3.substring(1);
        q3.setText(btn3);
        // Listener for the middle button; its structure matches q1 and q2.
        q3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Validate answer here
                if (imageName.equals(answers[numbers.get(2)])) {//the correct answer is in this button
                    // yousogood plays for a correct answer on this slot and on q5.
                    yousogood.start();//play the correct sound
                    q3.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // The display becomes the incoming count plus one, whatever the view showed
                    // before.
                    TxtScore.setText(Integer.toString(score + 1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // The same round-end comparison; for example, start 9 first shows 9, wraps to
                    // 0, and ends at 8, because 9 == 8 + 1.
                    if (firstTimeID_1 != (firstTimeID_2 + 1)) {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    } else//show score board after finish question
                    {
                        // Last question, answered correctly on the third slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A = Integer.parseInt(Correct_Asnwer);
                        int B = Integer.parseInt(Incorrect_Asnwer);
                        // The cast to float happens before the division by 10, so integer division
                        // does not drop the fraction; 3 correct gives 0.3, not 0.
                        float C = (float) A / 10;
                        int Total_Score = (int) (100 * C);

                        // Opened for writing just before the insert and closed right after the
                        // pass-or-fail branch.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage = Total_Score;
                        int level_step_a = 3;
                        int level_step_b = 0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // 50 or more takes the pass branch.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // One insert per finished round, whichever slot answered the last
                            // question.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);// save the result

                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The next level starts through an explicit class-name Intent
                                    // with counts reset to 0.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            // Fail background for the score board.
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Closing the adapter follows both branches.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //show the score board if the user answer all question
                    if ((firstTimeID_1 == 0) && (firstTimeID_2 == 9)) {
                        // Start-at-0 case for a correct answer on the third slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A = Integer.parseInt(Correct_Asnwer);
                        int B = Integer.parseInt(Incorrect_Asnwer);
                        float C = (float) A / 10;
                        // Example: with 7 correct carried in and this correct click, A = 8.
                        int Total_Score = (int) (100 * C);


                        // Same save sequence again for this case.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage = Total_Score;
                        int level_step_a = 3;
                        int level_step_b = 0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Pass test, identical in every block.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            correctAnswer.start();//play the win sound
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row: level, counts, date, percentage, "Pass", 3, 3.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level start; the new screen receives round 1 and zero
                                    // counts.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row: level, counts, date, percentage, "Fail", 3, 0.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close before the end buttons are shown.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //end show score board

                }

                else {
                    failAnswer.start();//fail sound alert:)
                    q3.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q3.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    // The wrong count becomes the extra plus one, for example 0 becomes 1.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // For start 2 and current 1, the comparison is 2 == 2, so the round ends
                    // below.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);

                        // Fail-variant next button after a wrong answer on the third slot.
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }
                    else//show score board after finish question
                    {
                        // Last question answered wrongly on the third slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example: A = 6 from earlier answers gives 60, a pass despite the final
                        // mistake.
                        int Total_Score = (int)(100 * C);

                        // Adapter for this save, opened here and closed after the outcome branch.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Pass test; 5 or more correct out of 10 passes.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // The pass outcome is stored even when the last answer was wrong.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level launch, as in every pass path.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row after a wrong last answer.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close follows the insert.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 case for a wrong answer on the third slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // With A = 0, the result is 0 and takes the fail branch.
                        int Total_Score = (int)(100 * C);


                        // Fresh adapter for this save.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Same inclusive threshold.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent with reset counts.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row, with 0 as the last step argument.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Closed after the insert.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //end show score board
                }
            }
        });

        // Fourth slot, numbers.get(3). The index into numbers is unrelated to entry 3 of answers,
        // which holds imageName.
        String btn4=answers[numbers.get(3)];
        btn4= Character.toUpperCase(btn4.charAt(0)) + btn4.substring(1);
        q4.setText(btn4);
        // Listener for the fourth slot, built like the others.
        q4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Validate answer here
                if (imageName.equals(answers[numbers.get(3)])) {//the correct answer is in this button
                    // welldone, the same player q2 uses, plays for a correct answer here.
                    welldone.start();
                    q4.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // The count from the extras plus one, so repeated displays always show the
                    // same number.
                    TxtScore.setText(Integer.toString(score+1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // Same round-end rule; start 5 ends at position 4.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }
                    else//show score board after finish question
                    {
                        // Last question answered correctly on the fourth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example: 4 correct carried in plus this click gives A = 5 and exactly
                        // 50, a pass.
                        int Total_Score = (int)(100 * C);

                        // New adapter, opened for writing before the single insert.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Pass branch for 50 and above.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row with 3 and 3 as the step arguments.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Starts the next level with zero counts and round 1.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row with 3 and 0 as the step arguments.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Adapter closed once the row is written.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 case, correct answer on the fourth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Same percentage rule: A out of 10, times 100, truncated.
                        int Total_Score = (int)(100 * C);

                        // Save sequence for this case.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Inclusive pass mark.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after the insert.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //end show score board
                }

                else {
                    // Wrong answer on the fourth slot: the buzzer and the wrong background.
                    failAnswer.start();
                    q4.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q4.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    // The wrong count becomes the extra plus one.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // Same round-end comparison as in the correct branch.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);

                        // Fail-variant next button.
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }
                    else//show score board after finish question
                    {
                        // Last question answered wrongly on the fourth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example: A = 3 carried in gives 30, a fail.
                        int Total_Score = (int)(100 * C);

                        // Adapter for this save.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Pass test on the correct count only.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row even after a wrong final answer.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent with reset counts.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after either outcome.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 case, wrong answer on the fourth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // The percentage is computed from A alone; B, which includes this click,
                        // is only stored.
                        int Total_Score = (int)(100 * C);

                        // Fresh adapter.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Inclusive 50 threshold.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after the insert.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //end show score board
                }
            }
        });

        // Fifth and last slot, numbers.get(4); numbers always has exactly five entries, so this
        // index exists.
        String btn5=answers[numbers.get(4)];
        btn5=Character.toUpperCase(btn5.charAt(0)) + btn5.substring(1);
        q5.setText(btn5);
        // Listener for the rightmost button, with the same structure as the other four.
        q5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Validate answer here
                if (imageName.equals(answers[numbers.get(4)])) {//the correct answer is in this button
                    // yousogood plays here, as it does for q3.
                    yousogood.start();
                    q5.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // Correct count from the extras plus one.
                    TxtScore.setText(Integer.toString(score+1));// set the score to +1
                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);

                    // Same round-end rule; start 8 ends at position 7.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }
                    else//show score board after finish question
                    {
                        // Last question answered correctly on the fifth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example: 1 correct carried in plus this click gives A = 2 and 20, a
                        // fail.
                        int Total_Score = (int)(100 * C);


                        // New adapter for this save.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Pass test.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after the insert.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 case, correct answer on the fifth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Same truncating percentage.
                        int Total_Score = (int)(100 * C);


                        // Save sequence.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Inclusive threshold.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after the insert.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //end show score board
                }

                else {
                    // Wrong answer on the fifth slot: the buzzer and the wrong background.
                    failAnswer.start();
                    q5.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q5.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    // The wrong count becomes the extra plus one, whatever the view showed before.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));// set the score to +1

                    q1.setEnabled(false);//disable after the user answer to forbid click two time on one button.
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // Same round-end comparison, placed after all five buttons have been disabled.
                    if(firstTimeID_1!=(firstTimeID_2+1))
                    {
                        //not the last question yet: enable the next question button.
                        math_q.setEnabled(true);
                        //set up animation to next Q button for playing after user click point.
                        math_q.startAnimation(in);

                        // Fail-variant next button.
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }
                    else//show score board after finish question
                    {
                        // Last question answered wrongly on the fifth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Example: A = 7 from earlier answers gives a pass despite this wrong
                        // answer.
                        int Total_Score = (int)(100 * C);

                        // Adapter for this save.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Pass test.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after either outcome.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);

                    }
                    //show the score board if the user answer all question
                    if((firstTimeID_1==0)&&(firstTimeID_2==9))
                    {
                        // Start-at-0 case, wrong answer on the fifth slot.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        //forbide image on the screen
                        imageView.setVisibility(View.GONE);
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
                        int A= Integer.parseInt(Correct_Asnwer);
                        int B= Integer.parseInt(Incorrect_Asnwer);
                        float C = (float)A/10;
                        // Percentage from A only.
                        int Total_Score = (int)(100 * C);


                        // Fresh adapter.
                        mySQLiteAdapter = new SQLiteAdapter(math_q_normal_3.this);
                        mySQLiteAdapter.openToWrite();
                        String level = "Normal";
                        String passed = "Pass";
                        String failed = "Fail";
                        int pecentage=Total_Score;
                        int level_step_a=3;
                        int level_step_b=0;
                        // get current time and date
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        String formattedDate = df.format(c.getTime());
                        // Inclusive threshold.
                        if (Total_Score >= 50) {
                            displayInterstitial();
                            correctAnswer.start();// play the win sound
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,passed,level_step_a,level_step_a);// save the result
                            //set up show play button
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            //set up on click function on play_now button
                            play_now.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Next-level Intent.
                                    Intent i = new Intent();
                                    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                                    i.putExtra("score", 0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        } else {
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score)+"% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage,failed,level_step_a,level_step_b);// save the result
                            displayInterstitial();
                        }
                        // Close after the insert.
                        mySQLiteAdapter.close();
                        play_home.setVisibility(View.VISIBLE);
                        play_home.startAnimation(in);
                        play_again.setVisibility(View.VISIBLE);
                        play_again.startAnimation(in);
                        q1.setVisibility(View.GONE);
                        q2.setVisibility(View.GONE);
                        q3.setVisibility(View.GONE);
                        q4.setVisibility(View.GONE);
                        q5.setVisibility(View.GONE);
                    }
                    //end show score board
                }
            }
        });

        // Next question: relaunches this activity for position + 1, or wraps from 9 to 0, carrying
        // the start position unchanged and both counts parsed from the score views. The views are
        // read because they hold the +1 applied by the answer handler, while the final locals
        // still hold the counts that arrived with this question.
        math_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //when the user click next question will GO TO THE NEXT NUMBER
                Intent i = new Intent(getApplicationContext(), math_q_normal_3.class);
                // 9 is treated as the last picture index. Position 4 sends id 5 and
                // rememberID_second 5; position 9 sends id 0 and rememberID_second 0.
                if(position!=9) {
                    Resources res = getResources();
                    // The next question's expected word is the resource entry name of its picture,
                    // so that drawable's name is what the next screen places at entry 3 of
                    // answers.
                    String name = res.getResourceEntryName(imageAdapter.mThumbIds[position + 1]);
                    i.putExtra("image_name", name);
                    i.putExtra("id", position + 1);
                    i.putExtra("rememberID_frist",firstTimeID_1);
                    i.putExtra("rememberID_second",position+1);
                    String test= TxtScore.getText().toString();
                    String test_Incorrect=TxtScore_inCorrect.getText().toString();
                    // parseInt throws if a score view holds anything other than a plain integer.
                    int x = Integer.parseInt(test);
                    int x_Incorrect=Integer.parseInt(test_Incorrect);
                    i.putExtra("score", x);
                    i.putExtra("scoreIncorrect", x_Incorrect);
                }
                else{
                    // When wrapping to position 0, the expected word is the literal "ten" instead
                    // of a looked-up resource name.
                    i.putExtra("image_name", "ten");
                    i.putExtra("id", 0);
                    i.putExtra("rememberID_frist",firstTimeID_1);
                    i.putExtra("rememberID_second",0);
                    String test= TxtScore.getText().toString();
                    String test_Incorrect=TxtScore_inCorrect.getText().toString();
                    int x = Integer.parseInt(test);
                    int x_Incorrect=Integer.parseInt(test_Incorrect);
                    i.putExtra("score", x);
                    i.putExtra("scoreIncorrect", x_Incorrect);
                }
                // With CLEAR_TOP, if an instance of this class is already in the task, the
                // activities above it are closed instead of the back stack growing by one question
                // each time.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This listener does not call finish(); the flags above decide what happens to the
                // current screen.
                startActivity(i);
            }

        });

        //set click for play-home button
        play_home.setOnClickListener(new View.OnClickListener() {
            // Home button: returns to the normal-level question selection screen by class name.
            // Because setClassName takes plain strings, a renamed class would only fail when the
            // button is tapped.
            @Override
            public void onClick(View v) {
                //go back to the level selection
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        //set click for play-again button
        play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start this level again
                Intent i = new Intent();
                // Replay starts math_normal_3, a different class from this one, and sends no
                // extras.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_normal_3");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

    }
    //Back press Popup
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour. super.onBackPressed is not called, so back never
        // closes the question directly; it opens a popup with four choices instead.
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
        // Cancelable, so the back key closes the popup and leaves the question as it was.
        myDialog.setCancelable(true);

        // The popup layout must define home, level, chapter and exit; otherwise these lookups
        // return null and setOnClickListener throws.
        Button home = (Button) myDialog.findViewById(R.id.home);
        Button level = (Button) myDialog.findViewById(R.id.level);
        Button chapter = (Button) myDialog.findViewById(R.id.chapter);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //go to the main screen
                Intent i = new Intent();
                // Each popup choice starts its screen with CLEAR_TOP and NEW_TASK and leaves the
                // popup open. Only exit dismisses it, and onDestroy dismisses it if the activity
                // goes away.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //go to the level selection
                Intent i = new Intent();
                // level goes to math_level_selection; chapter, below, goes to
                // math_level_selection_q_normal, the same screen as the end-of-round home button.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        chapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //go to the question level selection
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        Button button = (Button) myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // Shown on every back press; a new Dialog replaces the reference held by myDialog.
        myDialog.show();
    }
    //End back press pop up
    //set Up show Ads interstial
    public void loadInterstitial(){
        // Creates a new interstitial on each call. onCreate calls it once, so one ad is loaded per
        // question screen.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        // The listener is set after loadAd, and its onAdLoaded does nothing. Readiness is checked
        // instead by polling isLoaded in displayInterstitial.
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {


            }
        });
    }
    /**
     * Shows the interstitial only if loading has finished. Otherwise the call does nothing, and
     * the ad is not requested again.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    //end Ad interstial

    //set on paused Ad
    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // inactive whenever the activity is not in the foreground.
        adView.pause();
        super.onPause();
    }
    //set On resume Ad
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
    // add method on Distroy
    @Override
    public void onDestroy() {
        // Teardown: destroys the banner, cancels the prompt timer, dismisses the popup if one was
        // created, and releases each MediaPlayer. Null entries are skipped because
        // MediaPlayer.create returns null when it cannot create a player.
        adView.destroy();
        timer.cancel();
        // myDialog exists only after a back press, so the null check covers screens where the
        // popup was never opened.
        if (myDialog != null) myDialog.dismiss();
        for (MediaPlayer p : players) {
            if (p != null) p.release();
        }
        super.onDestroy();
    }

}
