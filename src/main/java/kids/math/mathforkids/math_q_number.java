/*
 * Runs one question of a ten-round "what number is it?" quiz, where the runtime simple name of the
 * concrete subclass is both the picture's drawable name and the right answer, offered among five
 * word buttons. The right and wrong counts are static, so they carry over between the separate
 * activity instances of one run and are reset only when a screen opens with round 1. After one tap
 * every option locks. Rounds below 10 enable a next button that relaunches the dispatcher with
 * round+1, while round 10 turns the count into a percentage, writes a Pass or Fail row through
 * SQLiteAdapter and shows the end buttons.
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
 * The number screen: one "what number is it?" question of a ten-round run. The classes zero, one,
 * ... twenty (Normal level 1, started by math_q_normal_1) and thirty, forty, ... hundred (Hard
 * level 3, started by math_q_hard_3) are this screen, and the number asked about is the class
 * name. The dispatchers hand on only level and round, so the run's counts are kept here.
 */
@SuppressLint("SimpleDateFormat")
public abstract class math_q_number extends Activity {
    // The run's right and wrong answers, across its screens; round 1 starts them at 0
    private static int score, scoreIncorrect;
    private TextView TxtScore = null,TxtScore_inCorrect=null;
    private Button q1=null,q2=null,q3=null,q4=null,q5=null,math_q=null,score_board=null;
    Dialog myDialog;
    private MediaPlayer[] players;
    private final Timer timer = new Timer();
    private SQLiteAdapter mySQLiteAdapter;
    private AdView adView;
    private InterstitialAd interstitial;
    // level 1 is the Normal track's, level 3 the Hard track's
    private int level, round;
    /**
     * Derived once in onCreate from level: track is the level text stored in the result row,
     * dispatcher is relaunched for each next question and for play again, picker is the chapter
     * screen, and next_level is opened by play_now.
     */
    private String track, dispatcher, picker, next_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake while the child looks at the picture.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.math_q);
        //fount style
        final Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
        final Typeface typeFace1 = Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");

        adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadInterstitial();

        final Animation end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
        final Animation in = AnimationUtils.makeInAnimation(this,true);
        //audio
        final MediaPlayer correctAnswer=MediaPlayer.create(this,R.raw.win_sound);
        final MediaPlayer failAnswer=MediaPlayer.create(this,R.raw.fail_buzzer);
        final MediaPlayer yousogood=MediaPlayer.create(this,R.raw.yousogood);
        final MediaPlayer whatnumber=MediaPlayer.create(this,R.raw.whatnumberisit);
        players = new MediaPlayer[] {correctAnswer, failAnswer, yousogood, whatnumber};

        // getExtras() must be non-null, so every launcher has to send extras. getInt yields 0 for
        // an absent key, so a missing level falls to the Normal names and a missing round skips
        // the reset below.
        level = getIntent().getExtras().getInt("level");
        round = getIntent().getExtras().getInt("round");
        // Only round 1 clears the static counts. Any other round adds to whatever totals the
        // previous screens left.
        if (round == 1) {
            score = 0;
            scoreIncorrect = 0;
        }
        // Any level other than 3, including 0 from a missing extra, gets the Normal track's names.
        track = level == 3 ? "Hard" : "Normal";
        dispatcher = level == 3 ? "math_q_hard_3" : "math_q_normal_1";
        picker = level == 3 ? "math_level_selection_q_hard" : "math_level_selection_q_normal";
        next_level = level == 3 ? "math_q_hard_4" : "math_q_normal_2";
        // the number asked about is the class name, and its picture the drawable of that name
        final String imageName = getClass().getSimpleName();
        // next question button, enabled once the question is answered
        math_q=(Button)findViewById(R.id.math_q);
        math_q.setEnabled(false);
        //voice
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        whatnumber.start();
                    }
                });
            }
        }, 700);
        // Enter the resources of the answers
        final String[] answers = { "one", "two", "three", imageName,
                "four", "five", "six", "seven", "eight", "nine","ten",
                "eleven","twelve","thirteen","fourteen","fifteen","sixteen","seventeen","eighteen","nineteen",
                "twenty","thirty","forty","fifty","sixty","seventy","eighty","ninety","hundred"};
        // Index 3 holds imageName itself, so the right word can sit at index 3 and also at its own
        // entry in the list, as with "seven". The picking loop below lets it in only once.
        final ImageView imageView = (ImageView)findViewById(R.id.fruit_gridview_question);
        imageView.startAnimation(end_time);
        // getIdentifier returns 0 when no drawable has that name.
        imageView.setImageResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
        // Pick five distinct random answers, the right one once among them
        final ArrayList<Integer> numbers = new ArrayList<Integer>();
        // Because equalsIgnoreCase compares words, not indexes, a draw of either copy of the right
        // word sets this flag, and a later draw of the other copy is skipped.
        boolean correct_added = false;
        Random rnd = new Random();
        // Draws until five distinct indexes are held. With 29 entries and at most two copies of
        // the right word, enough wrong options exist, so the loop always ends.
        while (numbers.size() <= 4) {
            int randomInteger = rnd.nextInt(answers.length);
            if (!numbers.contains(randomInteger)) {
                if (answers[randomInteger].equalsIgnoreCase(imageName)) {
                    if (!correct_added) {
                        correct_added = true;
                        numbers.add(randomInteger);
                    }
                } else {
                    numbers.add(randomInteger);
                }
            }
        }
        // If no draw hit the right word, one random slot is overwritten with index 3. That slot
        // held a wrong option, and index 3 was not yet present, so the five stay distinct. For
        // example, [5,12,0,20,9] with slot 2 picked becomes [5,12,3,20,9].
        if (!correct_added) {
            numbers.set(rnd.nextInt(numbers.size()), 3);
        }
        TextView scoreTxt=(TextView)findViewById(R.id.scoreText);
        scoreTxt.setTypeface(typeFace);
        TextView scoreTxt1=(TextView)findViewById(R.id.scoreText1);
        scoreTxt1.setTypeface(typeFace);

        TxtScore = (TextView) findViewById(R.id.score_correct);
        TxtScore.setTypeface(typeFace);
        TxtScore.setText(Integer.toString(score));

        TxtScore_inCorrect=(TextView)findViewById(R.id.score_incorrect);
        TxtScore_inCorrect.setTypeface(typeFace);
        TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect));

        score_board=(Button)findViewById(R.id.sore_baord);
        score_board.setVisibility(View.GONE);
        final TextView percentagea=(TextView)findViewById(R.id.percent);
        percentagea.setVisibility(View.GONE);
        // to home
        final ImageView play_home=(ImageView)findViewById(R.id.play_home);
        play_home.setVisibility(View.GONE);
        // to play again
        final ImageView play_again=(ImageView)findViewById(R.id.play_again);
        play_again.setVisibility(View.GONE);
        // to the next level, on a pass
        final ImageView play_now=(ImageView)findViewById(R.id.play_now);
        play_now.setVisibility(View.GONE);
        // answer buttons
        q1 = (Button) findViewById(R.id.q1);
        q2 =(Button)findViewById(R.id.q2);
        q3=(Button)findViewById(R.id.q3);
        q4=(Button)findViewById(R.id.q4);
        q5=(Button)findViewById(R.id.q5);
        final Button[] buttons = { q1, q2, q3, q4, q5 };
        // Button n shows answers[numbers.get(n)], so the right word's position changes every
        // round.
        for (int n = 0; n < buttons.length; n++) {
            final Button button = buttons[n];
            final String answer = answers[numbers.get(n)];
            //convert string into Capitalize String
            button.setText(Character.toUpperCase(answer.charAt(0)) + answer.substring(1));
            button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Exact match against the class name decides the answer.
                    boolean right = imageName.equals(answer);
                    if (right) {
                        yousogood.start();
                        button.setBackgroundResource(R.drawable.ic_btn_q_right);
                        // The static total and its label change together, so the next screen shows
                        // the same count.
                        score++;
                        TxtScore.setText(Integer.toString(score));
                    } else {
                        failAnswer.start();
                        button.setBackgroundResource(R.drawable.ic_btn_q_wrong);
                        scoreIncorrect++;
                        TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect));
                    }
                    // one tap answers the question
                    for (Button b : buttons) {
                        b.setEnabled(false);
                    }
                    // Rounds 1 to 9 stop here, and the next button's picture reflects whether this
                    // answer was right.
                    if (round < 10) {
                        math_q.setEnabled(true);
                        math_q.startAnimation(in);
                        math_q.setBackgroundResource(right ? R.drawable.next_q_number_btn : R.drawable.next_q_number_btn_fail);
                        return;
                    }
                    // the answer of round 10: the score board
                    score_board.setEnabled(true);
                    math_q.setVisibility(View.GONE);
                    score_board.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    // Each of the ten rounds is worth 10 percent and wrong answers do not
                    // subtract. For example, 7 right gives 70, a pass.
                    int Total_Score = score * 10;
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
                    String formattedDate = df.format(c.getTime());
                    mySQLiteAdapter=new SQLiteAdapter(math_q_number.this);
                    mySQLiteAdapter.openToWrite();
                    percentagea.setVisibility(View.VISIBLE);
                    percentagea.setTypeface(typeFace1);
                    // 50 is the pass mark, so five right answers out of ten pass.
                    if (Total_Score >= 50) {
                        correctAnswer.start();
                        score_board.setBackgroundResource(R.drawable.ic_view_score);
                        percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
                        // The last argument is the level on a pass and 0 on a fail. Only a pass
                        // reveals the next-level button.
                        mySQLiteAdapter.insert_MATH(track,score,scoreIncorrect,formattedDate,Total_Score,"Pass",level,level);
                        play_now.setVisibility(View.VISIBLE);
                        play_now.startAnimation(in);
                    } else {
                        score_board.setBackgroundResource(R.drawable.failed_step);
                        percentagea.setTextColor(Color.RED);
                        percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
                        mySQLiteAdapter.insert_MATH(track,score,scoreIncorrect,formattedDate,Total_Score,"Fail",level,0);
                    }
                    //close
                    mySQLiteAdapter.close();
                    // The ad is shown only if it has finished loading. Otherwise nothing is shown.
                    displayInterstitial();
                    play_home.setVisibility(View.VISIBLE);
                    play_home.startAnimation(in);
                    play_again.setVisibility(View.VISIBLE);
                    play_again.startAnimation(in);
                    for (Button b : buttons) {
                        b.setVisibility(View.GONE);
                    }
                }
            });
        }
        // go to the next question: the dispatcher picks its number
        math_q.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids." + dispatcher);
                i.putExtra("level", level);
                i.putExtra("round", round + 1);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                // finish removes this question screen, so back does not return to an answered
                // question.
                finish();
            }
        });

        // to the next level
        play_now.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids." + next_level);
                i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
                i.putExtra("round", 1);
                startActivity(i);
                finish();
            }
        });

        // to home
        play_home.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                open(picker);
            }
        });

        // play again
        play_again.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids." + dispatcher);
                i.putExtra("level", level);
                i.putExtra("round", 1);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
    }

    /**
     * Back doesn't close the screen: it opens the popup offering home, tracks, levels or a way
     * back to the question.
     */
    @Override
    public void onBackPressed(){
        myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.back_press_popup_animal);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x1E));
        myDialog.setCancelable(true);
        Button home,level,chapter;
        home=(Button)myDialog.findViewById(R.id.home);
        level=(Button)myDialog.findViewById(R.id.level);
        chapter=(Button)myDialog.findViewById(R.id.chapter);
        // Each menu choice goes through open, which leaves this screen and the dialog in place.
        home.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                open("MainActivity");
            }
        });
        level.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                open("math_level_selection");
            }
        });
        chapter.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                open(picker);
            }
        });
        Button button;
        button=(Button)myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Starts the named activity of this package with CLEAR_TOP and NEW_TASK and does not finish
     * this one.
     */
    private void open(String name) {
        Intent i = new Intent();
        i.setClassName("kids.math.mathforkids", "kids.math.mathforkids." + name);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Called from onCreate, so loading overlaps the ten rounds before displayInterstitial checks
     * it.
     */
    public void loadInterstitial(){
        //insert id ad show
        interstitial=new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    public void displayInterstitial(){
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }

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
    @Override
    public void onDestroy() {
        // Cancelling the timer stops a voice task that has not yet run from firing after destroy.
        // The null checks are needed because MediaPlayer.create returns null when it cannot create
        // a player.
        adView.destroy();
        timer.cancel();
        if (myDialog != null) myDialog.dismiss();
        for (MediaPlayer p : players) {
            if (p != null) p.release();
        }
        super.onDestroy();
    }
}
