/*
 * Runs one round of a ten-round "easy" quiz that asks for a − b + c with single-digit operands,
 * ordered so that a ≥ b. The round offers the answer and four near misses on five shuffled
 * buttons. The running right and wrong counts live in two TextViews: clicks parse them and write
 * them back, and the next launch carries them forward as intent extras. A correct pick waits
 * briefly on a shared Timer, then either relaunches this same activity with the round number
 * raised by one, or, after round ten, works out a percentage, records the result through
 * SQLiteAdapter and reveals the end panel. onDestroy cancels the timer, releases the six sound
 * players, destroys the banner and dismisses any open dialog.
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
import android.view.WindowManager.LayoutParams;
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
 * Suppresses the lint warning for the SimpleDateFormat built without a locale when the last round
 * ends. Each instance shows a single question. Moving on finishes it and starts a fresh instance,
 * so the fields only ever describe the current round.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_easy_9 extends Activity {
	
	/**
	 * Operand views: number1 shows the larger of the first two random digits and number2 the
	 * smaller, so the subtraction shown never goes below zero.
	 */
	private TextView number1 = null;
	private TextView number2 = null;
	private TextView number3 = null;
	/**
	 * Operands parsed back from the three number views, so they always equal the digits on screen,
	 * with A ≥ B.
	 */
	private int A;
	private int B;
	private int C;
	/**
	 * Text of number1..number3, which is the form the operands take between display and parsing.
	 */
	private String bet1, bet2, bet3;
	/**
	 * Correct_Total is the string every answer button compares against on click. Correct_Total1..4
	 * are the distractors at offsets −1, +1, +2 and −2 from it.
	 */
	private String Correct_Total;
	private String Correct_Total1;
	private String Correct_Total2;
	private String Correct_Total3;
	private String Correct_Total4;
	/**
	 * Integer forms of the answer and distractors. For example, A=7, B=3, C=5 gives 9, 8, 10, 11
	 * and 7.
	 */
	private int Correct_Answer;
	private int Correct_Answer1;
	private int Correct_Answer2;
	private int Correct_Answer3;
	private int Correct_Answer4;

	/**
	 * q holds the round number as text and is the only place the round is read back: the text "10"
	 * selects the end-of-game branch, and otherwise it feeds the next round's extra.
	 */
	private TextView l_q;
	private TextView q;
	private TextView q_t;
	/**
	 * The five answer buttons, filled from the shuffled answers array in slot order q1..q5.
	 */
	private Button q1 = null;
	private Button q2 = null;
	private Button q3 = null;
	private Button q4 = null;
	private Button q5 = null;
	/**
	 * Slide animations shared by the buttons, the popup text and the end-panel controls.
	 */
	private Animation in;
	private Animation out;
	/**
	 * score_correct and score_incorrect are the running counts themselves. Every click parses
	 * their text, adds one and writes it back, and the next intent is built from what they show.
	 */
	private TextView scoreText1, scoreText2, score_correct, score_incorrect;
	private TextView title_txt;
	private TextView level_txt;
	
	   // for random number
	  private Random randomGenerator1, randomGenerator2, randomGenerator3;
	  private int randomInt1, randomInt2, randomInt3;
	  /**
	   * Created only in the final round, opened for writing, used for one insert and closed in the
	   * same step.
	   */
	  private SQLiteAdapter mySQLiteAdapter;
	  private AdView adView;
	  private InterstitialAd interstitial;
	  /**
	   * Kept as a field so onDestroy can dismiss a back-press dialog that is still showing.
	   */
	  Dialog myDialog;
	  /**
	   * One background thread runs every delayed task in this screen. Each task posts its view
	   * work to the UI thread, and onDestroy cancels the timer.
	   */
	  private Timer timer = new Timer();
	  /**
	   * Collects the six MediaPlayers created in onCreate so releasePlayers can reach them after
	   * onCreate returns.
	   */
	  private MediaPlayer[] players;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_q_easy_9);
		
		// The banner starts loading at once. The interstitial is also preloaded here, so that it
		// may be ready by the time a round-ten result calls displayInterstitial.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		this.loadInterstitial();
		
		// CHILLER is used for counters, labels and the popup; TRIFORCE is used for the title,
		// level label, answer buttons and percentage line.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/CHILLER.TTF");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"fonts/TRIFORCE.ttf");
		
		
		
		// game sound declaration
		 final MediaPlayer correctAnswer = MediaPlayer.create(this, R.raw.win_sound);
		 // Each click handler captures these players, so they live as long as the listeners do.
		 final MediaPlayer failAnswer = MediaPlayer.create(this, R.raw.fail_buzzer);
		 final MediaPlayer ohmygod = MediaPlayer.create(this, R.raw.ohmygod);
		 final MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
		 final MediaPlayer yousosmart = MediaPlayer.create(this, R.raw.yousogood);
		 final MediaPlayer yousogood = MediaPlayer.create(this, R.raw.yousogood);
		 // The order here only matters to releasePlayers, which goes through every entry.
		 players = new MediaPlayer[] { correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood };
				  
		/* answer placeholder, replaced by the result once answered correctly */
		 final TextView qmark = (TextView) findViewById(R.id.qmark);
		 // qmark stands where the result goes and keeps "?" until a correct button writes
		 // Correct_Total into it.
		 qmark.setText("?");
		
		// Animation Interpolator In/Out
		 in = AnimationUtils.makeInAnimation(this, true);
		 // makeInAnimation with true slides in from the left; makeOutAnimation with true slides
		 // out to the right.
		 out = AnimationUtils.makeOutAnimation(this, true);
		 // obj_in_btm plays on qmark when the answer is revealed; anim_1 bounces the finished
		 // badge on the end panel.
		 final Animation obj_in_btm = AnimationUtils.loadAnimation(this,
				  R.anim.grow_from_bottom);
		final Animation anim_1 = AnimationUtils
				.loadAnimation(this, R.anim.bounce);
		
		// score and round indicator
				int score = getIntent().getExtras().getInt("score");
				// The launching intent must carry an extras bundle, or getExtras() returns null
				// and these calls throw. A missing key reads as 0. Play again and play next supply
				// 0, 0 and round 1.
				final int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
				int round = getIntent().getExtras().getInt("round");

				// Shows the counts brought in from the previous round. From here on, these views
				// are the source of truth for both counts.
				scoreText1 = (TextView) findViewById(R.id.scoreText1);
				scoreText1.setTypeface(typeFace);
				score_correct = (TextView) findViewById(R.id.score_correct);
				score_correct.setTypeface(typeFace);
				score_correct.setText(Integer.toString(score));
				scoreText2 = (TextView) findViewById(R.id.scoreText2);
				scoreText2.setTypeface(typeFace);
				score_incorrect = (TextView) findViewById(R.id.score_incorrect);
				score_incorrect.setTypeface(typeFace);
				score_incorrect
						.setText(Integer.toString(scoreIncorrect));

				l_q = (TextView) findViewById(R.id.l_q);
				l_q.setTypeface(typeFace);
				q = (TextView) findViewById(R.id.q);
				q.setTypeface(typeFace);
				// The round number is stored only as this text; later code compares it to "10" and
				// parses it to build the next round.
				q.setText(Integer.toString(round));

				q_t = (TextView) findViewById(R.id.q_t);
				q_t.setTypeface(typeFace);
				
				title_txt = (TextView) findViewById(R.id.title_txt);
				title_txt.setTypeface(typeFace1);
	
				level_txt = (TextView) findViewById(R.id.level_txt);
				level_txt.setTypeface(typeFace1);
				
				final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
				pop_txt.setTypeface(typeFace);
				
				// The end panel, its navigation icons, the finished badge and the percentage line
				// stay hidden until the round-ten branch reveals them.
				final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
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
		
		// Three generators are seeded independently. A single one would give the same range of
		// values.
		randomGenerator1 = new Random(); 
		randomGenerator2 = new Random(); 
		randomGenerator3 = new Random();
		// find random numbers between 0 - 9
		randomInt1 = randomGenerator1.nextInt(10);
		// Each nextInt(10) yields 0..9 inclusive, so each operand is a single digit.
		randomInt2 = randomGenerator2.nextInt(10);
		randomInt3 = randomGenerator3.nextInt(10);
		// The operands are written to the views first and then read back, so display and
		// arithmetic cannot disagree.
		number1 = (TextView) findViewById(R.id.number1);
		number2 = (TextView) findViewById(R.id.number2);
		number3 = (TextView) findViewById(R.id.number3);
		
		// Assign numbers and fix for negative values
		if (randomInt1 > randomInt2) {
			// The two conditions, > and <=, are complementary, so exactly one block runs. For
			// example, randomInt1=3 and randomInt2=7 take the second block, which shows 7, 3 and
			// the third digit.
			number1.setText(Integer.toString(randomInt1));
			number2.setText(Integer.toString(randomInt2));
			number3.setText(Integer.toString(randomInt3));
		}
		// Ties land here. With equal first digits, number1 and number2 show the same value and A −
		// B is 0.
		if (randomInt1 <= randomInt2) {
			number1.setText(Integer.toString(randomInt2));
			number2.setText(Integer.toString(randomInt1));
			number3.setText(Integer.toString(randomInt3));
		}
		// assign random numbers to bet1, bet2 & bet3
		bet1 = number1.getText().toString();
		// Strings taken back from the views. After the swap, bet1 holds the larger digit.
		bet2 = number2.getText().toString();
		bet3 = number3.getText().toString();
		
		// convert randoms numbers to Integer
		A = Integer.parseInt(bet1);
		// Integer.parseInt cannot fail here, because the views were just set from Integer.toString
		// of 0..9.
		B = Integer.parseInt(bet2);
		C = Integer.parseInt(bet3);
			
		// With A ≥ B and all digits in 0..9, the answer lies in 0..18, and the distractors span
		// −2..20. An answer of 0 therefore shows −1 and −2 as choices.
		Correct_Answer = A - B + C;
		Correct_Answer1 = A - B + C - 1;
		Correct_Answer2 = A - B + C + 1;
		Correct_Answer3 = A - B + C + 2;
		Correct_Answer4 = A - B + C - 2;
		// The five offsets 0, −1, +1, +2 and −2 are distinct, so the five strings are distinct,
		// and only one button can match Correct_Total.
		Correct_Total = Integer.toString(Correct_Answer);
		Correct_Total1 = Integer.toString(Correct_Answer1);
		Correct_Total2 = Integer.toString(Correct_Answer2);
		Correct_Total3 = Integer.toString(Correct_Answer3);
		Correct_Total4 = Integer.toString(Correct_Answer4);
		
		// correct answer randomise position
		final String answers[] = { Correct_Total, Correct_Total1, Correct_Total2, Correct_Total3,
				Correct_Total4 };
		
		// numbers becomes a random ordering of the indexes 0..4. The loop draws an index, keeps it
		// only if it is unseen, and ends once all five are held, which takes about eleven draws on
		// average.
		final ArrayList<Integer> numbers = new ArrayList<Integer>();
		// Records whether the index of the correct answer has been placed in numbers.
		boolean correct_added = false;
		// rnd is captured by nothing outside this shuffle; only the resulting order in numbers is
		// used later.
		final Random rnd = new Random();
		// Size ≤ 4 means the loop continues until the list holds all five slots.
		while (numbers.size() <= 4) {
			// Draws a candidate slot from 0..answers.length−1, that is 0..4.
			int randomInteger = rnd.nextInt(answers.length);
			// Repeated draws are discarded, which makes this rejection sampling rather than a
			// swap-based shuffle.
			if (!numbers.contains(randomInteger)) {
				// Only index 0 can equal Correct_Total, since the five strings are distinct.
				// correct_added records that the correct answer's index has been placed.
				if(answers[randomInteger].equalsIgnoreCase(Correct_Total)) {   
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
		
		// q_m and bottom hold the question and the answer row, which the final round hides before
		// showing the end panel.
		final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
		final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);
		
		// The buttons are looked up here, after the shuffle, because their labels depend on
		// numbers.
		q1 = (Button) findViewById(R.id.q1);
		// All five buttons share the same in animation object, so they slide in together.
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
		
		// Button position for correct answers
		q1.setText(answers[numbers.get(0)]);
		// Each answer button runs the same logic on its own slot. It is correct only when its
		// label string equals Correct_Total, which holds only for answers index 0. For example,
		// numbers=[2,0,4,1,3] with answers {9,8,10,11,7} labels q1..q5 as 10, 9, 7, 8, 11, so only
		// q2 scores.
		q1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Re-reads the slot instead of the button text. Both come from
				// answers[numbers.get(0)], so they agree.
				if (Correct_Total.equals(answers[numbers.get(0)])) {
					// Adds one to the shown right count; that text is what the next round or the
					// final score will read.
					String score_a = score_correct.getText()
							.toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer
							.toString(score + 1));
					// Marks the button as right and disables it, so a second tap cannot score the
					// same round twice.
					q1.setBackgroundResource(R.drawable.box_math_correct);
	    		    q1.setEnabled(false);
	    		    // Reveals the result in place of "?" with the grow-from-bottom animation while
	    		    // the popup says Correct.
	    		    qmark.startAnimation(obj_in_btm);
	    		    qmark.setText(Correct_Total);
		    		pop_txt.setTextColor(Color.WHITE);
		    		pop_txt.setVisibility(View.VISIBLE);
		    		pop_txt.setText("Correct!");
		    		pop_txt.startAnimation(in);
		    		// The 1200 ms delay lets the Correct popup and the qmark animation play before
		    		// the screen changes.
		    		int timeout = 1200;
		    		// TimerTask runs on the Timer's own thread. View changes, finish() and
		    		// startActivity are posted back with runOnUiThread, because views may only be
		    		// touched from the UI thread.
		    		timer.schedule(new TimerTask() {
		                @Override
		                public void run() {
		                    runOnUiThread(new Runnable() {
		                        @Override
		                        public void run() {
		                        	// The round is compared as text. Any value other than exactly
		                        	// "10" takes the next-round branch.
		                        	if(q.getText().toString().equals("10")){
		                        		// Clears the question and answer row so that only the end
		                        		// panel shows.
		                        		bottom.setVisibility(View.GONE);
		                        		q_m.setVisibility(View.GONE);
		                        		// These locals A and B shadow the operand fields. Here A
		                        		// is the right count and B is the wrong count, both read
		                        		// from the score views.
		                        		String Incorrect_Asnwer = score_incorrect.getText().toString();
		                        		int B = Integer.parseInt(Incorrect_Asnwer);
		                            	String N = score_correct.getText().toString();
		                            	int A = Integer.parseInt(N);
		                            	// The percentage is (right − wrong) ÷ 10 × 100, truncated
		                            	// toward zero by the int cast. For example, 10 right and 5
		                            	// wrong give 5 → 0.5 → 50, while 10 right and 14 wrong
		                            	// give −40.
		                            	int t= (A-B);
		                            	float correctAnswerFloat = (float)t/10;
		                    			int Total_Score = (int) (correctAnswerFloat * 100);
		                            	// A new adapter is opened for each final round. Both
		                            	// branches insert, and the adapter is closed after the
		                            	// if/else.
		                            	mySQLiteAdapter = new SQLiteAdapter(math_q_easy_9.this);
		                            	mySQLiteAdapter.openToWrite();
		                            	// These strings are the level and outcome labels passed
		                            	// into the stored record.
		                            	String level = "Easy", passed="Pass", failed="Fail";
		                            	int pecentage = Total_Score;
		                            	// Step values written with the record: 9 for this level
		                            	// and 0 as the alternative used by the fail branch.
		                            	int level_step_a = 9;
		                            	int level_step_b = 0;
		                            	
		                            	Calendar c = Calendar.getInstance();
		                            	// Prints the current time to standard output, which
		                            	// Android routes to the log.
		                            	System.out.println("Current time => "+c.getTime());
		                            	// "hh" is the 12-hour clock and the pattern has no AM/PM
		                            	// marker. Month abbreviations follow the default locale.
		                            	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
		                            	String formattedDate = df.format(c.getTime());
		                            	// Passing needs at least 50 percent and no more than ten
		                            	// wrong answers. From a fresh start, 10 right and 5 wrong
		                            	// pass at 50, while 6 wrong give 40 and fail.
		                            	if(Total_Score>=50 && B<=10){	    		    		        
		                        		    // The ad is shown only if it finished loading;
		                        		    // otherwise the call does nothing.
		                        		    displayInterstitial();
		                        		    // The pass branch plays the win sound and is the only
		                        		    // branch that reveals play_now, which leads to the
		                        		    // next level.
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
		                            		percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
		                            		// Records the level, right and wrong counts,
		                            		// timestamp, percentage and "Pass", followed by the
		                            		// two step arguments.
		                            		mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);	                            		
			                    		    	
			                    		} else {
			                    			// The fail branch hides the title, swaps the badge to
			                    			// the failed image and offers only home and replay.
			                    			// The percentage line turns red and reports the wrong
			                    			// count, for example "Wrong 6 Times. You Failed!".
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
			                    			// Records the failed run with the same fields, using
			                    			// level_step_b as the last argument.
			                    			mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
			                                displayInterstitial();  
			                    		}
		                    		    // Runs after either insert, so the adapter opened above is
		                    		    // closed on both outcomes.
		                    		    mySQLiteAdapter.close();
		                        	}else{
		                        		// Rounds 1..9: the same intent that launched this screen
		                        		// is reused. putExtra replaces the three keys, and
		                        		// startActivity opens a fresh instance with a new
		                        		// question.
		                        		yousosmart.start();
		                        		Intent i = getIntent();
										// finish() only schedules destruction, so the score and
										// round views below can still be read in this same call.
										finish();
										
										// The counts are taken from the views rather than from the
										// onCreate values, so they include this round's clicks.
										String test = score_correct.getText().toString();
										String test_Incorrect = score_incorrect.getText().toString();
										String test_round = q.getText().toString();
										int x = Integer.parseInt(test);
										int x_Incorrect = Integer.parseInt(test_Incorrect);
										int x_round = Integer.parseInt(test_round);
										i.putExtra("score", x);
										i.putExtra("scoreIncorrect", x_Incorrect);
										// Advances the round. Round 9 becomes 10, which makes the
										// next correct answer take the final branch.
										i.putExtra("round", x_round + 1);
										startActivity(i);
		                        	}
		                        }
		                    });
		                }
		            }, timeout);	    		    
		    		
				} else {
		    		// Wrong pick: the popup shows Wrong in red, the buzzer plays, and the button
		    		// is greyed out and disabled.
		    		pop_txt.setTextColor(Color.RED);
		    		pop_txt.setVisibility(View.VISIBLE);
		    		pop_txt.setText("Wrong!");
		    		pop_txt.startAnimation(in);
		    		
		    		failAnswer.start();
		    		q1.setTextColor(Color.parseColor("#FFFFFF"));
		    		q1.setBackgroundResource(R.drawable.box_math_incorrect);
		    		// Disabling means each wrong choice counts once, so a round can add at most
		    		// four to the wrong count.
		    		q1.setEnabled(false);
		    		// Adds one to the shown wrong count. It is carried to later rounds and lowers
		    		// the final percentage.
		    		String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
		    		    
				}
					
					// popup Textview 
					int timeout = 1300;
		    		// Runs after either branch: 1300 ms later the popup slides out and is hidden.
		    		// On a correct pick this comes after the 1200 ms task has already acted.
		    		timer.schedule(new TimerTask() {
		                @Override
		                public void run() {
		                    runOnUiThread(new Runnable() {
		                        @Override
		                        public void run() {
		                        	// The out animation is started and the view set GONE in the
		                        	// same step.
		                        	pop_txt.startAnimation(out);
			                    	pop_txt.setVisibility(View.GONE);
		                        }
		                    });
		                }
		            }, timeout);
				
			}
		});
		
		// q2 follows the same logic as q1 for slot 1 of numbers. Its next-round sound is
		// yousogood.
		q2.setText(answers[numbers.get(1)]);
		q2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Correct only when slot 1 holds answers index 0.
				if (Correct_Total.equals(answers[numbers.get(1)])) {
					String score_a = score_correct.getText()
							.toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer
							.toString(score + 1));
					q2.setBackgroundResource(R.drawable.box_math_correct);
	    		    q2.setEnabled(false);
	    		    qmark.startAnimation(obj_in_btm);
	    		    qmark.setText(Correct_Total);
		    		pop_txt.setTextColor(Color.WHITE);
		    		pop_txt.setVisibility(View.VISIBLE);
		    		pop_txt.setText("Correct!");
		    		pop_txt.startAnimation(in);
		    		// The same 1200 ms pause, then the same round-ten or next-round decision as
		    		// q1.
		    		int timeout = 1200;
		    		timer.schedule(new TimerTask() {
		                @Override
		                public void run() {
		                    runOnUiThread(new Runnable() {
		                        @Override
		                        public void run() {
		                        	if(q.getText().toString().equals("10")){
		                        		bottom.setVisibility(View.GONE);
		                        		q_m.setVisibility(View.GONE);
		                        		String Incorrect_Asnwer = score_incorrect.getText().toString();
		                        		int B = Integer.parseInt(Incorrect_Asnwer);
		                            	String N = score_correct.getText().toString();
		                            	int A = Integer.parseInt(N);
		                            	int t= (A-B);
		                            	float correctAnswerFloat = (float)t/10;
		                    			int Total_Score = (int) (correctAnswerFloat * 100);
		                            	mySQLiteAdapter = new SQLiteAdapter(math_q_easy_9.this);
		                            	mySQLiteAdapter.openToWrite();
		                            	String level = "Easy", passed="Pass", failed="Fail";
		                            	int pecentage = Total_Score;
		                            	int level_step_a = 9;
		                            	int level_step_b = 0;
		                            	
		                            	Calendar c = Calendar.getInstance();
		                            	System.out.println("Current time => "+c.getTime());
		                            	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
		                            	String formattedDate = df.format(c.getTime());
		                            	if(Total_Score>=50 && B<=10){	    		    		        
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
		                            		percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
		                            		mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);	                            		
			                    		    	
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
			                            	percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");
			                    			mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
			                                displayInterstitial();  
			                    		}
		                    		    mySQLiteAdapter.close();
		                        	}else{
		                        		// Next-round path for q2. It reuses the launching intent
		                        		// exactly as q1 does.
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
										i.putExtra("scoreIncorrect", x_Incorrect);
										i.putExtra("round", x_round + 1);
										startActivity(i);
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
		    		q2.setTextColor(Color.parseColor("#FFFFFF"));
		    		q2.setBackgroundResource(R.drawable.box_math_incorrect);
		    		q2.setEnabled(false);
		    		String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
		    		    
				}
					
					// popup Textview 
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

		// q3 handles slot 2 and plays welldone before moving on.
		q3.setText(answers[numbers.get(2)]);
		q3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Correct_Total.equals(answers[numbers.get(2)])) {
					String score_a = score_correct.getText()
							.toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer
							.toString(score + 1));
					q3.setBackgroundResource(R.drawable.box_math_correct);
	    		    q3.setEnabled(false);
	    		    qmark.startAnimation(obj_in_btm);
	    		    qmark.setText(Correct_Total);
		    		pop_txt.setTextColor(Color.WHITE);
		    		pop_txt.setVisibility(View.VISIBLE);
		    		pop_txt.setText("Correct!");
		    		pop_txt.startAnimation(in);
		    		int timeout = 1200;
		    		timer.schedule(new TimerTask() {
		                @Override
		                public void run() {
		                    runOnUiThread(new Runnable() {
		                        @Override
		                        public void run() {
		                        	if(q.getText().toString().equals("10")){
		                        		bottom.setVisibility(View.GONE);
		                        		q_m.setVisibility(View.GONE);
		                        		String Incorrect_Asnwer = score_incorrect.getText().toString();
		                        		int B = Integer.parseInt(Incorrect_Asnwer);
		                            	String N = score_correct.getText().toString();
		                            	int A = Integer.parseInt(N);
		                            	int t= (A-B);
		                            	float correctAnswerFloat = (float)t/10;
		                    			int Total_Score = (int) (correctAnswerFloat * 100);
		                            	mySQLiteAdapter = new SQLiteAdapter(math_q_easy_9.this);
		                            	mySQLiteAdapter.openToWrite();
		                            	String level = "Easy", passed="Pass", failed="Fail";
		                            	int pecentage = Total_Score;
		                            	int level_step_a = 9;
		                            	int level_step_b = 0;
		                            	
		                            	Calendar c = Calendar.getInstance();
		                            	System.out.println("Current time => "+c.getTime());
		                            	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
		                            	String formattedDate = df.format(c.getTime());
		                            	if(Total_Score>=50 && B<=10){	    		    		        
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
		                            		percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
		                            		mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);	                            		
			                    		    	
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
			                            	percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");
			                    			mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
			                                displayInterstitial();  
			                    		}
		                    		    mySQLiteAdapter.close();
		                        	}else{
		                        		// Next-round path for q3, identical to q1 apart from the
		                        		// sound.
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
										i.putExtra("scoreIncorrect", x_Incorrect);
										i.putExtra("round", x_round + 1);
										startActivity(i);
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
		    		q3.setEnabled(false);
		    		String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
		    		    
				}
					
					// popup Textview 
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

		// q4 handles slot 3 and plays yousosmart before moving on.
		q4.setText(answers[numbers.get(3)]);
		q4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Correct_Total.equals(answers[numbers.get(3)])) {
					String score_a = score_correct.getText()
							.toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer
							.toString(score + 1));
					q4.setBackgroundResource(R.drawable.box_math_correct);
	    		    q4.setEnabled(false);
	    		    qmark.startAnimation(obj_in_btm);
	    		    qmark.setText(Correct_Total);
		    		pop_txt.setTextColor(Color.WHITE);
		    		pop_txt.setVisibility(View.VISIBLE);
		    		pop_txt.setText("Correct!");
		    		pop_txt.startAnimation(in);
		    		int timeout = 1200;
		    		timer.schedule(new TimerTask() {
		                @Override
		                public void run() {
		                    runOnUiThread(new Runnable() {
		                        @Override
		                        public void run() {
		                        	if(q.getText().toString().equals("10")){
		                        		bottom.setVisibility(View.GONE);
		                        		q_m.setVisibility(View.GONE);
		                        		String Incorrect_Asnwer = score_incorrect.getText().toString();
		                        		int B = Integer.parseInt(Incorrect_Asnwer);
		                            	String N = score_correct.getText().toString();
		                            	int A = Integer.parseInt(N);
		                            	int t= (A-B);
		                            	float correctAnswerFloat = (float)t/10;
		                    			int Total_Score = (int) (correctAnswerFloat * 100);
		                            	mySQLiteAdapter = new SQLiteAdapter(math_q_easy_9.this);
		                            	mySQLiteAdapter.openToWrite();
		                            	String level = "Easy", passed="Pass", failed="Fail";
		                            	int pecentage = Total_Score;
		                            	int level_step_a = 9;
		                            	int level_step_b = 0;
		                            	
		                            	Calendar c = Calendar.getInstance();
		                            	System.out.println("Current time => "+c.getTime());
		                            	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
		                            	String formattedDate = df.format(c.getTime());
		                            	if(Total_Score>=50 && B<=10){	    		    		        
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
		                            		percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
		                            		mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);	                            		
			                    		    	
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
			                            	percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");
			                    			mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
			                                displayInterstitial();  
			                    		}
		                    		    mySQLiteAdapter.close();
		                        	}else{
		                        		// Next-round path for q4.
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
										i.putExtra("scoreIncorrect", x_Incorrect);
										i.putExtra("round", x_round + 1);
										startActivity(i);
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
		    		q4.setEnabled(false);
		    		String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
		    		    
				}
					
					// popup Textview 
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

		// q5 handles slot 4 and plays welldone before moving on.
		q5.setText(answers[numbers.get(4)]);
		q5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Correct_Total.equals(answers[numbers.get(4)])) {
					String score_a = score_correct.getText()
							.toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer
							.toString(score + 1));
					q5.setBackgroundResource(R.drawable.box_math_correct);
	    		    q5.setEnabled(false);
	    		    qmark.startAnimation(obj_in_btm);
	    		    qmark.setText(Correct_Total);
		    		pop_txt.setTextColor(Color.WHITE);
		    		pop_txt.setVisibility(View.VISIBLE);
		    		pop_txt.setText("Correct!");
		    		pop_txt.startAnimation(in);
		    		int timeout = 1200;
		    		timer.schedule(new TimerTask() {
		                @Override
		                public void run() {
		                    runOnUiThread(new Runnable() {
		                        @Override
		                        public void run() {
		                        	if(q.getText().toString().equals("10")){
		                        		bottom.setVisibility(View.GONE);
		                        		q_m.setVisibility(View.GONE);
		                        		String Incorrect_Asnwer = score_incorrect.getText().toString();
		                        		int B = Integer.parseInt(Incorrect_Asnwer);
		                            	String N = score_correct.getText().toString();
		                            	int A = Integer.parseInt(N);
		                            	int t= (A-B);
		                            	float correctAnswerFloat = (float)t/10;
		                    			int Total_Score = (int) (correctAnswerFloat * 100);
		                            	mySQLiteAdapter = new SQLiteAdapter(math_q_easy_9.this);
		                            	mySQLiteAdapter.openToWrite();
		                            	String level = "Easy", passed="Pass", failed="Fail";
		                            	int pecentage = Total_Score;
		                            	int level_step_a = 9;
		                            	int level_step_b = 0;
		                            	
		                            	Calendar c = Calendar.getInstance();
		                            	System.out.println("Current time => "+c.getTime());
		                            	SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
		                            	String formattedDate = df.format(c.getTime());
		                            	if(Total_Score>=50 && B<=10){	    		    		        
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
		                            		percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
		                            		mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);	                            		
			                    		    	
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
			                            	percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");
			                    			mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
			                                displayInterstitial();  
			                    		}
		                    		    mySQLiteAdapter.close();
		                        	}else{
		                        		// Next-round path for q5.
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
										i.putExtra("scoreIncorrect", x_Incorrect);
										i.putExtra("round", x_round + 1);
										startActivity(i);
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
		    		q5.setEnabled(false);
		    		String inScore_a = score_incorrect.getText().toString();
					int inScore = Integer.parseInt(inScore_a);
					score_incorrect.setText(Integer.toString(inScore + 1));
		    		    
				}
					
					// popup Textview 
					int timeout = 1200;
		    		// For q5 the popup hide is scheduled at 1200 ms, the same delay as its
		    		// correct-answer task, rather than the 1300 ms used by q1..q4.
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
		
		// Home icon on the end panel: opens the easy chapter's level list.
		play_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The target is named by package and class string, so renaming that activity would
				// not be caught at compile time.
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
  				// CLEAR_TOP together with NEW_TASK removes the activities above an existing
  				// instance of the target in its task. This screen is not finished explicitly here.
  				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		
		// Restarts this screen from round 1 with both counts at 0. No flags are set; the
		// finished game finishes, so it does not stay below it on the back stack.
		play_again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_9");
        	    i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});
		
		
		// Shown only after a pass. It starts math_q_easy_10 at round 1 with both counts at 0 and
		// finishes this screen.
		play_now.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				// These three extras are the same contract this screen reads in onCreate; the next
				// level is started with that contract.
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_10");
        	    i.putExtra("score", 0);
                i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});
		
	}
	
	/**
	 * Back does not leave the game: super is not called, and a menu dialog opens instead.
	 */
	@Override
	public void onBackPressed() {
		
		// A new dialog is built on every back press and stored in myDialog, so onDestroy dismisses
		// the latest one.
		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		// Replaces the dialog's default window background with a plain ColorDrawable.
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		// Cancelable lets the back key close the dialog without choosing an option.
		myDialog.setCancelable(true);
		
		// The four buttons come from the dialog's layout, so they are looked up on myDialog rather
		// than on the activity.
		final Button home = (Button) myDialog.findViewById(R.id.home);
		final Button level = (Button) myDialog.findViewById(R.id.level);
		final Button chapter = (Button) myDialog.findViewById(R.id.chapter);
		
		// Home opens MainActivity with CLEAR_TOP and NEW_TASK. The dialog is not dismissed first.
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent();
  				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
  				// With CLEAR_TOP, if MainActivity is already in the task, everything above it,
  				// including this game, is cleared.
  				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		
		// Level opens the level list with the same flags.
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
		
		// Chapter opens the easy chapter's level list, the same target as the end panel's home
		// icon.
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
		
		// Exit only closes the dialog, and the current round continues where it was.
		Button exit = (Button) myDialog.findViewById(R.id.exit);
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismiss leaves myDialog set, and onDestroy calls dismiss on it again.
				myDialog.dismiss();
			}
		});
		// Shows the dialog once all listeners are attached.
		myDialog.show();
	}
	
	/**
	 * Builds and starts loading one interstitial per activity instance, so every round requests a
	 * new ad.
	 */
	public void loadInterstitial(){
		interstitial = new InterstitialAd(this);
	    // The ad unit id identifies which ad slot this request loads.
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);

	    // The listener does nothing when an ad loads. Showing happens only when
	    // displayInterstitial later finds the ad ready.
	    interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        }
	    });
	}

	/**
	 * Called only from the round-ten branches. It shows the ad if loading has finished and
	 * otherwise does nothing.
	 */
	public void displayInterstitial() {
	    // isLoaded() is checked first, so a slow or failed load never blocks the end panel.
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}

	/**
	 * Passes each of the six players gathered in onCreate to Sounds.releaseWhenDone.
	 */
	private void releasePlayers() {
	    for (MediaPlayer p : players) {
	        Sounds.releaseWhenDone(p);
	    }
	}

	
	/**
	 * The banner is paused before the activity's own pause handling runs.
	 */
	@Override
	 public void onPause() {
	   // Pausing the AdView stops its refresh while the screen is not in the foreground.
	   adView.pause();
	   super.onPause();
	 }
	
	/**
	 * The mirror order: the activity resumes first, then the banner.
	 */
	@Override
	 public void onResume() {
	   super.onResume();
	   adView.resume();
	 }
	
	/**
	 * Teardown runs in this order whenever the instance goes, including right after each correct
	 * answer relaunches the screen.
	 */
	@Override 
	public void onDestroy() {
	    // Cancelling the Timer discards any tasks still pending, such as a popup hide, so none
	    // runs against a destroyed screen.
	    timer.cancel();
	    // Releases the six sound players gathered in onCreate.
	    releasePlayers();
	    adView.destroy();
	    // A back-press dialog still showing would otherwise outlive its window, so it is dismissed
	    // before the super call.
	    if (myDialog != null) myDialog.dismiss();
	    super.onDestroy(); 
	} 
}
