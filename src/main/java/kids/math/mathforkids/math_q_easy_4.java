/*
 * Runs one ten-question round on the easy level, in which the child taps whichever of two buttons
 * shows the larger random number. onCreate builds the whole game: it loads fonts, sounds and ads,
 * draws the first pair, and installs two nearly identical click handlers. Each handler scores the
 * tap, draws a new pair, and after the tenth answer computes a percentage, stores the result
 * through SQLiteAdapter and shows the end screen. The handlers share the counters correct,
 * wrong_score and round, and briefly disable both buttons while a feedback label fades out. Back
 * press opens a navigation dialog, and the lifecycle methods pause, resume and release the banner,
 * the sound players and the dialog.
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
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity for one easy-level compare round; the lint suppression covers the SimpleDateFormat
 * built without an explicit Locale when results are stamped.
 */
@SuppressLint({ "SimpleDateFormat" }) public class math_q_easy_4 extends Activity {
private TextView scoreText1;
private TextView score_correct;
// Count of right answers; together with wrong_score it decides when the tenth answer ends the
// game.
private int correct = 0;
private TextView scoreText2;
private TextView score_incorrect;
private Button number1 = null;
private Button number2 = null;
private TextView l_q ;
private TextView q;
// Count of wrong answers; each click increments exactly one of correct or wrong_score, so their
// sum equals the answers given.
private int wrong_score = 0;
// Kept in a field so onDestroy can dismiss the back-press dialog if it is still showing.
Dialog myDialog;
// Question number shown in q; it starts at 1 and is bumped after every answer, so the tenth answer
// makes it 11 before the end-of-game code overwrites it with 10.
private int round = 1;
private TextView q_t;
private InterstitialAd interstitial;
private TextView level_txt;
private TextView title_txt;
private SQLiteAdapter mySQLiteAdapter;
private Animation in;
private Animation out;
private AdView adView;
// Every MediaPlayer made in onCreate, gathered so onDestroy can release them in one loop.
private MediaPlayer[] players;
	
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must come before setContentView, because requesting a window feature after content
	        // is set throws.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.math_q_easy_4);
	       
	        Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
	        Typeface typeFace1=Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
			// MediaPlayer.create returns null when a sound cannot be prepared; these players are
			// started without checks, while onDestroy skips nulls.
			final MediaPlayer correctAnswer=MediaPlayer.create(this,R.raw.win_sound);
			final MediaPlayer failAnswer=MediaPlayer.create(this,R.raw.fail_buzzer);
			final MediaPlayer ohmygod=MediaPlayer.create(this,R.raw.ohmygod);
			final MediaPlayer welldone=MediaPlayer.create(this,R.raw.yousogood);
			final MediaPlayer yousosmart=MediaPlayer.create(this,R.raw.yousogood);
			MediaPlayer largest_number=MediaPlayer.create(this, R.raw.largest_number);
			// Filled before the possible early restart below, so even a discarded instance
			// releases its players in onDestroy.
			players = new MediaPlayer[] { correctAnswer, failAnswer, ohmygod, welldone, yousosmart, largest_number };
			   largest_number.start();	
			
			 in = AnimationUtils.makeInAnimation(this, true);
			 out = AnimationUtils.makeOutAnimation(this, true);
			  //ads
			   adView = (AdView) this.findViewById(R.id.adView);
			    AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Requested now so the interstitial has time to load before displayInterstitial is
			// called at game end.
			loadInterstitial(); //load interstitial ads
			
			 //Typeface
			scoreText1 = (TextView) findViewById(R.id.scoreText1);
			scoreText1.setTypeface(typeFace);
			score_correct= (TextView) findViewById(R.id.score_correct);
			score_correct.setTypeface(typeFace);
			scoreText2= (TextView) findViewById(R.id.scoreText2);
			scoreText2.setTypeface(typeFace);
			score_incorrect= (TextView) findViewById(R.id.score_incorrect);
			score_incorrect.setTypeface(typeFace);
			final TextView pop_txt=(TextView) findViewById(R.id.pop_txt);
			pop_txt.setTypeface(typeFace);
			l_q = (TextView) findViewById(R.id.l_q);
			l_q.setTypeface(typeFace);
			q = (TextView) findViewById(R.id.q);
			q.setTypeface(typeFace);
			q.setText(Integer.toString(round)); 
			q_t = (TextView) findViewById(R.id.q_t);
			q_t.setTypeface(typeFace);
			title_txt = (TextView) findViewById(R.id.title_txt);
			title_txt.setTypeface(typeFace1);
			level_txt = (TextView) findViewById(R.id.level_txt);
			level_txt.setTypeface(typeFace1);
			// End-screen container, hidden until the tenth answer.
			final RelativeLayout gameEnd=(RelativeLayout) findViewById(R.id.game_ended);
			
