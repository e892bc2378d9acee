/*
 * A timed ten-question quiz in which each round puts a sum of two numbers from 0 to 49 on one
 * button and a product of two numbers from 0 to 14 on the other, and the child taps the larger.
 * onCreate loads sounds, fonts, ads and views, draws the first pair, starts a 100-second countdown
 * and wires both answer buttons. Each tap scores the choice, draws a new pair and, after the tenth
 * answer, computes a percentage, shows pass or fail and stores one row through SQLiteAdapter. If
 * the countdown ends first, onFinish shows the time-up screen and stores a fail row instead. Both
 * click handlers read and update the same operand fields, counters and feedback text.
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
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat") public class math_q_hard_9 extends Activity {
	/**
	 * Holds the sum; picking it is right only when the sum is strictly greater than the product.
	 * The click handlers reassign both button fields by looking up the same view ids again.
	 */
	private	Button			number1  = null;
	private	Button			number2  = null;
    /**
     * Answer counters whose total reaching 10 ends the game; score_correct and score_incorrect
     * show the same values and are parsed back when the percentage is computed.
     */
    private int 			correct = 0;
    private int 			wrong_score = 0;
    /**
     * Question number shown in q, starting at 1 and incremented on every answer, so it would read
     * 11 after the tenth answer if the end branch did not overwrite it with "10".
     */
    private int 			round = 1;
    /**
     * Kept as a field so the tenth answer and onDestroy can cancel the countdown.
     */
    private CountDownTimer  aCounter = null;
    private TextView 		q;
    private TextView 		q_t;
    private TextView 		scoreText1;
    private TextView 		l_timer;
    private TextView 		score_correct;
    private TextView 		scoreText2;
    private TextView 		score_incorrect;
    private TextView 		timer;
    private TextView 		title_txt;
    private TextView 		level_txt;
    private TextView 		l_q;   
    private AdView 			adView;
    /**
     * Collects every player created in onCreate so onDestroy can release each one;
     * MediaPlayer.create returns null when creation fails, which is why the release loop checks
     * for null.
     */
    private MediaPlayer[] players;
    /**
     * Runs the 800 ms tasks that re-enable the answer buttons; it uses its own background thread
     * and is cancelled in onDestroy.
     */
    private final java.util.Timer taskTimer = new java.util.Timer();
    private InterstitialAd 	interstitial;
    private Button 			num_blank1;
    /**
     * Created anew each time a result is stored, opened for writing, used for one insert and then
     * closed.
     */
    private SQLiteAdapter 	mySQLiteAdapter;
    private Animation 		in;
    private Animation 		out;
    Dialog 					myDialog;
    private Animation 		end_time;
    //***************************************
    private Random        	randomGenerator1;
    private Random        	randomGenerator2;
    private Random        	randomGenerator3;
    private Random        	randomGenerator4;
    /**
     * Operands of the pair on screen; a click handler judges the answer from these values before
     * it replaces them with the next pair.
     */
    private int           	randomInt1;
    private int           	randomInt2;
    private int           	randomInt3;
    private int           	randomInt4;
    
     @Override public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Remove title bar
          requestWindowFeature(Window.FEATURE_NO_TITLE);	
          // Remove notification bar
          this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
          setContentView(R.layout.math_q_hard_9);
		  final Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
		  final Typeface typeFace1 = Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
    	  // welldone and yousosmart load the same resource but are separate players, one for each
    	  // answer button.
    	  final MediaPlayer correctAnswer  = MediaPlayer.create(this, R.raw.win_sound);		  
    	  final MediaPlayer failAnswer     = MediaPlayer.create(this, R.raw.fail_buzzer);		  
    	  final MediaPlayer ohmygod        = MediaPlayer.create(this, R.raw.ohmygod);		  
    	  final MediaPlayer welldone       = MediaPlayer.create(this, R.raw.yousogood);		  
    	  final MediaPlayer yousosmart     = MediaPlayer.create(this, R.raw.yousogood);		    	  
    	  final MediaPlayer largest_number = MediaPlayer.create(this, R.raw.largest_number);	
    	  final MediaPlayer time_up        = MediaPlayer.create(this, R.raw.time_up);	
    	  players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, largest_number, time_up};
    	  // Plays the spoken prompt as soon as the screen opens, before the first pair is drawn.
    	  largest_number.start();
    	  //Code to include AdMob    

          adView = (AdView)this.findViewById(R.id.adView);    
          AdRequest adRequest = new AdRequest.Builder().build();          
          // The banner loads now; loadInterstitial also starts early, so the full-screen ad has
          // time to load before displayInterstitial checks it at game end.
          adView.loadAd(adRequest);
    	  loadInterstitial();

    	  // end_time animates the time-up badge; in and out slide the feedback text and the
    	  // end-of-game buttons.
    	  end_time               = AnimationUtils.loadAnimation(this, R.anim.time_up);
    	  in  	                 = AnimationUtils.makeInAnimation(this, true);
    	  out		 			 = AnimationUtils.makeOutAnimation(this, true);    	  
    	  scoreText1             = (TextView)  findViewById(R.id.scoreText1    );
    	  scoreText1.setTypeface(typeFace);
    	  score_correct 		 = (TextView)  findViewById(R.id.score_correct);    
    	  score_correct.setTypeface(typeFace);    	  
    	  scoreText2      		 = (TextView)  findViewById(R.id.scoreText2    );
          scoreText2.setTypeface(typeFace);
          score_incorrect       = (TextView)  findViewById(R.id.score_incorrect);   
          score_incorrect.setTypeface(typeFace);          
          final TextView pop_txt= (TextView)  findViewById(R.id.pop_txt       );
          pop_txt.setTypeface(typeFace);
          l_q                   = (TextView)  findViewById(R.id.l_q); 
          l_q.setTypeface(typeFace);          
          q                     = (TextView)  findViewById(R.id.q);
          q.setTypeface(typeFace);          
          // q shows the current question number, starting at round 1.
          q.setText(Integer.toString(round));          
          l_timer               = (TextView)  findViewById(R.id.l_timer   );
          l_timer.setTypeface(typeFace);
          timer                 = (TextView)  findViewById(R.id.timer   );
          timer.setTypeface(typeFace);          
          q_t                   = (TextView)  findViewById(R.id.q_t  );   
          q_t.setTypeface(typeFace);
          //========================= 
          
          title_txt              = (TextView)  findViewById(R.id.title_txt);
          title_txt.setTypeface(typeFace1);
          level_txt              = (TextView)  findViewById(R.id.level_txt);
          level_txt.setTypeface(typeFace1);
          final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
          // The end-of-game panel and its buttons stay hidden until the game ends; play_now
          // appears only on a pass.
          gameEnd.setVisibility(View.GONE);
          final ImageView play_home                  = (ImageView) findViewById(R.id.play_home); 
          play_home.setVisibility(View.GONE);
          final ImageView play_again                  = (ImageView) findViewById(R.id.play_again); 
          play_again.setVisibility(View.GONE);         
          final ImageView play_now                  = (ImageView) findViewById(R.id.play_now); 
          play_now.setVisibility(View.GONE);          
        
          
          final Animation animBounce  = AnimationUtils.loadAnimation(this, R.anim.bounce);
          final Animation animBounce1 = AnimationUtils.loadAnimation(this, R.anim.bounce1);

        //  ================================
          randomGenerator1 = new Random(); // construct a new random number generator
          randomGenerator2 = new Random(); // construct a new random number generator
          randomGenerator3 = new Random(); // construct a new random number generator
          randomGenerator4 = new Random(); // construct a new random number generator
          // Find a random number
          randomInt1 = randomGenerator1.nextInt(50); // 0 to 49
          randomInt2 = randomGenerator2.nextInt(50); // 0 to 49
          randomInt3 = randomGenerator3.nextInt(15); // 0 to 14
          randomInt4 = randomGenerator4.nextInt(15); // 0 to 14
          // If the values are equal, neither button is correct, so the activity relaunches itself
          // with the same intent to draw a new pair. finish() only marks this instance to
          // close, so the return ends onCreate before this instance starts its timer.
          if (randomInt1+randomInt2==(randomInt3*randomInt4))
          {
        	  Intent intent  =  getIntent();          
   	          largest_number.stop();
   	          finish();
   	          startActivity(intent);
   	          return;
          };
          
          //----------------number1------------------------
          
          final Button finished = (Button)findViewById(R.id.finished);
          // The result badge and percentage line stay hidden until time runs out or ten answers
          // are in.
          finished.setVisibility(View.GONE);
          final TextView percentagea = (TextView)findViewById(R.id.percent); 
          percentagea.setVisibility(View.GONE);
          
          num_blank1  = (Button)findViewById(R.id.blank);
          this.number1 = (Button)findViewById(R.id.image1);
          // Labels read as "a+b" and "cxd" using the current operand fields.
          this.number1.setText(Integer.toString(randomInt1) + "+" + Integer.toString(randomInt2));             
	      this.number2   = (Button)findViewById(R.id.image2);
	      this.number2.setText(Integer.toString(randomInt3) + "x" + Integer.toString(randomInt4));              
	      this.number1.startAnimation(animBounce);
	      this.number2.startAnimation(animBounce1);
	      
			    // 100000 ms in total with a tick every 1000 ms, so the display starts near 01:40
			    // and counts down once a second.
			    aCounter = new CountDownTimer(100000, 1000)
			    { 
			         public void onTick(long millisUntilFinished)
			         {
			              // Remaining milliseconds are formatted as a date in UTC so the device's
			              // time-zone offset is not added; for example 95000 ms shows as "01:35".
			              SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
			              mmss.setTimeZone(TimeZone.getTimeZone("UTC"));
			              timer.setText("" +
			                mmss
			          .format(new Date(millisUntilFinished)));
			              // Integer division means 10999 ms counts as 10, so for roughly the last
			              // ten ticks the timer turns red and start is called on the warning sound
			              // at every tick.
			              if (millisUntilFinished / 1000 <= 10) {			                    
			                  timer.setTextColor(Color.RED);
			                  time_up.start();			                  
			                  }    
			                  }
	          // Runs only when the countdown is not cancelled by a tenth answer. It hides the play
	          // area, shows the time-up badge and the home and replay buttons, and records the
	          // attempt as failed.
	          public void onFinish()
			         {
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
			       		num_blank1.setVisibility(View.GONE);
			            RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
			            gameEnd.setVisibility(View.VISIBLE);	
			            play_home.setVisibility(View.VISIBLE);
			            play_home.startAnimation(in);
			            play_again.setVisibility(View.VISIBLE);
			            play_again.startAnimation(in);
	                    ohmygod.start();
	                    //store data to sql,
	                    mySQLiteAdapter = new SQLiteAdapter(math_q_hard_9.this);
			    	    mySQLiteAdapter.openToWrite();
			    	    final String  level               = "Hard";  
			    	    final String  failed              = "Fail";
			    	    final int           A             =0;
			    	    final int           B             =0;
			    	    final int           level_step_a  =9;
			    	    final int           level_step_b  =0;
			    	    final int           percentage    =0;
			        	    Calendar c = Calendar.getInstance(); 
			        	    System.out.println("Current time => "+c.getTime());

			        	    // The timestamp uses the device's default time zone, a three-letter
			        	    // month and the 12-hour hour field.
			        	    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
			        	    final String formattedDate = df.format(c.getTime());
			    	    	// Argument order: level, correct count, wrong count, date, percentage,
			    	    	// result, then the two step values.
			    	    	mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, percentage, failed, level_step_a, level_step_b);
			    		    mySQLiteAdapter.close();
			         };
			    }.start();			  
	    
	      // Assign a click listener to the button 
	      number1.setOnClickListener(new View.OnClickListener() { 
		      // Judges the sum button with the operands still on screen, then draws the next pair,
		      // checks for game end, and locks both buttons until the feedback clears.
		      @Override public void onClick(View v) 
		      {int N1_A = randomInt1+randomInt2;
		       int N2_A = randomInt3*randomInt4 ;
               if (N1_A>N2_A)
		          	{pop_txt.setTextColor(Color.WHITE);
		          	pop_txt.setVisibility(View.VISIBLE);
	          	    pop_txt.setText("Correct!");
	          	    pop_txt.startAnimation(in);
	          	    yousosmart.start();
	          	    // Pre-increment, so the label shows the new count, which the end branch later
	          	    // parses back.
	          	    score_correct.setText(""+ ++correct);
	          	    q.setText(""+ ++round);
		          	}
		        	  else
		        	{pop_txt.setTextColor(Color.RED);
		        	pop_txt.setVisibility(View.VISIBLE);
		        	    pop_txt.setText("Wrong!");  
		        	    pop_txt.startAnimation(in);
		        	    failAnswer.start();
		           	    score_incorrect.setText(""+ ++wrong_score);
		           	    q.setText(""+ ++round);
		        	};	        
               //---------------------------------------------------------
                randomInt1   = randomGenerator1.nextInt(50); // 0 to 49 
				randomInt2   = randomGenerator2.nextInt(50); // 0 to 49 
                randomInt3   = randomGenerator3.nextInt(15); // 0 to 14 
				randomInt4   = randomGenerator4.nextInt(15); // 0 to 14 
		        // A tie is broken by adding 2 to the first addend, which makes the sum the larger
		        // value: 20+22 against 6x7 becomes 22+22=44 against 42. That addend can then read
		        // 50 or 51.
		        if (randomInt1+randomInt2==(randomInt3*randomInt4))
		        {
		        	randomInt1=randomInt1+2;
		        };
		         
		        number1 = (Button)findViewById(R.id.image1);        
		        number1.setText(Integer.toString(randomInt1) + "+" + Integer.toString(randomInt2));             
	             
			    number2 = (Button)findViewById(R.id.image2);
			    number2.setText(Integer.toString(randomInt3) + "x" + Integer.toString(randomInt4));                 
			    number1.startAnimation(animBounce);
			    number2.startAnimation(animBounce1);
			    //=========================================
				      int t=correct+wrong_score;			
					   if (t==10)
					   {
						    // Cancelling here stops onFinish from later adding a second, failed
						    // row for the same game.
						    aCounter.cancel();
						    // round has just become 11, so the label is set back to 10.
						    q.setText("10");
				       		number1.clearAnimation();
				       		number2.clearAnimation();
				       		pop_txt.clearAnimation(); 
					   		number1.setVisibility(View.GONE);
					   		number2.setVisibility(View.GONE);   				   		
				       		finished.setVisibility(View.VISIBLE);  
					   		percentagea.setVisibility(View.VISIBLE);  
				       		percentagea.setTypeface(typeFace1);
					   		// B and A are read from the score labels, which hold the same values
					   		// as wrong_score and correct.
					   		final String Incorrect_Asnwer = score_incorrect.getText().toString();        
					        final int B = Integer.parseInt(Incorrect_Asnwer);
					        final String N = score_correct.getText().toString();        
					        final int A = Integer.parseInt(N);
					        float f_correct_score = A;
					        float f_N = 10;  
					        // Correct answers over a fixed ten, scaled to a whole percent by
					        // truncating cast: 7 correct gives 0.7 and then 70.
					        float correctAnswerFloat = f_correct_score/f_N;
					        final int Total_Score = (int) (correctAnswerFloat * 100);
					      	//Store data
						    mySQLiteAdapter = new SQLiteAdapter(math_q_hard_9.this);
				    	    mySQLiteAdapter.openToWrite();
				    	    final String  level               = "Hard";  
				    	    final String  passed              = "Pass";
				    	    final String  failed              = "Fail";
				    	    final int           pecentage     = Total_Score;
				    	    final int           level_step_a  =9;
				    	    final int           level_step_b  =0;
				    	    
        	    Calendar c = Calendar.getInstance(); 
        	    System.out.println("Current time => "+c.getTime());

        	    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
        	    final String formattedDate = df.format(c.getTime());
				    	    // 50 or more, that is five or more correct answers out of ten, counts
				    	    // as a pass and shows the next-level button.
				    	    if (Total_Score>=50)
				    	    {displayInterstitial(); 				    	    
			                correctAnswer.start();
		    	            gameEnd.setVisibility(View.VISIBLE);
		    	            title_txt.setText("Congratulation!");
			                play_home.setVisibility(View.VISIBLE);
			                play_home.startAnimation(in);
			                play_again.setVisibility(View.VISIBLE);
			                play_again.startAnimation(in);
			                play_now.setVisibility(View.VISIBLE);
			                play_now.startAnimation(in);
			                percentagea.setText(Integer.toString(Total_Score) +"%" + " You Passed!");
				    	    // The pass row carries 9 in both step fields, while the fail row below
				    	    // carries 9 and 0.
				    	    mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);	
				    	    } 
				    	    else
				    	    {
					                ohmygod.start();				    	    
		    	                finished.setBackgroundResource(R.drawable.failed_step);
				                gameEnd.setVisibility(View.VISIBLE);	
				                play_home.setVisibility(View.VISIBLE);
				                play_home.startAnimation(in);
				                play_again.setVisibility(View.VISIBLE);
				                play_again.startAnimation(in);
			                    percentagea.setTextColor(Color.RED);
				                percentagea.setText(Integer.toString(Total_Score) +"%" + " You Failed!");
				    	        mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
			                    displayInterstitial();
		    		    };
				    	    mySQLiteAdapter.close();
				    	   }	
		     //-----------------------------------------
		        number1.setEnabled(false);
		        number2.setEnabled(false);
		   	    int timeout = 800;
		      	taskTimer.schedule( 
		            new java.util.TimerTask() {
		                @Override
		                public void run() {
		                    runOnUiThread(new Runnable() {
	                            public void run() {
	                            	// The feedback slides out and is hidden before the buttons are
	                            	// enabled again.
	                            	pop_txt.startAnimation(out);
	                            	pop_txt.setVisibility(View.GONE);
		                            number1.setEnabled(true);
		                            number2.setEnabled(true);
		                        	}
		                  		});
		                    }
		                },
		                timeout 
		        ); 
              }// end onclick
		  });
	      // Assign a click listener to the button 
	      number2.setOnClickListener(new View.OnClickListener() { 
		      // Mirror of the number1 handler: the product button is right only when the product
		      // is strictly greater. After a tie-break the sum is always larger, so this button is
		      // then the wrong pick.
		      @Override public void onClick(View v) 
		      {int N1_A = randomInt1+randomInt2;
		       int N2_A = randomInt3*randomInt4 ;
               if (N2_A>N1_A)
		          	{pop_txt.setTextColor(Color.WHITE);
		          	pop_txt.setVisibility(View.VISIBLE);
		          	pop_txt.startAnimation(in);
	          	    pop_txt.setText("Correct!");
	          	    // This button plays welldone on a correct answer, where number1 plays
	          	    // yousosmart.
	          	    welldone.start();
	          	    score_correct.setText(""+ ++correct);
	          	    q.setText(""+ ++round);
		          	}
		        	  else
		        	{pop_txt.setTextColor(Color.RED);
		        	pop_txt.setVisibility(View.VISIBLE);
		        	pop_txt.startAnimation(in);
		        	    pop_txt.setText("Wrong!");   
		        	    failAnswer.start();
		           	    score_incorrect.setText(""+ ++wrong_score);
		           	    q.setText(""+ ++round);
		        	};	        
               //---------------------------------------------------------
 				randomInt1   = randomGenerator1.nextInt(50); // 0 to 49 
				randomInt2   = randomGenerator2.nextInt(50); // 0 to 49 
                randomInt3   = randomGenerator3.nextInt(15); // 0 to 14 
				randomInt4   = randomGenerator4.nextInt(15); // 0 to 14 
				// Same tie-break as the other handler: 2 is added to the first addend so the sum
				// wins by 2.
				if (randomInt1+randomInt2==(randomInt3*randomInt4))
		        {
		        	randomInt1=randomInt1+2;
		        };
		        number1 = (Button)findViewById(R.id.image1);        
		        number1.setText(Integer.toString(randomInt1) + "+" + Integer.toString(randomInt2));             
				
			    number2 = (Button)findViewById(R.id.image2);
			    number2.setText(Integer.toString(randomInt3) + "x" + Integer.toString(randomInt4));                 
			    number1.startAnimation(animBounce);
			    number2.startAnimation(animBounce1);
			    //=========================================
				      int t=correct+wrong_score;			
					   // Same end-of-game branch as the number1 handler: cancel the countdown,
					   // compute the percentage, show pass or fail, and store one row.
					   if (t==10)
					   {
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
					   		final String Incorrect_Asnwer = score_incorrect.getText().toString();        
					        final int B = Integer.parseInt(Incorrect_Asnwer);
					        final String N = score_correct.getText().toString();        
					        final int A = Integer.parseInt(N);
					        float f_correct_score = A;
					        float f_N = 10;  
					        float correctAnswerFloat = f_correct_score/f_N;
					        final int Total_Score = (int) (correctAnswerFloat * 100);
					      	
						    //Store data
						    mySQLiteAdapter = new SQLiteAdapter(math_q_hard_9.this);
				    	    mySQLiteAdapter.openToWrite();
				    	    final String  level               = "Hard";  
				    	    final String  passed              = "Pass";
				    	    final String  failed              = "Fail";
				    	    final int           pecentage     = Total_Score;
				    	    final int           level_step_a  =9;
				    	    final int           level_step_b  =0;
				    	    
        	    Calendar c = Calendar.getInstance(); 
        	    System.out.println("Current time => "+c.getTime());

        	    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
        	    final String formattedDate = df.format(c.getTime());
				    	    // Pass threshold and row layout match the number1 handler's end
				    	    // branch.
				    	    if (Total_Score>=50)
				    	    {displayInterstitial(); 				    	    
				    	    	correctAnswer.start();
				    	    	title_txt.setText("Congratulation!");
		    	                gameEnd.setVisibility(View.VISIBLE);
		    	                play_home.setVisibility(View.VISIBLE);
		    	                play_home.startAnimation(in);
			                    play_again.setVisibility(View.VISIBLE);
			                    play_again.startAnimation(in);
			                    play_now.setVisibility(View.VISIBLE);
			                    play_now.startAnimation(in);
			                    percentagea.setText(Integer.toString(Total_Score) +"%" + " You Passed!");
				    	    	mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);	
				    	    } 
				    	    else
				    	    {
					                ohmygod.start();				    	    
		    	                finished.setBackgroundResource(R.drawable.failed_step);
			                    gameEnd.setVisibility(View.VISIBLE);
			                    play_home.setVisibility(View.VISIBLE);
			                    play_home.startAnimation(in);
			                    play_again.setVisibility(View.VISIBLE);
			                    play_again.startAnimation(in);
			                    percentagea.setTextColor(Color.RED);
			                    percentagea.setText(Integer.toString(Total_Score) +"%" + " You Failed!");
				    	    	mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);	
			                    displayInterstitial();
		    		    };
				     	    mySQLiteAdapter.close();
					   }				    	   
		     //------
		            number1.setEnabled(false);
		            number2.setEnabled(false);
			   	    int timeout = 800;
			      	taskTimer.schedule( 
			            new java.util.TimerTask() {
			                @Override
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
			                },
			                timeout 
			        	); 
			 	  }
		  });
          if (randomInt1+randomInt2==randomInt3*randomInt4)
          {
        	  Intent intent  =  getIntent();          
   	          finish();
   	          startActivity(intent);
          };
         // Goes to the hard-level selection screen; CLEAR_TOP removes activities above it if it is
         // already in the task.
         play_home.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) 
               {   
            	   Intent i = new Intent();
           	       i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_hard");
           	       i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           	       i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);           	   
           	       startActivity(i);
    	   };
    	   });   	    
         // Starts this same level again through its explicit class name, giving a fresh set of ten
         // questions and a new countdown.
         play_again.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) 
               {   Intent i = new Intent();
              	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_hard_9");
         	       i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	       i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);           	   
        	       startActivity(i);           
   	    };            
              }); 
         // Opens the next hard level; the button is shown only after a pass.
         play_now.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) 
               {   Intent i = new Intent();
              	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_hard_10");
         	       i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	       i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);           	   
        	       startActivity(i);           
   	    };            
              });
          
      } 


