/*
 * Runs one timed question of hard level 8. The chosen layout supplies two numbers and a random
 * third number is added. Five buttons offer the result of (first / second) * third along with four
 * nearby values in shuffled order. The correct and wrong counts and the round number arrive as
 * intent extras and then live in TextViews while the question is open. A correct pick either
 * relaunches this activity with round + 1 or, at round 10, computes a percentage, shows a pass or
 * fail screen and writes a row through SQLiteAdapter. A 30-second CountDownTimer ends the question
 * as a recorded fail if no correct answer is picked first, and onDestroy cancels both timers and
 * releases every sound player.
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
import java.util.TimeZone;

/**
 * The SimpleDateFormat lint warning is suppressed because every formatter here is built from a
 * pattern alone, without an explicit locale.
 */
@SuppressLint("SimpleDateFormat") public class math_q_hard_8 extends Activity {

	/**
	 * Operand views from the chosen layout; number1 and number2 are only read, never set, so each
	 * layout must already hold integer text in them, while number3 is filled with randomInt3 at
	 * startup.
	 */
	private TextView number1 = null;
	private TextView number2 = null;
	private TextView number3 = null;

	/**
	 * The five answer buttons; button k shows answers[numbers.get(k - 1)], and each button's
	 * listener checks that same slot.
	 */
	private Button q1 = null;
	private Button q2 = null;
	private Button q3 = null;
	private Button q4 = null;
	private Button q5 = null;
	/**
	 * Shows the round number taken from the "round" extra; the answer handlers compare this text
	 * with "10" to decide whether the game ends, so it must hold exactly the round digits.
	 */
	private TextView q;
	private TextView q_t;
	private TextView l_q;
	private TextView l_timer;
	/**
	 * Shows the remaining countdown as mm:ss and turns red during the last ten seconds.
	 */
	private TextView timer;
	private TextView simbol;
	private TextView simbol1;

	/**
	 * The running correct and wrong counts live only as text in score_correct and score_incorrect;
	 * handlers parse them back with Integer.parseInt, so these views must contain plain integers
	 * at all times.
	 */
	private TextView scoreText1;
	private TextView scoreText2;
	private TextView score_correct;
	private TextView score_incorrect;

	private TextView title_txt;

	private TextView level_txt;


	/**
	 * Third operand, drawn from 0 to 9 inclusive.
	 */
	private int randomInt3;
	/**
	 * Correct_Answer holds (A / B) * C; the next four fields hold it minus 1, plus 1, plus 2 and
	 * minus 2, so all five answer values differ.
	 */
	private int Correct_Answer;
	private int Correct_Answer1;
	private int Correct_Answer2;
	private int Correct_Answer3;
	private int Correct_Answer4;

	/**
	 * Back-press dialog; it stays null until back is pressed, which is why onDestroy checks it
	 * before dismissing.
	 */
	Dialog myDialog;
	/**
	 * Every MediaPlayer created in onCreate, kept here so onDestroy can release all of them.
	 */
	private MediaPlayer[] players;
	/**
	 * One background timer thread serves all delayed steps; each task hops to the UI thread with
	 * runOnUiThread before touching views, and onDestroy cancels the timer so queued tasks stop.
	 */
	private final java.util.Timer taskTimer = new java.util.Timer();

	private Random randomGenerator3;
	/**
	 * Layout choice from 1 to 16, picked once per question.
	 */
	private int screen;
	/**
	 * The 30-second question clock; a correct pick cancels it so its onFinish cannot record a fail
	 * afterwards.
	 */
	private CountDownTimer aCounter = null;
	/**
	 * end_time animates the time-up badge, while in and out are the standard slide animations
	 * reused for buttons, popups and end-screen icons.
	 */
	private Animation end_time;
	private Animation in;
	private Animation out;
	/**
	 * Recreated each time a result is written: opened for writing, given one insert_MATH call,
	 * then closed.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	private AdView adView;/** The interstitial ad */
	/**
	 * Full-screen ad loaded in onCreate and shown through displayInterstitial only once it has
	 * loaded.
	 */
	private InterstitialAd interstitial;

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, which the switch below calls;
		// requesting them afterwards makes Android throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Pick a random layout
		Random rnd_screen = new Random();
		// nextInt(16) yields 0 to 15, so screen runs from 1 to 16 and one of the first sixteen
		// cases sets the layout.
		screen  = rnd_screen.nextInt(16) + 1;