			//ImageViews
			gameEnd.setVisibility(View.GONE);
			final ImageView play_home = (ImageView) findViewById(R.id.play_home);
			play_home.setVisibility(View.GONE);
			final ImageView play_again = (ImageView) findViewById(R.id.play_again);
			play_again.setVisibility(View.GONE);
			final ImageView play_now = (ImageView) findViewById(R.id.play_now);
			play_now.setVisibility(View.GONE);
			
			// Animation
			final	Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
			final	Animation animBounce1 = AnimationUtils.loadAnimation(this, R.anim.bounce1);
			// MATH
			// Generate random value
		       Random randomGenerator1 = new Random();
		       // Final because the click handlers below reuse this generator for every new pair.
		       final Random randomGenerator2 = new Random();
		      
		       // nextInt(30) yields 0 to 29 inclusive.
		       final int randomInt1 = randomGenerator1.nextInt(30);
		       final int randomInt2 = randomGenerator2.nextInt(30);
		       
		       // Restart the activity when both numbers are equal
			    if (randomInt1==randomInt2 ){
			    	Intent intent = getIntent();
			    	  finish();
			    	  startActivity(intent);
			    	  return;
			     }
			  
		       // Result views, hidden until the game ends
			       final Button finished=(Button)findViewById(R.id.finished);
			       finished.setVisibility(View.GONE);
				final TextView percentagea=(TextView) findViewById(R.id.percent);
				percentagea.setVisibility(View.GONE);
			       
		         number1 = (Button) findViewById(R.id.image1); //find button using id
			     number1.setText(Integer.toString(randomInt1)); //apply text to the button
			          
			     number2=(Button) findViewById(R.id.image2);
			   number2.setText(Integer.toString(randomInt2));

			   //start bounce animation for random number
		    		number1.startAnimation(animBounce);
		    		number2.startAnimation(animBounce1);
			         
			         					//Click events for answer
		  