//==========================================================================================
     @Override
     public void onBackPressed() { 
    	
    	// Back never calls the default handler, so the activity stays open; each press builds a
    	// new dialog offering home, level, chapter or close.
    	myDialog = new Dialog(this);
 	    myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
 	    myDialog.setContentView(R.layout.back_press_popup_animal);  	
 	    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
 	    // A cancelable dialog also closes on back or on a tap outside it.
 	    myDialog.setCancelable(true);
 	    Button home = (Button) myDialog.findViewById(R.id.home);
 	    Button level = (Button) myDialog.findViewById(R.id.level);
 	    Button chapter = (Button) myDialog.findViewById(R.id.chapter);

 	    home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) 
            {   Intent i = new Intent();
           	    // Each navigation choice targets an explicit class name in this package with
           	    // CLEAR_TOP and NEW_TASK set.
           	    i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
      	        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     	        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);           	   
     	        startActivity(i);
	       };
          });   	    
 	   level.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) 
            {
      		  Intent i = new Intent();
        	  i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection");
  	          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);           	   
 	          startActivity(i);
          };
      	    });
 	   chapter.setOnClickListener(new View.OnClickListener() {

           @Override
           public void onClick(View v) 
           {
   		   Intent i = new Intent();
     	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_hard");
	       i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	       i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);           	   
	       startActivity(i);
         };
      	});
 		Button button = (Button) myDialog.findViewById(R.id.exit);
 		button.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				// Exit only closes the dialog and returns to the running game.
 				myDialog.dismiss();
 			}
 		});
 	    myDialog.show();
      }   


	/**
	 * Creates the interstitial and starts loading it in the background; the listener reacts to no
	 * events, so whether the ad is ready is checked only when displayInterstitial is called.
	 */
	public void loadInterstitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); 
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	    interstitial.setAdListener(new AdListener() {
	    	public void onAdLoaded() {
    		}	
    });
	}

	public void displayInterstitial() {
	    // If the ad has not finished loading, nothing is shown and no second load is requested.
	    if (interstitial.isLoaded()) {
	    	interstitial.show();
	    }
	}
		    
	    @Override
	    public void onPause() {
	        // The banner is paused and resumed together with the activity.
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
	        // Cancelling taskTimer drops any pending 800 ms task so it cannot post view updates
	        // after destruction. aCounter is still null if onCreate returned early on a tie, and
	        // myDialog is null unless back was pressed.
	        taskTimer.cancel();
	        if (aCounter != null) aCounter.cancel();
	        if (myDialog != null) myDialog.dismiss();
	        // Frees every sound player from onCreate, skipping any that MediaPlayer.create failed
	        // to build.
	        for (MediaPlayer p : players) {
	        	if (p != null) p.release();
	        }
	        super.onDestroy();
	    }    

 }
