/*
 * Runs one round of a ten-round quiz at hard level 5. onCreate picks one of several layouts at
 * random, reads two operands from the layout and draws a random third one, then computes the
 * integer value of A / B * C. It spreads that value and four neighbouring values across five
 * shuffled answer buttons. The correct count, wrong count and round number arrive as Intent extras
 * and afterwards live only in TextViews, which every click handler reads back and rewrites. A
 * correct tap schedules a task on the shared Timer: on rounds before 10 it relaunches this
 * activity with the round plus one, and on round 10 it scores the game, stores the result through
 * SQLiteAdapter and shows the end panel.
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
 * Activity for a single question; a fresh instance is started for each round, so per-round state
 * such as the shuffled answers is rebuilt in onCreate, while state that spans rounds travels only
 * in the launching Intent's extras.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_hard_5 extends Activity {
	private TextView l_q;
	private TextView title_txt;
	private TextView level_txt;
	private TextView simbol;
	private TextView simbol1;
	private TextView q_t;
	private TextView timer;
	private TextView l_timer;
	private TextView scoreText1;
	private TextView score_correct;
	private TextView scoreText2;
	private TextView score_incorrect;
	private TextView q;
	/**
	 * Created only in the round-10 branch of a correct tap, where it is opened for writing, used
	 * for one insert and closed within the same callback.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	private AdView adView;
	/**
	 * Collects every MediaPlayer made in onCreate so onDestroy can release them all; entries may
	 * be null because MediaPlayer.create returns null when it cannot prepare a sound.
	 */
	private MediaPlayer[] players;
	/**
	 * A single background thread runs every delayed task of this instance; each task moves its
	 * view work to the UI thread, and onDestroy cancels this Timer so that queued tasks are
	 * dropped.
	 */
	private final Timer taskTimer = new Timer();
	private InterstitialAd interstitial;
	/**
	 * Assigned by onBackPressed and dismissed in onDestroy when one has been made.
	 */
	Dialog myDialog;

	private Random randomGenerator3;
	/**
	 * The third operand C, from 0 to 9, written into number3 before the answer is computed from
	 * the three operand texts.
	 */
	private int randomInt3;

	private TextView number1 = null;
	private TextView number2 = null;
	private TextView number3 = null;
	
	/**
	 * The true value of A / B * C; the next four fields hold the distractors at -1, +1, +2 and -2
	 * from it.
	 */
	private int Correct_Answer;
	private int Correct_Answer1;
	private int Correct_Answer2;
	private int Correct_Answer3;
	private int Correct_Answer4;
	private Animation in;
	private Animation out;
	private Button q1 = null;
	private Button q2 = null;
	private Button q3 = null;
	private Button q4 = null;
	private Button q5 = null;


	/**
	 * Which layout variant was inflated; onCreate draws it from 1 to 16.
	 */
	private int screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which the switch below calls.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Pick a random layout
		Random rnd_screen = new Random();
		// nextInt(16) yields 0 to 15, so screen runs from 1 to 16 and selects the layout with that
		// case. Every later findViewById assumes the chosen layout contains all the IDs used
		// below, because the results are used without null checks.
		screen = rnd_screen.nextInt(16) + 1;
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
		
		// Fonts
		Typeface myCustomfont2 = Typeface.createFromAsset(getAssets(),
				"fonts/CHILLER.TTF");
		Typeface myCustomfont3 = Typeface.createFromAsset(getAssets(),
				"fonts/TRIFORCE.ttf");

		// TextView Question
		TextView qmark = (TextView) findViewById(R.id.qmark);
		// The question mark stays until a correct tap replaces it with the answer.
		qmark.setText("?");

		// Audio
		final MediaPlayer correctAnswer = MediaPlayer.create(
				math_q_hard_5.this, R.raw.win_sound);

		final MediaPlayer failAnswer = MediaPlayer.create(
				math_q_hard_5.this, R.raw.fail_buzzer);

		final MediaPlayer ohmygod = MediaPlayer.create(
				math_q_hard_5.this, R.raw.ohmygod);
		
		final MediaPlayer welldone = MediaPlayer.create(
				math_q_hard_5.this, R.raw.yousogood);

		final MediaPlayer yousosmart = MediaPlayer.create(
				math_q_hard_5.this, R.raw.yousogood);
		
		final MediaPlayer yousogood = MediaPlayer.create(
				math_q_hard_5.this, R.raw.yousogood);
		// Listed together only so onDestroy can release them; each handler starts its own player
		// directly.
		players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood};

		// Ads

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Starts fetching the full-screen ad now, so it may be ready by the time round 10 ends;
		// displayInterstitial shows it only if loading has finished by then.
		loadInterstitial();

		// animation
		in = AnimationUtils.makeInAnimation(math_q_hard_5.this, true);
		// in slides a view in from the left and is shared by the answer buttons, the popup and the
		// end-panel images; out slides the popup away to the right when it is hidden.
		out = AnimationUtils.makeOutAnimation(math_q_hard_5.this, true);
		final Animation obj_in_btm = AnimationUtils.loadAnimation(
				math_q_hard_5.this, R.anim.grow_from_bottom);
		// Animation
		final Animation anim_1 = AnimationUtils.loadAnimation(
				math_q_hard_5.this, R.anim.bounce);

		// All three extras are required. getExtras() returns null when the launching Intent
		// carries no extras, and getInt returns 0 for a missing key. A new game starts with score
		// 0, scoreIncorrect 0 and round 1, which is what the play_again and play_now handlers
		// send.
		int score = getIntent().getExtras().getInt("score");
		int scoreIncorrect = getIntent().getExtras()
				.getInt("scoreIncorrect");
		int round = getIntent().getExtras().getInt("round");
		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(myCustomfont2);

		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(myCustomfont2);
		// From here on this TextView is the only holder of the correct count; click handlers parse
		// it, add one and write it back.
		score_correct.setText(Integer.toString(score));

		scoreText2 = (TextView) findViewById(R.id.scoreText2);
		scoreText2.setTypeface(myCustomfont2);

		score_incorrect = (TextView) findViewById(R.id.score_incorrect);
		score_incorrect.setTypeface(myCustomfont2);

		score_incorrect.setText(Integer.toString(scoreIncorrect));

		l_q = (TextView) findViewById(R.id.l_q);
		l_q.setTypeface(myCustomfont2);

		l_timer = (TextView) findViewById(R.id.l_timer);
		// The timer views are hidden here and are not touched again in this class.
		l_timer.setVisibility(View.GONE);
		l_timer.setTypeface(myCustomfont2);

		timer = (TextView) findViewById(R.id.timer);
		timer.setVisibility(View.GONE);
		timer.setTypeface(myCustomfont2);

		q = (TextView) findViewById(R.id.q);
		q.setTypeface(myCustomfont2);
		// q carries the round number as text; the correct-tap task compares that text with the
		// string "10" to decide whether the game is over, and otherwise parses it to build the
		// next round.
		q.setText(Integer.toString(round));

		q_t = (TextView) findViewById(R.id.q_t);
		q_t.setTypeface(myCustomfont2);

		title_txt = (TextView) findViewById(R.id.title_txt);
		title_txt.setTypeface(myCustomfont3);

		level_txt = (TextView) findViewById(R.id.level_txt);
		level_txt.setTypeface(myCustomfont3);

		// pop up
		final TextView pop_txt;
		pop_txt = (TextView) findViewById(R.id.pop_txt);
		pop_txt.setTypeface(myCustomfont2);

		simbol = (TextView) findViewById(R.id.simbol);
		simbol.setTypeface(myCustomfont2);

		simbol1 = (TextView) findViewById(R.id.simbol1);
		simbol1.setTypeface(myCustomfont2);
		// Layout Game END !
		final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
		// The end-of-game panel and its controls start hidden and are shown only by the round-10
		// branch of a correct tap.
		gameEnd.setVisibility(View.GONE);

		final ImageView play_home = (ImageView) findViewById(R.id.play_home);
		play_home.setVisibility(View.GONE);

		final ImageView play_again = (ImageView) findViewById(R.id.play_again);
		play_again.setVisibility(View.GONE);

		final ImageView play_now = (ImageView) findViewById(R.id.play_now);
		play_now.setVisibility(View.GONE);

		final Button finished = (Button) findViewById(R.id.finished);
		finished.setVisibility(View.GONE);
		
		final TextView percentagea;
		percentagea = (TextView) findViewById(R.id.percent);
		percentagea.setTypeface(myCustomfont3);
		// Reused at the end either for the pass percentage or, in red, for the count of wrong
		// taps.
		percentagea.setVisibility(View.GONE);

		// open board and text view
		randomGenerator3 = new Random(); // construct a new random number
		// generator
		randomInt3 = randomGenerator3.nextInt(10); // The number generator
		// can be 0 and any
		// integer less than
		// it

		number1 = (TextView) findViewById(R.id.number1);
		// number1 and number2 are not set in this class, so their values come from the text of the
		// inflated layout; only number3 is randomised here.
		number2 = (TextView) findViewById(R.id.number2);
		number3 = (TextView) findViewById(R.id.number3);

		number3.setText(Integer.toString(randomInt3));

		String bet1 = number1.getText().toString();
		String bet2 = number2.getText().toString();
		String bet3 = number3.getText().toString();
		
		// Each operand text must parse as an int, or parseInt throws NumberFormatException; B must
		// not be 0, since the int division below would throw ArithmeticException.
		int A = Integer.parseInt(bet1);
		int B = Integer.parseInt(bet2);
		int C = Integer.parseInt(bet3);
		// Integer division runs first and truncates toward zero: with A = 12, B = 5 and C = 3, 12
		// / 5 = 2 and 2 * 3 = 6, so the five candidates are 6, 5, 7, 8 and 4. With C = 0 they are
		// 0, -1, 1, 2 and -2.
		Correct_Answer = A / B * C;
		Correct_Answer1 = A / B * C - 1;
		Correct_Answer2 = A / B * C + 1;
		Correct_Answer3 = A / B * C + 2;
		Correct_Answer4 = A / B * C - 2;
		
		final String Correct_Total = Integer.toString(Correct_Answer);
		final String Correct_Total1 = Integer.toString(Correct_Answer1);
		final String Correct_Total2 = Integer.toString(Correct_Answer2);
		final String Correct_Total3 = Integer.toString(Correct_Answer3);
		final String Correct_Total4 = Integer.toString(Correct_Answer4);

		// Index 0 always holds the true answer and the others differ from it by a nonzero offset,
		// so the five strings are distinct and only index 0 equals Correct_Total.
		String[] answers = { Correct_Total, Correct_Total1,
				Correct_Total2, Correct_Total3, Correct_Total4 };

		// 5 unique random answer indexes
		ArrayList<Integer> numbers = new ArrayList<Integer>();
		boolean correct_added = false;

		Random rnd = new Random();
		// Draws indices 0 to 4 and skips repeats until all five are present, so numbers ends as a
		// random ordering of 0..4. Example: the draws 3, 3, 0, 1, 4, 0, 2 give [3, 0, 1, 4, 2],
		// and the correct answer lands on the second button.
		while (numbers.size() <= 4) {
			int randomInteger = (rnd.nextInt(answers.length));
			if (!numbers.contains(randomInteger)) { // add if random number is
													// not in the list.
				if (answers[randomInteger]
						.equalsIgnoreCase(Correct_Total)) {
					if (!correct_added) {
						correct_added = true;
						numbers.add(randomInteger); // add the correct answer
					}
					// only once.
				} else {
					numbers.add(randomInteger); // not the correct answer
				}
			}
		}
		// final check: if the correct answer
		// was not added, put it at a random position.
		if (!correct_added) {
			int index = rnd.nextInt(numbers.size());
			numbers.set(index, 0); // 0 is the index of the correct answer.
		}

		// Both containers hold the question and the answers; they are hidden when the end panel
		// appears.
		final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
		final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);

		q1 = (Button) findViewById(R.id.q1);
		// All five buttons slide in together, sharing the same in animation object.
		q1.startAnimation(in);

		q1.setTypeface(myCustomfont3);
		q2 = (Button) findViewById(R.id.q2);
		q2.startAnimation(in);

		q2.setTypeface(myCustomfont3);

		q3 = (Button) findViewById(R.id.q3);
		q3.startAnimation(in);

		q3.setTypeface(myCustomfont3);
		q4 = (Button) findViewById(R.id.q4);
		q4.startAnimation(in);
		
		q4.setTypeface(myCustomfont3);
		q5 = (Button) findViewById(R.id.q5);
		q5.startAnimation(in);
		
		q5.setTypeface(myCustomfont3);

		// The label and the check in the handler both use numbers.get(0), and the list is not
		// changed after onCreate, so what the button shows is always what it is judged on.
		q1.setText(answers[numbers.get(0)]);
		q1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Compares strings, not ints; the five candidate strings are distinct, so only the
				// button that shows answers[0] takes this branch.
				if (Correct_Total.equals(answers[(numbers.get(0))])) {
					String score_a = score_correct.getText()
							.toString();
					int score = Integer.parseInt(score_a);
					// The score is kept by updating the displayed count: the task below and the
					// next round's extras both read it back from this TextView.
					score_correct.setText(Integer.toString(score + 1));
					q1.setBackgroundResource(R.drawable.box_math_correct);
					// Disabling the button stops a second tap from scoring again during the delay
					// before the round changes.
					q1.setEnabled(false);
					qmark.startAnimation(obj_in_btm);
					qmark.setText(Correct_Total);
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);
					// Timer
					int timeout;
					// After 1200 ms the round ends, leaving time for the answer reveal and the
					// popup; this task is due 100 ms before the popup-hiding task scheduled at the
					// end of the handler.
					timeout = 1200;
					TimerTask task = new TimerTask() {
						public void run() {
							// Timer threads may not touch views, so all the work is posted to the
							// UI thread.
							runOnUiThread(new Runnable() {
								public void run() {
									// Round 10 ends the game here; any other round relaunches this
									// activity with the updated counts.
									if (q.getText().toString().equals("10")) {
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect
												.getText().toString();
										int B = Integer
												.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText()
												.toString();
										int A = Integer.parseInt(N);
										// The mark is correct taps minus wrong taps, out of ten
										// rounds: 9 correct and 4 wrong give t = 5, 5 / 10f = 0.5
										// and 50 percent, which passes. Each wrong tap cancels one
										// correct one. The cast truncates toward zero, and a t
										// below zero gives a negative percentage.
										int t = A - B;
										float correctAnswerFloat = t / 10f;
										int percentae = (int) (correctAnswerFloat * 100);
										// game finished
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_5.this);

										// The adapter is opened before the branch and closed once
										// after it, so both paths do their insert while it is
										// open.
										mySQLiteAdapter.openToWrite();
										String tag_name = "Hard";
										String pass_1 = "Pass";
										String pass_2 = "Fail";
										int pecentage = percentae;
										int level_1 = 5;
										int star_1 = 0;

										// get current date time
										Calendar c = Calendar
												.getInstance();
										// Prints the raw time to standard output; only
										// formattedDate is stored.
										System.out.println("Current time => "
												+ c.getTime());

										// The pattern gives day, short month name, four-digit year
										// and 12-hour time, and that string is stored with the
										// result.
										SimpleDateFormat df = new SimpleDateFormat(
												"dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c
												.getTime());

										// A pass needs at least 50 percent and at most 10 wrong
										// taps; since 50 percent already needs correct minus wrong
										// to be at least 5, the percentage is the test that
										// usually decides.
										if (percentae >= 50 && B <= 10) {
											// Code Game Over!
											displayInterstitial();
											// correctAnswer is the win sound; the interstitial
											// call just before it shows the ad only if it has
											// loaded.
											correctAnswer.start();
											title_txt
													.setText("Congratulation!");
											finished.startAnimation(anim_1);
											finished.setVisibility(View.VISIBLE);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_now
													.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											// The pass row stores the tag "Hard", the counts A and
											// B, the date, the percentage, "Pass", and level_1 = 5
											// in both of the last two argument slots.
											percentagea.setText(Integer.toString(percentae)+"% You Passed!");
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage, pass_1,
															level_1, level_1);
										} else {
											// The fail panel hides the title, swaps in the
											// failed_step image and leaves play_now hidden, so
											// after a fail the player can only go home or replay
											// this level.
											ohmygod.start();
											title_txt
													.setVisibility(View.GONE);
											finished.setVisibility(View.VISIBLE);
											finished.setBackgroundResource(R.drawable.failed_step);
											finished.startAnimation(anim_1);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTextColor(Color.RED);
											// The fail row passes star_1 = 0 where the pass row
											// passes level_1 a second time, and here the ad is
											// shown after the insert rather than before.
											percentagea
													.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");
											
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage,
															pass_2, level_1,
															star_1);
											displayInterstitial();
										}
										// Runs after either branch, so the adapter is closed once
										// whatever the result.
										mySQLiteAdapter.close();
									} else {
										yousosmart.start();
										// getIntent() returns the Intent that started this
										// instance, so it still targets this class. finish() only
										// asks for the activity to close; the views read below
										// still hold this round's counts.
										Intent i = getIntent();
										finish();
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
										// Relaunching with round + 1 is what moves the game on,
										// and the new instance draws a fresh layout and question.
										// Example: after round 3 with 3 correct and 1 wrong, the
										// extras become score 3, scoreIncorrect 1, round 4.
										i.putExtra("round", x_round + 1);
										startActivity(i);
									}
								}
							});
						}
					};
					// The task runs once, 1200 ms from now, on the Timer thread.
					taskTimer.schedule(task, timeout);

				} else {
					// A wrong tap adds one error and disables only this button, so the player can
					// keep trying the others; each wrong button can add at most one error per
					// round, which caps a round at four errors.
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
					// The wrong count lives in this TextView and goes to the next round through
					// the extras only when a correct tap follows.
					score_incorrect.setText(Integer.toString(inScore + 1));
				}
				// Timer
				int timeout;
				// Scheduled after both correct and wrong taps: 1300 ms after any tap the popup
				// slides out and is hidden. If onDestroy has cancelled the Timer before then, this
				// task does not run.
				timeout = 1300;
				TimerTask task = new TimerTask() {
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
							}
						});
					}
				};
				taskTimer.schedule(task, timeout);
			}
		});

		// The same flow as q1 for the second shuffled slot; only the button, the index 1 and the
		// praise sound differ.
		q2.setText(answers[(numbers.get(1))]);
		q2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// numbers.get(1) is read when the button is tapped, from the list fixed in
				// onCreate.
				if (Correct_Total.equals(answers[(numbers.get(1))])) {
					String score_a = score_correct.getText()
							.toString();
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
					// Timer
					int timeout;
					timeout = 1200;
					TimerTask task = new TimerTask() {
						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {
									// The round-10 test reads the round text set in onCreate,
									// which no handler changes.
									if (q.getText().toString().equals("10")) {
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect
												.getText().toString();
										int B = Integer
												.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText()
												.toString();
										int A = Integer.parseInt(N);
										int t = A - B;
										float correctAnswerFloat = t / 10f;
										int percentae = (int) (correctAnswerFloat * 100);
										// game finished
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_5.this);

										mySQLiteAdapter.openToWrite();
										String tag_name = "Hard";
										String pass_1 = "Pass";
										String pass_2 = "Fail";
										int pecentage = percentae;
										int level_1 = 5;
										int star_1 = 0;

										// get current date time
										Calendar c = Calendar
												.getInstance();
										System.out.println("Current time => "
												+ c.getTime());

										SimpleDateFormat df = new SimpleDateFormat(
												"dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c
												.getTime());

										if (percentae >= 50 && B <= 10) {
											// Code Game Over!
											displayInterstitial();
											correctAnswer.start();
											title_txt
													.setText("Congratulation!");
											finished.startAnimation(anim_1);
											finished.setVisibility(View.VISIBLE);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_now
													.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setText(Integer.toString(percentae)+"% You Passed!");
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage, pass_1,
															level_1, level_1);
										} else {
											ohmygod.start();
											title_txt
													.setVisibility(View.GONE);
											finished.setVisibility(View.VISIBLE);
											finished.setBackgroundResource(R.drawable.failed_step);
											finished.startAnimation(anim_1);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTextColor(Color.RED);
											percentagea
													.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");
											
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage,
															pass_2, level_1,
															star_1);
											displayInterstitial();
										}
										mySQLiteAdapter.close();
									} else {
										// yousogood is the praise sound for this button; the
										// extras below are built exactly as in the q1 handler.
										yousogood.start();
										Intent i = getIntent();
										finish();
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
										i.putExtra("round", x_round + 1);
										startActivity(i);
									}
								}
							});
						}
					};
					taskTimer.schedule(task, timeout);

				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					q2.setTextColor(Color.parseColor("#FFFFFF"));
					q2.setBackgroundResource(R.drawable.box_math_incorrect);
					// Disabling this wrong button keeps a repeated tap from being counted twice.
					q2.setEnabled(false);
					String inScore_a = score_incorrect.getText()
							.toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
				}
				// Timer
				int timeout;
				timeout = 1300;
				TimerTask task = new TimerTask() {
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
							}
						});
					}
				};
				taskTimer.schedule(task, timeout);
			}
		});

		// The same flow for the third shuffled slot, using index 2.
		q3.setText(answers[(numbers.get(2))]);
		q3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (Correct_Total.equals(answers[(numbers.get(2))])) {
					String score_a = score_correct.getText()
							.toString();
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
					// Timer
					int timeout;
					timeout = 1200;
					TimerTask task = new TimerTask() {
						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {
									if (q.getText().toString().equals("10")) {
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect
												.getText().toString();
										int B = Integer
												.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText()
												.toString();
										int A = Integer.parseInt(N);
										int t = A - B;
										float correctAnswerFloat = t / 10f;
										// The same score formula as in the q1 handler: (correct -
										// wrong) / 10 as a percentage, truncated.
										int percentae = (int) (correctAnswerFloat * 100);
										// game finished
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_5.this);

										mySQLiteAdapter.openToWrite();
										String tag_name = "Hard";
										String pass_1 = "Pass";
										String pass_2 = "Fail";
										int pecentage = percentae;
										int level_1 = 5;
										int star_1 = 0;

										// get current date time
										Calendar c = Calendar
												.getInstance();
										System.out.println("Current time => "
												+ c.getTime());

										SimpleDateFormat df = new SimpleDateFormat(
												"dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c
												.getTime());

										if (percentae >= 50 && B <= 10) {
											// Code Game Over!
											displayInterstitial();
											correctAnswer.start();
											title_txt
													.setText("Congratulation!");
											finished.startAnimation(anim_1);
											finished.setVisibility(View.VISIBLE);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_now
													.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setText(Integer.toString(percentae)+"% You Passed!");
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage, pass_1,
															level_1, level_1);
										} else {
											ohmygod.start();
											title_txt
													.setVisibility(View.GONE);
											finished.setVisibility(View.VISIBLE);
											finished.setBackgroundResource(R.drawable.failed_step);
											finished.startAnimation(anim_1);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTextColor(Color.RED);
											percentagea
													.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");
											
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage,
															pass_2, level_1,
															star_1);
											displayInterstitial();
										}
										mySQLiteAdapter.close();
									} else {
										// welldone is the praise sound for this button before the
										// relaunch.
										welldone.start();
										Intent i = getIntent();
										finish();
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
										i.putExtra("round", x_round + 1);
										startActivity(i);
									}
								}
							});
						}
					};
					taskTimer.schedule(task, timeout);

				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					q3.setTextColor(Color.parseColor("#FFFFFF"));
					q3.setBackgroundResource(R.drawable.box_math_incorrect);
					q3.setEnabled(false);
					String inScore_a = score_incorrect.getText()
							.toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
				}
				// Timer
				int timeout;
				timeout = 1300;
				TimerTask task = new TimerTask() {
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
							}
						});
					}
				};
				taskTimer.schedule(task, timeout);
			}
		});
		// The same flow for the fourth shuffled slot, using index 3.
		q4.setText(answers[(numbers.get(3))]);
		q4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (Correct_Total.equals(answers[(numbers.get(3))])) {
					String score_a = score_correct.getText()
							.toString();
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
					// Timer
					int timeout;
					timeout = 1200;
					TimerTask task = new TimerTask() {
						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {
									if (q.getText().toString().equals("10")) {
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect
												.getText().toString();
										int B = Integer
												.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText()
												.toString();
										int A = Integer.parseInt(N);
										int t = A - B;
										float correctAnswerFloat = t / 10f;
										int percentae = (int) (correctAnswerFloat * 100);
										// game finished
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_5.this);

										mySQLiteAdapter.openToWrite();
										String tag_name = "Hard";
										String pass_1 = "Pass";
										String pass_2 = "Fail";
										int pecentage = percentae;
										int level_1 = 5;
										int star_1 = 0;

										// get current date time
										Calendar c = Calendar
												.getInstance();
										System.out.println("Current time => "
												+ c.getTime());

										SimpleDateFormat df = new SimpleDateFormat(
												"dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c
												.getTime());

										// The same pass rule as in the q1 handler: at least 50
										// percent and at most 10 wrong taps.
										if (percentae >= 50 && B <= 10) {
											// Code Game Over!
											displayInterstitial();
											correctAnswer.start();
											title_txt
													.setText("Congratulation!");
											finished.startAnimation(anim_1);
											finished.setVisibility(View.VISIBLE);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_now
													.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setText(Integer.toString(percentae)+"% You Passed!");
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage, pass_1,
															level_1, level_1);
										} else {
											ohmygod.start();
											title_txt
													.setVisibility(View.GONE);
											finished.setVisibility(View.VISIBLE);
											finished.setBackgroundResource(R.drawable.failed_step);
											finished.startAnimation(anim_1);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTextColor(Color.RED);
											percentagea
													.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");
											
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage,
															pass_2, level_1,
															star_1);
											displayInterstitial();
										}
										mySQLiteAdapter.close();
									} else {
										// This button plays yousosmart before the relaunch, as q1
										// does.
										yousosmart.start();
										Intent i = getIntent();
										finish();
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
										i.putExtra("round", x_round + 1);
										startActivity(i);
									}
								}
							});
						}
					};
					taskTimer.schedule(task, timeout);

				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					q4.setTextColor(Color.parseColor("#FFFFFF"));
					q4.setBackgroundResource(R.drawable.box_math_incorrect);
					q4.setEnabled(false);
					String inScore_a = score_incorrect.getText()
							.toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
				}
				// Timer
				int timeout;
				timeout = 1300;
				TimerTask task = new TimerTask() {
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
							}
						});
					}
				};
				taskTimer.schedule(task, timeout);
			}
		});
		
		// The same flow for the fifth and last shuffled slot, using index 4.
		q5.setText(answers[(numbers.get(4))]);
		q5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (Correct_Total.equals(answers[(numbers.get(4))])) {
					String score_a = score_correct.getText()
							.toString();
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
					// Timer
					int timeout;
					timeout = 1200;
					TimerTask task = new TimerTask() {
						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {
									if (q.getText().toString().equals("10")) {
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										String Incorrect_Asnwer = score_incorrect
												.getText().toString();
										int B = Integer
												.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText()
												.toString();
										int A = Integer.parseInt(N);
										int t = A - B;
										float correctAnswerFloat = t / 10f;
										// The same truncating percentage as in the other handlers;
										// a negative t gives a negative value.
										int percentae = (int) (correctAnswerFloat * 100);
										// game finished
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_5.this);

										mySQLiteAdapter.openToWrite();
										String tag_name = "Hard";
										String pass_1 = "Pass";
										String pass_2 = "Fail";
										int pecentage = percentae;
										int level_1 = 5;
										int star_1 = 0;

										// get current date time
										Calendar c = Calendar
												.getInstance();
										System.out.println("Current time => "
												+ c.getTime());

										SimpleDateFormat df = new SimpleDateFormat(
												"dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c
												.getTime());

										if (percentae >= 50 && B <= 10) {
											// Code Game Over!
											displayInterstitial();
											correctAnswer.start();
											title_txt
													.setText("Congratulation!");
											finished.startAnimation(anim_1);
											finished.setVisibility(View.VISIBLE);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_now
													.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setText(Integer.toString(percentae)+"% You Passed!");
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage, pass_1,
															level_1, level_1);
										} else {
											ohmygod.start();
											title_txt
													.setVisibility(View.GONE);
											finished.setVisibility(View.VISIBLE);
											finished.setBackgroundResource(R.drawable.failed_step);
											finished.startAnimation(anim_1);
											gameEnd.setVisibility(View.VISIBLE);
											play_home
													.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again
													.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTextColor(Color.RED);
											percentagea
													.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");
											
											
											// Save result to database
											mySQLiteAdapter
													.insert_MATH(tag_name,
															A, B,
															formattedDate,
															pecentage,
															pass_2, level_1,
															star_1);
											displayInterstitial();
										}
										mySQLiteAdapter.close();
									} else {
										// welldone is the praise sound here, as for q3.
										welldone.start();
										Intent i = getIntent();
										finish();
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
										i.putExtra("round", x_round + 1);
										startActivity(i);
									}
								}
							});
						}
					};
					taskTimer.schedule(task, timeout);

				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					q5.setTextColor(Color.parseColor("#FFFFFF"));
					q5.setBackgroundResource(R.drawable.box_math_incorrect);
					q5.setEnabled(false);
					String inScore_a = score_incorrect.getText()
							.toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
				}
				// Timer
				int timeout;
				timeout = 1300;
				TimerTask task = new TimerTask() {
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
							}
						});
					}
				};
				taskTimer.schedule(task, timeout);
			}
		});
		// Go To Home
		play_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vr) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_hard");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		// Go To play again
		play_again.setOnClickListener(new View.OnClickListener() {
			// Restarts this level from round 1 with zeroed counts, the same extras a first launch
			// must supply, then finishes the current instance so it does not stay under the new
			// one.
			public void onClick(View vr) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_hard_5");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});
		// Go To play now
		play_now.setOnClickListener(new View.OnClickListener() {
			// Moves on to math_q_hard_6 with the same zeroed starting extras; this button is shown
			// only after a pass.
			public void onClick(View vr) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_hard_6");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});
	}

	/**
	 * super.onBackPressed() is never called, so the back key opens this menu instead of closing
	 * the quiz; each press builds a new Dialog and stores it in myDialog for onDestroy.
	 */
	@Override
	public void onBackPressed() {
		myDialog = new Dialog(this);

		/** Removing the title bar of the dialog */
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		/** Setting the content view of the Dialog */
		myDialog.setContentView(R.layout.back_press_popup_animal);

		/** Sets current Window content to be transparent in order to show dialog's rounded corners */
		myDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(30));
		// Cancelable, so back or a tap outside closes the menu and the quiz goes on.
		myDialog.setCancelable(true);

		// These three buttons each open their screen with CLEAR_TOP and NEW_TASK and leave both
		// the dialog and this activity open.
		Button home = (Button) myDialog.findViewById(R.id.home);
		Button level = (Button) myDialog.findViewById(R.id.level);
		Button chapter = (Button) myDialog.findViewById(R.id.chapter);
		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vr) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.MainActivity");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		level.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vr) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		// Goes to the same hard level selection as the end panel's home button.
		chapter.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vr) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_hard");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		// The exit button only closes the menu and returns to the current question.
		Button button = (Button) myDialog.findViewById(R.id.exit);
		// if close button is clicked, close the custom dialog
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});

		myDialog.show();
	}

	// Ads Intertitail
	public void loadInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		// Each call replaces the interstitial field with a new ad that starts loading at once; the
		// listener does nothing when loading ends, so readiness is checked only in
		// displayInterstitial.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set the AdListener.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}
		});
	}

	/**
	 * Shows the ad only once it has loaded; otherwise the call does nothing and the end panel
	 * appears without it. It relies on the interstitial field that onCreate sets through
	 * loadInterstitial.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	// Ads NORMAL
	@Override
	public void onPause() {
		// The banner is paused with the activity and resumed after super.onResume, matching the
		// AdView lifecycle calls.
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
		// Cancelling the Timer discards tasks still queued, so a pending round change or popup
		// hide cannot run against this destroyed instance.
		taskTimer.cancel();
		if (myDialog != null) myDialog.dismiss();
		// Each MediaPlayer holds native resources until released; the null check skips a sound
		// that MediaPlayer.create could not create.
		for (MediaPlayer p : players) {
			if (p != null) p.release();
		}
		super.onDestroy();
	}
}