			       number1.setOnClickListener(new OnClickListener(){
			    	  @Override
			    	  public void onClick (View v){
			    			String N1=number1.getText().toString();
					        	int N1_A=Integer.parseInt(N1);
					    	String N2=number2.getText().toString();
					    	 int N2_A=Integer.parseInt(N2);

			    		  if(N1_A>N2_A){
			    			  pop_txt.setTextColor(Color.WHITE);
			    			  pop_txt.setVisibility(View.VISIBLE);
								pop_txt.setText("Correct!"); 
								pop_txt.startAnimation(in);
								// number1 plays yousosmart and number2 plays welldone; both load
								// the same sound but are separate players.
								yousosmart.start();
								// Pre-increment updates the field and shows the new count in one
								// step, e.g. correct 2 becomes 3 and the label reads 3.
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
				         // Generate random number
					       int randomInt1 = randomGenerator1.nextInt(30);
					       int randomInt2 = randomGenerator2.nextInt(30);
					       
					       // Keep the two numbers different
						    if (randomInt1==randomInt2 ){
						    	
						       // Bumping the second number avoids a relaunch mid-game and can
						       // reach 30, e.g. 29 and 29 become 29 and 30, so the pair stays
						       // distinct and one answer is always right.
						       randomInt2++;    
						    }
					         // Re-fetching the same ids reassigns the fields to the same buttons.
					         number1 = (Button) findViewById(R.id.image1); //find button using id
					         number1.setText(Integer.toString(randomInt1)); //apply text to the button
					         number2=(Button) findViewById(R.id.image2);
						     number2.setText(Integer.toString(randomInt2));
						  //start bounce animation for random number
					    		number1.startAnimation(animBounce);
					    		number2.startAnimation(animBounce1);
					    		
					    //End the game after ten questions
					    		 int t = correct+wrong_score;
				        	    if (t ==10){
				        	    	// Overrides the 11 that the increment above just wrote.
				        	    	q.setText("10");
				    		    	//stop animation
				    		    	number1.clearAnimation();
					 	        	number2.clearAnimation();
					 	    		pop_txt.clearAnimation(); 
					 	    		
					 	        	//make button invisible
					 	        	number1.setVisibility(View.GONE);
					 	        	number2.setVisibility(View.GONE);
					 	        	//make button visible
					 	        	finished.setVisibility(View.VISIBLE);
					 	        	percentagea.setVisibility(View.VISIBLE);
					 	        	percentagea.setTypeface(typeFace1);
					 	        	
					 	        	// Percentage calculation
					           	 String Incorrect_Asnwer=score_incorrect.getText().toString();
					           	 int B=Integer.parseInt(Incorrect_Asnwer);
					           	 String N=score_correct.getText().toString();
					       	     int A=Integer.parseInt(N);
					           	// Ten questions make each right answer worth 10 percent: A = 5
					           	// gives 0.5f, times 100 is 50, which passes; A = 4 gives 40, which
					           	// fails.
					           	float correctAnswerFloat= A/10f;
					           	int Total_Score=(int) (100*correctAnswerFloat);
					           	//SQL 
					           	mySQLiteAdapter=new SQLiteAdapter(math_q_easy_4.this);
			  					mySQLiteAdapter.openToWrite();
					           	String level="Easy";
					           	String passed="Pass";
					           	String failed="Fail";
					           int pecentage=Total_Score;
					           // Step number stored with the result; the pass row records 4 in
					           // both step slots, and the fail row records 4 and level_step_b's 0.
					           final int level_step_a=4;
					           int level_step_b=0;
					           Calendar c = Calendar.getInstance();
					           System.out.println("Current time => " + c.getTime());
					           // hh is the 12-hour field and the pattern has no AM/PM marker, so
					           // 14:05 is written as 02:05; MMM uses the default locale's month
					           // abbreviation.
					           SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
					           String formattedDate = df.format(c.getTime());
					           // Passed or Fail
					    
					           	if(Total_Score>=50) {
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
						        	 percentagea.setText(Integer.toString(Total_Score)+"%"+" "+"You Passed!");
						        	 mySQLiteAdapter.insert_MATH(level, A,B, formattedDate, pecentage, passed, level_step_a, level_step_a);
					           }
					           else{
					        	   ohmygod.start();
					        	   // The fail screen swaps the finished button's background and
					        	   // leaves play_now hidden.
					        	   finished.setBackgroundResource(R.drawable.failed_step);
					        	   gameEnd.setVisibility(View.VISIBLE);
					        	   play_home.setVisibility(View.VISIBLE);
					        	   play_home.startAnimation(in);
						        	 play_again.setVisibility(View.VISIBLE);
						        	 play_again.startAnimation(in);
							        	percentagea.setTextColor(Color.RED);
							        	percentagea.setText(Integer.toString(Total_Score)+"%"+" "+"You Failed!"); 
							        	mySQLiteAdapter.insert_MATH(level, A,B, formattedDate, pecentage,failed, level_step_a, level_step_b);
							        	displayInterstitial();
								        	}
					            mySQLiteAdapter.close();
				        	    }
				        	    
					         //Hide pop text layout
						  	 number1.setEnabled(false);
						  	 number2.setEnabled(false);
						  	 int timeout = 800;
							   // Timer runs its task on a background thread; cancelling it inside
							   // the task ends this one-shot timer's thread.
							   final Timer timer = new Timer();
							   timer.schedule(new TimerTask() {
							       @Override
								public void run() {
							           timer.cancel();
							           // View changes must run on the UI thread, so the work is
							           // posted back with runOnUiThread.
							           runOnUiThread(new Runnable() {
							               @Override
							               public void run() {
								        	   	pop_txt.startAnimation(out);
							            	   pop_txt.setVisibility(View.GONE);
							            	   // After the tenth answer the buttons are re-enabled
							            	   // here but stay GONE, so no more answers can be
							            	   // given.
							            	   number1.setEnabled(true);
							            	   number2.setEnabled(true);
							               }
							           });
							       }
							   }, timeout);	
				         } });
			       
			     
		         //END of number1	       
		         
		         number2.setOnClickListener(new OnClickListener() {
		    	   // Right answer button, mirroring number1's handler with the comparison
		    	   // reversed: correct only when N2_A is strictly larger. Any change to the
		    	   // scoring, end-of-game or timing steps has to be made in both handlers.
		    	   @Override
		    	   public void onClick (View v){
		    		   
		    		   String N1=number1.getText().toString();
			        	int N1_A=Integer.parseInt(N1);
			    	String N2=number2.getText().toString();
			    	 int N2_A=Integer.parseInt(N2);

			    	 if(N2_A>N1_A){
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
			  			// Generate random number
					       int randomInt1 = randomGenerator1.nextInt(30);
					       int randomInt2 = randomGenerator2.nextInt(30);
					       
					       // Keep the two numbers different
						    if (randomInt1==randomInt2 ){
						    	
						       randomInt2++;    
						    }
					         number1 = (Button) findViewById(R.id.image1); //find button using id
					         number1.setText(Integer.toString(randomInt1)); //apply text to the button
					         number2=(Button) findViewById(R.id.image2);
						     number2.setText(Integer.toString(randomInt2));
						  //start bounce animation for random number
					    		number1.startAnimation(animBounce);
					    		number2.startAnimation(animBounce1);
					    		
					    //End the game after ten questions
					    		 int t = correct+wrong_score;
				        	    // Same end-of-game path as in number1's handler: percentage,
				        	    // database row and end screen.
				        	    if (t ==10){
				        	    	q.setText("10");
				    		    	//stop animation
				    		    	number1.clearAnimation();
					 	        	number2.clearAnimation();
					 	    		pop_txt.clearAnimation(); 
					 	    		
					 	        	//make button invisible
					 	        	number1.setVisibility(View.GONE);
					 	        	number2.setVisibility(View.GONE);
					 	        	//make button visible
					 	        	finished.setVisibility(View.VISIBLE);
					 	        	percentagea.setVisibility(View.VISIBLE);
					 	        	percentagea.setTypeface(typeFace1);
					 	        	
					 	        	// Pass percentage
					           	 String Incorrect_Asnwer=score_incorrect.getText().toString();
					           	 int B=Integer.parseInt(Incorrect_Asnwer);
					           	 String N=score_correct.getText().toString();
					       	     int A=Integer.parseInt(N);
					           	float correctAnswerFloat= A/ 10f;
					           	int Total_Score=(int) (100*correctAnswerFloat);
					           	//SQL 
					           	mySQLiteAdapter=new SQLiteAdapter(math_q_easy_4.this);
			  					mySQLiteAdapter.openToWrite();
					           	String level="Easy";
					           	String passed="Pass";
					           	String failed="Fail";
					           int pecentage=Total_Score;
					           final int level_step_a=4;
					           int level_step_b=0;
					      
					           Calendar c = Calendar.getInstance();
					           System.out.println("Current time => " + c.getTime());
					           SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
					           String formattedDate = df.format(c.getTime());
					           // Passed or Fail
					    
					           	if(Total_Score>=50) {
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
						        	 percentagea.setText(Integer.toString(Total_Score)+"%"+" "+"You Passed!");
						        	 mySQLiteAdapter.insert_MATH(level, A,B, formattedDate, pecentage, passed, level_step_a, level_step_a);
					           }
					           else{
					        	   ohmygod.start();
					        	   finished.setBackgroundResource(R.drawable.failed_step);
					        	   gameEnd.setVisibility(View.VISIBLE);
					        	   play_home.setVisibility(View.VISIBLE);
					        	   play_home.startAnimation(in);
						        	 play_again.setVisibility(View.VISIBLE);
						        	 play_again.startAnimation(in);
							        	percentagea.setTextColor(Color.RED);
							        	percentagea.setText(Integer.toString(Total_Score)+"%"+" "+"You Failed!"); 
						        	 mySQLiteAdapter.insert_MATH(level, A,B, formattedDate, pecentage,failed, level_step_a, level_step_b);
							        	 displayInterstitial(); 
							        		
							        	}
					       
					            mySQLiteAdapter.close();
				        	    }
				        	    
					         //Hide pop text layout
					 	        	number1.setEnabled(false);
					 	        	number2.setEnabled(false);
					 	        	int timeout = 800;
					 			   final Timer timer = new Timer();
					 			   timer.schedule(new TimerTask() {
					 			       @Override
									public void run() {
					 			           timer.cancel();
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
				       
			     }});
		       //END of number2	       
		

		         //To check Random number is equll  
		    	 if (randomInt1==randomInt2 ){
		    	Intent intent = getIntent();
		    	  finish();
		    	  startActivity(intent);
		     }
		                        
		         //Navigation after the game
	         
		         play_home.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick (View v){
						Intent i = new Intent();
				    	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
				    	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    	   startActivity(i);
					}
				});
		         // Relaunches this same activity for a new round of ten.
		         play_again.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick (View v){
						Intent i = new Intent();
				    	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_4");
				    	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    	   startActivity(i);
					}
				});
		         // Goes on to the next quiz; this icon is only made visible after a pass.
		         play_now.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick (View v){
							Intent i = new Intent();
					    	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_5");
					    	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					    	   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    	   startActivity(i);
						}
					});
	    }
	  
