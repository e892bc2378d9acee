/*
 * Runs one round of a ten-round arithmetic quiz. Each round shows three random operands, a pair of
 * operator symbols from one of two randomly chosen layouts, and five answer buttons in shuffled
 * order: the right result and four neighbours. The running correct count, wrong count and round
 * number come in through the launching intent's extras and are then kept as text in TextViews. A
 * correct click that is not on round 10 relaunches this activity, reusing its intent with the
 * updated counts. On round 10 it computes a percentage, shows the pass or fail panel and writes
 * one row through SQLiteAdapter. Delayed UI work goes through one shared Timer and is posted back
 * with runOnUiThread, and onDestroy cancels that timer and releases the sound players.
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
 * The lint suppression covers the SimpleDateFormat built without a Locale in each answer
 * listener's round-10 path. Everything one round needs is built inside onCreate, and the only
 * state carried to the next round is the three intent extras.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_normal_6 extends Activity {
	
	/**
	 * Holds the most recent back-press dialog so that onDestroy can dismiss it if it is still
	 * showing.
	 */
	Dialog myDialog;
	/**
	 * Gathers every MediaPlayer made in onCreate so onDestroy can release them all in one loop.
	 */
	private MediaPlayer[] players;
	/**
	 * One timer is shared by all delayed tasks: the 1200 ms next-round step and the 1300 ms popup
	 * hide. Cancelling it in onDestroy drops any task still pending.
	 */
	private final Timer taskTimer = new Timer();
	/**
	 * The true result and its four neighbours (−1, +1, +2, −2), set once in onCreate from the
	 * displayed operands.
	 */
	private int Correct_Answer;
	private int Correct_Answer1;
	private int Correct_Answer2;
	private int Correct_Answer3;
	private int Correct_Answer4;
	/**
	 * These views are the live score store: listeners parse their text, add one and write it back,
	 * so the text must always stay a plain integer.
	 */
	private TextView score_correct, score_incorrect;
	private TextView scoreText1, scoreText2;
	private TextView number1 = null;
	private TextView number2 = null;
	private TextView number3 = null;
	private Button q1 = null;
	private Button q2 = null;
	private Button q3 = null;
	private Button q4 = null;
	private Button q5 = null;
	private Animation in,out;
	/**
	 * q shows the current round number, and the listeners compare its text with "10" to detect the
	 * final round.
	 */
	private TextView l_q, q, q_t, title_txt, level_txt, simbol, simbol1;
	/**
	 * Each value lies in 0–9 and decides the three operands shown before the answers are derived.
	 */
	private int randomInt1;
	private int randomInt2;
	private int randomInt3;
	private Random randomGenerator1;
	private Random randomGenerator2;
	private Random randomGenerator3;
	/**
	 * Either 1 or 2. It picks both the layout and the formula: 1 uses A*B+C and 2 uses A*B−C.
	 */
	private int screen;
	private AdView adView;
	/**
	 * Created and loaded in onCreate and shown only at the end of round 10, and only if it has
	 * finished loading by then.
	 */
	private InterstitialAd interstitial;
	//SQLite Adapter
	private SQLiteAdapter mySQLiteAdapter;

  	@Override
  	protected void onCreate(Bundle savedInstanceState) {
  		
  		super.onCreate(savedInstanceState);
  		
  		// Window features must be requested before setContentView, so this comes ahead of the
  		// layout switch below.
  		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		Random rnd_screen = new Random();
		// nextInt(2) returns 0 or 1, so adding one gives 1 or 2, and the switch below always has a
		// matching case.
		screen = rnd_screen.nextInt(2)+1;

		// Both layouts must contain every view id looked up below, because the rest of onCreate
		// does not check which one was inflated.
		switch(screen){
		case 1: setContentView(R.layout.math_q_normal_6); break;
		case 2: setContentView(R.layout.math_q_normal_6_a); break;
		}
		
		//Font for Button
		Typeface typeFace= Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
		Typeface typeFace1= Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
		
		// Each sound is prepared here once per round. MediaPlayer.create returns null when it
		// cannot prepare the clip, which is why the release loop in onDestroy skips nulls.
		MediaPlayer correctAnswer=MediaPlayer.create(this,R.raw.win_sound);
        MediaPlayer failAnswer=MediaPlayer.create(this,R.raw.fail_buzzer);
        MediaPlayer ohmygod=MediaPlayer.create(this,R.raw.ohmygod);
        MediaPlayer welldone=MediaPlayer.create(this,R.raw.yousogood);
        MediaPlayer yousosmart=MediaPlayer.create(this,R.raw.yousogood);
        MediaPlayer yousogood=MediaPlayer.create(this,R.raw.yousogood);
        // The order here does not matter. The array only exists so all six players can be released
        // together.
        players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood};
        
        // qmark stands in the answer slot and is replaced by the right result when a correct
        // button is pressed.
        final TextView qmark = (TextView) findViewById(R.id.qmark);
		qmark.setText("?");	
		
		// Banner ad
	    adView = (AdView) findViewById(R.id.adView);
	    // The banner request is sent at once and loads in the background. onPause, onResume and
	    // onDestroy drive the banner's lifecycle.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
	    
	    // Interstitial Ad
	    loadInterstitial();
	    
	    in = AnimationUtils.makeInAnimation(this, true);
		// Slide-in and slide-out animations shared by the answer buttons, the popup and the
		// end-panel icons. The two loaded below are used for qmark and the finished badge.
		out = AnimationUtils.makeOutAnimation(this, true);
		final Animation obj_in_btm = AnimationUtils.loadAnimation(this,  R.anim.grow_from_bottom);
		final Animation anim_1 = AnimationUtils.loadAnimation(this, 
				R.anim.bounce);

		//Score Text View
		int score = getIntent().getExtras().getInt("score");
		// These reads require the launching intent to carry an extras bundle. getExtras() returns
		// null when there is none, and a missing key reads as 0.
		int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
		int round = getIntent().getExtras().getInt("round");

		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);
		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);
		// The incoming count becomes the text that the answer listeners later parse and increment.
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
		// The round number is shown as text and later read back with parseInt to build the next
		// round's extras.
		q.setText(Integer.toString(round));
		q_t = (TextView) findViewById(R.id.q_t);
		q_t.setTypeface(typeFace);
		
		//Title Text View
		title_txt = (TextView) findViewById(R.id.title_txt);
		title_txt.setTypeface(typeFace1);
		//level Text View
		level_txt = (TextView) findViewById(R.id.level_txt);
		level_txt.setTypeface(typeFace1);
		
		//Popup Text View
        final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);   
    	pop_txt.setTypeface(typeFace);	
    	
    	//Operator symbol TextViews
    	simbol = (TextView) findViewById(R.id.simbol);
    	simbol.setTypeface(typeFace);
    	simbol1 = (TextView) findViewById(R.id.simbol1);
    	simbol1.setTypeface(typeFace);
   	
    	//Finished Popup Layout
        final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
        // The end-of-quiz panel and its three icons stay hidden until a correct answer on round 10
        // reveals them.
        gameEnd.setVisibility(View.GONE);
		
		//Image Views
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
		
		// Three generators each give one 0–9 value. Only their results are used afterwards.
		randomGenerator1 = new Random();
		randomGenerator2 = new Random();
		randomGenerator3 = new Random();

		// nextInt(10) yields 0 through 9, so the raw operands are single digits.
		randomInt1 = randomGenerator1.nextInt(10);
		randomInt2 = randomGenerator2.nextInt(10);
		randomInt3 = randomGenerator3.nextInt(10);
		
	// When randomInt1*randomInt2 is below randomInt3, the three values are rearranged. number1
	// gets randomInt1+2, number2 gets randomInt3+2 and number3 gets randomInt3, so A*B > C. Otherwise
	// each shows its raw 0–9 value. Example: 3, 1, 5 gives 3 < 5, so the operands become 5, 7 and 5. In
	// this branch randomInt3 is at least 1, so number2 ranges over 3–11 and number1 over 2–11.
	if((randomInt1*randomInt2)<randomInt3){
		number1 = (TextView) findViewById(R.id.number1);
		number1.setText(Integer.toString(randomInt1+2));
		
		number2 = (TextView) findViewById(R.id.number2);
		number2.setText(Integer.toString(randomInt3+2));
		
		number3 = (TextView) findViewById(R.id.number3);
		number3.setText(Integer.toString(randomInt3));
		
	}else{
		// Here A*B is at least C, so the subtraction layout's result A*B−C is never negative. For
		// example, 4, 3 and 9 give 12 and 3.
		number1 = (TextView) findViewById(R.id.number1);
		number1.setText(Integer.toString(randomInt1));
		
		number2 = (TextView) findViewById(R.id.number2);
		number2.setText(Integer.toString(randomInt2));
		
		number3 = (TextView) findViewById(R.id.number3);
		number3.setText(Integer.toString(randomInt3));
		
	}
		
		// The operands are read back from the views so that both branches above feed one shared
		// calculation.
		String bet1 = number1.getText().toString();
		String bet2 = number2.getText().toString();
		String bet3 = number3.getText().toString();
		int A = Integer.parseInt(bet1);
		int B = Integer.parseInt(bet2);
		int C = Integer.parseInt(bet3);
		
	// Addition layout. For example, A=3, B=4, C=5 gives 17, with choices 16, 18, 19 and 15.
	if(screen == 1){
		Correct_Answer = (A*B)+C;
		Correct_Answer1 = (A*B)+C-1;
		Correct_Answer2 = (A*B)+C+1;
		Correct_Answer3 = (A*B)+C+2;
		Correct_Answer4 = (A*B)+C-2;
	}
	
	// Subtraction layout. For example, A=3, B=4, C=5 gives 7, with choices 6, 8, 9 and 5. The −2
	// choice can drop below zero when the result is 0 or 1.
	if(screen == 2){
		Correct_Answer = (A*B)-C;
		Correct_Answer1 = (A*B)-C-1;
		Correct_Answer2 = (A*B)-C+1;
		Correct_Answer3 = (A*B)-C+2;
		Correct_Answer4 = (A*B)-C-2;
	}
	
	final String Correct_Total = Integer.toString(Correct_Answer);
	final String Correct_Total1 = Integer.toString(Correct_Answer1);
	final String Correct_Total2 = Integer.toString(Correct_Answer2);
	final String Correct_Total3 = Integer.toString(Correct_Answer3);
	final String Correct_Total4 = Integer.toString(Correct_Answer4);
 
	// Index 0 always holds the right result. The five strings are all different because they sit
	// at offsets 0, −1, +1, +2 and −2 from one value.
	final String[] answers = { Correct_Total,Correct_Total1, Correct_Total2,Correct_Total3,Correct_Total4};
   // Collects a random order of answer indices, and entry k becomes the label of button k+1.
   final ArrayList<Integer> numbers = new ArrayList<Integer>();
	boolean correct_added = false;
	Random rnd = new Random();
	
	// Random indices are drawn until five distinct ones are collected. Because only index 0 equals
	// Correct_Total, the list ends as a permutation of 0–4. For example, draws 2, 2, 0, 4, 1, 0, 3
	// give [2, 0, 4, 1, 3].
	do {  
		int randomInteger = rnd.nextInt(answers.length);
		if (!numbers.contains(randomInteger)) {
			if (answers[randomInteger].equalsIgnoreCase(Correct_Total)){
				if (!correct_added) {
					correct_added = true;
					numbers.add(randomInteger);
				}
			} else {
				numbers.add(randomInteger);
			}
		}
	} while (numbers.size() <= 4);
	if (!correct_added) {
		int index = rnd.nextInt(numbers.size());
		numbers.set(index, 0);
	}
	
    // These two layouts are hidden on the final round so that only the end panel stays visible.
    final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
    final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);

	//Answer Button
	q1 = (Button) findViewById(R.id.q1);
	// All five buttons slide in together as the round opens.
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
	
	//QUESTION 1
	q1.setText(answers[numbers.get(0)]);
	// Each of the five button listeners follows the same pattern and differs only in its index
	// into numbers and its praise sound. A correct click scores, reveals the result and schedules
	// the next step. A wrong click counts an error and disables that button.
	q1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {		
				// The button's own label is compared with the right result, so whichever button
				// received index 0 is the correct one.
				if (Correct_Total.equals(answers[numbers.get(0)])){
					
					// Adds one to the correct count by parsing the view's text and writing the sum
					// back.
					String score_a = score_correct.getText().toString();
					int score = Integer.parseInt(score_a);
					score_correct.setText(Integer.toString(score + 1));
					
					q1.setBackgroundResource(R.drawable.box_math_correct);
					// Disabling the button stops a second click on it from adding another point
					// before the next round loads.
					q1.setEnabled(false);
					
					qmark.startAnimation(obj_in_btm);
					
					qmark.setText(Correct_Total);
									
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);
					
					// The 1200 ms pause gives time for the popup and the revealed result before
					// the round advances.
					int timeout = 1200;
				     taskTimer.schedule(new TimerTask() {
				        @Override
				        public void run() {
				            // TimerTask runs on the timer's own thread, so any view change has to
				            // be posted to the UI thread.
				            runOnUiThread(new Runnable() {
				                @Override
				                public void run() {
				                	
				                	// The round is checked by its displayed text, so the quiz ends
				                	// on the correct answer given while "10" is shown.
				                	if((q.getText().toString()).equals("10")){ 
				                		
				                		bottom.setVisibility(View.GONE);
				                		q_m.setVisibility(View.GONE);
				                		
				                		String Incorrect_Asnwer = score_incorrect.getText().toString();
										int B = Integer.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText().toString();
										int A = Integer.parseInt(N);
										// Net score is correct count minus wrong count, scaled
										// against ten rounds. For example, 10 correct and 2 wrong
										// give t=8, then 0.8, then 80. A negative t gives a
										// negative score, such as −3 becoming −30.
										int t = A - B;
										float correctAnswerFloat = t / 10f;
										int Total_Score = (int)(correctAnswerFloat * 100);
										
										// A fresh adapter is opened for writing on each
										// final-round completion and closed again after the insert
										// below.
										mySQLiteAdapter = new SQLiteAdapter(math_q_normal_6.this);
										mySQLiteAdapter.openToWrite();
										String level = "Normal";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 6;
										int level_step_b = 0;
										
										Calendar c  = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										 
										// The row's date is formatted as day, month, year and a
										// 12-hour time.
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// Passing needs at least 50 percent and at most ten wrong
										// answers. With 10 correct, that means five or fewer
										// wrong, because 10−5 gives 50 and 10−6 gives 40.
										if(Total_Score >= 50 && B <= 10){ 
											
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
				                			// The pass text shows the truncated whole percentage,
				                			// for example "80% You Passed!".
				                			percentagea.setText(Integer.toString(Total_Score)+"% You Passed!");
				                			
				                			// insert score table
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
					                			// The fail text reports the wrong count instead of
					                			// the percentage, for example "Wrong 6 Times. You
					                			// Failed!".
					                			percentagea.setText("Wrong "+Integer.toString(B)+" Times. You Failed!");
					                			
					                			// insert score table
					                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
					                			
					                			displayInterstitial();
					                	
				                			}
				                		// Closed in both branches, after the pass or fail row has
				                		// been inserted.
				                		mySQLiteAdapter.close();
				                	}else{
				                		
				                		yousosmart.start();
										// The original intent is reused, so the same activity
										// class is relaunched with only the three extras
										// overwritten.
										Intent i = getIntent();
										// finish() only marks the activity to close, so its views
										// can still be read below before the next round starts.
										math_q_normal_6.this.finish();
										
										String test = score_correct.getText().toString();
										String test_Incorrect = score_incorrect.getText().toString();
										String test_round = q.getText().toString();
										
										int x = Integer.parseInt(test);
										int x_Incorrect = Integer.parseInt(test_Incorrect);
										int x_round = Integer.parseInt(test_round);
										
										i.putExtra("score", x);
										i.putExtra("scoreIncorrect", x_Incorrect);
										// The next round receives this round's number plus one. On
										// round 9 that makes the next screen show "10" and end the
										// quiz.
										i.putExtra("round", x_round + 1);	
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
					q1.setTextColor(Color.parseColor("#FFFFFF"));
					q1.setBackgroundResource(R.drawable.box_math_incorrect);
					q1.setEnabled(false);
					
					// Each wrong click adds one to the error count, and the disabled button cannot
					// be counted twice.
					String inScore_a = score_incorrect.getText().toString();
		    		int inScore = Integer.parseInt(inScore_a);
		    		score_incorrect.setText(Integer.toString(inScore + 1));
		    		
				}
				
				// The popup is hidden 1300 ms after any click, whether right or wrong.
				int timeout = 1300;
			     taskTimer.schedule(new TimerTask() {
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
	
	//QUESTION 2
	q2.setText(answers[numbers.get(1)]);
	// Same flow as the first button, using numbers index 1 and the yousogood player on a normal
	// correct round.
	q2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
			if (Correct_Total.equals(answers[numbers.get(1)])){
				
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
				
				int timeout = 1200;
			     taskTimer.schedule(new TimerTask() {
			        @Override
			        public void run() {
			            runOnUiThread(new Runnable() {
			                @Override
			                public void run() {
			                	
			                	if((q.getText().toString()).equals("10")){ 
			                		
			                		bottom.setVisibility(View.GONE);
			                		q_m.setVisibility(View.GONE);
			                		
			                		String Incorrect_Asnwer = score_incorrect.getText().toString();
									int B = Integer.parseInt(Incorrect_Asnwer);
									String N = score_correct.getText().toString();
									int A = Integer.parseInt(N);
									// Worked case: 10 correct and 5 wrong give t=5 and a score of
									// 50, which passes because 50 is at least 50.
									int t = A - B;
									float correctAnswerFloat = t / 10f;
									int Total_Score = (int)(correctAnswerFloat * 100);
									
									mySQLiteAdapter = new SQLiteAdapter(math_q_normal_6.this);
									mySQLiteAdapter.openToWrite();
									String level = "Normal";
									String passed = "Pass";
									String failed = "Fail";
									int pecentage = Total_Score;
									int level_step_a = 6;
									int level_step_b = 0;
									
									Calendar c  = Calendar.getInstance();
									System.out.println("Current time => " + c.getTime());
									 
									SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									String formattedDate = df.format(c.getTime());
									
									if(Total_Score >= 50 && B <= 10){ 
										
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
			                			
			                			// insert score table
			                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
			                			
			                		} else{ 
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
			                			
			                			// insert score table
			                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
			                			
			                			displayInterstitial();
			                		}
			                		mySQLiteAdapter.close();
			                	}else{
			                		
			                		// A correct answer before round 10 plays this button's praise
			                		// clip and moves on.
			                		yousogood.start();
									Intent i = getIntent();
									math_q_normal_6.this.finish();
									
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
			}else {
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
			
			int timeout = 1300;
		     taskTimer.schedule(new TimerTask() {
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
	
	//QUESTION 3
	q3.setText(answers[numbers.get(2)]);
	// Same flow as the first button, using numbers index 2 and the welldone player on a normal
	// correct round.
	q3.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {	
			if (Correct_Total.equals(answers[numbers.get(2)])){
				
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
				
				int timeout = 1200;
			     taskTimer.schedule(new TimerTask() {
			        @Override
			        public void run() {
			            runOnUiThread(new Runnable() {
			                @Override
			                public void run() {
			                	
			                	if((q.getText().toString()).equals("10")){ 
			                		
			                		bottom.setVisibility(View.GONE);
			                		q_m.setVisibility(View.GONE);
			                		
			                		String Incorrect_Asnwer = score_incorrect.getText().toString();
									int B = Integer.parseInt(Incorrect_Asnwer);
									String N = score_correct.getText().toString();
									int A = Integer.parseInt(N);
									int t = A - B;
									float correctAnswerFloat = t / 10f;
									// The float is cast to int by truncation toward zero, so any
									// fractional part is dropped.
									int Total_Score = (int)(correctAnswerFloat * 100);
									
									mySQLiteAdapter = new SQLiteAdapter(math_q_normal_6.this);
									mySQLiteAdapter.openToWrite();
									String level = "Normal";
									String passed = "Pass";
									String failed = "Fail";
									int pecentage = Total_Score;
									int level_step_a = 6;
									int level_step_b = 0;
									
									Calendar c  = Calendar.getInstance();
									System.out.println("Current time => " + c.getTime());
									 
									SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									String formattedDate = df.format(c.getTime());
									
									if(Total_Score >= 50 && B <= 10){ 
										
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
			                			
			                
			                			// insert score table
			                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
			                			
			                		} else{ 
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
			                			
			                			// insert score table
			                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
			                			
			                			displayInterstitial();
			                		}
			                		mySQLiteAdapter.close();
			                	}else{
			                		
			                		welldone.start();
									Intent i = getIntent();
									math_q_normal_6.this.finish();
									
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
			
			int timeout = 1300;
		     taskTimer.schedule(new TimerTask() {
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
	
	//Question 4
	q4.setText(answers[numbers.get(3)]);
	// Same flow as the first button, using numbers index 3 and the yousosmart player on a normal
	// correct round.
	q4.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
			if (Correct_Total.equals(answers[numbers.get(3)])){
				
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
				
				int timeout = 1200;
			     taskTimer.schedule(new TimerTask() {
			        @Override
			        public void run() {
			            runOnUiThread(new Runnable() {
			                @Override
			                public void run() {
			                	
			                	if((q.getText().toString()).equals("10")){ 
			                		
			                		bottom.setVisibility(View.GONE);
			                		q_m.setVisibility(View.GONE);
			                		
			                		String Incorrect_Asnwer = score_incorrect.getText().toString();
									int B = Integer.parseInt(Incorrect_Asnwer);
									String N = score_correct.getText().toString();
									int A = Integer.parseInt(N);
									int t = A - B;
									float correctAnswerFloat = t / 10f;
									int Total_Score = (int)(correctAnswerFloat * 100);
									
									mySQLiteAdapter = new SQLiteAdapter(math_q_normal_6.this);
									mySQLiteAdapter.openToWrite();
									String level = "Normal";
									String passed = "Pass";
									String failed = "Fail";
									int pecentage = Total_Score;
									int level_step_a = 6;
									int level_step_b = 0;
									
									Calendar c  = Calendar.getInstance();
									System.out.println("Current time => " + c.getTime());
									 
									SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									String formattedDate = df.format(c.getTime());
									
									// Worked case: 10 correct and 7 wrong give t=3 and 30, so this
									// goes to the fail branch.
									if(Total_Score >= 50 && B <= 10){ 
										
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
			                			
			                			// insert score table
			                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
			                			
			                		} else{ 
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
			                			
			                			// insert score table
			                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
			                			
			                			displayInterstitial();
			                		}
			                		mySQLiteAdapter.close();
			                	}else{
			                		
			                		// A correct answer before round 10 plays this clip and carries
			                		// the counts forward.
			                		yousosmart.start();
									Intent i = getIntent();
									math_q_normal_6.this.finish();
									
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
			
			int timeout = 1300;
		     taskTimer.schedule(new TimerTask() {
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
	
	//Question 5
	q5.setText(answers[numbers.get(4)]);
	// Same flow as the first button, using numbers index 4 and the welldone player on a normal
	// correct round.
	q5.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0) {
			if (Correct_Total.equals(answers[numbers.get(4)])){
				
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
				
				int timeout = 1200;
				     taskTimer.schedule(new TimerTask() {
				        @Override
				        public void run() {
				            runOnUiThread(new Runnable() {
				                @Override
				                public void run() {
				                	
				                	if((q.getText().toString()).equals("10")){ 
				                		
				                		bottom.setVisibility(View.GONE);
				                		q_m.setVisibility(View.GONE);
				                		
				                		String Incorrect_Asnwer = score_incorrect.getText().toString();
										int B = Integer.parseInt(Incorrect_Asnwer);
										String N = score_correct.getText().toString();
										int A = Integer.parseInt(N);
										int t = A - B;
										float correctAnswerFloat = t / 10f;
										int Total_Score = (int)(correctAnswerFloat * 100);
										
										mySQLiteAdapter = new SQLiteAdapter(math_q_normal_6.this);
										mySQLiteAdapter.openToWrite();
										String level = "Normal";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 6;
										int level_step_b = 0;
										
										Calendar c  = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										 
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// On a pass, the interstitial is requested first and then
										// the win sound and the panel follow. On a fail, it is
										// requested after the insert.
										if(Total_Score >= 50 && B <= 10){ 
											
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
				                			
				                			// insert score table
				                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);
				                			
				                		} else{ 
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
				                			
				                			// insert score table
				                			mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);
				                			
				                			displayInterstitial();
				                		}
				                		mySQLiteAdapter.close();
				                	}else{
				                		
				                		// The clip starts before finish(), and the player is
				                		// released when this activity is destroyed.
				                		welldone.start();
										Intent i = getIntent();
										math_q_normal_6.this.finish();
										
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
			
			int timeout = 1300;
		     taskTimer.schedule(new TimerTask() {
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
	
	// Goes back to the level-selection screen. CLEAR_TOP removes activities above that screen if
	// it is already in the task.
	play_home.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v){	
			Intent i = new Intent(); 
			i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(i);
		}	
	});
	 
	// Starts this quiz level again from round 1 with both counts at zero, then closes the current
	// screen.
	play_again.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v){	
			Intent i = new Intent(); 
			i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_6");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
		}	
	});
	
	// Opens the next quiz level from round 1 with zero counts, then closes this one.
	play_now.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v){	
			Intent i = new Intent(); 
			i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_7");
			i.putExtra("score", 0);
			i.putExtra("scoreIncorrect", 0);
			i.putExtra("round", 1);
			startActivity(i);
			finish();
		}	
	});
  }


	/**
	 * super is not called, so Back does not close the activity. It opens a four-button dialog
	 * instead.
	 */
	@Override
	public void onBackPressed() { 
	
		Button home,level,chapter,exit;
		// A new dialog is built on every press and replaces the field's reference, so onDestroy
		// only dismisses the latest one.
		myDialog= new Dialog(this);
		   myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		   myDialog.setContentView(R.layout.back_press_popup_animal);
		   myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		   myDialog.setCancelable(true);
		   home=(Button) myDialog.findViewById(R.id.home);
		   level=(Button) myDialog.findViewById(R.id.level);
		   chapter=(Button) myDialog.findViewById(R.id.chapter);
		   // Jumps to MainActivity with CLEAR_TOP and NEW_TASK. This activity is not finished
		   // here.
		   home.setOnClickListener(new View.OnClickListener() {
		   	@Override
		   	public void onClick(View v) {
		   		Intent i = new Intent(); 	
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
		   	}
		   	});
		   
		   // Opens the general level-selection screen with the same flags.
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
		   
		  // Opens the normal-quiz level list, the same target as the end panel's home icon.
		  chapter.setOnClickListener(new View.OnClickListener() {
			   	@Override
			   	public void onClick(View v) {
			   	Intent i = new Intent(); 	
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			   	}
			   	});
		   exit=(Button) myDialog.findViewById(R.id.exit);
		   // Exit only closes the dialog and leaves the quiz where it was.
		   exit.setOnClickListener(new View.OnClickListener() {
		   	@Override
		   	public void onClick(View v) {
		   		
		   myDialog.dismiss();
		   		
		   	}
		   	});
		   myDialog.show();
	}
	
	// Interstitial Ad
	public void loadInterstitial() {
		// Builds and starts loading the full-screen ad once per round. displayInterstitial shows
		// it only after it has loaded.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// The listener's onAdLoaded does nothing, so loading completes without any follow-up
		// action.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}
		});
	}
	
	/**
	 * Shows the ad only if loading has finished. Otherwise the call does nothing and is not
	 * retried.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity's own pause handling runs.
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
		// Releases the banner's resources when this round's screen is destroyed.
		adView.destroy();
		// Cancelling drops pending tasks, so a queued next-round step or popup hide does not run
		// against a destroyed screen.
		taskTimer.cancel();
		if (myDialog != null) myDialog.dismiss();
		// Null entries are skipped because MediaPlayer.create returns null when preparation fails.
		for (MediaPlayer p : players) {
			if (p != null) p.release();
		}
		super.onDestroy();
	}

}