		// Whichever layout is set must contain every view id looked up below, or findViewById
		// returns null and the following calls fail.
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
		//---------- This code helps load the Banner Ad from Google------
		adView = (AdView)this.findViewById(R.id.adView);
		// Requests a banner for the adView that the chosen layout provides.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		//Pre loads the interstitial Ad	
		loadInterstitial();
		
		//-------End of banner ad code--------------------------------
		
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/CHILLER.TTF");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"fonts/TRIFORCE.ttf");
		// Each sound gets its own player so that overlapping cues, such as the tick warning and a
		// result sound, can play independently.
		final MediaPlayer correctAnswer = MediaPlayer.create(math_q_hard_8.this,
				R.raw.win_sound);
		final MediaPlayer failAnswer = MediaPlayer.create(math_q_hard_8.this,
				R.raw.fail_buzzer);
		final MediaPlayer ohmygod = MediaPlayer.create(math_q_hard_8.this,
				R.raw.ohmygod);
		final MediaPlayer welldone = MediaPlayer.create(math_q_hard_8.this,
				R.raw.yousogood);
		final MediaPlayer yousosmart = MediaPlayer.create(math_q_hard_8.this,
				R.raw.yousogood);
		final MediaPlayer yousogood = MediaPlayer.create(math_q_hard_8.this,
				R.raw.yousogood);
		final MediaPlayer time_up = MediaPlayer.create(math_q_hard_8.this,
				R.raw.time_up);
		
		
		// The slot for the answer starts as "?" and is replaced by the correct value when the
		// right button is picked.
		final TextView qmark = (TextView) findViewById(R.id.qmark);
		qmark.setText("?"); 
		
		// The time-up animation is loaded from resources, while in and out are built by
		// AnimationUtils for sliding in from and out to the left.
		end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
		in = AnimationUtils.makeInAnimation(this, true);
		out = AnimationUtils.makeOutAnimation(this, true);

		final Animation obj_in_btm = AnimationUtils.loadAnimation(this,
				R.anim.grow_from_bottom);
		final Animation anim_1 = AnimationUtils.loadAnimation(this,
				R.anim.bounce);

		// getExtras() returns null for an intent without extras, so this activity must be started
		// with "score", "scoreIncorrect" and "round"; every intent built in this class sets all
		// three.
		int score = getIntent().getExtras().getInt("score");
		int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
		int round = getIntent().getExtras().getInt("round");
		
