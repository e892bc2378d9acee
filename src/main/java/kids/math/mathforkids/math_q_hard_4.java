/*
 * Runs one round of a hard-level arithmetic quiz as an Android activity. It picks one of three
 * layouts at random and builds a three-number question whose answer is (A+B)*C, (A-B)*C or
 * (A*B)*C. The correct value and four neighbours (plus or minus 1 and 2) are shuffled onto five
 * buttons, and clicks update score text views that hold the only running tally. A correct click
 * schedules a delayed task: it either relaunches this activity with the score, wrong count and
 * round+1 as extras, or, once the round shown is 10, computes a percentage, writes a result row
 * through SQLiteAdapter and shows the end-of-game panel. Banner and interstitial ads, sounds, a
 * back-press dialog and cleanup in onDestroy complete the flow.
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
 * The lint suppression covers the SimpleDateFormat built with the default locale when a finished
 * game's date is formatted.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_hard_4 extends Activity {

	 /**
	  * score_correct, score_incorrect and q hold the running totals as text, and every handler
	  * parses them back with Integer.parseInt, so they must keep holding plain integers.
	  */
	 private TextView scoreText1,score_correct,scoreText2,score_incorrect,l_q, q_t, title_txt, level_txt,q,simbol,simbol1;
	 /**
	  * Assigned in onCreate only inside the screen branches; screen is always 1 to 3, so one
	  * branch always sets all three before they are read.
	  */
	 private TextView number1 = null;
	 private TextView number2 = null;
	 private TextView number3 = null;
	 /**
	  * Slide animations shared by the answer buttons, the end-panel icons and the Correct/Wrong
	  * pop-up text.
	  */
	 private Animation in,out;
	 private Random randomGenerator1,randomGenerator2,randomGenerator3;
	 private int randomInt1, randomInt2, randomInt3;
	 /**
	  * Correct_Answer is the true result; the other four are distractors at -1, +1, +2 and -2 from
	  * it.
	  */
	 private int Correct_Answer,Correct_Answer1,Correct_Answer2,Correct_Answer3,Correct_Answer4;
	 private SQLiteAdapter mySQLiteAdapter;
	 /**
	  * Chosen once in onCreate as 1, 2 or 3; it picks both the layout and the operation used for
	  * the answer, so the two always match.
	  */
	 private int screen;
	 Dialog myDialog;
	 /**
	  * Holds every sound created in onCreate so onDestroy can release each one.
	  */
	 private MediaPlayer[] players;
	 /**
	  * Single timer that runs all delayed feedback and round-change tasks on its own thread;
	  * cancelled in onDestroy so queued tasks are dropped once the activity is gone.
	  */
	 private final Timer taskTimer = new Timer();
	 private AdView adView;
	 private InterstitialAd interstitial;
	 
	 /**
	  * Five answer buttons; which one shows the correct value changes each round with the shuffle
	  * order in numbers.
	  */
	 private Button q1=null;
	 private Button q2=null;
	 private Button q3=null;
	 private Button q4=null;
	 private Button q5=null;

	/**
	 * Builds the whole round: layout, views, question, answer buttons and all listeners. Most
	 * views are local finals so the click listeners can capture them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen setup come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Random rnd_screen = new Random();
		// nextInt(3) gives 0 to 2, so screen is 1 to 3; for example 1 pairs the first layout with
		// (A+B)*C below.
		screen = rnd_screen.nextInt(3) + 1;
		switch (screen){
		case 1:
			setContentView(R.layout.math_q_hard_4);
			break;
		case 2:
			setContentView(R.layout.math_q_hard_4_a);
			break;
		case 3:
			setContentView(R.layout.math_q_hard_4_b);
			break;
		}
		// Assign the font to the variables
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/CHILLER.TTF");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"fonts/TRIFORCE.ttf");
		// Assign the sounds to variables
				final  MediaPlayer correctAnswer = MediaPlayer.create(this,	R.raw.win_sound);
				final MediaPlayer failAnswer = MediaPlayer.create(this,	R.raw.fail_buzzer);
				final MediaPlayer ohmygod = MediaPlayer.create(this,R.raw.ohmygod);
				final MediaPlayer welldone = MediaPlayer.create(this,R.raw.yousogood);
				final MediaPlayer yousosmart = MediaPlayer.create(this,R.raw.yousogood);
				final MediaPlayer yousogood = MediaPlayer.create(this,R.raw.yousogood);		
				players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood};
				
		// The question mark is replaced with the correct answer once the right button is clicked.
		final TextView qmark = (TextView) findViewById(R.id.qmark);
		qmark.setText("?");
		
		// The banner loads right away, and the interstitial is requested now so it may be ready by
		// the time a game ends.
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		loadInterstitial();
		
		// Animation object
		in = AnimationUtils.makeInAnimation(this, true);
		out = AnimationUtils.makeOutAnimation(this, true);
		final Animation obj_in_btm = AnimationUtils.loadAnimation(this,
				R.anim.grow_from_bottom);
		final Animation anim_1 = AnimationUtils
				.loadAnimation(this, R.anim.bounce);
		// Getting the Extras
		int score = this.getIntent().getExtras().getInt("score");
		int scoreIncorrect = this.getIntent().getExtras()
				.getInt("scoreIncorrect");
		int round = this.getIntent().getExtras().getInt("round");
		// Initiazing the text-views and doing the typefaces
		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);
		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);
		score_correct.setText(Integer.toString(score)); // Set the correct
														// answers on the
														// screen
		scoreText2 = (TextView) findViewById(R.id.scoreText2);
		scoreText2.setTypeface(typeFace);
		score_incorrect = (TextView) findViewById(R.id.score_incorrect);
		score_incorrect.setTypeface(typeFace);
		score_incorrect.setText(Integer.toString(scoreIncorrect)); // Set the
																	// incorrect
																	// answers
																	// on the
																	// screen
		l_q = (TextView) findViewById(R.id.l_q);
		l_q.setTypeface(typeFace);
		q = (TextView) findViewById(R.id.q);
		q.setTypeface(typeFace);
		// The round number lives only in this view; the correct-click handlers read it back to
		// detect the last round and to pass round+1 on.
		q.setText(Integer.toString(round)); // Set the number of questions
		q_t = (TextView) findViewById(R.id.q_t);
		q_t.setTypeface(typeFace);
		title_txt = (TextView) findViewById(R.id.title_txt);
		title_txt
				.setTypeface(typeFace1);
		level_txt = (TextView) findViewById(R.id.level_txt);
		level_txt.setTypeface(typeFace1);
		final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
		pop_txt.setTypeface(typeFace);
		simbol = (TextView) findViewById(R.id.simbol);
		simbol.setTypeface(typeFace);
		simbol1 = (TextView) findViewById(R.id.simbol1);
		simbol1.setTypeface(typeFace);
		// Sets end of game elements visibility false
		final RelativeLayout game_ended = (RelativeLayout) findViewById(R.id.game_ended);
		game_ended.setVisibility(View.GONE);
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
		// Getting the random numbers
		// and placing them into the number text-views
		randomGenerator1 = new Random();
		randomGenerator2 = new Random();
		randomGenerator3 = new Random();
		// nextInt(10) gives each operand 0 to 9, so results reach at most 162 for (A+B)*C and 729
		// for (A*B)*C.
		randomInt1 = randomGenerator1.nextInt(10);
		randomInt2 = randomGenerator2.nextInt(10);
		randomInt3 = randomGenerator3.nextInt(10);
		
		// Layout 1 shows the operands in drawn order, since (A+B)*C needs no ordering.
		if (screen==1){
		 number1 = (TextView) findViewById(R.id.number1);
		number1.setText(Integer.toString(randomInt1));

		number2 = (TextView) findViewById(R.id.number2);
		number2.setText(Integer.toString(randomInt2));
		
		number3 = (TextView) findViewById(R.id.number3);
		number3.setText(Integer.toString(randomInt3));
		}

		// Exactly one of the two inner ifs runs and puts the larger value first, so on layout 2
		// A-B is never negative; draws 3 and 7 show as 7 and 3, giving (7-3)*C. Layout 3 shares
		// this order, which does not change A*B.
		if (screen==2||screen==3) {

			// the larger number goes first
			if (randomInt1 >= randomInt2) {

			 number1 = (TextView) findViewById(R.id.number1);
			number1.setText(Integer.toString(randomInt1));

			number2 = (TextView) findViewById(R.id.number2);
			number2.setText(Integer.toString(randomInt2));

			number3 = (TextView) findViewById(R.id.number3);
			number3.setText(Integer.toString(randomInt3));
			} if (randomInt1 < randomInt2) {

			 number1 = (TextView) findViewById(R.id.number1);
			number1.setText(Integer.toString(randomInt2));

			number2 = (TextView) findViewById(R.id.number2);
			number2.setText(Integer.toString(randomInt1));

			number3 = (TextView) findViewById(R.id.number3);
			number3.setText(Integer.toString(randomInt3));

		}

	}

		 // The operands are read back from the views rather than from randomInt1 to 3, so A and B
		 // follow the swapped order shown on screen.
		 String bet1 = number1.getText().toString();
		 String bet2 = number2.getText().toString();
		 String bet3 = number3.getText().toString();
		 
		 int A = Integer.parseInt(bet1);
		 int B = Integer.parseInt(bet2);
		 int C = Integer.parseInt(bet3);
		 
		 // Adding or subtracting 1 or 2 keeps all five values distinct; with A=7, B=3, C=4 on
		 // layout 2 they are 16, 15, 17, 18 and 14.
		 if (screen==1){
		 Correct_Answer = (A+B)*C;
		 Correct_Answer1 = (A+B)*C-1;
		 Correct_Answer2 = (A+B)*C+1;
		 Correct_Answer3 = (A+B)*C+2;
		 Correct_Answer4 = (A+B)*C-2;
		 }
		 // Layout 2 pairs with subtraction and relies on the larger operand being shown first.
		 if (screen==2){
		 Correct_Answer = (A-B)*C;
		 Correct_Answer1 = (A-B)*C-1;
		 Correct_Answer2 = (A-B)*C+1;
		 Correct_Answer3 = (A-B)*C+2;
		 Correct_Answer4 = (A-B)*C-2;
		 }
		 if (screen==3){
			 Correct_Answer = (A*B)*C;
			 Correct_Answer1 = (A*B)*C-1;
			 Correct_Answer2 = (A*B)*C+1;
			 Correct_Answer3 = (A*B)*C+2;
			 Correct_Answer4 = (A*B)*C-2;
			 }
		 
		 // Answers become strings here because the buttons show text and the click checks compare
		 // text.
		 String Correct_Total = Integer.toString(Correct_Answer);
		 String Correct_Total1 = Integer.toString(Correct_Answer1);
		 String Correct_Total2 = Integer.toString(Correct_Answer2);
		 String Correct_Total3 = Integer.toString(Correct_Answer3);
		 String Correct_Total4 = Integer.toString(Correct_Answer4);
			// Index 0 always holds the correct value; the shuffle below only permutes indices into
			// this array. When the answer is 0, for example C=0, the options are 0, -1, 1, 2 and
			// -2, so negatives can appear.
			String[] answers = {Correct_Total, Correct_Total1, Correct_Total2, Correct_Total3, Correct_Total4
				};
			
			// create an arraylist
			ArrayList<Integer> numbers = new ArrayList<Integer>();
			boolean correct_added = false;		
			// use Random to fill up the arraylist
			Random rnd = new Random();
			// Drawing continues until five distinct indices are held, so numbers ends as an
			// ordering of 0 to 4; repeated draws are simply drawn again.
			while (numbers.size() <= 4) {
				int randomInteger = rnd.nextInt(answers.length);
				if (!numbers.contains(randomInteger)) {
					// check if it's the correct answer
					if (answers[randomInteger].equalsIgnoreCase(Correct_Total)) {
						// if the correct answer was already added, skip this randomInteger
						if (correct_added == true) {
							continue;

						} else {
							// first time the correct answer is added, set the boolean to true
							correct_added = true;
							numbers.add(randomInteger);					
						}

					} else {
						// this is a wrong answer, add it without worrying
						numbers.add(randomInteger);
					}
				}
			}

			// this checks if numbers contains no correct answer at all
			if (correct_added == false) {
				// select the index that will receive the correct answer
				int index = rnd.nextInt(numbers.size());
				// use the set() method to change the item as the specified index
				numbers.set(index, 0);						
			}
			
			// q_m and bottom are hidden on the last round so the end panel takes over the screen.
			final RelativeLayout q_m = (RelativeLayout) findViewById(R.id.q_m);
			final RelativeLayout bottom = (RelativeLayout) findViewById(R.id.bottom);
			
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

			// Button 1 shows the answer at numbers.get(0), and its listener checks the same index,
			// so label and check always agree.
			q1.setText(answers[numbers.get(0)]);
			q1.setOnClickListener(new OnClickListener() {

				public void onClick(View v){					
					// String comparison is enough because both sides come from Integer.toString of
					// the same ints.
					if (Correct_Total.equals(answers[numbers.get(0)])) {						
						 // The correct tally lives in the view text: parse, add one, write back.
						 String score_a = score_correct.getText().toString();
						    int score = Integer.parseInt(score_a);
						    score_correct.setText(Integer.toString(score + 1));
						    q1.setBackgroundResource(R.drawable.box_math_correct);
						    // Disabling the button stops a second click on it from scoring again
						    // or scheduling another round change.
						    q1.setEnabled(false);
						  	qmark.startAnimation(obj_in_btm);
						  	qmark.setText(Correct_Total);			
						  	pop_txt.setTextColor(Color.WHITE);
							pop_txt.setVisibility(View.VISIBLE);
							pop_txt.setText("Correct!");
							pop_txt.startAnimation(in);		
							// The 1200 ms delay lets the Correct! pop-up and the answer animation
							// play before the round moves on.
							int timeout = 1200 ;// milliseconds
							taskTimer.schedule(new TimerTask() {
							    public void run() {
							    	// TimerTask.run executes on the timer's own thread, so all
							    	// view work is posted to the UI thread through runOnUiThread.
							    	runOnUiThread(new Runnable() {
							            public void run() {
							        		 // The round is compared as text, so only the exact
							        		 // string 10 ends the game; any other value starts the
							        		 // next round.
							        		 if (q.getText().toString().equals("10")) { // check if this was the last round
						 							bottom.setVisibility(View.GONE);
						 							q_m.setVisibility(View.GONE); 
						 							
						 							//percentage
					 								String Incorrect_Asnwer = score_incorrect.getText().toString();
						 						    // Inside this task A is the number of correct
						 						    // answers and B the number of wrong clicks, read
						 						    // from the score views, not the question operands.
						 						    int B = Integer.parseInt(Incorrect_Asnwer);
						 							String N = score_correct.getText().toString();
						 						    int A = Integer.parseInt(N);
						 						    // Each wrong click cancels one correct answer: 10
						 						    // correct and 3 wrong give t=7, 0.7 and a
						 						    // Total_Score of 70, while more wrong than right
						 						    // gives a negative score. The int cast drops any
						 						    // fraction.
						 						    int t = A-B;
						 						    float correctAnswerFloat = t/10f;
						 						    int Total_Score = (int)(correctAnswerFloat*100);
						 							
					 								  // Open the sqlite db
													  mySQLiteAdapter = new SQLiteAdapter(math_q_hard_4.this);
													  // A new adapter is opened for writing at each game
													  // end and closed after the insert below.
													  mySQLiteAdapter.openToWrite();
							 				
							 						    // Result values
									    				   String level = "Hard";
									    				   String passed = "Pass";
									    				   String failed = "Fail";
									    				   int pecentage = Total_Score;
									    				   // These step values go to insert_MATH; the pass call
									    				   // passes level_step_a in both step positions, the
									    				   // fail call passes 4 then 0.
									    				   int level_step_a = 4;
									    				   int level_step_b = 0;
									  			  
									    				   // get current date time with Calendar()
									    				   Calendar c = Calendar.getInstance();
									    				   System.out.println("Current time => " + c.getTime());
									    				   // The date is formatted as day, short month, year,
									    				   // hour and minute using the device's default time
									    				   // zone and locale.
									    				   SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									    				   String formattedDate = df.format(c.getTime());								
							 						    
							 						    // Passing needs a score of at least 50 and no more
							 						    // than 10 wrong clicks; 10 correct and 5 wrong give
							 						    // 50 and pass, 10 correct and 6 wrong give 40 and
							 						    // fail.
							 						    if ((Total_Score >= 50) && (B <= 10)) {
							 						    	
							 						   // displayInterstitial shows the ad only if it has
							 						   // finished loading, so this call may do nothing.
							 						   displayInterstitial();
							 						 	correctAnswer.start();
							 							title_txt.setText("Congratulation!");
							 							finished.startAnimation(anim_1);
							 							finished.setVisibility(View.VISIBLE);
							 							game_ended.setVisibility(View.VISIBLE);
							 							play_home.setVisibility(View.VISIBLE);
							 							play_home.startAnimation(in);
							 							play_again.setVisibility(View.VISIBLE);
							 							play_again.startAnimation(in);
							 							play_now.setVisibility(View.VISIBLE);
							 							play_now.startAnimation(in);
							 							percentagea.setVisibility(View.VISIBLE);
							 							percentagea.setText(Integer.toString(Total_Score)+"" + "% You Passed!");
							 						   
							 							 // Records the game with the level label, correct and
							 							 // wrong counts, date, percentage, Pass and the step
							 							 // values.
							 							 mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);							 							
							 							
							 								 } else { // level failed
							 								 // The fail panel hides the title, and play_now stays
							 								 // hidden, so only home and play again are offered.
							 								 ohmygod.start();
							 								 title_txt.setVisibility(View.GONE);
							 								 finished.setVisibility(View.VISIBLE);
							 								 finished.setBackgroundResource(R.drawable.failed_step);
								 							 finished.startAnimation(anim_1);
								 							 game_ended.setVisibility(View.VISIBLE);
								 							 play_home.setVisibility(View.VISIBLE);
								 							 play_home.startAnimation(in);
								 							 play_again.setVisibility(View.VISIBLE);
								 							 play_again.startAnimation(in);
								 							 percentagea.setVisibility(View.VISIBLE);
								 							 percentagea.setTextColor(Color.RED);
								 							 percentagea.setText("Wrong "+ Integer.toString(B)+" Times. You Failed!");
								 												 							 
								 							// Failed games are recorded the same way, with Fail
								 							// and the step pair 4 and 0.
								 							mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
								 							 
								 							 displayInterstitial();
							 								 } 
							 							// Reached after either branch, so the adapter opened
							 							// above is closed whether the game was passed or
							 							// failed.
							 							mySQLiteAdapter.close();
					        		 } else { // go on to the next round
						        		 // Next round: the same activity is restarted with updated
						        		 // tallies, so each round is a fresh instance with a new
						        		 // layout and question.
						        		 yousosmart.start();
												// The current intent is reused so its extras are
												// overwritten below; finish() only marks this
												// activity to close, and its views can still be read
												// in this callback.
												Intent i = getIntent();
												finish();
												String test = score_correct.getText().toString();
												String test_Incorrect = score_incorrect.getText().toString();
												String test_round = q.getText().toString();
												int x = Integer.parseInt(test);
												int x_Incorrect = Integer
														.parseInt(test_Incorrect);
												int x_round = Integer
														.parseInt(test_round);
												i.putExtra("score", x);
												i.putExtra("scoreIncorrect",
														x_Incorrect);
												// The round is incremented here; after round 3 the
												// next instance shows 4.
												i.putExtra("round", x_round + 1);
												startActivity(i);				 							
						        		 }}});}}, timeout);   	
						    	}else{	
						    		// A wrong click counts one against the player and disables
						    		// only this button, so the round goes on until the correct
						    		// value is picked; at most four wrong clicks fit in one round.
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
								 	score_incorrect.setText(Integer.toString(inScore + 1));
									}				
					// Scheduled after every click, right or wrong; it hides the pop-up 1300 ms
					// later, which on a correct click is 100 ms after the round-change task.
					int timeout = 1300 ;// milliseconds
					taskTimer.schedule(new TimerTask() {
					    public void run() {
					    	runOnUiThread(new Runnable() {
					    public void run() {
							 	// The out animation starts and the view is set GONE in the same
							 	// step.
							 	pop_txt.startAnimation(out);								
								pop_txt.setVisibility(View.GONE);								 						     	
							     }});}}, timeout);                        
			}});
			
			// Button 2 repeats button 1's logic for numbers.get(1), differing only in the sound
			// played when moving on.
			q2.setText(answers[numbers.get(1)]);
			q2.setOnClickListener(new OnClickListener() {

				public void onClick(View v){					
					if (Correct_Total.equals(answers[numbers.get(1)])) {						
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
							int timeout = 1200 ;// milliseconds
							taskTimer.schedule(new TimerTask() {
							    public void run() {
							    	runOnUiThread(new Runnable() {
							            public void run() {
							        		 // Round text, not the tallies, decides between ending
							        		 // the game and moving on, so it must stay in step
							        		 // with the round extra.
							        		 if (q.getText().toString().equals("10")) { // check if this was the last round
						 							bottom.setVisibility(View.GONE);
						 							q_m.setVisibility(View.GONE); 
						 							
						 							//percentage
					 								String Incorrect_Asnwer = score_incorrect.getText().toString();
						 						    int B = Integer.parseInt(Incorrect_Asnwer);
						 							String N = score_correct.getText().toString();
						 						    int A = Integer.parseInt(N);
						 						    int t = A-B;
						 						    float correctAnswerFloat = t/10f;
						 						    int Total_Score = (int)(correctAnswerFloat*100);
						 							
					 								  // Open the sqlite db
													  mySQLiteAdapter = new SQLiteAdapter(math_q_hard_4.this);
													  mySQLiteAdapter.openToWrite();
							 				
							 						    // Result values
									    				   String level = "Hard";
									    				   String passed = "Pass";
									    				   String failed = "Fail";
									    				   int pecentage = Total_Score;
									    				   int level_step_a = 4;
									    				   int level_step_b = 0;
									  			  
									    				   // get current date time with Calendar()
									    				   Calendar c = Calendar.getInstance();
									    				   System.out.println("Current time => " + c.getTime());
									    				   SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									    				   String formattedDate = df.format(c.getTime());								
							 						    
							 						    if ((Total_Score >= 50) && (B <= 10)) {
							 						   displayInterstitial();
							 						 	correctAnswer.start();
							 							title_txt.setText("Congratulation!");
							 							finished.startAnimation(anim_1);
							 							finished.setVisibility(View.VISIBLE);
							 							game_ended.setVisibility(View.VISIBLE);
							 							play_home.setVisibility(View.VISIBLE);
							 							play_home.startAnimation(in);
							 							play_again.setVisibility(View.VISIBLE);
							 							play_again.startAnimation(in);
							 							play_now.setVisibility(View.VISIBLE);
							 							play_now.startAnimation(in);
							 							percentagea.setVisibility(View.VISIBLE);
							 							percentagea.setText(Integer.toString(Total_Score)+"" + "% You Passed!");
							 						   
							 							 mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);							 							
							 							
							 								 } else { // level failed
							 								 ohmygod.start();
							 								 title_txt.setVisibility(View.GONE);
							 								 finished.setVisibility(View.VISIBLE);
							 								 finished.setBackgroundResource(R.drawable.failed_step);
								 							 finished.startAnimation(anim_1);
								 							 game_ended.setVisibility(View.VISIBLE);
								 							 play_home.setVisibility(View.VISIBLE);
								 							 play_home.startAnimation(in);
								 							 play_again.setVisibility(View.VISIBLE);
								 							 play_again.startAnimation(in);
								 							 percentagea.setVisibility(View.VISIBLE);
								 							 percentagea.setTextColor(Color.RED);
								 							 percentagea.setText("Wrong "+ Integer.toString(B)+" Times. You Failed!");
								 												 							 
								 							mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
								 							 
								 							 displayInterstitial();
							 								 } 
							 							mySQLiteAdapter.close();
					        		 } else { // go on to the next round
						        		 // yousogood plays here where button 1 uses yousosmart;
						        		 // both players are created from the same raw sound in
						        		 // onCreate.
						        		 yousogood.start();
												Intent i = getIntent();
												finish();
												String test = score_correct.getText().toString();
												String test_Incorrect = score_incorrect.getText().toString();
												String test_round = q.getText().toString();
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
						        		 }}});}}, timeout);   	
						    	}else{	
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
					int timeout = 1300 ;// milliseconds
					taskTimer.schedule(new TimerTask() {
					    public void run() {
					    	runOnUiThread(new Runnable() {
					    public void run() {
							 	pop_txt.startAnimation(out);								
								pop_txt.setVisibility(View.GONE);								 						     	
							     }});}}, timeout);                        
			}});	
			
			// Button 3 checks numbers.get(2) with the same flow, and plays welldone when moving to
			// the next round.
			q3.setText(answers[numbers.get(2)]);
			q3.setOnClickListener(new OnClickListener() {

				public void onClick(View v){					
					if (Correct_Total.equals(answers[numbers.get(2)])) {						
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
							int timeout = 1200 ;// milliseconds
							taskTimer.schedule(new TimerTask() {
							    public void run() {
							    	runOnUiThread(new Runnable() {
							            public void run() {
							        		 // As in the other buttons, the last-round check runs
							        		 // 1200 ms after the click, inside the UI-thread
							        		 // runnable.
							        		 if (q.getText().toString().equals("10")) { // check if this was the last round
						 							bottom.setVisibility(View.GONE);
						 							q_m.setVisibility(View.GONE); 
						 							
						 							//percentage
					 								String Incorrect_Asnwer = score_incorrect.getText().toString();
						 						    int B = Integer.parseInt(Incorrect_Asnwer);
						 							String N = score_correct.getText().toString();
						 						    int A = Integer.parseInt(N);
						 						    int t = A-B;
						 						    float correctAnswerFloat = t/10f;
						 						    int Total_Score = (int)(correctAnswerFloat*100);
						 							
					 								  // Open the sqlite db
													  mySQLiteAdapter = new SQLiteAdapter(math_q_hard_4.this);
													  mySQLiteAdapter.openToWrite();
							 				
							 						    // Result values
									    				   String level = "Hard";
									    				   String passed = "Pass";
									    				   String failed = "Fail";
									    				   int pecentage = Total_Score;
									    				   int level_step_a = 4;
									    				   int level_step_b = 0;
									  			  
									    				   // get current date time with Calendar()
									    				   Calendar c = Calendar.getInstance();
									    				   System.out.println("Current time => " + c.getTime());
									    				   SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									    				   String formattedDate = df.format(c.getTime());								
							 						    
							 						    if ((Total_Score >= 50) && (B <= 10)) {
							 						   displayInterstitial();
							 						 	correctAnswer.start();
							 							title_txt.setText("Congratulation!");
							 							finished.startAnimation(anim_1);
							 							finished.setVisibility(View.VISIBLE);
							 							game_ended.setVisibility(View.VISIBLE);
							 							play_home.setVisibility(View.VISIBLE);
							 							play_home.startAnimation(in);
							 							play_again.setVisibility(View.VISIBLE);
							 							play_again.startAnimation(in);
							 							play_now.setVisibility(View.VISIBLE);
							 							play_now.startAnimation(in);
							 							percentagea.setVisibility(View.VISIBLE);
							 							percentagea.setText(Integer.toString(Total_Score)+"" + "% You Passed!");
							 						   
							 							 mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);							 							
							 							
							 								 } else { // level failed
							 								 ohmygod.start();
							 								 title_txt.setVisibility(View.GONE);
							 								 finished.setVisibility(View.VISIBLE);
							 								 finished.setBackgroundResource(R.drawable.failed_step);
								 							 finished.startAnimation(anim_1);
								 							 game_ended.setVisibility(View.VISIBLE);
								 							 play_home.setVisibility(View.VISIBLE);
								 							 play_home.startAnimation(in);
								 							 play_again.setVisibility(View.VISIBLE);
								 							 play_again.startAnimation(in);
								 							 percentagea.setVisibility(View.VISIBLE);
								 							 percentagea.setTextColor(Color.RED);
								 							 percentagea.setText("Wrong "+ Integer.toString(B)+" Times. You Failed!");
								 												 							 
								 							mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
								 							 
								 							 displayInterstitial();
							 								 } 
							 							mySQLiteAdapter.close();
					        		 } else { // go on to the next round
						        		 welldone.start();
												Intent i = getIntent();
												finish();
												String test = score_correct.getText().toString();
												String test_Incorrect = score_incorrect.getText().toString();
												String test_round = q.getText().toString();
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
						        		 }}});}}, timeout);   	
						    	}else{	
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
					int timeout = 1300 ;// milliseconds
					taskTimer.schedule(new TimerTask() {
					    public void run() {
					    	runOnUiThread(new Runnable() {
					    public void run() {
							 	pop_txt.startAnimation(out);								
								pop_txt.setVisibility(View.GONE);								 						     	
							     }});}}, timeout);                        
			}});	
			
			// Button 4 checks numbers.get(3) and plays yousosmart on moving on, like button 1.
			q4.setText(answers[numbers.get(3)]);
			q4.setOnClickListener(new OnClickListener() {

				public void onClick(View v){					
					if (Correct_Total.equals(answers[numbers.get(3)])) {						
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
							int timeout = 1200 ;// milliseconds
							taskTimer.schedule(new TimerTask() {
							    public void run() {
							    	runOnUiThread(new Runnable() {
							            public void run() {
							        		 if (q.getText().toString().equals("10")) { // check if this was the last round
						 							bottom.setVisibility(View.GONE);
						 							q_m.setVisibility(View.GONE); 
						 							
						 							//percentage
					 								String Incorrect_Asnwer = score_incorrect.getText().toString();
						 						    int B = Integer.parseInt(Incorrect_Asnwer);
						 							String N = score_correct.getText().toString();
						 						    int A = Integer.parseInt(N);
						 						    int t = A-B;
						 						    float correctAnswerFloat = t/10f;
						 						    int Total_Score = (int)(correctAnswerFloat*100);
						 							
					 								  // Open the sqlite db
													  mySQLiteAdapter = new SQLiteAdapter(math_q_hard_4.this);
													  mySQLiteAdapter.openToWrite();
							 				
							 						    // Result values
									    				   String level = "Hard";
									    				   String passed = "Pass";
									    				   String failed = "Fail";
									    				   int pecentage = Total_Score;
									    				   int level_step_a = 4;
									    				   int level_step_b = 0;
									  			  
									    				   // get current date time with Calendar()
									    				   Calendar c = Calendar.getInstance();
									    				   System.out.println("Current time => " + c.getTime());
									    				   SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									    				   String formattedDate = df.format(c.getTime());								
							 						    
							 						    if ((Total_Score >= 50) && (B <= 10)) {
							 						   displayInterstitial();
							 						 	correctAnswer.start();
							 							title_txt.setText("Congratulation!");
							 							finished.startAnimation(anim_1);
							 							finished.setVisibility(View.VISIBLE);
							 							game_ended.setVisibility(View.VISIBLE);
							 							play_home.setVisibility(View.VISIBLE);
							 							play_home.startAnimation(in);
							 							play_again.setVisibility(View.VISIBLE);
							 							play_again.startAnimation(in);
							 							play_now.setVisibility(View.VISIBLE);
							 							play_now.startAnimation(in);
							 							percentagea.setVisibility(View.VISIBLE);
							 							percentagea.setText(Integer.toString(Total_Score)+"" + "% You Passed!");
							 						   
							 							 mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);							 							
							 							
							 								 } else { // level failed
							 								 ohmygod.start();
							 								 title_txt.setVisibility(View.GONE);
							 								 finished.setVisibility(View.VISIBLE);
							 								 finished.setBackgroundResource(R.drawable.failed_step);
								 							 finished.startAnimation(anim_1);
								 							 game_ended.setVisibility(View.VISIBLE);
								 							 play_home.setVisibility(View.VISIBLE);
								 							 play_home.startAnimation(in);
								 							 play_again.setVisibility(View.VISIBLE);
								 							 play_again.startAnimation(in);
								 							 percentagea.setVisibility(View.VISIBLE);
								 							 percentagea.setTextColor(Color.RED);
								 							 percentagea.setText("Wrong "+ Integer.toString(B)+" Times. You Failed!");
								 												 							 
								 							mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
								 							 
								 							 displayInterstitial();
							 								 } 
							 							mySQLiteAdapter.close();
					        		 } else { // go on to the next round
						        		 yousosmart.start();
												Intent i = getIntent();
												finish();
												String test = score_correct.getText().toString();
												String test_Incorrect = score_incorrect.getText().toString();
												String test_round = q.getText().toString();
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
						        		 }}});}}, timeout);   	
						    	}else{	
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
					int timeout = 1300 ;// milliseconds
					taskTimer.schedule(new TimerTask() {
					    public void run() {
					    	runOnUiThread(new Runnable() {
					    public void run() {
							 	pop_txt.startAnimation(out);								
								pop_txt.setVisibility(View.GONE);								 						     	
							     }});}}, timeout);                        
			}});	
			
			// Button 5 checks numbers.get(4), the last shuffled index, and plays welldone on
			// moving on.
			q5.setText(answers[numbers.get(4)]);
			q5.setOnClickListener(new OnClickListener() {

				public void onClick(View v){					
					if (Correct_Total.equals(answers[numbers.get(4)])) {						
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
							int timeout = 1200 ;// milliseconds
							taskTimer.schedule(new TimerTask() {
							    public void run() {
							    	runOnUiThread(new Runnable() {
							            public void run() {
							        		 if (q.getText().toString().equals("10")) { // check if this was the last round
						 							bottom.setVisibility(View.GONE);
						 							q_m.setVisibility(View.GONE); 
						 							
						 							//percentage
					 								String Incorrect_Asnwer = score_incorrect.getText().toString();
						 						    int B = Integer.parseInt(Incorrect_Asnwer);
						 							String N = score_correct.getText().toString();
						 						    int A = Integer.parseInt(N);
						 						    int t = A-B;
						 						    float correctAnswerFloat = t/10f;
						 						    int Total_Score = (int)(correctAnswerFloat*100);
						 							
					 								  // Open the sqlite db
													  mySQLiteAdapter = new SQLiteAdapter(math_q_hard_4.this);
													  mySQLiteAdapter.openToWrite();
							 				
							 						    // Result values
									    				   String level = "Hard";
									    				   String passed = "Pass";
									    				   String failed = "Fail";
									    				   int pecentage = Total_Score;
									    				   int level_step_a = 4;
									    				   int level_step_b = 0;
									  			  
									    				   // get current date time with Calendar()
									    				   Calendar c = Calendar.getInstance();
									    				   System.out.println("Current time => " + c.getTime());
									    				   SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									    				   String formattedDate = df.format(c.getTime());								
							 						    
							 						    if ((Total_Score >= 50) && (B <= 10)) {
							 						   displayInterstitial();
							 						 	correctAnswer.start();
							 							title_txt.setText("Congratulation!");
							 							finished.startAnimation(anim_1);
							 							finished.setVisibility(View.VISIBLE);
							 							game_ended.setVisibility(View.VISIBLE);
							 							play_home.setVisibility(View.VISIBLE);
							 							play_home.startAnimation(in);
							 							play_again.setVisibility(View.VISIBLE);
							 							play_again.startAnimation(in);
							 							play_now.setVisibility(View.VISIBLE);
							 							play_now.startAnimation(in);
							 							percentagea.setVisibility(View.VISIBLE);
							 							percentagea.setText(Integer.toString(Total_Score)+"" + "% You Passed!");
							 						   
							 							 mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);							 							
							 							
							 								 } else { // level failed
							 								 ohmygod.start();
							 								 title_txt.setVisibility(View.GONE);
							 								 finished.setVisibility(View.VISIBLE);
							 								 finished.setBackgroundResource(R.drawable.failed_step);
								 							 finished.startAnimation(anim_1);
								 							 game_ended.setVisibility(View.VISIBLE);
								 							 play_home.setVisibility(View.VISIBLE);
								 							 play_home.startAnimation(in);
								 							 play_again.setVisibility(View.VISIBLE);
								 							 play_again.startAnimation(in);
								 							 percentagea.setVisibility(View.VISIBLE);
								 							 percentagea.setTextColor(Color.RED);
								 							 percentagea.setText("Wrong "+ Integer.toString(B)+" Times. You Failed!");
								 												 							 
								 							mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
								 							 
								 							 displayInterstitial();
							 								 } 
							 							mySQLiteAdapter.close();
					        		 } else { // go on to the next round
						        		 welldone.start();
												Intent i = getIntent();
												finish();
												String test = score_correct.getText().toString();
												String test_Incorrect = score_incorrect.getText().toString();
												String test_round = q.getText().toString();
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
						        		 }}});}}, timeout);   	
						    	}else{	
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
					int timeout = 1300 ;// milliseconds
					taskTimer.schedule(new TimerTask() {
					    public void run() {
					    	runOnUiThread(new Runnable() {
					    public void run() {
							 	pop_txt.startAnimation(out);								
								pop_txt.setVisibility(View.GONE);								 						     	
							     }});}}, timeout);                        
			}});
			  
			// Goes to the hard-level selection screen; CLEAR_TOP removes activities above it if it
			// is already in the task, and this activity is not finished here.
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
			
			// Relaunches this activity from scratch with zeroed tallies and round 1, then finishes
			// the current instance.
			play_again.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					Intent i = new Intent();
					i.setClassName("kids.math.mathforkids",
							"kids.math.mathforkids.math_q_hard_4");
					i.putExtra("score", 0);
					i.putExtra("scoreIncorrect", 0);
					i.putExtra("round", 1);
					startActivity(i);
					finish();

				}
			});		
			
			// Starts the next hard level with the same fresh extras; this button is shown only
			// after a pass.
			play_now.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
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

	}//go back dialog home,chapter,level
			/**
			 * Back does not close the activity, since super is not called; a dialog offering home,
			 * level selection, chapter or staying is shown instead.
			 */
			@Override
			public void onBackPressed() {			
				// A new Dialog is built on every back press and kept in myDialog so onDestroy can
				// dismiss it.
				myDialog = new Dialog(this);
				myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				myDialog.setContentView(R.layout.back_press_popup_animal);
				myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
				// Cancelable, so the back key also dismisses the dialog and leaves the round as it
				// was.
				myDialog.setCancelable(true);
				Button home = (Button) myDialog.findViewById(R.id.home);
				Button level = (Button) myDialog.findViewById(R.id.level);
				Button chapter = (Button) myDialog.findViewById(R.id.chapter);
				
				// Each navigation choice launches its target with CLEAR_TOP and NEW_TASK; the
				// dialog is not dismissed here.
				home.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.MainActivity");
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);

					}
				});
				
				// Level goes to the general level selection screen rather than the hard one.
				level.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.math_level_selection");
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);

					}
				});
				// Chapter leads to the same hard-level selection screen as play_home.
				chapter.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.math_level_selection_q_hard");
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);

					}
				});
				
				// Exit only closes the dialog and returns to the current question.
				Button button = (Button) myDialog.findViewById(R.id.exit);
				button.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						myDialog.dismiss();
					}
				});
				
				// The dialog only appears here; until then the listeners above have no effect.
				myDialog.show();
			}

			/**
			 * Creates and starts loading a fresh interstitial; called once from onCreate, so each
			 * round instance loads its own.
			 */
			public void loadInterstitial(){
				  interstitial = new InterstitialAd(this);
				  interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");	
						
					// create ad request
					AdRequest adRequest = new AdRequest.Builder().build();

					
					// load adrequest
					interstitial.loadAd(adRequest);
					
					//prepare the listener
					interstitial.setAdListener(new AdListener(){
						
						// The loaded callback is empty: showing is left to displayInterstitial,
						// which checks isLoaded().
						@Override
						public void onAdLoaded(){
							
						}
					});
			}
			
			/**
			 * Shows the interstitial only when it has loaded and otherwise does nothing, so the
			 * end-of-game flow never waits on the ad; interstitial is set in onCreate before any
			 * call.
			 */
			public void displayInterstitial(){
				if(interstitial.isLoaded()){
					interstitial.show();
				
				}
			}
			
	/**
	 * Pauses the banner before the activity pauses; onResume resumes it after super, keeping the
	 * banner in step with the screen.
	 */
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

	/**
	 * Releases everything this instance owns; since each round finishes and relaunches the
	 * activity, this runs between rounds too.
	 */
	@Override
	public void onDestroy() {
		adView.destroy();
		// Cancelling the timer discards pending delayed tasks, so no round change or pop-up update
		// is started after this point.
		taskTimer.cancel();
		if (myDialog != null) myDialog.dismiss();
		// A player may be null if MediaPlayer.create failed, hence the check before release.
		for (MediaPlayer p : players) {
			if (p != null) p.release();
		}
		super.onDestroy();

	}	

}
