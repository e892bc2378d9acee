/*
 * Runs one question of an easy number-word quiz. It shows a picture chosen by the "id" extra and
 * fills five buttons with number words, exactly one of which matches the "image_name" extra; only
 * the first tap is scored. The correct and incorrect counts arrive as extras and are shown in two
 * TextViews. A tap raises one of them by one, and later code parses them back when the next
 * question is launched or the round is summed up. The next button relaunches this same class one
 * position on, wrapping from 4 to 0. The summary computes a percentage out of five, inserts a row
 * through SQLiteAdapter and offers navigation, while sounds, a banner and an interstitial run
 * alongside.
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
 * Lint's SimpleDateFormat warning is silenced for the whole class. Each summary builds its
 * formatter with the device's default locale, so the month abbreviation in the stored date text
 * follows that locale. All per-question state lives in onCreate locals that the click listeners
 * capture; fields hold only what other lifecycle methods, or several listeners at once, must
 * reach.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_easy_1 extends Activity {
    // Textview that will show Textual representation of the points scored
    private TextView TxtScore = null,TxtScore_inCorrect=null;
    /**
     * q1 to q5 are the answer buttons, and each answer handler disables all five, so only the
     * first tap on a screen is scored. math_q is the next-question button and score_board the
     * end-of-round panel. onCreate starts the first disabled and the second hidden.
     */
    private Button q1=null,q2=null,q3=null,q4=null,q5=null,math_q=null,score_board=null;
    /**
     * Built anew on every Back press; it is kept as a field only so onDestroy can dismiss the
     * dialog most recently created.
     */
    Dialog myDialog;
    /**
     * Assigned only inside an end-of-round summary, where it is opened for writing, given one
     * insert_MATH row and closed before the handler returns. It stays null on a screen that never
     * reaches a summary.
     */
    private SQLiteAdapter mySQLiteAdapter;
    /**
     * Banner view, loaded once in onCreate; the pause, resume and destroy lifecycle methods
     * forward to it.
     */
    private AdView adView;
    /**
     * Created and loaded by loadInterstitial during onCreate, so it is non-null by the time any
     * summary calls displayInterstitial.
     */
    private InterstitialAd interstitial;
    /**
     * Holds the six MediaPlayers from onCreate so onDestroy can release them. onDestroy then sets
     * it to null, and the delayed voice prompt checks for null, so a prompt that fires after
     * destruction does not start a released player.
     */
    private MediaPlayer[] players;
    /**
     * Builds the whole question screen: window flags, fonts, ads, sounds, a delayed voice prompt,
     * the picture, five choices with one correct, the score displays, and listeners for the
     * answers, next question, home and replay. It reads the extras image_name, id,
     * rememberID_frist, rememberID_second, score and scoreIncorrect from the launching Intent.
     * getExtras() is dereferenced directly, so this screen must be started with extras attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or the platform throws, so hiding
        // the title bar comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen mode hides the status bar. The keep-screen-on flag added next stops the
        // display from sleeping while a question is on screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Every findViewById below looks up an id in the math_q layout, so all of them depend on
        // this layout being set first.
        setContentView(R.layout.math_q);
        //fount style
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
        // The first font styles the score labels and counters. This second one is used only for
        // the pass or fail percentage line in the summary.
        Typeface typeFace1 = Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");

        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        // The banner request is made as soon as the view is found, so the banner can fill while
        // the child reads the question.
        adView.loadAd(adRequest);
        // Starting the interstitial load here gives it the time spent answering to finish.
        // displayInterstitial shows nothing if loading has not completed by the time a summary
        // calls it.
        loadInterstitial();

        // Applied to the question picture when the picture is set further down.
        final Animation end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);

        final  Animation in;
        // makeInAnimation with true slides a view in from the left. This one Animation object is
        // reused for the next button and for the summary's home, replay and play_now views.
        in= AnimationUtils.makeInAnimation(this,true);
        //audio
        final MediaPlayer correctAnswer=MediaPlayer.create(math_q_easy_1.this,R.raw.win_sound);
        // correctAnswer (the win sound) plays only in the pass branch of a round summary.
        // failAnswer is the buzzer for any wrong tap, on any question.
        final MediaPlayer failAnswer=MediaPlayer.create(this,R.raw.fail_buzzer);
        // yes, welldone and yousogood are three separate players over the same raw sound. q1 plays
        // yes on a correct tap, q2 and q4 play welldone, and q3 and q5 play yousogood.
        final MediaPlayer yes=MediaPlayer.create(math_q_easy_1.this,R.raw.yousogood);
        final MediaPlayer welldone=MediaPlayer.create(math_q_easy_1.this,R.raw.yousogood);
        final MediaPlayer yousogood=MediaPlayer.create(math_q_easy_1.this,R.raw.yousogood);
        // Spoken prompt, started once shortly after the screen opens by the timer below.
        final MediaPlayer whatnumber=MediaPlayer.create(math_q_easy_1.this,R.raw.whatnumberisit);
        // Listing every player here is what lets onDestroy release them. A new player created
        // above must also be added to this array, or it will not be released.
        players = new MediaPlayer[]{correctAnswer, failAnswer, yes, welldone, yousogood, whatnumber};

        Intent i = getIntent();
        // Same Intent as i. The image_name extra is the correct answer word. It is placed into
        // answers, dereferenced by the choice loop and capitalized for a button label, so it must
        // be present and non-empty.
        final String imageName = (getIntent().getExtras().getString("image_name"));
        // next question button, enabled once the question is answered
        math_q=(Button)findViewById(R.id.math_q);
        // Disabled until an answer is tapped, so a question cannot be skipped. An answer handler
        // enables it unless that tap ended the round.
        math_q.setEnabled(false);
        //voice
        int timeout = 700;
        // One-shot java.util.Timer with a 700 ms delay. Its own background thread runs the task
        // once, which then hands the sound to the main thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Cancelling from inside the task makes this the timer's last run and lets its
                // thread end. Scheduling more tasks on this timer would now throw
                // IllegalStateException.
                timer.cancel();
                //use runOnUiThread(Runnable action)
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        // players is null only after onDestroy, so a prompt that fires after the
                        // screen is gone is skipped rather than started on a released player.
                        if (players != null) whatnumber.start();
                    }
                });
            }
        }, timeout);
        // Enter the resources of the answers
        final String[] answers = { "one", "two", "three", imageName,
                "four", "five", "six", "seven", "eight", "nine","ten",
                "eleven","twelve","thirteen","fourteen","fifteen","sixteen","seventeen","eighteen","nineteen",
                "twenty","thirty","forty","fifty","sixty","seventy","eighty","ninety","hundred"};
        // Index of this question's picture in mThumbIds. The next-question handler treats
        // positions as 0 to 4, stepping by one and wrapping 4 back to 0.
        final int position = i.getExtras().getInt("id");
        // Position where this round started. The next-question handler passes it on unchanged, so
        // it stays fixed for the whole round.
        final int firstTimeID_1 = i.getExtras().getInt("rememberID_frist");
        // Position of the current question, as set by the next-question handler. The round ends
        // when firstTimeID_1 equals firstTimeID_2 + 1, which is the question just before the start
        // position. For example, a start of 2 gives positions 2, 3, 4, 0, 1 and ends at 1, because
        // 1 + 1 = 2.
        final int firstTimeID_2 = i.getExtras().getInt("rememberID_second");
        // The adapter is built here only for its mThumbIds array of drawable ids. The
        // next-question handler also reads it to find the next picture's resource name.
        ImageAdapter_Math_24_easy_1 imageAdapter = new ImageAdapter_Math_24_easy_1(this);
        final ImageView imageView = (ImageView)findViewById(R.id.fruit_gridview_question);
        imageView.startAnimation(end_time);
        // Positions up to 4 are indexed here, and the next-question handler indexes position + 1,
        // so mThumbIds needs at least five entries.
        imageView.setImageResource(imageAdapter.mThumbIds[position]);
        // Pick five distinct random answers, making sure the correct one is among them
        final ArrayList<Integer> numbers = new ArrayList<Integer>();
        // answers has 29 entries with imageName at index 3, so the correct word can appear twice.
        // For example, an imageName of "two" also matches index 1. numbers collects five distinct
        // indices into answers, and correct_added records whether one matching index is already
        // among them.
        boolean correct_added = false;
        Random rnd = new Random();
        // Keeps drawing while size is 0 to 4, so it stops with exactly five indices stored.
        while (numbers.size() <= 4) {
            // Uniform pick over all 29 answers, from 0 to 28.
            int randomInteger = rnd.nextInt(answers.length);
            // An index already taken is ignored and the loop draws again, so no two buttons share
            // an index.
            if (!numbers.contains(randomInteger)) {
                // The match test ignores case, so the imageName slot and any equal number word
                // both count as the correct answer here.
                if (answers[randomInteger].equalsIgnoreCase(imageName)) {
                    // A second matching index is dropped and the loop draws again. This keeps a
                    // single correct button even when the word appears twice in answers.
                    if (!correct_added) {
                        correct_added = true;
                        numbers.add(randomInteger);
                    }
                } else {
                    numbers.add(randomInteger);
                }
            }
        }
        // Once correct_added is true, every further matching index is refused. Reaching this point
        // with it false therefore means the draw never hit a matching word at all.
        if (!correct_added) {
            // correct_added is false here, so all five slots hold non-matching words. Whichever one
            // is overwritten, the five end up with exactly one match.
            int index = rnd.nextInt(numbers.size());
            // Index 3 is used because answers[3] is imageName itself, so it always matches. It
            // cannot already be in numbers, because drawing index 3 would have set correct_added.
            numbers.set(index, 3);
        }
        // Running totals carried from earlier questions. Bundle.getInt returns 0 when a key is
        // missing, so a launch without these keys starts both counters from zero.
        final int score = getIntent().getExtras().getInt("score");
        final int scoreIncorrect=getIntent().getExtras().getInt("scoreIncorrect");
        // Static labels for the two counters; only their font changes here.
        TextView scoreTxt=(TextView)findViewById(R.id.scoreText);
        scoreTxt.setTypeface(typeFace);
        TextView scoreTxt1=(TextView)findViewById(R.id.scoreText1);
        scoreTxt1.setTypeface(typeFace);

        TxtScore = (TextView) findViewById(R.id.score_correct);
        TxtScore.setTypeface(typeFace);
        // TxtScore is more than a display. Answer handlers write score+1 into it, and both the
        // summary and the next-question handler parse it back, so its text carries the correct
        // count through the round.
        TxtScore.setText(Integer.toString(score));

        TxtScore_inCorrect=(TextView)findViewById(R.id.score_incorrect);
        TxtScore_inCorrect.setTypeface(typeFace);
        // The incorrect count works the same way: a wrong-answer handler writes scoreIncorrect+1
        // here, and later code parses it as an int.
        TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect));

        score_board=(Button)findViewById(R.id.sore_baord);
        // The summary widgets start hidden; only an answer handler that ends the round makes them
        // visible.
        score_board.setVisibility(View.GONE);
        final TextView percentagea=(TextView)findViewById(R.id.percent);
        // Shows the percentage followed by "You Passed!" or "You Failed!" at the end of a round.
        percentagea.setVisibility(View.GONE);
        // to home
        final ImageView play_home=(ImageView)findViewById(R.id.play_home);
        // Home and replay appear after every round, whether it was passed or failed.
        play_home.setVisibility(View.GONE);
        // to play again
        final ImageView play_again=(ImageView)findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);
        final ImageView play_now=(ImageView)findViewById(R.id.play_now);
        // play_now appears only when the round is passed, and its listener is attached at that
        // moment, not here.
        play_now.setVisibility(View.GONE);
        // answer buttons
        q1 = (Button) findViewById(R.id.q1);
        // The buttons are stored in fields before any listener is attached, because each handler
        // disables all five.
        q2 =(Button)findViewById(R.id.q2);
        q3=(Button)findViewById(R.id.q3);
        q4=(Button)findViewById(R.id.q4);
        q5=(Button)findViewById(R.id.q5);
        // get the first randomly positioned answer
        String btn1 = answers[numbers.get(0)];
        //convert string into Capitalize String
        btn1 = Character.toUpperCase(btn1.charAt(0)) + btn1.substring(1);
        // Only the first letter of the label is capitalized; for example, "seven" shows as
        // "Seven". Handlers compare the unmodified answers entry, so the label's case does not
        // affect scoring.
        q1.setText(btn1);
        // Handler for the first choice, which reads numbers.get(0) on each tap. The outcome
        // follows the same pattern in all five answer handlers: sound, tapped-button drawable, one
        // counter raised, then either the next button or the round summary.
        q1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Compares this button's answers entry with imageName. Index 3 holds imageName
                // itself, so a button showing that entry always passes this test.
                if (imageName.equals( answers[numbers.get(0)])) {
                    yes.start();
                    // Only the tapped button gets the right-answer drawable.
                    q1.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // Increase the practice score display by 1
                    TxtScore.setText(Integer.toString(score+1));
                    // Disabling all five blocks any later tap. Without this, a later tap on a
                    // wrong button would still raise the incorrect counter after this correct
                    // answer.
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // When the round is not over, the next button is enabled. The else branch is
                    // the end of the round, reached when the start position equals the current
                    // position + 1.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        // The slide-in draws attention to the newly enabled button. The
                        // next_q_number_btn drawable marks a correct answer; a wrong answer uses
                        // the _fail variant.
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }else {
                        // End of round: the next button is removed, and the score panel and
                        // summary take the place of the picture.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        // The counts are read back from the TextViews rather than from score and
                        // scoreIncorrect, so the +1 this tap just applied is included.
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        // Percentage out of five questions. A = 3 gives 3 / 5f = 0.6, and times
                        // 100 that is 60; A = 4 gives 80. The 5f forces float division, since
                        // integer 3 / 5 would be 0.
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        // A new adapter is opened for writing for this one insert, and it is
                        // closed once the pass or fail branch has written its row.
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        // Stored as-is in the row: the level name and the result word for each
                        // outcome.
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        // level_step_a is 1 and level_step_b is 0. A passed round stores 1 in both
                        // of the last two insert_MATH arguments; a failed one stores 1 then 0.
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        // Prints the current time to standard output, which on Android goes to the
                        // system log.
                        System.out.println("Current time => " + c.getTime());
                        // The pattern gives a two-digit day, an abbreviated month name, a
                        // four-digit year, and the hour on the 12-hour clock (hh) with minutes. It
                        // has no AM/PM field.
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        // A pass needs at least 50 percent, which means 3 of 5 correct (60). Two
                        // correct gives 40, a fail.
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            // Shown only if the interstitial has finished loading; otherwise the
                            // call does nothing.
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Row for a pass: level, correct count, incorrect count, date text,
                            // percentage and result word, then 1 and 1.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            // The listener is attached only on a pass, so play_now is both visible
                            // and active only after a passed round.
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    // Explicit component named by package and class; the target is
                                    // math_q_easy_2.
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    // The next activity starts with both counters at 0 and round
                                    // 1. This round's totals are not passed on; they exist only in
                                    // the inserted row.
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    // finish() removes this screen, so Back from the next screen
                                    // does not return to a completed round.
                                    finish();
                                }

                            });
                        }else{
                            // Fail branch: the same summary layout, with the failed_step drawable
                            // and red text. No play_now is offered, only home and replay.
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Row for a fail ends with 1 then 0.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            // The interstitial is offered on a fail as well, after the row is
                            // written.
                            displayInterstitial();
                        }
                        //close
                        mySQLiteAdapter.close();
                        // After the adapter is closed, both outcomes show home and replay and
                        // remove the five answer buttons from the layout.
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
                    // Second end-of-round test, for a round that started at position 0. Such a
                    // round ends at position 4, but 0 is not 4 + 1, so the earlier test took its
                    // first branch and enabled the next button. This block then shows the summary.
                    // The two end tests can never both fire, so one tap inserts at most one row.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        // Hides the next button that the preceding branch just enabled and
                        // animated in this start-at-0 case.
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // Same arithmetic as the other summaries; a perfect round, A = 5, gives
                        // 100.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // The pass row has the same shape here as in the other end-of-round
                            // test, so stored rows do not show which test ended the round.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                } else {
                    // Wrong answer: buzzer, wrong-answer drawable on the tapped button only, and
                    // the incorrect counter set to scoreIncorrect + 1. The correct counter keeps
                    // the value it received.
                    failAnswer.start();
                    q1.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q1.setEnabled(false);
                    // Written from the incoming value rather than added to the current text, so it
                    // can rise by at most one per screen.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // Same end-of-round test as for a correct tap; here the next button gets the
                    // _fail drawable.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }else {
                        // Summary after a wrong final answer: A carries no +1 from this tap, while
                        // B does.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // For example, two right before this wrong last answer gives A = 2 and B =
                        // 3. Then 2 / 5f * 100 = 40, a fail.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        // A round can still pass after a wrong last answer; A = 4 gives 80.
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Covers a round that started at 0 and ends with a wrong answer at position 4.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                }
            }
        });

        // get the second randomly positioned answer
        String btn2 = answers[numbers.get(1)];
        //convert string into Capitalize String
        btn2 = Character.toUpperCase(btn2.charAt(0)) + btn2.substring(1);
        q2.setText(btn2);
        // Second choice, reading numbers.get(1). Apart from that index, the button and the
        // welldone voice, it runs the same steps as the first handler.
        q2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // numbers.get(1) is read again here rather than cached, but numbers is never
                // changed after onCreate, so it matches the label shown.
                if (imageName.equals(answers[numbers.get(1)])) {
                    welldone.start();
                    q2.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // Increase the practice score display by 1
                    TxtScore.setText(Integer.toString(score+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // The next button is offered only while the start position differs from the
                    // current position + 1.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }else {
                        // Summary shown when q2 correctly answers the round's last question.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        // Parsing succeeds because these TextViews are only ever set through
                        // Integer.toString.
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        // Four right including this one gives 4 / 5f = 0.8, which becomes 80.
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row: correct count, incorrect count, date, percentage, "Pass",
                            // 1, 1.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    // Counters restart at 0 for the next screen; only the database
                                    // row keeps this round's result.
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            percentagea.setVisibility(View.VISIBLE);
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row with level_step_b as the final argument, which is 0.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Start-at-0 round ending on q2 with a correct tap.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            // Here the pass drawable is set before the sound and interstitial; the
                            // order does not change what is shown.
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            correctAnswer.start();
                            displayInterstitial();
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row written before displayInterstitial, as in the other fail
                            // branches.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                } else {
                    // Wrong tap on q2: buzzer, the wrong-answer drawable on q2 alone, and the
                    // incorrect counter raised by one.
                    failAnswer.start();
                    q2.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q2.setEnabled(false);
                    // Uses the scoreIncorrect captured in onCreate, so this value is the incoming
                    // total plus exactly one.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // When the round is not over, the next button is enabled with the _fail
                    // drawable.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }else {
                        // Summary shown when q2 is a wrong answer to the last question.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        // One right out of five gives 20, a fail; zero right gives 0.
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        // Pass is still possible here, since this wrong tap adds nothing to A.
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row for this path.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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

                    // Start-at-0 round, last question at position 4, answered wrongly on q2.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // A comes only from the correct counter; B is stored but does not affect
                        // the percentage.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row; 1 and 0 end the argument list.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                }
            }
        });

        // get the third randomly positioned answer
        String btn3 = answers[numbers.get(2)];
        // Capitalizes the third label the same way; an entry such as "hundred" shows as "Hundred".
        btn3 = Character.toUpperCase(btn3.charAt(0)) + btn3.substring(1);
        q3.setText(btn3);
        // Third choice, reading numbers.get(2), with the yousogood voice on a correct tap.
        q3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (imageName.equals(answers[numbers.get(2)])) {
                    yousogood.start();
                    q3.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // Increase the practice score display by 1
                    TxtScore.setText(Integer.toString(score+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // The round continues unless the start position equals the current position +
                    // 1.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }else {
                        // End of round after a correct q3 tap.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        // Read from the TextView, so the +1 just written is counted.
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        // Three right gives 60, exactly enough to pass.
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        // A percentage of 50 would also pass, but with five questions the possible
                        // values are 0, 20, 40, 60, 80 and 100.
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row; the repeated level_step_a makes the last two arguments 1
                            // and 1.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    // play_now starts the next screen at round 1.
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Start-at-0 round ending on a correct q3 tap.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            // Pass drawable first, then sound and interstitial; the visible result
                            // is the same as in other pass branches.
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            correctAnswer.start();
                            displayInterstitial();
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row, then the interstitial.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                } else {
                    // Wrong tap on q3: buzzer and the wrong-answer drawable on q3 only; the
                    // correct button is not revealed.
                    failAnswer.start();
                    q3.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q3.setEnabled(false);
                    // Incoming incorrect total plus one.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // When the round is not over, the next button is enabled and marked with the
                    // _fail drawable.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }else {
                        // Summary after a wrong q3 tap on the last question.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        // For example, A = 2 gives 40 and shows "40% You Failed!" in red.
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        // Pass requires A of 3 or more here.
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Start-at-0 round, wrong answer on q3 at position 4.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        // The same five-question percentage as every other summary.
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row, then the interstitial.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                }
            }
        });
        // get the fourth randomly positioned answer
        String btn4 = answers[numbers.get(3)];
        // Fourth label, capitalized the same way.
        btn4 = Character.toUpperCase(btn4.charAt(0)) + btn4.substring(1);
        q4.setText(btn4);
        // Fourth choice, reading numbers.get(3), with the welldone voice on a correct tap.
        q4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (imageName.equals(answers[numbers.get(3)])) {
                    welldone.start();
                    q4.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // Increase the practice score display by 1
                    TxtScore.setText(Integer.toString(score+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // End-of-round test on the round's start and current positions.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }else {
                        // End of round after a correct q4 tap.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        // A is parsed from the correct counter's text, including this tap.
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // Cast to int after multiplying by 100; the percentages for five questions
                        // are whole numbers.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Start-at-0 round ending on a correct q4 tap.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // Percentage from the counters read back just above.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row for the start-at-0 case.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row for the start-at-0 case.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                } else {
                    // Wrong tap on q4: buzzer and wrong drawable.
                    failAnswer.start();
                    q4.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q4.setEnabled(false);
                    // Incorrect counter becomes the incoming value plus one.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // When the round is not over, the next button is enabled with the _fail
                    // drawable.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }else {
                        // Summary after a wrong q4 tap on the last question.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        // B includes this wrong tap and is stored in the row, but the percentage
                        // uses only A.
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // A = 4 with this wrong tap is impossible, since five questions with one
                        // wrong allow at most 4 right; a perfect 100 cannot be reached on this
                        // path.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Start-at-0 round, wrong answer on q4 at position 4.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // Same percentage formula.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            displayInterstitial();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                }
            }
        });

        // get the fifth randomly positioned answer
        String btn5 = answers[numbers.get(4)];
        // Fifth label, capitalized the same way.
        btn5 = Character.toUpperCase(btn5.charAt(0)) + btn5.substring(1);
        q5.setText(btn5);
        // Fifth choice, reading numbers.get(4), with the yousogood voice on a correct tap.
        q5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (imageName.equals(answers[numbers.get(4)])) {
                    yousogood.start();
                    q5.setBackgroundResource(R.drawable.ic_btn_q_right);
                    // Increase the practice score display by 1
                    TxtScore.setText(Integer.toString(score+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // End-of-round test on the round's start and current positions.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn);
                    }else {
                        // End of round after a correct q5 tap.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        // Five right gives 100.
                        float correctAnswerFloat=(A/5f);
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        // Pass threshold is the same 50 percent.
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // In the q5 pass branches the row is inserted before
                            // displayInterstitial. The handler continues past that call, so the
                            // row is written either way.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            // Shows the interstitial only if it has loaded.
                            displayInterstitial();
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Start-at-0 round ending on a correct q5 tap.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // Percentage from the parsed correct count.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row, inserted before the interstitial in this branch.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            displayInterstitial();
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                } else {
                    // Wrong tap on q5: buzzer and wrong drawable on q5.
                    failAnswer.start();
                    q5.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                    q5.setEnabled(false);
                    // Incorrect counter becomes the incoming value plus one.
                    TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect+1));
                    q1.setEnabled(false);
                    q2.setEnabled(false);
                    q3.setEnabled(false);
                    q4.setEnabled(false);
                    q5.setEnabled(false);
                    // When the round is not over, the next button is enabled with the _fail
                    // drawable.
                    if(firstTimeID_1!=(firstTimeID_2+1)) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
                    }else {
                        // Summary after a wrong q5 tap on the last question.
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // For example, A = 3 gives 60, which still passes.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row, followed by the interstitial.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            displayInterstitial();
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                    // Start-at-0 round, wrong answer on q5 at position 4.
                    if(firstTimeID_1==0&&firstTimeID_2==4) {
                        score_board.setEnabled(true);
                        math_q.setVisibility(View.GONE);
                        score_board.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        //through score as int
                        int A,B;int Total_Score;
                        String level,passed,failed;
                        int pecentage;
                        int level_step_a,level_step_b;
                        String Correct_Asnwer = TxtScore.getText().toString();
                        String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
                        A = Integer.parseInt(Correct_Asnwer);
                        B = Integer.parseInt(Incorrect_Asnwer);
                        float correctAnswerFloat=(A/5f);
                        // Same percentage formula as the other summaries.
                        Total_Score = (int)(correctAnswerFloat*100);
                        mySQLiteAdapter=new SQLiteAdapter(math_q_easy_1.this);
                        mySQLiteAdapter.openToWrite();
                        level="Easy";passed="Pass";failed="Fail";
                        pecentage=Total_Score;
                        level_step_a=1;level_step_b=0;
                        String formattedDate;
                        Calendar c = Calendar.getInstance();
                        System.out.println("Current time => " + c.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                        formattedDate = df.format(c.getTime());
                        if (Total_Score >= 50) {
                            correctAnswer.start();
                            score_board.setBackgroundResource(R.drawable.ic_view_score);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                            // Pass row.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
                            displayInterstitial();
                            play_now.setVisibility(View.VISIBLE);
                            play_now.startAnimation(in);
                            play_now.setOnClickListener(new View.OnClickListener(){

                                @Override
                                public void onClick(View v){
                                    Intent i = new Intent();
                                    i.setClassName(
                                            "kids.math.mathforkids",
                                            "kids.math.mathforkids.math_q_easy_2");
                                    i.putExtra("score",0);
                                    i.putExtra("scoreIncorrect", 0);
                                    i.putExtra("round", 1);
                                    startActivity(i);
                                    finish();
                                }

                            });
                        }else{
                            score_board.setBackgroundResource(R.drawable.failed_step);
                            percentagea.setVisibility(View.VISIBLE);
                            percentagea.setTextColor(Color.RED);
                            percentagea.setTypeface(typeFace1);
                            percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                            // Fail row, then the interstitial.
                            mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
                            displayInterstitial();
                        }
                        //close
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
                }
            }
        });
        // go to the next question
        math_q.setOnClickListener(new OnClickListener() {
            // Builds the Intent for the next question of this same class, carrying the round
            // start, the new position and both counters parsed from their TextViews, so this tap's
            // +1 moves on.
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        math_q_easy_1.class);
                // Positions 0 to 3 step to position + 1; position 4 wraps to 0 in the else branch.
                if (position != 4) {
                    // getResourceEntryName returns the name part of the next drawable's resource.
                    // That name becomes the next screen's image_name, the word its buttons must
                    // match.
                    String name = getResources().getResourceEntryName(imageAdapter.mThumbIds[position + 1]);
                    i.putExtra("image_name", name);
                    i.putExtra("id", position + 1);
                    // The round start is passed on unchanged; it is what the end-of-round test
                    // compares against.
                    i.putExtra("rememberID_frist", firstTimeID_1);
                    // The new position becomes rememberID_second, the current position the next
                    // screen tests against.
                    i.putExtra("rememberID_second", position + 1);
                    String test=TxtScore.getText().toString();
                    String test_Incorrect=TxtScore_inCorrect.getText().toString();
                    // Parsing succeeds because these TextViews are set only through
                    // Integer.toString.
                    int x=Integer.parseInt(test);
                    int x_Incorrect=Integer.parseInt(test_Incorrect);
                    i.putExtra("score", x);
                    i.putExtra("scoreIncorrect", x_Incorrect);
                } else {
                    // On wrapping to position 0, the correct word is given directly as "one"
                    // instead of being looked up through getResourceEntryName.
                    i.putExtra("image_name", "one");
                    i.putExtra("id", 0);
                    i.putExtra("rememberID_frist", firstTimeID_1);
                    i.putExtra("rememberID_second", 0);
                    String test=TxtScore.getText().toString();
                    String test_Incorrect=TxtScore_inCorrect.getText().toString();
                    int x=Integer.parseInt(test);
                    int x_Incorrect=Integer.parseInt(test_Incorrect);
                    i.putExtra("score", x);
                    i.putExtra("scoreIncorrect", x_Incorrect);
                }
                // CLEAR_TOP and NEW_TASK are added to every navigation Intent in this class except
                // play_now's, which calls finish() instead. No finish() is called here.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // to home
        play_home.setOnClickListener(new OnClickListener() {
            // Returns to math_level_selection_q_easy; shown only after a round summary.
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection_q_easy");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        // play again
        play_again.setOnClickListener(new OnClickListener() {
            // Starts math_easy_1 by class name; shown only after a round summary.
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_easy_1");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });


    }

    /**
     * super.onBackPressed is never called, so Back opens this menu instead of closing the screen.
     */
    @Override
    public void onBackPressed(){
        // A new Dialog on each press. The field is overwritten, and onDestroy dismisses only the
        // dialog most recently created.
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x1E));
        // Cancelable, so Back pressed while the menu is open dismisses it.
        myDialog.setCancelable(true);
        Button home,level,chapter;
        home=(Button)myDialog.findViewById(R.id.home);
        level=(Button)myDialog.findViewById(R.id.level);
        chapter=(Button)myDialog.findViewById(R.id.chapter);
        // Home, level and chapter each start a screen by class name with CLEAR_TOP and NEW_TASK;
        // none of them dismisses the dialog or calls finish().
        home.setOnClickListener(new OnClickListener() {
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
        // Opens math_level_selection.
        level.setOnClickListener(new OnClickListener() {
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
        // Opens math_level_selection_q_easy, the same screen as the summary's home button.
        chapter.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName(
                        "kids.math.mathforkids",
                        "kids.math.mathforkids.math_level_selection_q_easy");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        Button button;
        button=(Button)myDialog.findViewById(R.id.exit);
        // The exit button only dismisses the dialog; the quiz screen stays as it was.
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });


        myDialog.show();
    }
    /**
     * Creates the interstitial and starts its load; called once from onCreate.
     */
    public void loadInterstitial(){
        //insert id ad show
        interstitial=new InterstitialAd(this);
        // The ads SDK requires the ad unit id to be set before loadAd.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest=new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener's onAdLoaded is empty. displayInterstitial checks isLoaded instead of
        // reacting to this callback.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
        });

    }
    /**
     * Called from every round summary.
     */
    public void displayInterstitial(){
        // If loading is still under way or has failed, nothing is shown and the summary carries
        // on.
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }
    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause handling.
        adView.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes after the activity has resumed.
        adView.resume();
    }
    @Override
    public void onDestroy() {
        // Dismissing the last dialog here keeps it from outliving its window when the activity is
        // destroyed.
        if (myDialog != null) myDialog.dismiss();
        if (players != null) {
            for (MediaPlayer p : players) {
                // Entries are checked for null before release.
                if (p != null) p.release();
            }
            // Nulling the array signals the delayed voice prompt that the screen is gone.
            players = null;
        }
        // The banner is destroyed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
