/*
 * Runs one round of a ten-round multiplication quiz. Each instance draws two factors from 0 to 9
 * and shows their product among four near misses on five buttons in random order. The correct and
 * wrong counts live in two text views, which the click handlers read and rewrite. A correct tap
 * schedules a task on the shared Timer. Before the last round that task relaunches this activity
 * with the counts and the next round number as extras; when the round text reads "10" it computes
 * a percentage, writes a Pass or Fail row through SQLiteAdapter and shows the end screen. Timer
 * tasks return to the UI thread with runOnUiThread before touching views, and onDestroy cancels
 * the timer, releases the sound players and destroys the banner ad.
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
 * Silences the lint warning for the SimpleDateFormat built without a locale, which stamps the
 * saved result with a date.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_normal_5 extends Activity {
	
	// declare
	private TextView simbol = null;
	/**
	 * score_correct and score_incorrect are the only store of the running counts: the handlers
	 * parse their text, add one and write it back, so their text must always be a plain integer.
	 */
	private TextView scoreText1, scoreText2, score_correct, score_incorrect, level_txt;
	/**
	 * q holds the round number as text. The handlers compare it with "10" to detect the last round
	 * and parse it to pass the round plus one to the next launch.
	 */
	private TextView l_q, q, q_t, title_txt;
	private TextView number1 = null,number2 = null;
	/**
	 * The five answer buttons; button k shows the choice at position k-1 of the shuffled numbers
	 * list built in onCreate.
	 */
	private Button q1 =null, q2 = null,q3 =null, q4 = null,q5 = null;
	/**
	 * Shared slide animations made by AnimationUtils in onCreate: in enters from the left, out
	 * leaves to the right.
	 */
	private Animation in, out; 

	private AdView adView;
	/**
	 * Holds every sound player made in onCreate, so that onDestroy can release them all.
	 */
	private MediaPlayer[] players;
	/**
	 * A single Timer thread runs all of this screen's delayed tasks. Cancelling it in onDestroy
	 * throws away any task that has not started yet.
	 */
	private final Timer timer = new Timer();
	/**
	 * Rebuilt on every back press and held here so onDestroy can dismiss whichever dialog is still
	 * open.
	 */
	Dialog myDialog;
	/**
	 * Loaded once in onCreate and shown only from the end-of-quiz branches.
	 */
	private InterstitialAd interstitial;
	/**
	 * Created anew in each end-of-quiz branch, opened for writing, used for a single insert, then
	 * closed.
	 */
	private SQLiteAdapter mySQLiteAdapter;

	/**
	 * Builds the whole round in one pass: it reads the carried-over counts, draws the question,
	 * shuffles the choices onto the buttons and wires every handler. None of this runs again until
	 * the activity is launched anew for the next round.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so the no-title and fullscreen
		// settings come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_q_normal_5);
		
		// Get Font and media
		final Typeface typeFace= Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
		Typeface typeFace1= Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
		// All players are created up front so that each sound can start at once. welldone,
		// yousosmart and yousogood load the same clip and serve as the cheers for different
		// buttons.
		final MediaPlayer correctAnswer = MediaPlayer.create(math_q_normal_5.this,R.raw.win_sound );
		final MediaPlayer failAnswer = MediaPlayer.create(math_q_normal_5.this,R.raw.fail_buzzer );
		final MediaPlayer ohmygod = MediaPlayer.create(math_q_normal_5.this,R.raw.ohmygod );
		final MediaPlayer welldone = MediaPlayer.create(math_q_normal_5.this,R.raw.yousogood );
		final MediaPlayer yousosmart = MediaPlayer.create(math_q_normal_5.this,R.raw.yousogood );
		final MediaPlayer yousogood = MediaPlayer.create(math_q_normal_5.this,R.raw.yousogood );
		players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood};
		// qmark shows "?" until a correct tap replaces it with the product.
		final TextView qmark = (TextView) findViewById(R.id.qmark);
		qmark.setText("?");
		
		//Ad config
		adView = (AdView) this.findViewById(R.id.adView);
		// The banner ad loads a plain request; it is paused, resumed and destroyed in step with
		// the activity lifecycle methods at the end of the class.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Load ad and create listener
		loadInterstitial();

		// Load the animations
		in = AnimationUtils.makeInAnimation(this, true);
		// Both animations are kept in fields because the click handlers and the popup-hide tasks
		// reuse them.
		out = AnimationUtils.makeOutAnimation(this, true);
		// Load the animations
		final Animation obj_in_btm = AnimationUtils.loadAnimation(
				math_q_normal_5.this,
				R.anim.grow_from_bottom);
		// The bounce animation plays on the result badge when the end screen appears.
		final Animation anim_1 = AnimationUtils.loadAnimation(
				math_q_normal_5.this,
				R.anim.bounce);
		// get the score from other pages
		final int score = getIntent().getExtras().getInt("score");
		// getExtras() is used without a null check, so the launching intent must carry an extras
		// bundle; a missing key reads as 0. The relaunch in the handlers and the play-again
		// handler both supply all three keys.
		final int scoreIncorrect= getIntent().getExtras().getInt("scoreIncorrect");
		final int round = getIntent().getExtras().getInt("round");

		// -------- Start set value to property ---------- //
		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);

		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);
		// Seeds the correct count from the extra; from here on, the view's text is the count.
		score_correct.setText(Integer.toString(score));

		scoreText2 = (TextView) findViewById(R.id.scoreText2);
		scoreText2.setTypeface(typeFace);

		score_incorrect = (TextView) findViewById(R.id.score_incorrect);
		score_incorrect.setTypeface(typeFace);
		// The wrong count is carried over from earlier rounds in the same way.
		score_incorrect.setText(Integer.toString(scoreIncorrect));

		l_q = (TextView) findViewById(R.id.l_q);
		l_q.setTypeface(typeFace);
		q = (TextView) findViewById(R.id.q);
		q.setTypeface(typeFace);
		// The round number is shown as text, and the handlers later read it back.
		q.setText(Integer.toString(round));

		q_t = (TextView) findViewById(R.id.q_t);
		q_t.setTypeface(typeFace);

		title_txt= (TextView)findViewById(R.id.title_txt);
		title_txt.setTypeface(typeFace1);

		level_txt = (TextView) findViewById(R.id.level_txt);
		level_txt.setTypeface(typeFace1);

		final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
		pop_txt.setTypeface(typeFace);

		final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
		// The end-screen views start hidden and are revealed only after a correct answer in the
		// last round.
		gameEnd.setVisibility(View.GONE);
		final ImageView play_home = (ImageView) findViewById(R.id.play_home);
		play_home.setVisibility(View.GONE);
		final ImageView play_again = (ImageView) findViewById(R.id.play_again);
		play_again.setVisibility(View.GONE);
		final ImageView play_now = (ImageView) findViewById(R.id.play_now);
		play_now.setVisibility(View.GONE);
		final Button finished = (Button) findViewById(R.id.finished);
		finished.setVisibility(View.GONE);
		final TextView percentagea = (TextView)findViewById(R.id.percent);
		percentagea.setTypeface(typeFace1);
		// The percentage label stays hidden until the final result is written into it.
		percentagea.setVisibility(View.GONE);

		// ------- end set value to property ------------//

		// Build the multiplication question
		Random randomGenerator1 = new Random();
		Random randomGenerator2 = new Random();
		// The two factors are independent and each lies in 0..9, so the product ranges from 0 to
		// 81.
		int randomInt1 = randomGenerator1.nextInt(10);
		int randomInt2 = randomGenerator2.nextInt(10);

		simbol= (TextView) findViewById(R.id.simbol);
		// simbol is only given the font; the operator it shows comes from the layout.
		simbol.setTypeface(typeFace);
		number1= (TextView) findViewById(R.id.number1);
		number1.setText(Integer.toString(randomInt1));

		number2= (TextView) findViewById(R.id.number2);
		number2.setText(Integer.toString(randomInt2));
		
		// Solve the answer
		//Get the value
		String bet1= number1.getText().toString();
		String bet2= number2.getText().toString();

		// The factors are parsed back from the views they were just written to, so A and B equal
		// randomInt1 and randomInt2.
		int A= Integer.parseInt(bet1);
		int B= Integer.parseInt(bet2);

		// The choices are the product and its neighbours from -2 to +2. For 3 x 4 the array
		// becomes "12", "11", "13", "14", "10" at indices 0 to 4. When the product is 0 or 1, some
		// distractors are negative; for example, 0 gives "-1" and "-2".
		final int Correct_Answer= A*B;
		int Correct_Answer1= A*B-1;
		int Correct_Answer2= A*B+1;
		int Correct_Answer3= A*B+2;
		int Correct_Answer4= A*B-2;

		final String Correct_Total= Integer.toString(Correct_Answer);
		final String Correct_Total1= Integer.toString(Correct_Answer1);
		final String Correct_Total2= Integer.toString(Correct_Answer2);
		final String Correct_Total3= Integer.toString(Correct_Answer3);
		final String Correct_Total4= Integer.toString(Correct_Answer4);

		// Index 0 always holds the correct answer, and the five strings are distinct, so only
		// index 0 matches Correct_Total.
		final String[] answers = new String[] {Correct_Total, Correct_Total1, Correct_Total2,Correct_Total3, Correct_Total4};
		// numbers ends up as a random order of the indices 0 to 4; its position k decides what
		// button k+1 shows.
		final ArrayList<Integer> numbers = new ArrayList<>();

		boolean correct_added = false;
		Random rnd =new Random();

		// Shuffle the answer indexes, adding the correct answer only once
		while (numbers.size()<=4) {
			int randomInteger = rnd.nextInt(answers.length);
			if (!numbers.contains(randomInteger)) {
				if (answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
					if (!correct_added) {
						correct_added = true;
						numbers.add(randomInteger);
					}
				}
				else{
					numbers.add(randomInteger);
				}
			}
		}

		if (!correct_added) {
			int index = rnd.nextInt(numbers.size());
			numbers.set(index, 0);
		}



		//Display the button
		final RelativeLayout q_m= (RelativeLayout) findViewById(R.id.q_m);
		final RelativeLayout bottom= (RelativeLayout) findViewById(R.id.bottom);

		// Answer 1
		q1= (Button) findViewById(R.id.q1);
		// Every button uses the shared in animation, so all five slide in together.
		q1.startAnimation(in);
		q1.setTypeface(typeFace1);
		// Answer 2
		q2= (Button) findViewById(R.id.q2);
		q2.startAnimation(in);
		q2.setTypeface(typeFace1);
		// Answer 3
		q3= (Button) findViewById(R.id.q3);
		q3.startAnimation(in);
		q3.setTypeface(typeFace1);
		// Answer 4
		q4= (Button) findViewById(R.id.q4);
		q4.startAnimation(in);
		q4.setTypeface(typeFace1);
		// Anser 5
		q5= (Button) findViewById(R.id.q5);
		q5.startAnimation(in);
		q5.setTypeface(typeFace1);


		//Answer 1
		q1.setText(answers[numbers.get(0)]);

		// All five answer handlers share this shape and differ only in their numbers position and
		// their cheer. A wrong tap disables just that button, so a round can count up to four
		// wrong tries. A correct tap disables its own button and starts the round transition,
		// while the other buttons stay enabled during the wait and still count wrong taps.
		q1.setOnClickListener(new View.OnClickListener() {  
			@Override
			public void onClick(View v) {
				// Compares text rather than indices; this is true only when this button's position
				// holds index 0.
				if(Correct_Total.equals(answers[numbers.get(0)])){ 

					//Add more score

					String score_a = score_correct.getText().toString();
					// Parses the view text, adds one and writes it back, because the view is the
					// count's only store.
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer.toString(score+ 1));
					q1.setBackgroundResource(R.drawable.box_math_correct);
					// Disable the user to click
					q1.setEnabled(false);
					// Shows the product in place of the question mark.
					qmark.startAnimation(obj_in_btm);
					qmark.setText(Correct_Total);

					// Correct_popup
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);

					// A correct tap schedules two tasks: this 1.2 s round transition and the 1.3 s
					// popup hide scheduled below.
					int timeout1 = 1200;
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							// The task runs on the Timer thread, so the view changes are posted to
							// the UI thread.
							runOnUiThread(new Runnable() {
								public void run() {

									// Show the result when run out of questions
									if (q.getText().toString().equals("10")){
										// Hide the other main button
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);

										// Calculate the score
										String Incorrect_Asnwer= score_incorrect.getText().toString();
										// Inside this task, A and B are the correct and wrong
										// counts, not the factors from onCreate. They are read
										// after the delay, so they include any wrong taps made
										// during it.
										int B= Integer.parseInt(Incorrect_Asnwer);

										String N= score_correct.getText().toString();
										int A= Integer.parseInt(N);

										// The percentage is net correct answers over ten rounds.
										// For example, 10 correct and 5 wrong give (10 - 5) / 10 *
										// 100 = 50, a pass, and 10 correct and 6 wrong give 40, a
										// fail. The int cast truncates, and a net below zero gives
										// a negative percentage.
										final int t= A - B;
										float correctAnswerFloat= ((float)t/10);
										final int Total_Score=(int)(correctAnswerFloat * 100);

										// Add the Insert Score Here //
										mySQLiteAdapter = new SQLiteAdapter(math_q_normal_5.this);
										// The adapter opened here is closed after whichever branch
										// runs, once its single insert is done.
										mySQLiteAdapter.openToWrite();

										// These strings and step values go into the stored row: a
										// pass passes level_step_a for both step arguments, and a
										// fail passes level_step_a and level_step_b.
										String passed = "Pass";
										String failed = "Fail";
										int level_step_b= 0;
										int p = Total_Score;
										  int level_step_a = 5;
										String level = "Normal";
										
										//Date Format
										  Calendar c = Calendar.getInstance(); 
										   // The time is only printed to standard output; only
										   // formattedDate is stored.
										   System.out.println("Current time => "+ c.getTime());

										    // The pattern gives the day, the short month name, the
										    // year and a 12-hour time with no AM/PM marker,
										    // formatted in the device's default locale and time
										    // zone.
										    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										    String formattedDate = df.format(c.getTime());

									     // A pass needs a percentage of at least 50 and no more
									     // than ten wrong taps.
									     if(Total_Score >= 50 && B <= 10 ){

											// Display the intersitial Ad
											displayInterstitial();
											
											// The pass screen plays the win sound, keeps the title
											// and shows play_now as well, so the next step can be
											// started from here.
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
											percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");
											// Writes the result: level name, correct count, wrong
											// count, date, percentage, outcome and the two step
											// values.
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, passed,level_step_a, level_step_a);
										}
										else{

											// The fail screen hides the title, swaps the badge
											// background and leaves play_now hidden, so only home
											// and play again are offered.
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
											// Return Text color to RED
											percentagea.setTextColor(Color.RED);
											// For example, 6 wrong taps show "Wrong 6 Times. You
											// Failed!" in red.
											percentagea.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");

											// Save the failed result
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, failed,level_step_a, level_step_b);


											// On failure the interstitial is shown after the row
											// is saved; on a pass it is shown before the end
											// screen is built.
											displayInterstitial();

										}

										// End the Inert code
										mySQLiteAdapter.close();
									}
									else {
										// Not the last round yet: play a cheer, then start the
										// next round.
										yousosmart.start();
										//Move to other page
										Intent i = getIntent();
										// getIntent() returns the intent that started this screen,
										// so the relaunch opens this same class. finish() only
										// asks for the activity to close, so the views below can
										// still be read before the new instance starts, and
										// finished rounds do not pile up on the back stack.
										finish();

										// Passing Score to Another Page //
										String test= score_correct.getText().toString();
										String test_Incorrect= score_incorrect.getText().toString();
										String test_round= q.getText().toString();
										int x= Integer.parseInt(test);
										int x_Incorrect= Integer.parseInt(test_Incorrect);
										int x_round= Integer.parseInt(test_round);

										i.putExtra("score",x);
										i.putExtra("scoreIncorrect",x_Incorrect);
										// putExtra overwrites the old values on the reused intent;
										// for example, round 3 launches round 4.
										i.putExtra("round", x_round+1);

										startActivity(i);

									}
								}
							});
						}
					}, timeout1);
				}
				//if answer is wrong
				else{
					//make inactive ================//
					// Wrong_popup
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);

					failAnswer.start();

					// A wrong button turns white-on-red and is disabled, so the same wrong choice
					// can never be counted twice.
					q1.setTextColor(Color.parseColor("#FFFFFF"));
					q1.setBackgroundResource(R.drawable.box_math_incorrect);
					q1.setEnabled(false);

					//WRONG INCREASE
					String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					// Adds one to the wrong count kept in the view text.
					score_incorrect.setText(Integer.toString(inScore+ 1));
				}
				// right or wrong, hide the popup after a short delay
				int timeout4 = 1300;
				// Scheduled on every tap, right or wrong. If the round has already moved on, the
				// timer cancel in onDestroy can drop this task before it runs.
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
				}, timeout4);
			}

		});

		//Answer 2
		q2.setText(answers[numbers.get(1)]);

		// Handler for the second button, which reads position 1 of numbers. It follows the first
		// button's flow and plays yousogood before relaunching.
		q2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Matches only when numbers.get(1) is 0, the index of the product.
				if(Correct_Total.equals(answers[numbers.get(1)])){

					//Add our score
					String score_a = score_correct.getText().toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer.toString(score+ 1));

					q2.setBackgroundResource(R.drawable.box_math_correct);
					q2.setEnabled(false);
					qmark.startAnimation(obj_in_btm);
					qmark.setText(Correct_Total);

					// Correct_popup
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);

					int timeout2 = 1200;
					// The 1.2 s round transition, the same as on the first button.
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {


								public void run() {      

									// Show the result when run out of questions
									if (q.getText().toString().equals("10")){
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);

										// Calculate the score
										String Incorrect_Asnwer= score_incorrect.getText().toString();
										// At this point B is the wrong count and A below is the
										// correct count, not the factors.
										int B= Integer.parseInt(Incorrect_Asnwer);

										String N= score_correct.getText().toString();
										int A= Integer.parseInt(N);

										int t= A - B;
										float correctAnswerFloat= ((float)t/10);
										// The same net-over-ten percentage as on the first button;
										// 10 correct and 2 wrong give 80.
										int Total_Score=(int)(correctAnswerFloat * 100);

										// Add the Insert Score Here //
										mySQLiteAdapter = new SQLiteAdapter(math_q_normal_5.this);
										mySQLiteAdapter.openToWrite();

										String passed = "Pass";
										String failed = "Fail";
										int p = Total_Score;
										  int level_step_a = 5;
										int level_step_b= 0;
										//Date Format
										  Calendar c = Calendar.getInstance(); 
										   System.out.println("Current time => "+ c.getTime());

										    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										    String formattedDate = df.format(c.getTime());
										String level = "Normal";
										

										// The same pass test: at least 50 percent and no more than
										// ten wrong taps.
										if(Total_Score >= 50 && B <= 10 ){

											// Display the intersitial Ad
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
											percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");

											// Saves a Pass row with both step values set to
											// level_step_a.
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, passed,level_step_a, level_step_a);
										}
										else{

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
											// Return Text color to RED
											percentagea.setTextColor(Color.RED);
											percentagea.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");

											// Save the failed result
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, failed,level_step_a, level_step_b);

											// On a fail, the ad follows the insert.
											displayInterstitial();
										}
										// End the Inert code
										mySQLiteAdapter.close();

									}
									else {
										// An earlier round: cheer, close this instance, relaunch
										// with the updated extras.
										yousogood.start();
										//Move to other page
										Intent i = getIntent();
										// finish() comes before the counts are read; this works
										// because the views survive until the activity is actually
										// destroyed.
										finish();

										// Passing Score to Another Page //
										String test= score_correct.getText().toString();
										String test_Incorrect= score_incorrect.getText().toString();
										String test_round= q.getText().toString();
										int x= Integer.parseInt(test);
										int x_Incorrect= Integer.parseInt(test_Incorrect);
										int x_round= Integer.parseInt(test_round);

										i.putExtra("score",x);
										i.putExtra("scoreIncorrect",x_Incorrect);
										// Moves the round counter on by one for the relaunched
										// screen.
										i.putExtra("round", x_round+1);

										startActivity(i);
									}
								}
							});
						}
					}, timeout2);

				}
				else{
					//make inactive ================//
					// Wrong_popup
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);

					failAnswer.start();

					q2.setTextColor(Color.parseColor("#FFFFFF"));
					q2.setBackgroundResource(R.drawable.box_math_incorrect);
					// Disabling the button caps the wrong taps on it at one per round.
					q2.setEnabled(false);

					//WRONG INCREASE
					String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					// Raises the wrong count shown in the view.
					score_incorrect.setText(Integer.toString(inScore+ 1));
				}

				// right or wrong, hide the popup after a short delay
				int timeout3 = 1300;
				// Hides the popup 1.3 s after any tap on this button.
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
				}, timeout3);
			}
		});

		//Answer 3
		q3.setText(answers[numbers.get(2)]);
		// Handler for the third button, reading position 2 of numbers; its relaunch cheer is
		// welldone.
		q3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// True only when this button shows the product, that is, when numbers.get(2) is 0.
				if(Correct_Total.equals(answers[numbers.get(2)])){

					// Add our score
					String score_a = score_correct.getText().toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer.toString(score+ 1));

					q3.setBackgroundResource(R.drawable.box_math_correct);
					q3.setEnabled(false);
					qmark.startAnimation(obj_in_btm);
					qmark.setText(Correct_Total);

					// Correct_popup
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);

					int timeout4 = 1200;
					// Waits 1.2 s so the revealed answer and the popup stay visible before moving
					// on.
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {


								public void run() {      

									// Show the result when run out of questions
									if (q.getText().toString().equals("10")){
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);

										// Calculate the score
										String Incorrect_Asnwer= score_incorrect.getText().toString();
										int B= Integer.parseInt(Incorrect_Asnwer);

										String N= score_correct.getText().toString();
										int A= Integer.parseInt(N);

										int t= A - B;
										float correctAnswerFloat= ((float)t/10);
										// Same formula: for example, 10 correct and 10 wrong give
										// 0 percent.
										int Total_Score=(int)(correctAnswerFloat * 100);


										// Add the Insert Score Here //
										mySQLiteAdapter = new SQLiteAdapter(math_q_normal_5.this);
										mySQLiteAdapter.openToWrite();

										String passed = "Pass";
										String failed = "Fail";
										int p = Total_Score;
										int level_step_a = 5;
										int level_step_b= 0;

										//Date Format
										 Calendar c = Calendar.getInstance(); 
										   System.out.println("Current time => "+ c.getTime());

										    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										    String formattedDate = df.format(c.getTime());
										String level = "Normal";
										

										// The pass test shared by all five handlers.
										if(Total_Score >= 50 && B <= 10 ){

											// Display the intersitial Ad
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
											percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");

											// Stores the passing result before the adapter is
											// closed below.
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, passed,level_step_a, level_step_a);
										}
										else{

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
											// Return Text color to RED
											percentagea.setTextColor(Color.RED);
											percentagea.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");

											// Save the failed result
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, failed,level_step_a, level_step_b);

											// The interstitial appears only if it has finished
											// loading.
											displayInterstitial();
										}
										// End the Inert code
										mySQLiteAdapter.close();

									}
									else {
										// Plays the cheer and then relaunches for the next round.
										welldone.start();
										// Passing Score and another variable to another page
										Intent i = getIntent();
										// Closes this round's instance; the views below stay
										// readable until it is destroyed.
										finish();
										// Passing Score to Another Page //
										String test= score_correct.getText().toString();
										String test_Incorrect= score_incorrect.getText().toString();
										String test_round= q.getText().toString();
										int x= Integer.parseInt(test);
										int x_Incorrect= Integer.parseInt(test_Incorrect);
										int x_round= Integer.parseInt(test_round);

										i.putExtra("score",x);
										i.putExtra("scoreIncorrect",x_Incorrect);
										// The next instance reads this as its round and shows it
										// in q.
										i.putExtra("round", x_round+1);

										startActivity(i);
									}
								}
							});
						}
					}, timeout4);

				}
				else{
					//make inactive ================//
					// Wrong_popup
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);

					failAnswer.start();

					q3.setTextColor(Color.parseColor("#FFFFFF"));
					q3.setBackgroundResource(R.drawable.box_math_incorrect);
					// The wrong button is disabled so it cannot be counted again.
					q3.setEnabled(false);

					//WRONG INCREASE
					String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					// Increments the wrong count stored as view text.
					score_incorrect.setText(Integer.toString(inScore+ 1));
				}

				// right or wrong, hide the popup after a short delay
				int timeout = 1300;
				// Hides the popup after 1.3 s whatever the tap's outcome.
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
		
		//Answer 4
		q4.setText(answers[numbers.get(3)]);
		// Handler for the fourth button, reading position 3 of numbers; it cheers with yousosmart
		// before relaunching.
		q4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Matches only when numbers.get(3) is 0.
				if(Correct_Total.equals(answers[numbers.get(3)])){

					//Add our score
					String score_a = score_correct.getText().toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer.toString(score+ 1));



					q4.setBackgroundResource(R.drawable.box_math_correct);
					q4.setEnabled(false);
					qmark.startAnimation(obj_in_btm);
					qmark.setText(Correct_Total);

					// Correct_popup
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);

					int timeout5 = 1200;
					// Delays the round transition by 1.2 s, as on the other buttons.
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {


								public void run() {      
									// Show the result when run out of questions
									if (q.getText().toString().equals("10")){
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);

										// Calculate the score
										String Incorrect_Asnwer= score_incorrect.getText().toString();
										int B= Integer.parseInt(Incorrect_Asnwer);

										String N= score_correct.getText().toString();
										int A= Integer.parseInt(N);

										int t= A - B;
										float correctAnswerFloat= ((float)t/10);
										// Truncating the float product to an int gives a
										// whole-number percentage.
										int Total_Score=(int)(correctAnswerFloat * 100);

										// Add the Insert Score Here //
										mySQLiteAdapter = new SQLiteAdapter(math_q_normal_5.this);
										mySQLiteAdapter.openToWrite();

										String passed = "Pass";
										String failed = "Fail";
										int p = Total_Score;
										int level_step_a = 5;
										int level_step_b= 0;
										//Date Format
										  Calendar c = Calendar.getInstance(); 
										   System.out.println("Current time => "+ c.getTime());

										    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										    String formattedDate = df.format(c.getTime());
										String level = "Normal";
										

										// The pass test; a fail leads to the red wrong-count
										// message.
										if(Total_Score >= 50 && B <= 10 ){
											// Display the intersitial Ad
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
											percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");

											// Writes the Pass row through the adapter opened
											// above.
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, passed,level_step_a, level_step_a);
										}
										else{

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
											// Return Text color to RED
											percentagea.setTextColor(Color.RED);
											percentagea.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");

											// Save the failed result
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, failed,level_step_a, level_step_b);

											displayInterstitial();
										}
										// End the Inert code
										mySQLiteAdapter.close();

									}
									else {
										// An earlier round: cheer, then restart this activity with
										// the updated counts.
										yousosmart.start();
										//Move to other page
										Intent i = getIntent();
										// Uses the same finish-then-relaunch order as the other
										// handlers.
										finish();

										// Passing Score to Another Page //
										String test= score_correct.getText().toString();
										String test_Incorrect= score_incorrect.getText().toString();
										String test_round= q.getText().toString();
										int x= Integer.parseInt(test);
										int x_Incorrect= Integer.parseInt(test_Incorrect);
										int x_round= Integer.parseInt(test_round);

										i.putExtra("score",x);
										i.putExtra("scoreIncorrect",x_Incorrect);
										// Passes the round plus one so that the tenth round is
										// eventually reached.
										i.putExtra("round", x_round+1);

										startActivity(i);
									}
								}
							});
						}
					}, timeout5);

				}
				else{
					
					//make inactive ================//
					// Wrong_popup
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);

					failAnswer.start();

					q4.setTextColor(Color.parseColor("#FFFFFF"));
					q4.setBackgroundResource(R.drawable.box_math_incorrect);
					// Marks this choice wrong and disables it.
					q4.setEnabled(false);

					//WRONG INCREASE
					String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					// The wrong count grows by one per disabled button.
					score_incorrect.setText(Integer.toString(inScore+ 1));
				}
				// right or wrong, hide the popup after a short delay
				int timeout5 = 1300;
				// Popup hide, scheduled for every tap.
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
				}, timeout5);
			}
		});

		//Answer 5
		q5.setText(answers[numbers.get(4)]);
		// Handler for the fifth button, reading position 4 of numbers; it cheers with welldone.
		q5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// True only when numbers.get(4) is 0, the index of the product.
				if(Correct_Total.equals(answers[numbers.get(4)])){

					//Add our score
					String score_a = score_correct.getText().toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer.toString(score+ 1));
					
					
					q5.setBackgroundResource(R.drawable.box_math_correct);
					q5.setEnabled(false);
					qmark.startAnimation(obj_in_btm);
					qmark.setText(Correct_Total);

					// Correct_popup
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);

					int timeout6 = 1200;
					// The 1.2 s transition task for the last button position.
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {


								public void run() {      

									// Show the result when run out of questions
									if (q.getText().toString().equals("10")){
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);

										// Calculate the score
										String Incorrect_Asnwer= score_incorrect.getText().toString();
										int B= Integer.parseInt(Incorrect_Asnwer);

										String N= score_correct.getText().toString();
										int A= Integer.parseInt(N);

										int t= A - B;
										float correctAnswerFloat= ((float)t/10);
										// The net percentage again; 10 correct and 0 wrong give
										// 100.
										int Total_Score=(int)(correctAnswerFloat * 100);


										// Add the Insert Score Here //
										mySQLiteAdapter = new SQLiteAdapter(math_q_normal_5.this);
										mySQLiteAdapter.openToWrite();

										String passed = "Pass";
										String failed = "Fail";
										int p = Total_Score;
										int level_step_a = 5;
										int level_step_b= 0;
										//Date Format
										  Calendar c = Calendar.getInstance(); 
										   System.out.println("Current time => "+ c.getTime());

										    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										    String formattedDate = df.format(c.getTime());
										String level = "Normal";
										

										// Pass when the percentage is at least 50 and there are no
										// more than ten wrong taps.
										if(Total_Score >= 50 && B <= 10 ){

											// Display the intersitial Ad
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
											percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");

											// The outcome text "Pass" and the step values go into
											// the stored row.
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, passed,level_step_a, level_step_a);
										}
										else{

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
											// Return Text color to RED
											percentagea.setTextColor(Color.RED);
											percentagea.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");

											// Save the failed result
											mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, failed,level_step_a, level_step_b);

											// On a fail, the ad is shown last, after the end
											// screen and the insert.
											displayInterstitial();
										}
										// End the Inert code
										mySQLiteAdapter.close();
									}
									else {

										// Cheers before the relaunch into the next round.
										welldone.start();
										//Move to other page
										Intent i = getIntent();
										// finish() runs first, but the count views are still read
										// after it.
										finish();
										// Passing Score to Another Page //
										String test= score_correct.getText().toString();
										String test_Incorrect= score_incorrect.getText().toString();
										String test_round= q.getText().toString();
										int x= Integer.parseInt(test);
										int x_Incorrect= Integer.parseInt(test_Incorrect);
										int x_round= Integer.parseInt(test_round);

										i.putExtra("score",x);
										i.putExtra("scoreIncorrect",x_Incorrect);
										// The next round number for the relaunched screen.
										i.putExtra("round", x_round+1);

										startActivity(i);
									}
								}
							});
						}
					}, timeout6);
				}
				else{
					//WRONG INCREASE
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();					
					q5.setTextColor(Color.parseColor("#FFFFFF"));
					q5.setBackgroundResource(R.drawable.box_math_incorrect);
					// Disables the wrong button so it cannot be counted again.
					q5.setEnabled(false);
					String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					// Adds this wrong tap to the count carried to later rounds.
					score_incorrect.setText(Integer.toString(inScore+ 1));
				}
				// right or wrong, hide the popup after a short delay
				int timeout7 = 1300;
				// Hides the fifth button's popup after 1.3 s.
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
				}, timeout7);
			}
		});


		
		// Go back to the level selection
		play_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the normal-level selection screen. With CLEAR_TOP, any activities above it
				// are cleared if it is already in the task; this handler never calls finish
				// itself.
				Intent i = new Intent();
		         i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
		         i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 		 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 		 startActivity(i);

			}
		});
		
		// play again
		play_again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
		         // Starts this step again from round 1 with both counts at zero. No flags are
		         // added; the finished screen finishes, so it does not stay below it on the back stack.
		         i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_5");
		         // onCreate reads all three keys, so each is set explicitly to start a new run at
		         // round 1 with zero counts.
		         int scorea = 0;
     	    	 int scoreIncorrect = 0;
     	    	 int round = 1;
     	    	i.putExtra("score", scorea);
     	    	i.putExtra("scoreIncorrect", scoreIncorrect);
     	    	i.putExtra("round", round);
     	    	 
		         startActivity(i);
		         finish();

			}
		});
		
		//play now
		play_now.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
		         // Starts the next step screen, math_q_normal_6, from round 1 with zero counts and
		         // closes this one. It is reachable only from the pass screen, because play_now
		         // stays hidden after a fail.
		         i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_6");
		         int scorea = 0;
		    	 int scoreIncorrect = 0;
		    	 int round = 1;
		    	i.putExtra("score", scorea);
		    	i.putExtra("scoreIncorrect", scoreIncorrect);
		    	i.putExtra("round", round);
		    	 
		         startActivity(i);
		         finish();
			}
		});

	}
	/**
	 * Replaces the default back action: super is never called, so Back never closes this screen.
	 * It opens a dialog offering home, the level list, the normal-level list or exit.
	 */
	@Override
	public void onBackPressed(){
		
		// A new dialog is built on each press and stored in the field, which onDestroy dismisses.
		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		// A cancelable dialog also closes on Back or a tap outside it.
		myDialog.setCancelable(true);
		
		Button home= (Button)myDialog.findViewById(R.id.home);
		Button level= (Button)myDialog.findViewById(R.id.level);
		Button chapter= (Button)myDialog.findViewById(R.id.chapter);
		
		// go to home
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 Intent i = new Intent();
			     // Goes to MainActivity, with CLEAR_TOP removing the screens above it if it is
			     // already in the task.
			     i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
			     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			     startActivity(i);
			}
		});
		// go to level
		level.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 Intent i = new Intent();
			     // Goes to the general level selection with the same flags.
			     i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
			     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		 startActivity(i);
			}
		});
		//go to chapter
		chapter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 Intent i = new Intent();
			     // Goes to the normal-level selection, the same target as the play_home button.
			     i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
			     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		 startActivity(i);
			}
		});
		
		Button button= (Button) myDialog.findViewById(R.id.exit);
        button.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Exit only closes the dialog; the current round carries on.
                   myDialog.dismiss();
               }
          });
        myDialog.show();
	}
	
	
	// Interstitial Ad
	public void loadInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		// The ad unit ID must be set before loadAd is called.
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set Ad Listener
		interstitial.setAdListener(new AdListener() {
			// This listener does nothing when the ad loads, so displayInterstitial checks isLoaded
			// at the moment it is called.
			@Override
			public void onAdLoaded() {

			}
		});
	}
	
	/**
	 * Shows the ad only if it has finished loading; otherwise nothing happens and there is no
	 * retry.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
	// Pause the AdView
		@Override
		public void onPause() {
			// The banner pauses before the activity's own pause handling and resumes after it in
			// onResume.
			adView.pause();
			super.onPause();
		}
	
	// Resume the AdView
				@Override
				public void onResume() {		    
					super.onResume();
					adView.resume();

				}
				
				// Destroy the AdView
				@Override
				public void onDestroy() {
					// The timer is cancelled first so that no pending task starts after the
					// players are released.
					timer.cancel();
					if (myDialog != null) myDialog.dismiss();
					// MediaPlayer.create returns null when it fails, hence the null check before
					// release.
					for (MediaPlayer p : players) {
						if (p != null) p.release();
					}
					// Destroys the banner last, before the superclass teardown.
					adView.destroy();
					super.onDestroy();
				}
	
}
