/*
 * Runs one round of a ten-round addition quiz: it draws three single digits, hides their sum
 * behind a question mark, and fills five answer buttons with the sum and its neighbours at -2, -1,
 * +1 and +2 in shuffled order. The correct count, wrong count and round number arrive as intent
 * extras, live in TextViews while the round is played, and are passed on when the activity
 * relaunches itself for the next round. A wrong pick disables that button and raises the wrong
 * count. A correct pick raises the correct count and, after a delay on the shared Timer, either
 * restarts this activity at round+1 or, on round 10, computes a percentage, shows a pass or fail
 * panel and records the result through SQLiteAdapter. Banner and interstitial ads load in
 * onCreate, and onDestroy cancels the timer, hands the sound players to Sounds.releaseWhenDone and
 * dismisses any back-press dialog.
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

@SuppressLint("SimpleDateFormat")
public class math_q_easy_8 extends Activity  {

	private TextView scoreText1; 
	private TextView scoreText2; 
	/**
	 * Holds the running correct count as text. Click handlers parse it, add one and write it back,
	 * and the round-advance and game-end code parses it again, so it must always hold a plain
	 * integer string or Integer.parseInt throws.
	 */
	private TextView score_correct; 
	/**
	 * Holds the running wrong count as text in the same parse-and-rewrite way as score_correct. At
	 * game end its value is B, which lowers the percentage and is written to the database.
	 */
	private TextView score_incorrect; 
	private TextView l_q; 
	/**
	 * Shows the current round number; the delayed step after a correct pick compares its text with
	 * "10" to choose between ending the game and starting the next round.
	 */
	private TextView q; 
	private TextView q_t; 
	private TextView title_txt; 
	private TextView level_txt; 
	/**
	 * Slide-out animation, used only to hide the Correct!/Wrong! popup after its delay.
	 */
	private Animation out;
	/**
	 * Slide-in animation shared by the five answer buttons, the popup and the end-screen icons;
	 * one instance is started on many views.
	 */
	private Animation in;
	/**
	 * Created and loaded by loadInterstitial in onCreate, shown by displayInterstitial only when
	 * the last round ends.
	 */
	private InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Assigned on each back press so onDestroy can dismiss whichever dialog was shown last; stays
	 * null if back was never pressed.
	 */
	Dialog myDialog;
	/**
	 * Assigned only when the last round's correct answer is handled: opened for writing, given one
	 * insert_MATH call and closed in that same UI-thread step.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	/**
	 * Single Timer whose background thread runs every delayed step (popup hide and round advance).
	 * Because TimerTask.run is off the UI thread, each task posts its view work through
	 * runOnUiThread. Cancelling it in onDestroy drops tasks that have not yet run.
	 */
	private final Timer timer = new Timer();
	/**
	 * Collects every MediaPlayer made in onCreate so releasePlayers can reach them after the local
	 * variables that the click handlers capture have gone out of scope.
	 */
	private final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();
	/**
	 * Each number view's text is read back and parsed to build the sum, so the displayed digits
	 * and the checked answer cannot drift apart.
	 */
	private TextView number1 = null; // first number
	private TextView number2 = null; // second number
	private TextView number3 = null; // third number
	/**
	 * The five answer buttons; button qN shows answers[numbers.get(N-1)] and its handler checks
	 * that same slot.
	 */
	private Button q1 = null;	
	private Button q2 = null;	
	private Button q3 = null;
	private Button q4 = null;	
	private Button q5 = null;	
	
	/**
	 * Builds the whole round: window and ads, sounds, fonts, score views from the extras, the
	 * question and shuffled answers, and all click handlers. Every later step runs from these
	 * handlers, so all per-round state is set up here once.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);     
        // requestWindowFeature has to be called before setContentView; moving it below that call
        // makes the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        		WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        setContentView(R.layout.math_q_easy_8);
        //Load the banner ad.
    	adView = (AdView) findViewById(R.id.adView);
    	// The banner request carries no targeting; onPause, onResume and onDestroy forward the
    	// lifecycle to this same adView.
    	AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);
    	loadInterstitial();
        
    	 
        // CHILLER is applied to the score labels, round views and popup; TRIFORCE to the title,
        // level label, answer buttons and percentage text.
        Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
        Typeface typeFace1=Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
        
		//win sound for correct answer
		final MediaPlayer correctAnswer = MediaPlayer.create(math_q_easy_8.this,R.raw.win_sound);
		//fail sound for Wrong answer
		final MediaPlayer failAnswer = MediaPlayer.create(math_q_easy_8.this,R.raw.fail_buzzer);
		final MediaPlayer ohmygod = MediaPlayer.create(math_q_easy_8.this,R.raw.ohmygod);
		final MediaPlayer welldone = MediaPlayer.create(math_q_easy_8.this,R.raw.yousogood);
		final MediaPlayer yousosmart = MediaPlayer.create(math_q_easy_8.this,R.raw.yousogood);
		final MediaPlayer yousogood = MediaPlayer.create(math_q_easy_8.this,R.raw.yousogood);
		// Collections.addAll keeps insertion order, but releasePlayers treats all six alike, so
		// order has no effect.
		java.util.Collections.addAll(players, correctAnswer, failAnswer, ohmygod, welldone, yousosmart, yousogood);
					      
		//question mark that shows the answer
		final TextView qmark = (TextView)findViewById(R.id.qmark);
		// The question mark stays until a correct pick, when it animates in from the bottom and is
		// replaced by the sum.
		qmark.setText("?");
				
		//Create animation for loading buttons
		in = AnimationUtils.makeInAnimation(math_q_easy_8.this, true);
		out = AnimationUtils.makeOutAnimation(math_q_easy_8.this, true);
		
		// grow_from_bottom is used only on qmark; bounce only on the finished badge at game end.
		final Animation obj_in_btm = AnimationUtils.loadAnimation(math_q_easy_8.this, R.anim.grow_from_bottom);
		final Animation anim_1 = AnimationUtils.loadAnimation(math_q_easy_8.this, R.anim.bounce);
						
		//get score from intent
        int score = getIntent().getExtras().getInt("score");
        int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");
        int round = getIntent().getExtras().getInt("round");        
	    
	    //Set the values into the score TextViews
	    scoreText1 = (TextView)findViewById(R.id.scoreText1); 
	    scoreText1.setTypeface(typeFace); 
	    
	    score_correct = (TextView)findViewById(R.id.score_correct);
	    score_correct.setTypeface(typeFace); 
	    // The correct count is displayed from the extra and is the only copy of that score from
	    // here until the next relaunch or game end.
	    score_correct.setText(Integer.toString(score));
	    
	    scoreText2 = (TextView)findViewById(R.id.scoreText2); 
	    scoreText2.setTypeface(typeFace); 
	    
	    score_incorrect = (TextView)findViewById(R.id.score_incorrect);
	    score_incorrect.setTypeface(typeFace); 
	    score_incorrect.setText(Integer.toString(scoreIncorrect));
	    
	    
	    l_q = (TextView)findViewById(R.id.l_q); 
	    l_q.setTypeface(typeFace); 
	    
	    q = (TextView)findViewById(R.id.q); 
	    q.setTypeface(typeFace); 
	    // Writing the round number here is what the round-10 test and the round+1 extra later read
	    // back.
	    q.setText(Integer.toString(round));
	    
	    q_t = (TextView)findViewById(R.id.q_t); 
	    q_t.setTypeface(typeFace); 
	    
	    title_txt = (TextView)findViewById(R.id.title_txt); 
	    title_txt.setTypeface(typeFace1); 
	    
	    level_txt = (TextView)findViewById(R.id.level_txt); 
	    level_txt.setTypeface(typeFace1); 
	    
	    //POPUP pop_txt
	    final TextView pop_txt = (TextView)findViewById(R.id.pop_txt); 
	    pop_txt.setTypeface(typeFace); 
	    
	    // The whole end-of-game panel and its controls start hidden; only the round-10 branch of a
	    // correct pick makes them visible.
	    final RelativeLayout gameEnd = (RelativeLayout)findViewById(R.id.game_ended); 
	    gameEnd.setVisibility(View.GONE);  

	    final ImageView play_home = (ImageView)findViewById(R.id.play_home); 
	    play_home.setVisibility(View.GONE);  
	    
	    final ImageView play_again = (ImageView)findViewById(R.id.play_again);
	    play_again.setVisibility(View.GONE);  
	    
	    final ImageView play_now = (ImageView)findViewById(R.id.play_now);
	    // play_now, the link to the next chapter, is shown only in the pass branch; the fail
	    // branch leaves it hidden.
	    play_now.setVisibility(View.GONE);  
	    
	    final Button finished = (Button)findViewById(R.id.finished);
	    finished.setVisibility(View.GONE);  
	    
	    final TextView percentagea = (TextView)findViewById(R.id.percent);
	    percentagea.setTypeface(typeFace1);
	    percentagea.setVisibility(View.GONE);
	    
	  //start draw question
	    Random randomGenerator1 = new Random(); 
	    Random randomGenerator2 = new Random(); 
	    Random randomGenerator3 = new Random();
	    int randomInt1 = randomGenerator1.nextInt(10);
	    int randomInt2 = randomGenerator2.nextInt(10);
	    int randomInt3 = randomGenerator3.nextInt(10);
	    
	    number1 = (TextView)findViewById(R.id.number1);
		number1.setText(Integer.toString(randomInt1));
		
		number2 = (TextView)findViewById(R.id.number2);
		number2.setText(Integer.toString(randomInt2));
		
		number3 = (TextView)findViewById(R.id.number3);
		number3.setText(Integer.toString(randomInt3));
		
		// The digits round-trip through the TextViews and are parsed back, so A, B and C equal
		// randomInt1..3.
		String bet1=number1.getText().toString();
		String bet2=number2.getText().toString();
		String bet3=number3.getText().toString();
		
	    int A=Integer.parseInt(bet1);
		int B=Integer.parseInt(bet2);
		int C=Integer.parseInt(bet3);
		
		// Worked example: A=3, B=7, C=5 gives 15, so the options are "15", "14", "16", "17" and
		// "13". The five values are pairwise different, so only slot 0 of answers matches
		// Correct_Total.
		final int Correct_Answer = A+B+C;
		final int Correct_Answer1 = (A+B+C-1);
		final int Correct_Answer2 = (A+B+C+1);
		final int Correct_Answer3 = (A+B+C+2);
		final int Correct_Answer4 = (A+B+C-2);
		
		final String Correct_Total = Integer.toString(Correct_Answer);
		final String Correct_Total1 = Integer.toString(Correct_Answer1);
		final String Correct_Total2 = Integer.toString(Correct_Answer2);
		final String Correct_Total3 = Integer.toString(Correct_Answer3);
		final String Correct_Total4 = Integer.toString(Correct_Answer4);
		
		// An Array of possible 5 Answers.
		final String [] answers = {Correct_Total,Correct_Total1,Correct_Total2,Correct_Total3,Correct_Total4};
		
		// To display answers random without duplicate answer we need 
		// To create an ArrayList with integer items,because 
		// We cannot store primitive type values like int into ArrayList.
		final ArrayList numbers = new ArrayList();
		//Generate Array with Unique Random Integer.
		boolean correct_added = false;
		Random rnd = new Random();
        // Draws random indices 0..4 until five distinct ones are stored, so the result is an order
        // of all five slots. For example, draws 2, 2, 0, 4, 1, 0, 3 give [2, 0, 4, 1, 3], so q1
        // shows "16" and q2 shows "15" in the example above.
        while (numbers.size() <= 4) {
        	int randomInteger =  rnd.nextInt(answers.length);
        	if (!numbers.contains(randomInteger)) {
                // Only one index may carry the correct sum; correct_added keeps out a second index
                // with the same value.
                if(answers[randomInteger].equalsIgnoreCase(Correct_Total)){
                    if(!correct_added){
                        correct_added = true;
                        numbers.add(randomInteger);
                    }
                }
                else{
                    numbers.add(randomInteger);
                }
            }
        }
        //If the list doesn't contain the Correct Answer put it into a random slot
        if(!correct_added){
            int index = rnd.nextInt(numbers.size());
            numbers.set(index, 0);
        }
		 		
		// q_m and bottom are hidden at game end so the end panel is not drawn over the question
		// and buttons.
		final RelativeLayout q_m = (RelativeLayout)findViewById(R.id.q_m); 

		final RelativeLayout bottom = (RelativeLayout)findViewById(R.id.bottom); 
		//Show Answer into Buttons.
		q1 = (Button)findViewById(R.id.q1); 
		// Each button slides in on every round, because each round is a fresh launch of this
		// activity.
		q1.startAnimation(in);
		q1.setTypeface(typeFace1); 
		q2 = (Button)findViewById(R.id.q2); 
		q2.startAnimation(in);
		q2.setTypeface(typeFace1); 
		q3 = (Button)findViewById(R.id.q3);  
		q3.startAnimation(in);
		q3.setTypeface(typeFace1); 
		q4 = (Button)findViewById(R.id.q4);  
		q4.startAnimation(in);
		q4.setTypeface(typeFace1); 
		q5 = (Button)findViewById(R.id.q5);  
		q5.startAnimation(in);
		q5.setTypeface(typeFace1); 
		
		// The label and the check inside the handler both index numbers.get(0), so what the button
		// shows is exactly what it is judged on.
		q1.setText(answers[(int) numbers.get(0)]);
		q1.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	// String comparison works because both sides come from Integer.toString of the
		    	// same ints.
		    	if (Correct_Total.equals(answers[(int) numbers.get(0)])) {
		    		String score_a = score_correct.getText().toString();
				    int score = Integer.parseInt(score_a);
				    // The correct count is increased before the delayed step, which reads it back
				    // from this view for the next round's extras or the final score.
				    score_correct.setText(Integer.toString(score+1));	
					
				    q1.setBackgroundResource(R.drawable.box_math_correct);
			    	// Disabling the button stops a second tap from adding another point or
			    	// scheduling another round advance during the 1200 ms wait.
			    	q1.setEnabled(false);
			    	
			    	//show the answer in place of the question mark
			    	qmark.startAnimation(obj_in_btm);
			    	// Reveals the sum in place of the question mark at the same moment the popup
			    	// says Correct!.
			    	qmark.setText(Correct_Total);
			    	
			    	pop_txt.setTextColor(Color.WHITE);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Correct!");
				    pop_txt.startAnimation(in);
				    //wait before moving on
				    int timeout = 1200;
						// Runs 1200 ms later on the Timer thread. The popup hide task below is set
						// for 1300 ms, so the round advance is posted first.
						timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
							math_q_easy_8.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {	    
								  // last round ends the game, otherwise start the next round
									
									if(q.getText().toString().equals("10"))
									{							
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										//get score details
										String Incorrect_Asnwer = score_incorrect.getText().toString() ;
									    int B = Integer.parseInt(Incorrect_Asnwer);
									    String N = score_correct.getText().toString() ;
									    int A = Integer.parseInt(N);
									    // Worked example: A=10 correct, B=5 wrong gives t=5, 0.5f
									    // and Total_Score 50, which passes. With B=6 the result is
									    // 40 and fails. If B exceeds A, t and the percentage are
									    // negative.
									    int t = A - B;
									    float correctAnswerFloat = t / 10.0f;
									    int Total_Score = (int) (correctAnswerFloat * 100);
									    //Start saving in DB
									
									    //Start Write to DATABASE
										mySQLiteAdapter = new SQLiteAdapter(math_q_easy_8.this);
										mySQLiteAdapter.openToWrite();
										
										String level = ("Easy");
										String passed = ("Pass");
										String failed = ("Fail");
										int pecentage = Total_Score;
										//Chapter NO
										int level_step_a = 8;
										int level_step_b = 0;
									    
										
										//get current date time with Calendar()
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										// Formats the time as day, short month name, four-digit
										// year and 12-hour hour:minute for the stored record.
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());  
										
										// Passing needs at least 50 percent and at most 10 wrong
										// picks. When scores start at 0 in round 1, A ends at 10,
										// so the first test holds only for B up to 5.
										if(Total_Score >= 50 && B <= 10)
										{
											// Shows the interstitial only if it has finished
											// loading; otherwise the end screen appears with no
											// ad.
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
											percentagea.setText(Integer.toString(Total_Score)+"%"+" You Passed!");
											
											//WRITE TO DATABASE
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);	
										}
										else
										{
											// Fail branch: the title is hidden, the finished badge
											// switches to the failed image, and the text reports
											// the wrong count in red.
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
											
											
											// The fail record stores "Fail" and level_step_b as
											// the last value; the interstitial is shown after the
											// insert here, not before.
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);	
											displayInterstitial();
										
										}
										//CLOSE DATABASE
										mySQLiteAdapter.close();							    	
									}
									else
									{
										// Plays one of the praise sounds; q1 and q4 use
										// yousosmart, q2 yousogood, q3 and q5 welldone.
										yousosmart.start();
										// Reuses this activity's own intent so the relaunch
										// targets the same class; only the three extras are
										// overwritten below.
										Intent i = getIntent();
							            // finish() only marks the activity to close; its views can
							            // still be read in the lines that follow during this same
							            // UI-thread step.
							            finish();        
							            String test = score_correct.getText().toString() ;
								        String test_Incorrect = score_incorrect.getText().toString() ;
								        String test_round = q.getText().toString();
								        
								        int x = Integer.parseInt(test);
								        int x_Incorrect = Integer.parseInt(test_Incorrect);
								        int x_round = Integer.parseInt(test_round);
								        
								        //Pass score to the next round
								        i.putExtra("score", x);
								        i.putExtra("scoreIncorrect", x_Incorrect);
								        // Round 3 becomes 4, for example. The new instance shows
								        // it in q, and round 10 takes the game-end branch instead
								        // of this one.
								        i.putExtra("round", (x_round+1));
							                							            	                					          
								        startActivity(i);
									}
								}
							});
						}
					}, timeout);
		    	} else{
		    	    // Wrong pick: the popup turns red, the buzzer plays and only this button is
		    	    // disabled, so the child keeps choosing until the correct one is found.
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
				    // Each wrong tap adds one to the count shown, and every later parse of this
				    // view sees the new value.
				    score_incorrect.setText(Integer.toString(inScore+1));

		    	}
			    	
		    	
			    	//Hide the popup after a delay
				    int timeout = 1300;	
				    // Scheduled on both correct and wrong picks. Repeated wrong taps each schedule
				    // their own hide, so the popup may hide 1300 ms after an earlier tap even if a
				    // later one has just shown it.
				    timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
						math_q_easy_8.this.runOnUiThread(new Runnable() {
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
		// Same flow as q1 for slot 1 of the shuffled order.
		q2.setText(answers[(int) numbers.get(1)]);
		q2.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	// The index used here, 1, must stay equal to the one used for q2's label above.
		    	if (Correct_Total.equals(answers[(int) numbers.get(1)])) {
		    		String score_a = score_correct.getText().toString();
				    int score = Integer.parseInt(score_a);
				    score_correct.setText(Integer.toString(score+1));	
					
				    q2.setBackgroundResource(R.drawable.box_math_correct);
			    	q2.setEnabled(false);
			    	
			    	//show the answer in place of the question mark
			    	qmark.startAnimation(obj_in_btm);
			    	qmark.setText(Correct_Total);
			    	
			    	pop_txt.setTextColor(Color.WHITE);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Correct!");
				    pop_txt.startAnimation(in);
				    //wait before moving on
				    int timeout = 1200;
						timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
							math_q_easy_8.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {	    
								  // last round ends the game, otherwise start the next round
									
									if(q.getText().toString().equals("10"))
									{							
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										//get score details
										String Incorrect_Asnwer = score_incorrect.getText().toString() ;
									    int B = Integer.parseInt(Incorrect_Asnwer);
									    String N = score_correct.getText().toString() ;
									    int A = Integer.parseInt(N);
									    int t = A - B;
									    float correctAnswerFloat = t / 10.0f;
									    int Total_Score = (int) (correctAnswerFloat * 100);
									    //Start saving in DB
									
									    //Start Write to DATABASE
										mySQLiteAdapter = new SQLiteAdapter(math_q_easy_8.this);
										mySQLiteAdapter.openToWrite();
										
										String level = ("Easy");
										String passed = ("Pass");
										String failed = ("Fail");
										int pecentage = Total_Score;
										//Chapter NO
										int level_step_a = 8;
										int level_step_b = 0;
									    
										
										//get current date time with Calendar()
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());  
										
										if(Total_Score >= 50 && B <= 10)
										{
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
											percentagea.setText(Integer.toString(Total_Score)+"%"+" You Passed!");
											
											//WRITE TO DATABASE
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);	
										}
										else
										{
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
											
											
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);	
											displayInterstitial();
										
										}
										//CLOSE DATABASE
										mySQLiteAdapter.close();							    	
									}
									else
									{
										// q2's round advance plays yousogood; otherwise it is the
										// same relaunch with round+1.
										yousogood.start();
										Intent i = getIntent();
							            finish();      
							            String test = score_correct.getText().toString() ;
								        String test_Incorrect = score_incorrect.getText().toString() ;
								        String test_round = q.getText().toString();
								        
								        int x = Integer.parseInt(test);
								        int x_Incorrect = Integer.parseInt(test_Incorrect);
								        int x_round = Integer.parseInt(test_round);
								        
								        //Pass score to the next round
								        i.putExtra("score", x);
								        i.putExtra("scoreIncorrect", x_Incorrect);
								        i.putExtra("round", (x_round+1));
							            							            	                					          
								        startActivity(i);
									}
								}
							});
						}
					}, timeout);
		    	} else{
		    	    pop_txt.setTextColor(Color.RED);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Wrong!");
				    pop_txt.startAnimation(in);
				    failAnswer.start();
				    q2.setTextColor(Color.parseColor("#FFFFFF"));
				    q2.setBackgroundResource(R.drawable.box_math_incorrect);
			    	// The disabled wrong button keeps its red background for the rest of this
			    	// round.
			    	q2.setEnabled(false);
			    	String inScore_a = score_incorrect.getText().toString();
				    int inScore = Integer.parseInt(inScore_a);
				    score_incorrect.setText(Integer.toString(inScore+1));

		    	}
			    	
		    	
			    	//Hide the popup after a delay
				    int timeout = 1300;	
				    timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
						math_q_easy_8.this.runOnUiThread(new Runnable() {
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
		
		// Slot 2 of the shuffled order.
		q3.setText(answers[(int) numbers.get(2)]);
		q3.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	// The label and the check both read numbers.get(2).
		    	if (Correct_Total.equals(answers[(int) numbers.get(2)])) {
		    		String score_a = score_correct.getText().toString();
				    int score = Integer.parseInt(score_a);
				    score_correct.setText(Integer.toString(score+1));	
					
				    q3.setBackgroundResource(R.drawable.box_math_correct);
			    	q3.setEnabled(false);
			    	
			    	//show the answer in place of the question mark
			    	qmark.startAnimation(obj_in_btm);
			    	qmark.setText(Correct_Total);
			    	
			    	pop_txt.setTextColor(Color.WHITE);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Correct!");
				    pop_txt.startAnimation(in);
				    //wait before moving on
				    int timeout = 1200;
						timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
							math_q_easy_8.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {	    
								  // last round ends the game, otherwise start the next round
									
									if(q.getText().toString().equals("10"))
									{							
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										//get score details
										String Incorrect_Asnwer = score_incorrect.getText().toString() ;
									    int B = Integer.parseInt(Incorrect_Asnwer);
									    String N = score_correct.getText().toString() ;
									    int A = Integer.parseInt(N);
									    int t = A - B;
									    float correctAnswerFloat = t / 10.0f;
									    int Total_Score = (int) (correctAnswerFloat * 100);
									    //Start saving in DB
									
									    //Start Write to DATABASE
										mySQLiteAdapter = new SQLiteAdapter(math_q_easy_8.this);
										mySQLiteAdapter.openToWrite();
										
										String level = ("Easy");
										String passed = ("Pass");
										String failed = ("Fail");
										int pecentage = Total_Score;
										//Chapter NO
										int level_step_a = 8;
										int level_step_b = 0;
									    
										
										//get current date time with Calendar()
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());  
										
										if(Total_Score >= 50 && B <= 10)
										{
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
											percentagea.setText(Integer.toString(Total_Score)+"%"+" You Passed!");
											
											//WRITE TO DATABASE
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);	
										}
										else
										{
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
											
											
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);	
											displayInterstitial();
										
										}
										//CLOSE DATABASE
										mySQLiteAdapter.close();							    	
									}
									else
									{
										 // q3 plays welldone before relaunching.
										 welldone.start();
										 Intent i = getIntent();
							            finish();      
							            String test = score_correct.getText().toString() ;
								        String test_Incorrect = score_incorrect.getText().toString() ;
								        String test_round = q.getText().toString();
								        
								        int x = Integer.parseInt(test);
								        int x_Incorrect = Integer.parseInt(test_Incorrect);
								        int x_round = Integer.parseInt(test_round);
								        
								        //Pass score to the next round
								        i.putExtra("score", x);
								        i.putExtra("scoreIncorrect", x_Incorrect);
								        i.putExtra("round", (x_round+1));
							            							            	                					          
								        startActivity(i);
									}
								}
							});
						}
					}, timeout);
		    	} else{
		    	    pop_txt.setTextColor(Color.RED);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Wrong!");
				    pop_txt.startAnimation(in);
				    failAnswer.start();
				    q3.setTextColor(Color.parseColor("#FFFFFF"));
				    q3.setBackgroundResource(R.drawable.box_math_incorrect);
			    	// Disabling here keeps the same wrong button from being counted twice.
			    	q3.setEnabled(false);
			    	String inScore_a = score_incorrect.getText().toString();
				    int inScore = Integer.parseInt(inScore_a);
				    score_incorrect.setText(Integer.toString(inScore+1));

		    	}
			    	
		    	
			    	//Hide the popup after a delay
				    int timeout = 1300;	
				    timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
						math_q_easy_8.this.runOnUiThread(new Runnable() {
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
		
		// Slot 3 of the shuffled order.
		q4.setText(answers[(int) numbers.get(3)]);
		q4.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	// The label and the check both read numbers.get(3).
		    	if (Correct_Total.equals(answers[(int) numbers.get(3)])) {
		    		String score_a = score_correct.getText().toString();
				    int score = Integer.parseInt(score_a);
				    score_correct.setText(Integer.toString(score+1));	
					
				    q4.setBackgroundResource(R.drawable.box_math_correct);
			    	q4.setEnabled(false);
			    	
			    	//show the answer in place of the question mark
			    	qmark.startAnimation(obj_in_btm);
			    	qmark.setText(Correct_Total);
			    	
			    	pop_txt.setTextColor(Color.WHITE);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Correct!");
				    pop_txt.startAnimation(in);
				    //wait before moving on
				    int timeout = 1200;
						timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
							math_q_easy_8.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {	    
								  // last round ends the game, otherwise start the next round
									
									if(q.getText().toString().equals("10"))
									{							
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										//get score details
										String Incorrect_Asnwer = score_incorrect.getText().toString() ;
									    int B = Integer.parseInt(Incorrect_Asnwer);
									    String N = score_correct.getText().toString() ;
									    int A = Integer.parseInt(N);
									    int t = A - B;
									    float correctAnswerFloat = t / 10.0f;
									    int Total_Score = (int) (correctAnswerFloat * 100);
									    //Start saving in DB
									
									    //Start Write to DATABASE
										mySQLiteAdapter = new SQLiteAdapter(math_q_easy_8.this);
										mySQLiteAdapter.openToWrite();
										
										String level = ("Easy");
										String passed = ("Pass");
										String failed = ("Fail");
										int pecentage = Total_Score;
										//Chapter NO
										int level_step_a = 8;
										int level_step_b = 0;
									    
										
										//get current date time with Calendar()
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());  
										
										if(Total_Score >= 50 && B <= 10)
										{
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
											percentagea.setText(Integer.toString(Total_Score)+"%"+" You Passed!");
											
											//WRITE TO DATABASE
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);	
										}
										else
										{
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
											
											
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);	
											displayInterstitial();
										
										}
										//CLOSE DATABASE
										mySQLiteAdapter.close();							    	
									}
									else
									{
										// q4 plays yousosmart before relaunching.
										yousosmart.start();
										Intent i = getIntent();
							            finish();      
							            String test = score_correct.getText().toString() ;
								        String test_Incorrect = score_incorrect.getText().toString() ;
								        String test_round = q.getText().toString();
								        
								        int x = Integer.parseInt(test);
								        int x_Incorrect = Integer.parseInt(test_Incorrect);
								        int x_round = Integer.parseInt(test_round);
								        
								        //Pass score to the next round
								        i.putExtra("score", x);
								        i.putExtra("scoreIncorrect", x_Incorrect);
								        i.putExtra("round", (x_round+1));
							            							            	                					          
								        startActivity(i);
									}
								}
							});
						}
					}, timeout);
		    	} else{
		    	    pop_txt.setTextColor(Color.RED);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Wrong!");
				    pop_txt.startAnimation(in);
				    failAnswer.start();
				    q4.setTextColor(Color.parseColor("#FFFFFF"));
				    q4.setBackgroundResource(R.drawable.box_math_incorrect);
			    	// The wrong count changes only through these wrong-pick branches and the
			    	// extras passed between rounds.
			    	q4.setEnabled(false);
			    	String inScore_a = score_incorrect.getText().toString();
				    int inScore = Integer.parseInt(inScore_a);
				    score_incorrect.setText(Integer.toString(inScore+1));

		    	}
			    	
		    	
			    	//Hide the popup after a delay
				    int timeout = 1300;	
				    timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
						math_q_easy_8.this.runOnUiThread(new Runnable() {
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
		
		// Slot 4, the last position that the shuffle loop fills.
		q5.setText(answers[(int) numbers.get(4)]);
		q5.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	// The label and the check both read numbers.get(4).
		    	if (Correct_Total.equals(answers[(int) numbers.get(4)])) {
		    		String score_a = score_correct.getText().toString();
				    int score = Integer.parseInt(score_a);
				    score_correct.setText(Integer.toString(score+1));	
					
				    q5.setBackgroundResource(R.drawable.box_math_correct);
			    	q5.setEnabled(false);
			    	
			    	//show the answer in place of the question mark
			    	qmark.startAnimation(obj_in_btm);
			    	qmark.setText(Correct_Total);
			    	
			    	pop_txt.setTextColor(Color.WHITE);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Correct!");
				    pop_txt.startAnimation(in);
				    //wait before moving on
				    int timeout = 1200;
						timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
							math_q_easy_8.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {	    
								  // last round ends the game, otherwise start the next round
									
									if(q.getText().toString().equals("10"))
									{							
										bottom.setVisibility(View.GONE);
										q_m.setVisibility(View.GONE);
										//get score details
										String Incorrect_Asnwer = score_incorrect.getText().toString() ;
									    int B = Integer.parseInt(Incorrect_Asnwer);
									    String N = score_correct.getText().toString() ;
									    int A = Integer.parseInt(N);
									    int t = A - B;
									    float correctAnswerFloat = t / 10.0f;
									    int Total_Score = (int) (correctAnswerFloat * 100);
									    //Start saving in DB
									
									    //Start Write to DATABASE
										mySQLiteAdapter = new SQLiteAdapter(math_q_easy_8.this);
										mySQLiteAdapter.openToWrite();
										
										String level = ("Easy");
										String passed = ("Pass");
										String failed = ("Fail");
										int pecentage = Total_Score;
										//Chapter NO
										int level_step_a = 8;
										int level_step_b = 0;
									    
										
										//get current date time with Calendar()
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());  
										
										if(Total_Score >= 50 && B <= 10)
										{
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
											percentagea.setText(Integer.toString(Total_Score)+"%"+" You Passed!");
											
											//WRITE TO DATABASE
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,passed,level_step_a,level_step_a);	
										}
										else
										{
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
											
											
											mySQLiteAdapter.insert_MATH(level,A,B,formattedDate,pecentage,failed,level_step_a,level_step_b);	
											displayInterstitial();
										
										}
										//CLOSE DATABASE
										mySQLiteAdapter.close();							    	
									}
									else
									{
										 // q5 plays welldone before relaunching.
										 welldone.start();
										 Intent i = getIntent();
							            finish();      
							            String test = score_correct.getText().toString() ;
								        String test_Incorrect = score_incorrect.getText().toString() ;
								        String test_round = q.getText().toString();
								        
								        int x = Integer.parseInt(test);
								        int x_Incorrect = Integer.parseInt(test_Incorrect);
								        int x_round = Integer.parseInt(test_round);
								        
								        //Pass score to the next round
								        i.putExtra("score", x);
								        i.putExtra("scoreIncorrect", x_Incorrect);
								        i.putExtra("round", (x_round+1));
							            							            	                					          
								        startActivity(i);
									}
								}
							});
						}
					}, timeout);
		    	} else{
		    	    pop_txt.setTextColor(Color.RED);
				    pop_txt.setVisibility(View.VISIBLE);
				    pop_txt.setText("Wrong!");
				    pop_txt.startAnimation(in);
				    failAnswer.start();
				    q5.setTextColor(Color.parseColor("#FFFFFF"));
				    q5.setBackgroundResource(R.drawable.box_math_incorrect);
			    	// After all four wrong buttons are disabled, only the correct one can still be
			    	// tapped.
			    	q5.setEnabled(false);
			    	String inScore_a = score_incorrect.getText().toString();
				    int inScore = Integer.parseInt(inScore_a);
				    score_incorrect.setText(Integer.toString(inScore+1));

		    	}
			    	
		    	
			    	//Hide the popup after a delay
				    int timeout = 1300;	
				    timer.schedule(new java.util.TimerTask() {
						@Override
						public void run() {
						math_q_easy_8.this.runOnUiThread(new Runnable() {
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
		
		// Goes back to the easy chapter list; CLEAR_TOP removes activities above an existing
		// instance of that screen. This activity does not call finish here.
		play_home.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	Intent i = new Intent();
	    		  i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
	    		   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear the back stack above the target activity
	    		   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			       startActivity(i);
			    }
		});
		
		play_again.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	// Built by class name, so the package and class strings must match the manifest
		    	// entry exactly.
		    	Intent i = new Intent();
	    		  // Starts a fresh chapter 8 game at round 1 with both scores at 0. This activity
	    		  // then finishes, so it does not stay on the back stack under the new one.
	    		  i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_8");
	    		  
	    		  //Restart score into 0's
	    		  
	    		  i.putExtra("score", 0);
				  i.putExtra("scoreIncorrect", 0);
				  i.putExtra("round", 1);
	    		  //start activity
			       startActivity(i);
			       finish();
			    }
		});
		// Shown only after a pass; it opens chapter 9 with the same zeroed scores and round 1 that
		// play_again uses.
		play_now.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
		    	Intent i = new Intent();
	    		  i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_9");
	    		  
	    		  //Restart score into 0's
	    		  
	    		  i.putExtra("score", 0);
				  i.putExtra("scoreIncorrect", 0);
				  i.putExtra("round", 1);
	    		  //start activity
			       startActivity(i);
			       finish();
			    }
		});
		 		
    }
	//On back pressed.
    @Override
    public void onBackPressed() {

    	// A new Dialog is made on each press and stored in myDialog, so onDestroy dismisses the
    	// latest one.
    	myDialog = new Dialog(this);
		
    	myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);		
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		// Cancelable means a back press or outside tap while the dialog is open closes it without
		// choosing any button.
		myDialog.setCancelable(true);
		
		Button home = (Button) myDialog.findViewById(R.id.home);
		Button level = (Button) myDialog.findViewById(R.id.level);
		Button chapter = (Button) myDialog.findViewById(R.id.chapter);
			
		// Opens MainActivity with CLEAR_TOP and NEW_TASK, clearing activities stacked above an
		// existing MainActivity.
		home.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
	    		 Intent i = new Intent();
	    		   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
	    		   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear the back stack above the target activity
	    		   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	        startActivity(i);
			    }
		});
		
		// Opens the general level selection screen with the same flags as the home button.
		level.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
	    		  Intent i = new Intent();
			      i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
	    		   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			       startActivity(i);
			    }
		});
			
			
		// Opens the easy chapter list, the same target as play_home on the end panel.
		chapter.setOnClickListener(new View.OnClickListener()
		{
		    @Override
		    public void onClick(View view) {
	    		Intent i = new Intent();
			      i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
	    		   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			       startActivity(i);
			    }
		});		
		Button button = (Button) myDialog.findViewById(R.id.exit);
		
		// if button is clicked, close the custom dialog
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				// Only closes the dialog; the round continues with its scores and buttons
				// unchanged.
				myDialog.dismiss();
			}
		});		
		myDialog.show();
    }
    /**
     * Called once from onCreate, so the ad has the whole game to load before displayInterstitial
     * checks it.
     */
    public void loadInterstitial()
    {
    // Create the interstitial.
        interstitial = new InterstitialAd(this);
        // The ad unit id is set before loadAd, which the ads library requires.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        // The listener is attached after loadAd and its onAdLoaded body is empty, so loading is
        // tracked only through isLoaded().
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // code in here will run when the ad is loaded

            }
        });
    }

    /**
     * Non-blocking check: if loading has not finished or failed, nothing is shown and the game-end
     * flow continues as usual.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
    }
    @Override
   	public void onPause() {
   	    // The banner is paused before super.onPause and resumed after super.onResume, mirroring
   	    // the order of the lifecycle calls.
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
	    // Tears down in this order: banner, pending timer tasks, sound players, then any open
	    // back-press dialog, before handing off to super.onDestroy.
	    adView.destroy();
	    // Cancelling the timer here stops a queued round advance or popup hide from running
	    // against this finished activity.
	    timer.cancel();
	    releasePlayers();
	    if (myDialog != null) myDialog.dismiss();
	    super.onDestroy();
    }
    /**
     * Hands each player to Sounds.releaseWhenDone and then empties the list, so a second call
     * finds nothing to release.
     */
    private void releasePlayers() {
        for (MediaPlayer mp : players) {
            Sounds.releaseWhenDone(mp);
        }
        players.clear();
    }
}
