/*
 * Runs a ten-question quiz. Each question shows two products on two buttons, with every factor
 * from 0 to 19, and the player taps the button whose product is larger while a 100-second
 * countdown runs. onCreate builds the views, sounds and ads, draws the first pair and wires two
 * mirrored answer listeners. The listeners share the factor fields and score counters, and each
 * tap scores the answer, draws the next pair and locks both buttons briefly. The game ends either
 * after the tenth answer or when the countdown finishes, and either way the end panel appears and
 * a result row is written through SQLiteAdapter.insert_MATH. onDestroy stops the timers and
 * releases the sounds and the banner.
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
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * Silences the lint warning about SimpleDateFormat built without an explicit locale, which both
 * the countdown label and the saved date use.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_hard_10 extends Activity {
	/**
	 * in slides the feedback label and end buttons onto the screen and out slides the label away;
	 * end_time plays on the time-up banner.
	 */
	private Animation in, out;
	private Animation end_time;
	private InterstitialAd interstitial;
	
	private Button blank;
	private TextView q_t;
	private TextView title_txt;
	private TextView level_txt;
	private TextView scoreText1, scoreText2, q, score_correct,score_incorrect,timer, l_timer,l_q;

	/**
	 * correct and wrong_score count the answers, and their sum reaching 10 ends the game. round is
	 * the question number shown, starting at 1 and raised on every answer.
	 */
	private int correct = 0, wrong_score = 0, round = 1;

	/**
	 * Current factors: randomInt1 x randomInt2 is shown on number1 and randomInt3 x randomInt4 on
	 * number2. Both listeners compare these products to judge a tap.
	 */
	private int randomInt1;
	private int randomInt2;
	private int randomInt3;
	private int randomInt4;
	
	/**
	 * One generator per factor; every draw is nextInt(20), so a factor is 0 to 19 unless the tie
	 * shift below raises randomInt1.
	 */
	private Random randomGenerator1;
	private Random randomGenerator2;
	private Random randomGenerator3;
	private Random randomGenerator4;
	
	/**
	 * Both fields are reassigned from findViewById on every round, which returns the same two
	 * buttons each time.
	 */
	private Button number1 = null;
	private Button number2 = null;
	Dialog myDialog;
	/**
	 * Runs the 800 ms tasks that unlock the answer buttons, on its own background thread;
	 * onDestroy cancels it.
	 */
	private final Timer taskTimer = new Timer();
	private CountDownTimer aCounter = null;
	/**
	 * Holds every MediaPlayer made in onCreate so that onDestroy can release them all in one loop.
	 */
	private MediaPlayer[] players;

	/**
	 * Recreated for each result write and closed right after the insert.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	private AdView adView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.math_q_hard_10);
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/CHILLER.TTF");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"fonts/TRIFORCE.ttf");

		//Sound Setting
		final MediaPlayer correctAnswer = MediaPlayer.create(this,
				R.raw.win_sound);
		final MediaPlayer failAnswer = MediaPlayer.create(this,
				R.raw.fail_buzzer);
		final MediaPlayer ohmygod = MediaPlayer.create(this, R.raw.ohmygod);
		final MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
		final MediaPlayer yousosmart = MediaPlayer.create(this,
				R.raw.yousogood);
		final MediaPlayer largest_number = MediaPlayer.create(this,
				R.raw.largest_number);
		final MediaPlayer time_up = MediaPlayer.create(this,R.raw.time_up);
		players = new MediaPlayer[] { correctAnswer, failAnswer, ohmygod, welldone,
				yousosmart, largest_number, time_up };
		// The intro sound starts at once; only the tie-restart path below stops it early.
		largest_number.start();

		// Create an ad.
		adView = (AdView) this.findViewById(R.id.adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		// Loading the interstitial here gives it the length of a game to arrive, because
		// displayInterstitial shows it only if loading has already finished.
		loadInterstitial();
		
		end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
		in = AnimationUtils.makeInAnimation(this, true);
		out = AnimationUtils.makeOutAnimation(this, true);

		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);
		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);
		scoreText2 = (TextView) findViewById(R.id.scoreText2);
		scoreText2.setTypeface(typeFace);
		score_incorrect = (TextView) findViewById(R.id.score_incorrect);
		score_incorrect.setTypeface(typeFace);
		TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
		pop_txt.setTypeface(typeFace);

		l_q = (TextView) findViewById(R.id.l_q);
		l_q.setTypeface(typeFace);
		q = (TextView) findViewById(R.id.q);
		q.setTypeface(typeFace);
		// q shows the current question number, starting at 1.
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
		// The end panel and its buttons start hidden; onFinish or the tenth answer makes the
		// panel, home and again buttons visible.
		final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
		gameEnd.setVisibility(View.GONE);
		final ImageView play_home = (ImageView) findViewById(R.id.play_home);
		play_home.setVisibility(View.GONE);
		final ImageView play_again = (ImageView) findViewById(R.id.play_again);
		play_again.setVisibility(View.GONE);
		final ImageView play_now = (ImageView) findViewById(R.id.play_now);
		play_now.setVisibility(View.GONE);

		// Animation
		final Animation animBounce = AnimationUtils.loadAnimation(this,
				R.anim.bounce);
		final Animation animBounce1 = AnimationUtils.loadAnimation(this,
				R.anim.bounce1);
		
		// Random Game
		
		randomGenerator1 = new Random();
		randomGenerator2 = new Random();
		randomGenerator3 = new Random();
		randomGenerator4 = new Random();
		// First pair of factors, each from 0 to 19, so each product lies between 0 and 361.
		randomInt1 = randomGenerator1.nextInt(20);
		randomInt2 = randomGenerator2.nextInt(20);
		randomInt3 = randomGenerator3.nextInt(20);
		randomInt4 = randomGenerator4.nextInt(20);
				
		// Restart the activity when both products are equal
		if (randomInt1*randomInt2 == randomInt3*randomInt4) {
			// Relaunching with the same intent draws fresh factors. The return skips the countdown
			// and the listeners, so the finishing instance starts no timer, which also leaves
			// aCounter null for onDestroy.
			Intent intent = getIntent();
            largest_number.stop();
            finish();
            startActivity(intent);
            return;
		}
		final Button finished = (Button) findViewById(R.id.finished);
		finished.setVisibility(View.GONE);
		final TextView percentagea = (TextView) findViewById(R.id.percent);
		percentagea.setVisibility(View.GONE);

		blank = (Button) findViewById(R.id.blank);
		number1 = (Button) findViewById(R.id.image1);
		// The label reads as the two factors joined by "x", for example 7 and 12 give "7x12".
		number1.setText(""+Integer.toString(randomInt1) + "x"+ Integer.toString(randomInt2) );

		number2 = (Button) findViewById(R.id.image2);
		number2.setText(""+Integer.toString(randomInt3)+ "x"+ Integer.toString(randomInt4) );
		
		number1.startAnimation(animBounce);
		number2.startAnimation(animBounce1);
		
		// 100000 ms total with one tick per second.
		aCounter = new CountDownTimer(100000, 1000) {

			public void onTick(long millisUntilFinished) {

				// Formatting in UTC makes the remaining milliseconds read as a plain duration:
				// 100000 shows "01:40" and 9000 shows "00:09".
				SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
				mmss.setTimeZone(TimeZone.getTimeZone("UTC"));
				timer.setText("" + mmss
						.format(new Date(millisUntilFinished)));
				// Once ten or fewer whole seconds remain, the label turns red and time_up.start()
				// is called on each of those ticks.
				if (millisUntilFinished / 1000 <= 10) {
					timer.setTextColor(Color.RED);
					time_up.start();
				}
			}

			// Runs only if the countdown was not cancelled. The tenth answer cancels it and this
			// method hides both answer buttons, so only one of the two end paths writes a row per
			// game.
			public void onFinish() {
				displayInterstitial();
				timer.setVisibility(View.GONE);
				l_timer.setVisibility(View.GONE);
				title_txt.setVisibility(View.GONE);
				percentagea.setVisibility(View.GONE);
				finished.setVisibility(View.VISIBLE);
				finished.setBackgroundResource(R.drawable.time_up);
				finished.startAnimation(end_time);
				number1.setVisibility(View.GONE);
				number2.setVisibility(View.GONE);
				blank.setVisibility(View.GONE);
				final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
				gameEnd.setVisibility(View.VISIBLE);

				play_home.setVisibility(View.VISIBLE);
				play_home.startAnimation(in);

				play_again.setVisibility(View.VISIBLE);
				play_again.startAnimation(in);
				ohmygod.start();

				// A timeout stores a "Fail" row with A, B and percentage all 0 and step 10,
				// whatever answers were already given.
				mySQLiteAdapter = new SQLiteAdapter(
						math_q_hard_10.this);
				mySQLiteAdapter.openToWrite();
				String level = "Hard";
				String failed = "Fail";
				int A = 0;
				int B = 0;
				int level_step_a = 10;
				int level_step_b = 0,percentage = 0;

				Calendar c = Calendar.getInstance();
				System.out.println("Current time => " + c.getTime());

				// Day, abbreviated month, year and 12-hour time, with no AM/PM marker.
				SimpleDateFormat df = new SimpleDateFormat(
						"dd-MMM-yyyy hh:mm");
				String formattedDate = df.format(c.getTime());
				mySQLiteAdapter.insert_MATH(level, A, B, formattedDate,
						percentage,failed, level_step_a, level_step_b);
				mySQLiteAdapter.close();
			}
		};
		
		
		aCounter.start();
		number1.setOnClickListener(new OnClickListener() {

			// The first button counts as correct only when its product is strictly larger. A tie
			// can't reach this point, because onCreate restarts on a tie and each new draw breaks
			// ties.
			public void onClick(View v) {

				int N1_A = randomInt1*randomInt2;
				int N2_A = randomInt3*randomInt4;
				if (N1_A > N2_A) {
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);
					yousosmart.start();
					// Pre-increment makes the label show the updated count, which the end check
					// later parses back.
					score_correct.setText("" + ++correct);
					q.setText("" + ++round);
				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					score_incorrect.setText("" + ++wrong_score);
					q.setText("" + ++round);
				}
				
				// Random Game
				randomInt1 = randomGenerator1.nextInt(20);
				randomInt2 = randomGenerator2.nextInt(20);
				randomInt3 = randomGenerator3.nextInt(20);
				randomInt4 = randomGenerator4.nextInt(20);
										
				// Shifting the first factor, with a second factor of at least 1, breaks the tie.
				// For example, 3x4 against 2x6 becomes 5x4 = 20 against 12, and 7x0 against 7x0
				// becomes 9x1 = 9 against 0. After this step randomInt1 can reach 21.
				if (randomInt1*randomInt2 == randomInt3*randomInt4) {
					randomInt1 = randomInt1 + 2;
					if (randomInt2 == 0) randomInt2 = 1;
				}
				number1 = (Button) findViewById(R.id.image1);
				number1.setText(""+Integer.toString(randomInt1) + "x"+ Integer.toString(randomInt2) );

				number2 = (Button) findViewById(R.id.image2);
				number2.setText(""+Integer.toString(randomInt3)+ "x"+ Integer.toString(randomInt4) );
				
				number1.startAnimation(animBounce);
				number2.startAnimation(animBounce1);
				
				// total Level =10
				int t = correct + wrong_score;
				if (t == 10) {
					aCounter.cancel();
					
					q.setText("10");
					number1.clearAnimation();
					number2.clearAnimation();
					pop_txt.clearAnimation();
					number1.setVisibility(View.GONE);
					number2.setVisibility(View.GONE);
					finished.setVisibility(View.VISIBLE);
					percentagea.setVisibility(View.VISIBLE);
					percentagea.setTypeface(typeFace1);
					// A and B are read back from the score labels and hold the same values as
					// correct and wrong_score, because every increment also rewrites its label.
					String Incorrect_Asnwer = score_incorrect
							.getText().toString();
					int B = Integer
							.parseInt(Incorrect_Asnwer);
					String N = score_correct.getText().toString();
					int A = Integer.parseInt(N);
					// Each correct answer is worth 10 percent: 5 correct gives 0.5f and then 50, a
					// pass, while 4 correct gives 40, a fail.
					float correctAnswerFloat = A / 10.0f;
					int Total_Score = (int) (100 * correctAnswerFloat);

					mySQLiteAdapter = new SQLiteAdapter(
							math_q_hard_10.this);
					mySQLiteAdapter.openToWrite();
					String level = "Hard";
					String passed = "Pass";
					String failed = "Fail";
					int pecentage = Total_Score;
					int level_step_a = 10;
					int level_step_b = 0;
					Calendar c = Calendar.getInstance();
					System.out.println("Current time => " + c.getTime());

					SimpleDateFormat df = new SimpleDateFormat(
							"dd-MMM-yyyy hh:mm");
					String formattedDate = df.format(c.getTime());

					// 50 percent is the pass mark, so 5 of 10 correct answers pass.
					if (Total_Score >= 50) {
						displayInterstitial();
						correctAnswer.start();
						gameEnd.setVisibility(View.VISIBLE);
						title_txt.setText("Congratulation!");
						finished
								.setBackgroundResource(R.drawable.end_level_10_math);
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);

						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						percentagea.setText(Integer
								.toString(Total_Score)
								+ "% You Passed!");
						// The pass row passes level_step_a (10) for both step arguments, while the
						// fail row below passes 10 and 0.
						mySQLiteAdapter.insert_MATH(level, A,
								B, formattedDate, pecentage,
								passed,level_step_a,
								level_step_a);
					} else {
						ohmygod.start();
						finished
								.setBackgroundResource(R.drawable.failed_step);
						
						gameEnd.setVisibility(View.VISIBLE);
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);

						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						percentagea.setTextColor(Color.RED);
						percentagea.setText(Integer
								.toString(Total_Score)
								+ "% You Failed!");
						mySQLiteAdapter.insert_MATH(level, A,
								B, formattedDate, pecentage,
								failed,level_step_a,
								level_step_b);
						displayInterstitial();
					}

					mySQLiteAdapter.close();
				}

				// Both buttons stay disabled for 800 ms while the feedback shows, so quick taps
				// can't score twice against the same pair. The TimerTask runs on taskTimer's
				// thread, which is why the view changes go through runOnUiThread.
				number1.setEnabled(false);
				number2.setEnabled(false);
				int timeout = 800;
				taskTimer.schedule(new TimerTask() {

					public void run() {
						runOnUiThread(new Runnable() {

							public void run() {
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
								number1.setEnabled(true);
								number2.setEnabled(true);
							}
						});

					}
				}, timeout);

			}
		});

		// Mirrors the first listener: number2 is correct only when its product is strictly larger,
		// and a correct tap plays welldone instead of yousosmart.
		number2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				int N1_A = randomInt1*randomInt2;
				int N2_A = randomInt3*randomInt4;
				if (N2_A > N1_A) {
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.startAnimation(in);
					pop_txt.setText("Correct!");
					welldone.start();
					score_correct.setText("" + ++correct);
					q.setText("" + ++round);
				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.startAnimation(in);
					pop_txt.setText("Wrong!");
					failAnswer.start();
					score_incorrect.setText("" + ++wrong_score);
					q.setText("" + ++round);
					
				}
				
				// Random Game
				randomInt1 = randomGenerator1.nextInt(20);
				randomInt2 = randomGenerator2.nextInt(20);
				randomInt3 = randomGenerator3.nextInt(20);
				randomInt4 = randomGenerator4.nextInt(20);
										
				// Same tie shift as in the first button's listener, so the two products shown
				// always differ.
				if (randomInt1*randomInt2 == randomInt3*randomInt4) {
					randomInt1 = randomInt1 + 2;
					if (randomInt2 == 0) randomInt2 = 1;
				}
				number1 = (Button) findViewById(R.id.image1);
				number1.setText(""+Integer.toString(randomInt1) + "x"+ Integer.toString(randomInt2) );

				number2 = (Button) findViewById(R.id.image2);
				number2.setText(""+Integer.toString(randomInt3)+ "x"+ Integer.toString(randomInt4) );
				
				number1.startAnimation(animBounce);
				number2.startAnimation(animBounce1);
				
				// total Level =10
				int t = correct + wrong_score;
				if (t == 10) {
					aCounter.cancel();
					
					q.setText("10");
					number1.clearAnimation();
					number2.clearAnimation();
					pop_txt.clearAnimation();
					number1.setVisibility(View.GONE);
					number2.setVisibility(View.GONE);
					finished.setVisibility(View.VISIBLE);
					percentagea.setVisibility(View.VISIBLE);
					percentagea.setTypeface(typeFace1);
					String Incorrect_Asnwer = score_incorrect
							.getText().toString();
					int B = Integer
							.parseInt(Incorrect_Asnwer);
					String N = score_correct.getText().toString();
					int A = Integer.parseInt(N);
					float correctAnswerFloat = A / 10.0f;
					int Total_Score = (int) (100 * correctAnswerFloat);

					mySQLiteAdapter = new SQLiteAdapter(
							math_q_hard_10.this);
					mySQLiteAdapter.openToWrite();
					String level = "Hard";
					String passed = "Pass";
					String failed = "Fail";
					int pecentage = Total_Score;
					int level_step_a = 10;
					int level_step_b = 0;
					Calendar c = Calendar.getInstance();
					System.out.println("Current time => " + c.getTime());

					SimpleDateFormat df = new SimpleDateFormat(
							"dd-MMM-yyyy hh:mm");
					String formattedDate = df.format(c.getTime());

					if (Total_Score >= 50) {
						displayInterstitial();
						correctAnswer.start();
						title_txt.setText("Congratulation!");
						finished
								.setBackgroundResource(R.drawable.end_level_10_math);
						gameEnd.setVisibility(View.VISIBLE);
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);

						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						percentagea.setText(Integer
								.toString(Total_Score)
								+ "% You Passed!");
						mySQLiteAdapter.insert_MATH(level, A,
								B, formattedDate, pecentage,
								passed,level_step_a,
								level_step_a);
					} else {
						ohmygod.start();
						finished
								.setBackgroundResource(R.drawable.failed_step);
						
						gameEnd.setVisibility(View.VISIBLE);
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);

						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						percentagea.setTextColor(Color.RED);
						percentagea.setText(Integer
								.toString(Total_Score)
								+ "% You Failed!");
						mySQLiteAdapter.insert_MATH(level, A,
								B, formattedDate, pecentage,
								failed,level_step_a,
								level_step_b);
						displayInterstitial();
					}

					mySQLiteAdapter.close();
				}

				number1.setEnabled(false);
				number2.setEnabled(false);
				int timeout = 800;
				taskTimer.schedule(new TimerTask() {

					public void run() {
						runOnUiThread(new Runnable() {

							public void run() {
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
								number1.setEnabled(true);
								number2.setEnabled(true);
							}
						});

					}
				}, timeout);

			}
		});
		
		if (randomInt1*randomInt2 == randomInt3*randomInt4) {
			Intent intent = getIntent();
            finish();
            startActivity(intent);
		}
		// Goes to the hard-level selection screen. CLEAR_TOP removes the activities above it if it
		// is already in the stack.
		play_home.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_hard");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});

		// Starts this quiz again for a fresh game, with new factors, zeroed scores and a new
		// countdown.
		play_again.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_hard_10");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
	}
	/**
	 * super is never called, so Back opens the navigation dialog instead of leaving. The countdown
	 * keeps running while the dialog is open.
	 */
	public void onBackPressed()
	{
		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		myDialog.setCancelable(true);
		Button home = (Button) myDialog.findViewById(R.id.home);
		Button level = (Button) myDialog.findViewById(R.id.level);
		Button chapter = (Button) myDialog.findViewById(R.id.chapter);
		// Home goes to MainActivity, level to math_level_selection, chapter to
		// math_level_selection_q_hard, and exit only dismisses the dialog.
		home.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.MainActivity");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);

			}
		});
		level.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		chapter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_hard");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		Button button = (Button) myDialog.findViewById(R.id.exit);
		button.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				myDialog.dismiss();

			}
		});

		myDialog.show();

	}
	/**
	 * Creates and starts loading one interstitial per activity instance; the listener's onAdLoaded
	 * does nothing, so readiness is checked only when the ad is about to be shown.
	 */
	public void loadInterstitial() {
		// Create an ad.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {

			}

		});
	}

	/**
	 * Called by onFinish and by both end-of-game branches; when loading has not finished, nothing
	 * is shown and the game carries on.
	 */
	public void displayInterstitial() {

		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Pauses the banner ad while the activity is in the background, and onResume resumes it.
	 */
	public void onPause() {
		adView.pause();
	    super.onPause();
		
	}
	public void onResume() {
	    super.onResume();
	    adView.resume();
	}
	/**
	 * aCounter is null when onCreate took the tie-restart path. Cancelling it keeps onFinish from
	 * touching views or writing a Fail row after the activity is gone.
	 */
	public void onDestroy() {
		if (aCounter != null) aCounter.cancel();
		if (players != null) {
			for (MediaPlayer mp : players) {
				// MediaPlayer.create returns null when it fails, hence the check before release.
				if (mp != null) mp.release();
			}
		}
		adView.destroy();
	    // Cancelling taskTimer drops any unlock task still pending, and dismissing the dialog
	    // keeps its window from outliving the activity.
	    taskTimer.cancel();
	    if (myDialog != null) myDialog.dismiss();
	    super.onDestroy();
	}

}
