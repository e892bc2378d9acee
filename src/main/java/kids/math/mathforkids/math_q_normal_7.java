/*
 * An Android activity that runs a ten-question quiz in which the child taps whichever of two
 * multiplication expressions has the larger product. onCreate sets up fonts, sounds, ads and
 * views, draws four random factors and attaches one click listener to each expression button. Each
 * listener scores the tap against the current factors, draws and shows the next question, and on
 * the tenth answer works out a percentage, stores it through SQLiteAdapter and reveals the end
 * panel. Both listeners share the factor and score fields and one Timer, which re-enables the
 * buttons 800 ms after every tap. onBackPressed opens a navigation dialog, and onDestroy cancels
 * the timer and releases the sounds and the banner ad.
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
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("SimpleDateFormat")
public class math_q_normal_7 extends Activity{
	/**
	 * The four factors of the question on screen: the left button shows randomInt1 x randomInt2
	 * and the right shows randomInt3 x randomInt4. Both listeners read them to judge a tap, then
	 * overwrite them with the next question.
	 */
	private int randomInt1,randomInt2, randomInt3,randomInt4;
	/**
	 * Four separate generators, each used only for its own factor through nextInt(10), so every
	 * factor is drawn from 0 to 9.
	 */
	private Random randomGenerator1,randomGenerator2,randomGenerator3,randomGenerator4;
	/**
	 * correct and wrong_score count answers; the game ends on the tap where their sum reaches 10.
	 */
	private int correct=0;
	private int wrong_score =0;
	/**
	 * round starts at 1 and rises on every answer, so it is the number shown for the current
	 * question; after the tenth answer it reaches 11.
	 */
	private int round=1;
	Dialog myDialog;
	/**
	 * Keeps every sound created in onCreate so onDestroy can release them.
	 */
	private MediaPlayer[] players;
	/**
	 * One timer for the whole activity; each tap schedules a task on it and onDestroy cancels it.
	 */
	private final Timer timer = new Timer();
	private TextView l_q,level_txt;
	private TextView score_correct;
	private TextView score_incorrect;
	private TextView q;
	private TextView q_t;
	private TextView title_txt;
	private TextView scoreText1,scoreText2;
	private Button number1=null;
	private Button number2=null;

	/**
	 * in is played when the feedback label appears and the end buttons show; out is played when
	 * the feedback label is hidden again.
	 */
	private Animation in,out;
	
	/**
	 * Created, opened for writing and closed within the end-of-game step, one row inserted per
	 * finished game.
	 */
	private SQLiteAdapter mySQLiteAdapter;

	// Banner & Interstitial
	private InterstitialAd interstitial;
	private AdView adView;
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.math_q_normal_7);
		
		// Font Type
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
		final Typeface typeFace1=Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
		
		// Music
		final MediaPlayer correctAnswer = MediaPlayer.create(this,R.raw.win_sound);
		final MediaPlayer failAnswer = MediaPlayer.create(this,R.raw.fail_buzzer);
		final MediaPlayer ohmygod = MediaPlayer.create(this,R.raw.ohmygod);
		final MediaPlayer welldone = MediaPlayer.create(this,R.raw.yousogood);
		final MediaPlayer yousosmart = MediaPlayer.create(this,R.raw.yousogood);	
		final MediaPlayer largest_number = MediaPlayer.create(this,R.raw.largest_number);
		// The array is filled before the early restart return below, so onDestroy always finds it
		// set.
		players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, largest_number};
		// Plays once when the screen opens.
		largest_number.start();
		
		// Animation
		in=AnimationUtils.makeInAnimation(this,true);
		out=AnimationUtils.makeOutAnimation(this,true);	
		
		// TextView
		scoreText1=(TextView)findViewById(R.id.scoreText1);
		 scoreText1.setTypeface(typeFace);
		score_correct=(TextView)findViewById(R.id.score_correct);
		 score_correct.setTypeface(typeFace);
		scoreText2=(TextView)findViewById(R.id.scoreText2);
		 scoreText2.setTypeface(typeFace);
		score_incorrect=(TextView)findViewById(R.id.score_incorrect);
		 score_incorrect.setTypeface(typeFace);
		final TextView pop_txt=(TextView)findViewById(R.id.pop_txt);
		 pop_txt.setTypeface(typeFace);
		l_q=(TextView)findViewById(R.id.l_q);
		l_q.setTypeface(typeFace);		
		q=(TextView)findViewById(R.id.q);
		q.setTypeface(typeFace);
		q.setText(Integer.toString(round));
		q_t=(TextView)findViewById(R.id.q_t);
		q_t.setTypeface(typeFace);
		adView=(AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		loadInterstitial();
		title_txt=(TextView)findViewById(R.id.title_txt);
		title_txt.setTypeface(typeFace1);
		level_txt=(TextView)findViewById(R.id.level_txt);
		level_txt.setTypeface(typeFace1);
		
		// Game Finished
		final RelativeLayout gameEnd=(RelativeLayout)findViewById(R.id.game_ended);
		// The end panel and its three buttons start hidden; only the ten-answer branch in the
		// listeners makes them visible.
		gameEnd.setVisibility(View.GONE);
		
		final ImageView play_home=(ImageView)findViewById(R.id.play_home);
		play_home.setVisibility(View.GONE);
		
		final ImageView play_again=(ImageView)findViewById(R.id.play_again);
		play_again.setVisibility(View.GONE);
		
		final ImageView play_now=(ImageView)findViewById(R.id.play_now);
		play_now.setVisibility(View.GONE);
		
		final Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
		final Animation animBounce1 = AnimationUtils.loadAnimation(this, R.anim.bounce1);
		
		randomGenerator1 = new Random(); // Construct a new Random number generator
		randomGenerator2 = new Random(); // Construct a new Random number generator
		randomGenerator3 = new Random(); // Construct a new Random number generator
		randomGenerator4 = new Random(); // Construct a new Random number generator

		randomInt1 = randomGenerator1.nextInt(10) ; // Get a random integer between 0 and 9
		randomInt2 = randomGenerator2.nextInt(10) ; // Get a random integer between 0 and 9		
		randomInt3 = randomGenerator3.nextInt(10) ; // Get a random integer between 0 and 9
		randomInt4 = randomGenerator4.nextInt(10) ; // Get a random integer between 0 and 9		
		
		// Restart when both products are equal
		if (randomInt1 * randomInt2 == randomInt3 * randomInt4){ 
		    // If the first two products tie, the activity relaunches itself with its own intent so
		    // fresh factors are drawn; the intro sound is stopped and the return skips attaching
		    // listeners to a screen that is closing.
		    Intent intent1 = getIntent();
		    largest_number.stop();
		    finish();
		    startActivity(intent1);
		    return;
		}
		
		
		final Button finished=(Button)findViewById(R.id.finished);
		finished.setVisibility(View.GONE);
		final TextView percentagea=(TextView)findViewById(R.id.percent);
		percentagea.setVisibility(View.GONE);
		
		
		number1=(Button)findViewById(R.id.image1);
		// Labels are factor, "x", factor, so factors 3 and 7 show as "3x7".
		number1.setText(Integer.toString(randomInt1) + "x"+ Integer.toString(randomInt2));	
		number2=(Button)findViewById(R.id.image2);  	
		number2.setText(Integer.toString(randomInt3) + "x"+ Integer.toString(randomInt4));
		number1.startAnimation(animBounce);
		number2.startAnimation(animBounce1);
		
		// Left button: the tap is right only if the left product is strictly larger. Ties are
		// never shown, because a tied first question restarts the activity and later ties are
		// bumped in the listeners.
		number1.setOnClickListener(new View.OnClickListener() {

			@SuppressLint({ "ShowToast", "SimpleDateFormat" })
			@Override
			public void onClick(View v) {
				
				// Recomputed from the fields because they still describe the question the child
				// just answered.
				int N1_A = randomInt1 * randomInt2;
				int N2_A = randomInt3 * randomInt4;
				
		         if (N1_A > N2_A){
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);
					yousosmart.start();
					
		         	// Pre-increment, so the label shows the new count: correct goes from 3 to 4
		         	// and "4" is written.
		         	score_correct.setText(""+ ++correct);
		         	q.setText(""+ ++round);
		       
		        }
		         else{
		        	pop_txt.setTextColor(Color.RED);
		        	pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
				      
					score_incorrect.setText(""+ ++wrong_score);
					q.setText(""+ ++round);
		         }
		         
		        // The next question is drawn right after scoring, before the end check, so even
		        // the tenth tap redraws the buttons just before they are hidden.
		        randomInt1 = randomGenerator1.nextInt(10) ; // Get a random integer between 0 and 9
		 		randomInt2 = randomGenerator2.nextInt(10) ; // Get a random integer between 0 and 9		
		 		randomInt3 = randomGenerator3.nextInt(10) ; // Get a random integer between 0 and 9
		 		randomInt4 = randomGenerator4.nextInt(10) ; // Get a random integer between 0 and 9

		 		
		 		N1_A = randomInt1 * randomInt2;
				N2_A = randomInt3 * randomInt4;
				// Avoid equal products
				if (N1_A ==  N2_A){
					// Raising the first factor by 2, with a second factor of at least 1, breaks
					// every tie, so the left operand can show a value up to 11, not only 0 to 9.
					randomInt1 = (randomInt1 + 2);
					if (randomInt2 == 0) randomInt2 = 1;
				}
										
		 		// The same two buttons are looked up again and relabelled; the bounce animations
		 		// restart on each new question.
		 		number1=(Button)findViewById(R.id.image1);
				number1.setText(Integer.toString(randomInt1)+ "x"+ Integer.toString(randomInt2));	
				number2=(Button)findViewById(R.id.image2);       
				number2.setText(Integer.toString(randomInt3)+ "x"+ Integer.toString(randomInt4));
				number1.startAnimation(animBounce);
				number2.startAnimation(animBounce1);
		        
				// t is the number of answered questions; since every tap adds exactly one, this
				// branch fires once, on the tenth answer.
				int t = correct + wrong_score;
				if (t == 10) { 
					// round is now 11, so the question label is pinned to 10.
					q.setText("10");
					number1.clearAnimation();
					number2.clearAnimation();
					pop_txt.clearAnimation();
					number1.setVisibility(View.GONE);
					number2.setVisibility(View.GONE);
					
					finished.setVisibility(View.VISIBLE);
					percentagea.setVisibility(View.VISIBLE);
					percentagea.setTypeface(typeFace1);
					
					String Incorrect_Asnwer = score_incorrect.getText().toString();
					// The counts are read back from the score labels rather than from the fields.
					int B = Integer.parseInt(Incorrect_Asnwer); 
					String N = score_correct.getText().toString();
					int A = Integer.parseInt(N);
					float correctAnswerFloat = (A / 10f);
					// Percentage is correct answers out of ten, truncated to int: 5 correct gives
					// 0.5 x 100 = 50, a pass; 4 correct gives 40, a fail.
					int Total_Score = (int) (100 * correctAnswerFloat);
					
					mySQLiteAdapter =new SQLiteAdapter(math_q_normal_7.this);
		         	mySQLiteAdapter.openToWrite();
		         	
		         String level ="Normal";
		         String passed = "Pass";
		         String failed = "Fail";
		         int pecentage = Total_Score;
		         int level_step_a = 7;
		         int level_step_b = 0;
			      
					Calendar c = Calendar.getInstance();
					System.out.println("Current time => " + c.getTime());
					// Formats the current time as day, short month name, year and 12-hour hours
					// and minutes for the stored row.
					SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
					String formattedDate = df.format(c.getTime());
					
					// 50 percent or more passes; only the pass branch shows play_now, the button
					// that moves to the next level.
					if (Total_Score>=50) {
						displayInterstitial();
						correctAnswer.start();
					 	gameEnd.setVisibility(View.VISIBLE);
					 	title_txt.setText("Congratulation!");
					 			
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);			
						 
						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						play_now.setVisibility(View.VISIBLE);
						play_now.startAnimation(in);
						 
						 percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
						 // Stores level name, correct and wrong counts, date, percentage and the
						 // result text, with two step numbers after them.
						 mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
					}else{
						ohmygod.start();
						finished.setBackgroundResource(R.drawable.failed_step);
						gameEnd.setVisibility(View.VISIBLE);
					 	
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);			
						 
						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						
						percentagea.setTextColor(Color.RED); 
						percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
						// The failed row carries 0 as its last step value where the pass row
						// carries 7.
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
						displayInterstitial();
					}

					mySQLiteAdapter.close();
				}
			
				// Both buttons are disabled so a second tap cannot be scored before the feedback
				// clears; the timer task turns them back on after 800 ms.
				number1.setEnabled(false);
				number2.setEnabled(false);
				int timeout = 800;
				timer.schedule(
						   new TimerTask() {
						      @Override
						      public void run() {
						         // TimerTask runs on the timer's background thread, so the view
						         // changes are posted back to the UI thread.
						         runOnUiThread(new Runnable() {

										@Override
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

		});//End Questions 1			
		
		
		// Right button: the same flow as the left listener with the comparison reversed and a
		// different success sound.
		number2.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint({ "ShowToast", "SimpleDateFormat" })
			@Override
			public void onClick(View v) {
			
				int N1_A = randomInt1 * randomInt2;
				int N2_A = randomInt3 * randomInt4;
			       // Strict comparison: the right side must be larger to count as correct.
			       if (N2_A > N1_A){
			    	   pop_txt.setTextColor(Color.WHITE);
			    	   pop_txt.setVisibility(View.VISIBLE);
			    	   pop_txt.startAnimation(in);
			    	   pop_txt.setText("Correct!");
			    	   welldone.start();
			            score_correct.setText(""+ ++correct);
			      		q.setText(""+ ++round);
			       
			      		
			      		
			        }
			       else{						
			    	   pop_txt.setTextColor(Color.RED);
			    	   pop_txt.setVisibility(View.VISIBLE);
			    	   pop_txt.startAnimation(in);
			    	   
			    	   pop_txt.setText("Wrong!");
			    	   failAnswer.start();
			            score_incorrect.setText(""+ ++wrong_score);
			            q.setText(""+ ++round);
			        }


			       randomInt1 = randomGenerator1.nextInt(10) ; // Get a random integer between 0 and 9
			 		randomInt2 = randomGenerator2.nextInt(10) ; // Get a random integer between 0 and 9		
			 		randomInt3 = randomGenerator3.nextInt(10) ; // Get a random integer between 0 and 9
			 		randomInt4 = randomGenerator4.nextInt(10) ; // Get a random integer between 0 and 9

			 		
			 		N1_A = randomInt1 * randomInt2;
					N2_A = randomInt3 * randomInt4;
					// Avoid equal products
					if (N1_A ==  N2_A){
						// A tie is broken by adding 2 to the first factor and forcing the second
						// to at least 1, which always leaves the left side larger: 2x6 vs 3x4
						// becomes 4x6 = 24 vs 12, and 0x5 vs 7x0 becomes 2x5 = 10 vs 0.
						randomInt1 = (randomInt1 + 2);
						if (randomInt2 == 0) randomInt2 = 1;
					}

					number1=(Button)findViewById(R.id.image1);
					number1.setText(Integer.toString(randomInt1)+ "x"+ Integer.toString(randomInt2));	
					number2=(Button)findViewById(R.id.image2);      
					number2.setText(Integer.toString(randomInt3)+ "x"+ Integer.toString(randomInt4));
					number1.startAnimation(animBounce);
					number2.startAnimation(animBounce1);
			        // Same end-of-game check as the left listener, fired on the tenth answer
			        // whichever button was tapped.
			        int t = correct + wrong_score;
					
    				if (t == 10) { 
    					q.setText("10");
    					number1.clearAnimation();
    					number2.clearAnimation();
    					pop_txt.clearAnimation();
    					number1.setVisibility(View.GONE);
    					number2.setVisibility(View.GONE);
    					
    					finished.setVisibility(View.VISIBLE);
    					percentagea.setVisibility(View.VISIBLE);    					
    					percentagea.setTypeface(typeFace1);
    					
    					String Incorrect_Asnwer = score_incorrect.getText().toString();
						int B = Integer.parseInt(Incorrect_Asnwer); 
						String N = score_correct.getText().toString();
						int A = Integer.parseInt(N);
						float correctAnswerFloat = (A / 10f);
						// Truncated percentage, e.g. 6 correct gives 60 and a pass.
						int Total_Score = (int) (100 * correctAnswerFloat);
						
						mySQLiteAdapter =new SQLiteAdapter(math_q_normal_7.this);
			         	mySQLiteAdapter.openToWrite();
			         	
			         String level ="Normal";
			         String passed = "Pass";
			         String failed = "Fail";
			         int pecentage = Total_Score;
			         int level_step_a = 7;
			         int level_step_b = 0;
				      
						Calendar c = Calendar.getInstance();
						System.out.println("Current time => " + c.getTime());
						SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
						String formattedDate = df.format(c.getTime());
						
						if (Total_Score>=50) {
							displayInterstitial();
							correctAnswer.start();
	    					title_txt.setText("Congratulation!");	 
							gameEnd.setVisibility(View.VISIBLE);
							
							play_home.setVisibility(View.VISIBLE);
							play_home.startAnimation(in);			
							 
	    					play_again.setVisibility(View.VISIBLE);
	    					play_again.startAnimation(in);
	    					play_now.setVisibility(View.VISIBLE);
	    					play_now.startAnimation(in);
	    					
							 percentagea.setText(Integer.toString(Total_Score) + "% You Passed!");
							 // Same stored row as the left listener's pass branch.
							 mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
						}else{
							ohmygod.start();
							finished.setBackgroundResource(R.drawable.failed_step);
							gameEnd.setVisibility(View.VISIBLE);
		    					
							play_home.setVisibility(View.VISIBLE);
							play_home.startAnimation(in);			
							 
		    				play_again.setVisibility(View.VISIBLE);
		    				play_again.startAnimation(in);
		    				
		    				percentagea.setTextColor(Color.RED); 
							percentagea.setText(Integer.toString(Total_Score) + "% You Failed!");
			         		mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
			         		displayInterstitial();
						}

						mySQLiteAdapter.close();
    				}

					// Same 800 ms lockout as the left listener; both listeners schedule on the one
					// shared timer.
					number1.setEnabled(false);
					number2.setEnabled(false);
					int timeout = 800;
					timer.schedule(
							   new TimerTask() {
							      @Override
							      public void run() {
							         runOnUiThread(new Runnable() {

											@Override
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
			
		});//End Question 2
		
		//*** This is content is for the same numbers that refresh	
		if (randomInt1 * randomInt2 ==  randomInt3 * randomInt4){
		    Intent intent1 = getIntent();
		    finish();
		    startActivity(intent1);
		}
		
		
		// Goes to the normal-mode level selection; CLEAR_TOP removes activities stacked above it
		// if it is already running.
		play_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
		//Finish Game Onclick Just Go Back Chapter-level Screen
			Intent i = new Intent(); 
			i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal"); 
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			startActivity(i); 
		
			}
		});

		// Play this level again
		play_again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){	
			Intent i = new Intent(); 
			// Starts this activity again; the scores and round are instance fields, so the new
			// instance begins at zero and question 1.
			i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_7"); 
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			startActivity(i); 
		
			}
		});
		
		// Go on to the next level
		play_now.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){	
			Intent i = new Intent(); 
			// Moves on to the next normal level's activity.
			i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_8"); 
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			startActivity(i); 
		
			}
		});
		
		
	}//End OnCreate
	/**
	 * super is not called, so the back key opens this dialog instead of leaving the quiz.
	 */
	@Override 
	public void onBackPressed() { 
		myDialog = new Dialog(math_q_normal_7.this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
	    // Cancelable, so the back key or a tap outside closes the dialog and the quiz continues.
	    myDialog.setCancelable(true);

				    Button home = (Button) myDialog.findViewById(R.id.home);
				    Button level = (Button) myDialog.findViewById(R.id.level);
				    Button chapter = (Button) myDialog.findViewById(R.id.chapter);

				    home.setOnClickListener(new View.OnClickListener() {
				    public void onClick(View v){
				    Intent i = new Intent(); 
				    // Each dialog button starts its target with CLEAR_TOP and NEW_TASK, so earlier
				    // screens above that target are cleared.
				    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity"); 
				     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				    	 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				    		 startActivity(i); //This go to Home
					

				    }
				    });  
// Back to level selection
				    level.setOnClickListener(new View.OnClickListener() {
				    public void onClick(View v){
				    Intent i = new Intent(); 
				    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection"); 
				     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				    	 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				    		 startActivity(i);
				    		
				    

				    }
				    });  
// Back to chapter selection
				    chapter.setOnClickListener(new View.OnClickListener() {
				    public void onClick(View v){	
				    Intent i = new Intent(); 
				    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal"); 
				     i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				    	 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				    		 startActivity(i);

				    }
				    }); 

					// The exit button only dismisses the dialog and leaves the game where it was.
					Button button = (Button) myDialog.findViewById(R.id.exit);
					button.setOnClickListener(new View.OnClickListener() {	
					public void onClick(View view) {
					myDialog.dismiss();
				
					}
					});


				    myDialog.show(); }
	/**
	 * Called once from onCreate; the ad loads in the background and the listener does nothing when
	 * it finishes, so displayInterstitial has to check readiness itself.
	 */
	public void loadInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set the AdListener.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
		});
	}

	/**
	 * Shows the ad only if loading has finished; otherwise nothing is shown and no retry is made.
	 */
	public void displayInterstitial() {
		//To show the interstitial:

		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public void onPause() {
		 // The banner is paused before the activity pauses and resumed after it resumes.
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
		// The timer is cancelled so no pending task touches the views after destruction, any open
		// dialog is dismissed, and each sound is released. adView and players are assigned before
		// the early restart return in onCreate, so they are set even when the activity relaunched
		// itself.
		adView.destroy();
		timer.cancel();
		if (myDialog != null) myDialog.dismiss();
		for (MediaPlayer p : players) {
			if (p != null) p.release();
		}
		super.onDestroy();
	}

}