		final MediaPlayer math_devide = MediaPlayer.create(getBaseContext(),
				R.raw.math_devide_number);
		// Collects all eight players in one array so onDestroy can release each of them.
		players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood, time_up, math_devide};
		int timeout2 = 300;

		// Plays the spoken division prompt 300 ms after startup, posted to the UI thread from the
		// timer thread.
		taskTimer.schedule(new java.util.TimerTask() {

			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						math_devide.start();
					}
				});
			}
		}, timeout2);
		
		
		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);

		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);
		// The incoming counts are written into the views, which from here on are the only store of
		// the scores.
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
		// The round number goes into q; the answer handlers read it back to detect round 10 and to
		// pass round + 1 to the next question.
		q.setText(Integer.toString(round));

		q_t = (TextView) findViewById(R.id.q_t);
		q_t.setTypeface(typeFace);

		title_txt = (TextView) findViewById(R.id.title_txt);
		title_txt.setTypeface(typeFace1);

		level_txt = (TextView) findViewById(R.id.level_txt);
		// The level label is fixed text for this class; the trailing spaces are part of the
		// displayed string.
		level_txt.setText("Level 8   ");
		level_txt.setTypeface(typeFace1);

		final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
		pop_txt.setTypeface(typeFace);

		simbol = (TextView) findViewById(R.id.simbol);
		simbol.setTypeface(typeFace);

		simbol1 = (TextView) findViewById(R.id.simbol1);
		simbol1.setTypeface(typeFace);

		//End screen
		final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
		// All end-of-game widgets start hidden; only onFinish or the round-10 branch of a correct
		// pick makes them visible.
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
		

		randomGenerator3 = new Random();

		// randomInt3 can be 0, and then the correct answer is 0 and the choices are 0, -1, 1, 2
		// and -2.
		randomInt3 = randomGenerator3.nextInt(10);

		number1 = (TextView) findViewById(R.id.number1);
		number2 = (TextView) findViewById(R.id.number2);

		number3 = (TextView) findViewById(R.id.number3);

		number3.setText(Integer.toString(randomInt3));
		
		String number1a = number1.getText().toString();
		String number2a = number2.getText().toString();
		String number3a = number3.getText().toString();

		// parseInt throws NumberFormatException unless the layout texts are integers, and a B of 0
		// would make the division below throw ArithmeticException.
		int A = Integer.parseInt(number1a);
		int B = Integer.parseInt(number2a);
		int C = Integer.parseInt(number3a);
		
		// Integer division truncates before the multiplication. With A = 12, B = 4 and C = 7 the
		// answer is 3 * 7 = 21 and the choices are 21, 20, 22, 23 and 19. With A = 13 and B = 4
		// the quotient is still 3.
		Correct_Answer = (A / B) * C;
		Correct_Answer1 = (A / B) * C - 1;
		Correct_Answer2 = (A / B) * C + 1;
		Correct_Answer3 = (A / B) * C + 2;
		Correct_Answer4 = (A / B) * C - 2;
		
		// String forms are compared by the button handlers, so the check is a text comparison
		// against Correct_Total.
		final String Correct_Total = Integer.toString(Correct_Answer);
		final String Correct_Total1 = Integer.toString(Correct_Answer1);
		final String Correct_Total2 = Integer.toString(Correct_Answer2);
		final String Correct_Total3 = Integer.toString(Correct_Answer3);
		final String Correct_Total4 = Integer.toString(Correct_Answer4);
				
		// Index 0 of answers is always the correct value; indices 1 to 4 are the distractors in
		// the order -1, +1, +2, -2.
		final String[] answers = new String[] { Correct_Total, Correct_Total1,
				Correct_Total2, Correct_Total3, Correct_Total4 };

		// numbers will hold each of the indices 0 to 4 once, in random order; its position k
		// decides what button k + 1 shows.
		final ArrayList<Integer> numbers = new ArrayList<Integer>();
		boolean correct_added = false;
		Random rnd = new Random();

		// Draws indices 0 to 4 at random until each appears once, giving a shuffled order. Because
		// the five values differ, only index 0 matches Correct_Total, and correct_added turns true
		// when it is taken.
		while (numbers.size() <= answers.length - 1) {
			// Rejection sampling: repeated draws are simply skipped, so filling all five slots
			// takes about 5 * (1 + 1/2 + 1/3 + 1/4 + 1/5), roughly 11.4 draws, on average.
			int randomInteger = rnd.nextInt(answers.length);
			if (!numbers.contains(randomInteger)) {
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
			// correct answer not placed yet, put its index (0) at a random position
			int index = rnd.nextInt(numbers.size());
			numbers.set(index, 0);
		}

		// Update the buttons according to randomly generated indexes
		final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
		final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);

		// Each button slides in and uses the second font; the order of these calls does not
		// matter.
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

		// The clock runs 30000 ms with a tick every 1000 ms; .start() at the end of this
		// expression starts it right away.
		aCounter = new CountDownTimer(30000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// The remaining milliseconds are formatted as a Date in UTC, so 25000 ms prints
				// "00:25"; in any other zone the zone offset would be added to the shown time.
				SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
				mmss.setTimeZone(TimeZone.getTimeZone("UTC"));
				timer.setText(""
						+ mmss
								.format(new Date(millisUntilFinished)));

				// millisUntilFinished / 1000 <= 10 holds for roughly the last ten ticks, and each
				// such tick turns the text red and calls time_up.start() again.
				if (millisUntilFinished / 1000 <= 10) {

					timer.setTextColor(Color.RED);
					time_up.start();

				}

			}

			@Override
			public void onFinish() {
				// Runs only when the 30 seconds pass without a correct pick, because a correct
				// pick cancels the clock first.
				displayInterstitial();

				// Swaps the question screen for the time-up screen; play_now stays hidden, so
				// moving on to the next level is only offered after a pass.
				timer.setVisibility(View.GONE);
				l_timer.setVisibility(View.GONE);
				bottom.setVisibility(View.GONE);
				title_txt.setVisibility(View.GONE);
				percentagea.setVisibility(View.GONE);
				finished.setVisibility(View.VISIBLE);
				finished.setBackgroundResource(R.drawable.time_up);
				finished.startAnimation(end_time);
				q_m.setVisibility(View.GONE);

				// Looks up game_ended again; this is the same view that gameEnd points to.
				RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
				gameEnd.setVisibility(View.VISIBLE);

				play_home.setVisibility(View.VISIBLE);
				play_home.startAnimation(in);

				play_again.setVisibility(View.VISIBLE);
				play_again.startAnimation(in);

				ohmygod.start();
				 //---------------Insert Data into Database------------------------------------
				mySQLiteAdapter = new SQLiteAdapter(math_q_hard_8.this);
				mySQLiteAdapter
						.openToWrite();

				// A timeout is stored as a Fail with zero correct, zero wrong and 0 percent,
				// whatever the counts shown on screen were.
				String level = "Hard";
				String failed = "Fail";
				
				int A = 0;
				int B = 0;
				int level_step_a = 8;
				int level_step_b = 0;
				int percentage = 0;
				
				// The timestamp string uses the pattern "dd-MMM-yyyy hh:mm" in the device's
				// default zone.
				Calendar c = Calendar.getInstance();
				System.out.println("Current time => " + c.getTime());
				SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
				String formattedDate = df.format(c.getTime());
				
												
				// Argument order used for every insert here: level, correct count, wrong count,
				// date, percentage, status, then two step values.
				mySQLiteAdapter.insert_MATH(level, A, B,
						formattedDate, percentage, failed, level_step_a, level_step_b);

				// Closes the adapter right after its single insert.
				mySQLiteAdapter.close();
				//----------------Complete Insert Data Database--------------------
			}

		}.start();


		// The first button shows the answer at slot 0 of the shuffled order.
		q1.setText(answers[numbers.get(0)]);
		q1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// numbers does not change after the shuffle, so this test gives the same result
				// each time q1 is clicked.
				if (Correct_Total.equals(answers[numbers.get(0)])) {
					// Stops the clock first so the timeout cannot also end this question.
					aCounter.cancel();

					// Reads the count back from the view and writes it back plus one; for example
					// "3" becomes "4".
					String score_a = score_correct.getText().toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer.toString(score + 1));
					q1.setBackgroundResource(R.drawable.box_math_correct);
					// Disabling the button keeps a second tap from adding another point.
					q1.setEnabled(false);
					qmark.startAnimation(obj_in_btm);
					// Reveals the answer in place of the "?" with the grow animation.
					qmark.setText(Correct_Total);

					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);

					// The 1200 ms delay lets the feedback show before the screen changes.
					final int timeout = 1200;

					taskTimer.schedule(new java.util.TimerTask() {

						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {

									// The round text "10" marks the last question; for any other
									// round the else branch moves to the next question.
									if (q.getText().toString().equals("10")) {
										
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										
										String Incorrect_Asnwer = score_incorrect.getText().toString();
										int B = Integer.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText().toString();
										int A = Integer.parseInt(N);
										// B counts wrong taps over all rounds, so t can go below
										// zero; for example 10 correct and 12 wrong give t = -2
										// and a score of -20.
										int t = A-B;
										
										// t / 10 times 100 gives the percentage, so 10 correct and
										// 5 wrong give t = 5, 0.5 and 50.
										float correctAnswerFloat = (float) t/10;
										int Total_Score = (int) (correctAnswerFloat * 100);
										
										 //---------------Insert Data into Database------------------------------------
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_8.this);
										mySQLiteAdapter
												.openToWrite();

										String level = "Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 8;
										int level_step_b = 0;
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// A pass needs at least 50 percent and at most 10 wrong
										// taps; with 10 correct this means 5 or fewer wrong.
										if (Total_Score >= 50 && B <= 10) {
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
											//insert data in db
											
																						
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, passed, level_step_a, level_step_a);
											
										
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
											percentagea.setText("Wrong "+ Integer.toString(B) + " Times. You Failed!");

											
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, failed, level_step_a, level_step_b);
											
											
											displayInterstitial();
										}

										// Closes the adapter after whichever branch wrote its row.
										mySQLiteAdapter.close();
									//----------------Complete Insert Data Database--------------------

									} else {

										// Not the last round: plays a praise sound and relaunches
										// this activity for the next question.
										yousosmart.start();

										// Reusing the current intent keeps its target class; only
										// the three extras below are overwritten.
										Intent i = getIntent();
										// finish only schedules this instance's teardown, so the
										// views below can still be read to carry the scores
										// forward.
										math_q_hard_8.this.finish();

										// one more time to hold the score
										// variables
										String test = score_correct.getText()
												.toString();
										String test_Incorrect = score_incorrect
												.getText().toString();
										String test_round = q.getText()
												.toString();

										int x = Integer.parseInt(test);
										int x_Incorrect = Integer
												.parseInt(test_Incorrect);
										int x_round = Integer
												.parseInt(test_round);

										i.putExtra("score", x);
										i.putExtra("scoreIncorrect",
												x_Incorrect);
										// Passing round + 1 advances the counter that q shows on
										// the next screen; round 9 becomes 10, which triggers the
										// ending.
										i.putExtra("round", x_round + 1);
										math_q_hard_8.this.startActivity(i);

									}

								}

							});
						}
					}, timeout);

				} else {

					// A wrong pick shows a red popup and plays the buzzer but leaves the clock
					// running, so the player can try another button.
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					q1.setTextColor(Color.parseColor("#FFFFFF"));
					q1.setBackgroundResource(R.drawable.box_math_incorrect);
					// The wrong button stays disabled so that it cannot be counted twice.
					q1.setEnabled(false);

					String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					// Adds one to the wrong count that the final percentage subtracts.
					score_incorrect.setText(Integer.toString(inScore + 1));
				}

				// This runs for both outcomes: 1300 ms later the popup slides out and is hidden.
				final int timeout = 1300;

				taskTimer.schedule(new java.util.TimerTask() {

					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {

								// If the activity has already been destroyed, taskTimer.cancel in
								// onDestroy stops this task before it runs.
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);

							}

						});
					}
				}, timeout);
			}
		});

		// The second button shows slot 1 of the shuffled order.
		q2.setText(answers[numbers.get(1)]);

		q2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Same flow as q1's handler, checking slot 1; only one of the five slots holds the
				// correct index 0.
				if (Correct_Total.equals(answers[numbers.get(1)])) {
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

					final int timeout = 1200;

					taskTimer.schedule(new java.util.TimerTask() {

						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {

									// At round 10 this branch computes the result and shows the
									// end screen instead of relaunching.
									if (q.getText().toString().equals("10")) {
										
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect.getText().toString();
										int B = Integer.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText().toString();
										int A = Integer.parseInt(N);
										// Correct taps minus wrong taps, scaled below so that 10
										// net correct answers give 100 percent.
										int t = A-B;
										
										float correctAnswerFloat = (float) t/10;
										int Total_Score = (int) (correctAnswerFloat * 100);
										
										 //---------------Insert Data into Database------------------------------------
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_8.this);
										mySQLiteAdapter
												.openToWrite();

										String level = "Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 8;
										int level_step_b = 0;
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// Passing shows play_now for the next level; failing hides
										// the title and shows the failed badge instead.
										if (Total_Score >= 50 && B <= 10) {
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
											//insert data in db
											
																						
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, passed, level_step_a, level_step_a);
											
										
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
											percentagea.setText("Wrong "+ Integer.toString(B) + " Times. You Failed!");

											
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, failed, level_step_a, level_step_b);
											
											
											displayInterstitial();
										}

										mySQLiteAdapter.close();
									//----------------Complete Insert Data Database--------------------
									} else {

										// Same relaunch as for q1, with the yousogood sound.
										yousogood.start();
										// Reuses the launching intent, so the class and any other
										// extras stay the same.
										Intent i = getIntent();
										math_q_hard_8.this.finish();

										// one more time to hold the score
										// variables
										String test = score_correct.getText()
												.toString();
										String test_Incorrect = score_incorrect
												.getText().toString();
										String test_round = q.getText()
												.toString();

										int x = Integer.parseInt(test);
										int x_Incorrect = Integer
												.parseInt(test_Incorrect);
										int x_round = Integer
												.parseInt(test_round);

										i.putExtra("score", x);
										i.putExtra("scoreIncorrect",
												x_Incorrect);
										// Moves the round forward by one for the next question.
										i.putExtra("round", x_round + 1);

										math_q_hard_8.this.startActivity(i);

									}

								}

							});
						}
					}, timeout);

				} else {

					// Wrong pick on q2: the count goes up by one and the clock keeps running.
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

				// Hides the popup 1300 ms after either outcome.
				final int timeout = 1300;

				taskTimer.schedule(new java.util.TimerTask() {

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

		// The third button shows slot 2 of the shuffled order.
		q3.setText(answers[numbers.get(2)]);

		q3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Same check as the other buttons, against slot 2.
				if (Correct_Total.equals(answers[numbers.get(2)])) {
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

					final int timeout = 1200;

					taskTimer.schedule(new java.util.TimerTask() {

						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {

									// The round text read here was set from the "round" extra in
									// onCreate.
									if (q.getText().toString().equals("10")) {
										
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect.getText().toString();
										int B = Integer.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText().toString();
										int A = Integer.parseInt(N);
										// Example: 10 correct and 4 wrong give t = 6, which scales
										// to about 60 and passes.
										int t = A-B;
										
										float correctAnswerFloat = (float) t/10;
										int Total_Score = (int) (correctAnswerFloat * 100);
										
										 //---------------Insert Data into Database------------------------------------
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_8.this);
										mySQLiteAdapter
												.openToWrite();

										String level = "Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 8;
										int level_step_b = 0;
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// The score threshold and the wrong-tap limit must both
										// hold for the pass branch.
										if (Total_Score >= 50 && B <= 10) {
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
											//insert data in db
											
																						
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, passed, level_step_a, level_step_a);
											
										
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
											percentagea.setText("Wrong "+ Integer.toString(B) + " Times. You Failed!");

											
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, failed, level_step_a, level_step_b);
											
											
											displayInterstitial();
										}

										mySQLiteAdapter.close();
									//----------------Complete Insert Data Database--------------------

									} else {

										// Next question after praise; this button plays the
										// welldone player.
										welldone.start();
										Intent i = getIntent();
										math_q_hard_8.this.finish();

										// one more time to hold the score
										// variables
										String test = score_correct.getText()
												.toString();
										String test_Incorrect = score_incorrect
												.getText().toString();
										String test_round = q.getText()
												.toString();

										int x = Integer.parseInt(test);
										int x_Incorrect = Integer
												.parseInt(test_Incorrect);
										int x_round = Integer
												.parseInt(test_round);

										i.putExtra("score", x);
										i.putExtra("scoreIncorrect",
												x_Incorrect);
										// The round count carried to the relaunched activity.
										i.putExtra("round", x_round + 1);

										math_q_hard_8.this.startActivity(i);

									}

								}

							});
						}
					}, timeout);

				} else {
					// Wrong pick on q3: the button is marked, disabled and counted.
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

				// Popup cleanup shared by both outcomes.
				final int timeout = 1300;

				taskTimer.schedule(new java.util.TimerTask() {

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

		// The fourth button shows slot 3 of the shuffled order.
		q4.setText(answers[numbers.get(3)]);

		q4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Checks slot 3 the same way; a correct pick cancels the clock before anything
				// else.
				if (Correct_Total.equals(answers[numbers.get(3)])) {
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

					final int timeout = 1200;

					taskTimer.schedule(new java.util.TimerTask() {

						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {

									// Last-round test shared by every button handler.
									if (q.getText().toString().equals("10")) {
										
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect.getText().toString();
										int B = Integer.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText().toString();
										int A = Integer.parseInt(N);
										int t = A-B;
										
										float correctAnswerFloat = (float) t/10;
										int Total_Score = (int) (correctAnswerFloat * 100);
										
										 //---------------Insert Data into Database------------------------------------
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_8.this);
										mySQLiteAdapter
												.openToWrite();

										String level = "Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 8;
										int level_step_b = 0;
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// Example: 10 correct and 6 wrong give t = 4, about 40
										// percent, which fails.
										if (Total_Score >= 50 && B <= 10) {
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
											//insert data in db
											
																						
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, passed, level_step_a, level_step_a);
											
										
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
											percentagea.setText("Wrong "+ Integer.toString(B) + " Times. You Failed!");

											
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, failed, level_step_a, level_step_b);
											
											
											displayInterstitial();
										}

										mySQLiteAdapter.close();
									//----------------Complete Insert Data Database--------------------

									} else {

										// Relaunch for the next round, with the yousosmart sound.
										yousosmart.start();
										Intent i = getIntent();
										math_q_hard_8.this.finish();

										// one more time to hold the score
										// variables
										String test = score_correct.getText()
												.toString();
										String test_Incorrect = score_incorrect
												.getText().toString();
										String test_round = q.getText()
												.toString();

										int x = Integer.parseInt(test);
										int x_Incorrect = Integer
												.parseInt(test_Incorrect);
										int x_round = Integer
												.parseInt(test_round);

										i.putExtra("score", x);
										i.putExtra("scoreIncorrect",
												x_Incorrect);
										// Advances the round for the relaunched question.
										i.putExtra("round", x_round + 1);

										math_q_hard_8.this.startActivity(i);

									}

								}

							});
						}
					}, timeout);

				} else {
					// Wrong pick on q4: adds one to the count that lowers the final percentage.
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

				// Hides the feedback popup after 1300 ms.
				final int timeout = 1300;

				taskTimer.schedule(new java.util.TimerTask() {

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

		// The fifth button shows slot 4, the last position in numbers.
		q5.setText(answers[numbers.get(4)]);

		q5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Checks slot 4; if the shuffle put index 0 here, this is the correct button.
				if (Correct_Total.equals(answers[numbers.get(4)])) {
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

					final int timeout = 1200;

					taskTimer.schedule(new java.util.TimerTask() {

						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {

									// At round 10 the final result is computed from the counts as
									// they stand in the views.
									if (q.getText().toString().equals("10")) {
										
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										
										String Incorrect_Asnwer = score_incorrect.getText().toString();
										int B = Integer.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText().toString();
										int A = Integer.parseInt(N);
										int t = A-B;
										
										float correctAnswerFloat = (float) t/10;
										int Total_Score = (int) (correctAnswerFloat * 100);
										
										 //---------------Insert Data into Database------------------------------------
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_8.this);
										mySQLiteAdapter
												.openToWrite();

										String level = "Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 8;
										int level_step_b = 0;
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// Passing rows are written with the status "Pass", failing
										// ones with "Fail".
										if (Total_Score >= 50 && B <= 10) {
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
											//insert data in db
											
																						
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, passed, level_step_a, level_step_a);
											
										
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
											percentagea.setText("Wrong "+ Integer.toString(B) + " Times. You Failed!");

											
											mySQLiteAdapter.insert_MATH(level, A, B,
													formattedDate, pecentage, failed, level_step_a, level_step_b);
											
											
											displayInterstitial();
										}

										mySQLiteAdapter.close();
									//----------------Complete Insert Data Database--------------------

									} else {

										// Next question after praise, with the welldone player.
										welldone.start();
										Intent i = getIntent();
										math_q_hard_8.this.finish();

										// one more time to hold the score
										// variables
										String test = score_correct.getText()
												.toString();
										String test_Incorrect = score_incorrect
												.getText().toString();
										String test_round = q.getText()
												.toString();

										int x = Integer.parseInt(test);
										int x_Incorrect = Integer
												.parseInt(test_Incorrect);
										int x_round = Integer
												.parseInt(test_round);

										i.putExtra("score", x);
										i.putExtra("scoreIncorrect",
												x_Incorrect);
										// Carries round + 1 forward.
										i.putExtra("round", x_round + 1);

										math_q_hard_8.this.startActivity(i);

									}

								}

							});
						}
					}, timeout);

				} else {
					// Wrong pick on q5: the popup, the buzzer and the count increment match the
					// other buttons.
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

				// Popup cleanup after 1300 ms.
				final int timeout = 1300;

				taskTimer.schedule(new java.util.TimerTask() {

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

		// Returns to the hard level selection; CLEAR_TOP removes activities above it if it is
		// already on the back stack.
		play_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_hard");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				math_q_hard_8.this.startActivity(i);
			}
		});

		// Restarts this level from round 1 with zero counts, then finishes so this instance is not
		// left underneath.
		play_again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_hard_8");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				math_q_hard_8.this.startActivity(i);
				finish();
			}
		});

		// Shown only after a pass; starts level 9 from round 1 with zero counts.
		play_now.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_hard_9");

				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);

				math_q_hard_8.this.startActivity(i);
				finish();
			}
		});
	}

	/**
	 * The default back behaviour is replaced; super is not called, so back opens a navigation
	 * dialog instead of closing the activity.
	 */
	@Override
	public void onBackPressed() {
		
	
		// A new dialog is built on each press, and myDialog keeps the latest one for onDestroy.
		myDialog = new Dialog(this);      
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		myDialog.setCancelable(true);
		
	
		Button home = (Button) myDialog.findViewById(R.id.home);
		Button level = (Button) myDialog.findViewById(R.id.level);
		Button chapter = (Button) myDialog.findViewById(R.id.chapter);
		
		// Jumps to the main screen, clearing activities above it.
		home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
					
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.MainActivity");

				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				math_q_hard_8.this.startActivity(i);
				
				}

		});
		
		// Goes to the general level selection.
		level.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection");

				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				math_q_hard_8.this.startActivity(i);
				
			}

		});
		
		// Goes to the hard level selection, the same target as play_home.
		chapter.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
			
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_hard");

				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				math_q_hard_8.this.startActivity(i);
				
			}

		});
		
		    
		
			// The exit button only closes the dialog and leaves the question running.
			Button button = (Button) myDialog.findViewById(R.id.exit); 
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { 
					myDialog.dismiss();
				}
			});

			// Shows the dialog; setCancelable(true) also lets a back press or an outside tap
			// dismiss it.
			myDialog.show();

			}

	/** Create the interstitial. */
	public void loadInterstitial() {
	    // Called once from onCreate; the ad loads in the background, and displayInterstitial later
	    // shows it only if loading has finished.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);

	    // Sets the ad listener for the interstitial.
	    interstitial.setAdListener(new AdListener() {
	      // Nothing happens on load; the ad appears only when displayInterstitial is called.
	      @Override
	      public void onAdLoaded() {
	      }
	    });
	  }

	/** Shows the interstitial if it has loaded. */
	public void displayInterstitial() {
	  // If Ads are loaded, show Interstitial else show nothing.
	  if (interstitial.isLoaded()) {
	    // Called at timeout and at the end of round 10; if the ad has not loaded by then, nothing
	    // is shown.
	    interstitial.show();
	  }
	}

	@Override
	public void onPause() {
	  // Pauses the banner before the activity pauses, and onResume resumes it after the activity
	  // resumes.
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
	  // Destroy the AdView.
	  adView.destroy();
	  // Cancelling the timer drops pending tasks, such as the popup hide or a relaunch, so they
	  // cannot run after teardown.
	  taskTimer.cancel();
	  // Stops the clock so onFinish cannot show the end screen or write a Fail row once the
	  // activity is gone.
	  aCounter.cancel();
	  if (myDialog != null) myDialog.dismiss();
	  // Releases each player; entries are checked for null because MediaPlayer.create can return
	  // null when a player cannot be created.
	  for (MediaPlayer p : players) {
	  	if (p != null) p.release();
	  }
	  super.onDestroy();
	}
}