@Override
public void onBackPressed() { //Show pop 
		   myDialog = new Dialog(this);
		   myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		   myDialog.setContentView(R.layout.back_press_popup_animal);
		   myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		   // Cancelable, so the back key also closes the dialog, just like the exit button.
		   myDialog.setCancelable(true); 
		   	                    
	         // intialize button	                          
		      Button home = (Button) myDialog.findViewById(R.id.home);
	          Button level = (Button) myDialog.findViewById(R.id.level);
	          Button chapter = (Button) myDialog.findViewById(R.id.chapter);
		                        
	          // Button Click event
	         home.setOnClickListener(new View.OnClickListener() {
		          
		                 @Override
		                 public void onClick(View v) {
				        	   Intent i = new Intent();
				        	   // Each option starts its target with CLEAR_TOP and NEW_TASK; this
				        	   // activity is not finished explicitly.
				        	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.MainActivity");
				        	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        	   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        	   startActivity(i);
		                  }	 
		          });
	         
	         level.setOnClickListener(new View.OnClickListener() {
		          
		                 @Override
		                 public void onClick(View v) {
		                	 Intent i = new Intent();
				        	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection");
				        	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        	   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        	   startActivity(i);
						      
		                      }	 
		           });
	        
	         chapter.setOnClickListener(new View.OnClickListener() {
		 
		          
		                @Override
		                public void onClick(View v) {
				        	   Intent i = new Intent();
				        	   // Chapter leads to the same easy-level selection as play_home.
				        	   i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
				        	   i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        	   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				        	   startActivity(i);
		          }	 
              });
	         
	         //Exit button click event to dismil pop up
	         Button button= (Button) myDialog.findViewById(R.id.exit);
	         button.setOnClickListener(new View.OnClickListener() {
         	          
                 @Override
                 public void onClick(View v) {
                	 myDialog.dismiss();
		         }
		    });
	         myDialog.show();
		   
	   }  

	// Called once from onCreate; it creates the ad, starts loading and attaches a listener whose
	// onAdLoaded does nothing, so readiness is only checked later by displayInterstitial.
	public void loadInterstitial() {
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // install your interstitial ads id 
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	    
	    // Prepare an Interstitial Ad Listener
	    interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        }
	    });
	}
	 // Interstitial ads
	public void displayInterstitial() {
		// Calling this before loadInterstitial has run would find interstitial null.
		if (interstitial.isLoaded()) {
	        // Runs only when loading has finished; otherwise the end screen appears without an ad.
	        interstitial.show();
	    }
	}
	 @Override
	    public void onPause() {
	        // The banner is paused before super.onPause and resumed after super.onResume, so it is
	        // active only while the activity is.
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
	    	// Both the array and each element are null-checked, because MediaPlayer.create can
	    	// return null.
	    	adView.destroy();
	    	if (players != null) {
	    		for (MediaPlayer p : players) {
	    			if (p != null) {
	    				p.release();
	    			}
	    		}
	    	}
	    	 // Dismissing here keeps the dialog window from outliving the activity.
	    	 if (myDialog != null) myDialog.dismiss();
	    	 super.onDestroy();
	  } 

}
