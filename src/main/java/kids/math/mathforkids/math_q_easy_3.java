/*
 * Runs one timed matching round in which the child drags five number words onto matching drop
 * targets, on one of three layouts picked at random. onCreate picks the layout, binds only that
 * layout's ten views, wires touch listeners on the sources and drag listeners on the targets, then
 * starts a 30-second countdown. Each drop compares the two views' texts. A match bumps the correct
 * count; a mismatch bumps the incorrect count. Once five matches are made, the wrong count decides
 * pass or fail, a row is written through SQLiteAdapter, and end-of-round buttons appear. If the
 * timer runs out first, onFinish records a fail with zero counts instead.
 */
package kids.math.mathforkids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.DragShadowBuilder;
import android.view.View.OnClickListener;
import android.view.View.OnDragListener;
import android.view.View.OnTouchListener;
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
import java.util.TimeZone;

@SuppressLint({ "SimpleDateFormat", "NewApi" })
public class math_q_easy_3  extends  Activity  {
                                   //general
	private AdView adView;

	//Timer
	private Button score_board = null;
	// Thirty-second countdown shared by onCreate, the skip and back-dialog buttons, the fifth
	// correct drop and onDestroy. Each of these cancels it so onFinish cannot later record a
	// timeout over a finished or abandoned round.
	private CountDownTimer aCounter = null;
	// Container of the draggable source words. It is hidden when the round ends, by timeout or by
	// five matches.
	private RelativeLayout drag;
	// Container of the drop targets. It is hidden on timeout and in the two failing outcomes, but
	// left shown when the child passes.
	private RelativeLayout drop;
	private TextView level_txt;
	private TextView l_title;
	TextView timer, q, l_timer, l_q;

	//animation
    private Animation end_time;	
	private Animation in;
	
	//for sound
	private MediaPlayer mp3;
	private MediaPlayer ohmygod;
	// mp1, mp2 and mp3 are all created from the same praise clip. onDrag picks one of them by the
	// matched word, so up to three praise sounds can overlap.
	private MediaPlayer mp2;	
	private MediaPlayer mp1;	
	private MediaPlayer win;
	private MediaPlayer fail_buzzer;
	private MediaPlayer time_up;
	// Shows the running correct count. onDrag reads this text back and compares it with "5" to
	// decide that the round is over, so it must hold only the number.
	private TextView TxtScore = null;
	private TextView TxtScore_inCorrect = null;
	Dialog myDialog;
	private InterstitialAd interstitial;
    // Layout choice, 1 to 3, set once in onCreate. It decides which fields are bound (the others
    // stay null) and which words onDrag checks for sounds.
    private int screen;
	private TextView zero;
	private TextView zero_target;
	private TextView two;
	private ImageView play_home;
	private TextView two_target;
	private TextView five;
	private TextView five_target;
	private TextView six;
	private TextView six_target;
	private TextView ten;
	private TextView ten_target;
	private ImageView play_again;
	private ImageView play_now;
	private SQLiteAdapter mySQLiteAdapter;
	public CharSequence dragData;
	// Counters behind the two score texts. They are only ever incremented with pre-increment, so
	// the displayed value is the new count, e.g. the first match shows "1".
	private int correct=0;
	 private int incorrect=0;
	private TextView one;
	private TextView one_target;
	private TextView three;
	private TextView three_target;
	private TextView four;
	private TextView four_target;
	private TextView seven;
	private TextView seven_target;
	private TextView eleven;
	private TextView eleven_target;
	private TextView eight;
	private TextView eight_target;
	private TextView nine;
	private TextView nine_target;
	private TextView twelve;
	private TextView twelve_target;

	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title request must come before setContentView below, or the window feature call
		// throws.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
		 // Keeps the display on during the timed round so the countdown is not interrupted by the
		 // screen sleeping.
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 
		 //Random Screen
		 {
			 // nextInt(3) gives 0 to 2, so adding 1 yields 1, 2 or 3 to match the three cases.
			 // Each case loads a layout with a different set of five number words.
			 Random screens = new Random();
			 screen=screens.nextInt(3)+1;
			 switch (screen){
			 case 1: setContentView(R.layout.math_q_easy_3);	
			 break ;
			
				 
			 case 2: setContentView(R.layout.math_q_easy_3_a);	
			 break;
				 
				 
			 case 3: setContentView(R.layout.math_q_easy_3_b);	
			 break ;
			 }
		 }
			 
		 //google ad
			adView = (AdView)findViewById(R.id.adView);
			// Loads a banner into the adView in the chosen layout, then starts fetching the
			// interstitial early so it may be ready when the round ends.
			AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);	
		  loadInterstitial();
			
            //Font
			Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
			Typeface typeFace1 =Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
			
			//Animation	
			end_time = AnimationUtils.loadAnimation(this,R.anim.time_up );
			in = AnimationUtils.makeInAnimation(this,true);
			
	        //Drag & Drop
			drag= (RelativeLayout)findViewById(R.id.drag);
			drop = (RelativeLayout)findViewById(R.id.drop);

			//skip level
			Button skip_level = (Button) findViewById(R.id.skip);
		    // Skipping cancels the countdown first so onFinish does not fire later and write a
		    // fail row for this level. The next level is started without flags, so this activity
		    // stays on the back stack.
		    skip_level.setOnClickListener(new OnClickListener() {
			  public void onClick(View v) {
				  aCounter.cancel();
				  Intent i = new Intent();
		          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_4");
		          startActivity(i);
			  } 
		 	});
		  
	       //Sound
	        mp1= MediaPlayer.create(getBaseContext(),R.raw.yousogood);
			mp2= MediaPlayer.create(getBaseContext(),R.raw.yousogood);
			mp3= MediaPlayer.create(getBaseContext(),R.raw.yousogood);
			fail_buzzer = MediaPlayer.create(this,R.raw.fail_buzzer);
			time_up = MediaPlayer.create(this,R.raw.time_up);
			ohmygod = MediaPlayer.create(getBaseContext(),R.raw.ohmygod);
			win= MediaPlayer.create(getBaseContext(),R.raw.kid_cheerring);
			final MediaPlayer dragdrop= MediaPlayer.create(getBaseContext(),R.raw.math_ordering_smallest);
			// dragdrop is local to onCreate and releases itself as soon as its instruction clip
			// finishes, so onDestroy does not touch it.
			dragdrop.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			
			//sound delay
	        int timeout=300;
			// Plays the instruction clip 300 ms after creation, posted onto the UI thread. The
			// timer cancels itself after that single run so its background thread ends.
			final Timer soundTimer = new Timer();
	        soundTimer.schedule(new TimerTask() 
	        {
	           public void run() 
	           {
	              runOnUiThread(new Runnable(){
	                 public void run(){
	                	    
	                    	dragdrop.start();
	                 }
	             });
	              soundTimer.cancel();
	           }
	        }, timeout);

		  //Score baord icon 
		 score_board = (Button)findViewById(R.id.sore_baord);
		 // The score-board button stays hidden until one of the failing outcomes in onDrag shows
		 // it with the failed-step background.
		 score_board.setVisibility(View.GONE);
		 
		 {
		  l_title=(TextView) findViewById(R.id.l_title);
				l_title.setTypeface(typeFace);
		  }	
		  level_txt=(TextView) findViewById(R.id.level_txt);
				level_txt.setTypeface(typeFace);
				
		   {
			   // The game-ended panel starts hidden; onFinish and the fifth match make it visible.
			   RelativeLayout end = (RelativeLayout)findViewById(R.id.game_ended);
			   end.setVisibility(View.GONE);
		   }
		   
		   // The home, replay and next-level buttons start hidden. Their click listeners are only
		   // attached at round end, so they do nothing before then.
		   play_home= (ImageView)findViewById(R.id.play_home);
		       play_home.setVisibility(View.GONE);
		   play_again= (ImageView)findViewById(R.id.play_again);
		        play_again.setVisibility(View.GONE);
		   play_now= (ImageView) findViewById(R.id.play_now);
		   
	       play_now.setVisibility(View.GONE);

		   //Screen 1
		   if(screen==1){
			   
			   // Text colour with alpha 0 makes every word invisible while keeping its text, which
			   // onDrag still compares. Source and target must carry the same text to count as a
			   // match.
			   zero=(TextView)findViewById(R.id.zero);
		        zero.setTextColor(Color.argb(0, 255, 0, 0));
	             two = (TextView)findViewById(R.id.two);
	              two.setTextColor(Color.argb(0, 255, 0, 0));
	            five=(TextView)findViewById(R.id.five);
	             five.setTextColor(Color.argb(0, 255, 0, 0));
		       six=(TextView)findViewById(R.id.six);
		        six.setTextColor(Color.argb(0, 255, 0, 0));
		       ten=(TextView)findViewById(R.id.ten);
		        ten.setTextColor(Color.argb(0, 255, 0, 0));
		        zero_target=(TextView)findViewById(R.id.zero_target);
		            zero_target.setTextColor(Color.argb(0, 255, 0, 0));
		           two_target = (TextView)findViewById(R.id.two_target);
		            two_target.setTextColor(Color.argb(0, 255, 0, 0));
		            five_target=(TextView)findViewById(R.id.five_target);
		             five_target.setTextColor(Color.argb(0, 255, 0, 0));
		       six_target=(TextView)findViewById(R.id.six_target);
		        six_target.setTextColor(Color.argb(0, 255, 0, 0));
		       ten_target=(TextView)findViewById(R.id.ten_target);
		        ten_target.setTextColor(Color.argb(0, 255, 0, 0));
		        
		        
		        //---draggable answers
			   zero.setOnTouchListener(new ChoiceTouchListener());
		       // Each source word gets its own touch listener that starts a drag carrying the view
		       // itself as local state.
		       two.setOnTouchListener(new ChoiceTouchListener());
		       five.setOnTouchListener(new ChoiceTouchListener());
		       six.setOnTouchListener(new ChoiceTouchListener());
		       ten.setOnTouchListener(new ChoiceTouchListener());
		       
		       //---drop targets
		        zero_target.setOnDragListener(new ChoiceDragListener());
		        // Each target gets a drag listener. After a correct drop the listener is removed,
		        // so each target accepts one match and five targets cap the correct count at five.
		        two_target.setOnDragListener(new ChoiceDragListener());
		        five_target.setOnDragListener(new ChoiceDragListener());
		        six_target.setOnDragListener(new ChoiceDragListener());
		        ten_target.setOnDragListener(new ChoiceDragListener());
		   }
		   
		   
		   
		   //Screen 2
		   if(screen==2){
			   
			   // Screen 2 binds its own five words and five targets; the screen 1 and screen 3
			   // fields stay null in this run.
			   one=(TextView)findViewById(R.id.one);
		        one.setTextColor(Color.argb(0, 255, 0, 0));
	             three = (TextView)findViewById(R.id.three);
	              three.setTextColor(Color.argb(0, 255, 0, 0));
	            four=(TextView)findViewById(R.id.four);
	             four.setTextColor(Color.argb(0, 255, 0, 0));
		       seven=(TextView)findViewById(R.id.seven);
		        seven.setTextColor(Color.argb(0, 255, 0, 0));
		        eleven=(TextView)findViewById(R.id.eleven);
		        eleven.setTextColor(Color.argb(0, 255, 0, 0));
		        one_target=(TextView)findViewById(R.id.one_target);
		            one_target.setTextColor(Color.argb(0, 255, 0, 0));
		           three_target = (TextView)findViewById(R.id.three_target);
		            three_target.setTextColor(Color.argb(0, 255, 0, 0));
		            four_target=(TextView)findViewById(R.id.four_target);
		             four_target.setTextColor(Color.argb(0, 255, 0, 0));
		       seven_target=(TextView)findViewById(R.id.seven_target);
		        seven_target.setTextColor(Color.argb(0, 255, 0, 0));
		       eleven_target=(TextView)findViewById(R.id.eleven_target);
		        eleven_target.setTextColor(Color.argb(0, 255, 0, 0));
		        
		        
		        //---draggable answers
			    one.setOnTouchListener(new ChoiceTouchListener());
		        three.setOnTouchListener(new ChoiceTouchListener());
		        four.setOnTouchListener(new ChoiceTouchListener());
		        seven.setOnTouchListener(new ChoiceTouchListener());
		        eleven.setOnTouchListener(new ChoiceTouchListener());
		       
		       //---drop targets
		        one_target.setOnDragListener(new ChoiceDragListener());
		        three_target.setOnDragListener(new ChoiceDragListener());
		        four_target.setOnDragListener(new ChoiceDragListener());
		        seven_target.setOnDragListener(new ChoiceDragListener());
		        eleven_target.setOnDragListener(new ChoiceDragListener());

		   }
		   
		  //Screen 3
		   if(screen==3){
			   
			   // Screen 3 reuses the four and seven fields and their targets, which is why onDrag
			   // checks "Four" and "Seven" on more than one screen.
			   eight=(TextView)findViewById(R.id.eight);
		        eight.setTextColor(Color.argb(0, 255, 0, 0));
	             nine = (TextView)findViewById(R.id.nine);
	              nine.setTextColor(Color.argb(0, 255, 0, 0));
	            four=(TextView)findViewById(R.id.four);
	             four.setTextColor(Color.argb(0, 255, 0, 0));
		       seven=(TextView)findViewById(R.id.seven);
		        seven.setTextColor(Color.argb(0, 255, 0, 0));
		        twelve=(TextView)findViewById(R.id.twelve);
		        twelve.setTextColor(Color.argb(0, 255, 0, 0));
		        eight_target=(TextView)findViewById(R.id.eight_target);
		            eight_target.setTextColor(Color.argb(0, 255, 0, 0));
		           nine_target = (TextView)findViewById(R.id.nine_target);
		            nine_target.setTextColor(Color.argb(0, 255, 0, 0));
		            four_target=(TextView)findViewById(R.id.four_target);
		             four_target.setTextColor(Color.argb(0, 255, 0, 0));
		       seven_target=(TextView)findViewById(R.id.seven_target);
		        seven_target.setTextColor(Color.argb(0, 255, 0, 0));
		       twelve_target=(TextView)findViewById(R.id.twelve_target);
		        twelve_target.setTextColor(Color.argb(0, 255, 0, 0));
		        
		        
		        //---draggable answers
			    eight.setOnTouchListener(new ChoiceTouchListener());
		        nine.setOnTouchListener(new ChoiceTouchListener());
		        four.setOnTouchListener(new ChoiceTouchListener());
		        seven.setOnTouchListener(new ChoiceTouchListener());
		        twelve.setOnTouchListener(new ChoiceTouchListener());
		       
		       //---drop targets
		        eight_target.setOnDragListener(new ChoiceDragListener());
		        nine_target.setOnDragListener(new ChoiceDragListener());
		        four_target.setOnDragListener(new ChoiceDragListener());
		        seven_target.setOnDragListener(new ChoiceDragListener());
		        twelve_target.setOnDragListener(new ChoiceDragListener());

		   }
		   
		   
		   //Score show at the bottom
		   {
			   TextView scoreText1=(TextView) findViewById(R.id.scoreText1);
				scoreText1.setTypeface(typeFace1);
		   }
		   {
			   TextView scoreText2=(TextView) findViewById(R.id.scoreText2);
				scoreText2.setTypeface(typeFace1);
		   }
		   // Score texts use the second font; these two views are what onDrag writes and later
		   // parses as the counts.
		   TxtScore=(TextView) findViewById(R.id.score_correct);
				TxtScore.setTypeface(typeFace1);
		   TxtScore_inCorrect=(TextView) findViewById(R.id.score_incorrect);
				TxtScore_inCorrect.setTypeface(typeFace1);
		   
		   //Timer
		   {
			   l_q=(TextView) findViewById(R.id.l_q);
		         q=(TextView) findViewById(R.id.q);
		         l_q.setTypeface(typeFace1);
		         q.setTypeface(typeFace1);	
		   }
		   {
				timer=(TextView) findViewById(R.id.timer);
				timer.setTypeface(typeFace1);
		   }
			l_timer=(TextView) findViewById(R.id.l_timer);
			l_timer.setTypeface(typeFace1);
	    	
	    	//timer function & score function
			aCounter = new CountDownTimer(30000, 1000) {
					// millisUntilFinished is treated as an instant and printed in UTC as minutes
					// and seconds, so 25000 ms shows "00:25". The UTC zone keeps the local offset
					// out of the shown value.
					public void onTick(long millisUntilFinished) {
									SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
									mmss.setTimeZone(TimeZone.getTimeZone("UTC"));
									timer.setText(mmss
									.format(new java.util.Date(millisUntilFinished)) + "");
									// Integer division makes this true once fewer than 11 seconds
									// remain, e.g. 10999/1000 is 10. From then on every tick turns
									// the timer red and calls start on the warning sound again.
									if(millisUntilFinished/1000<=10){
										timer.setTextColor(Color.RED);
										time_up.start();
										}
							    	}
					// Reached only if the countdown was not cancelled, i.e. fewer than five
					// matches within 30 seconds. It hides the play areas, shows the end panel with
					// a time-up graphic and records a fail.
					public void onFinish() {
						
						displayInterstitial();
								timer.setVisibility(View.GONE);
								l_timer.setVisibility(View.GONE);
								drag.setVisibility(View.GONE);
								drop.setVisibility(View.GONE);
								 RelativeLayout end = (RelativeLayout)findViewById(R.id.game_ended);
								 end.setVisibility(View.VISIBLE);
								 play_home.setVisibility(View.VISIBLE);
								 play_home.startAnimation(in);
								 play_again.setVisibility(View.VISIBLE);
								 play_again.startAnimation(in);
								 l_title.setText("a");
								 l_title.setTextColor(Color.argb(0, 255, 0, 0));
								 l_title.setBackgroundResource(R.drawable.time_up);
								 l_title.startAnimation(end_time);
								 ohmygod.start();
								 
								 //update database
								  mySQLiteAdapter = new SQLiteAdapter(math_q_easy_3.this);
							        mySQLiteAdapter.openToWrite();
							        
							        String level = "Easy";
							        String failed = "Fail";
							        
									// A timeout is recorded with zero counts and zero percentage
									// regardless of drops already made, with step values 3 and 0,
									// the same pair the failing outcomes in onDrag use.
									int correctCount = 0;
									int incorrectCount = 0;
									int level_step_a=3;
									int level_step_b=0;
									int percentage=0;
									
									//get system time
									 Calendar c = Calendar.getInstance();
								        System.out.println("Current time => "+c.getTime());

								        // Formats the current local time with a 12-hour hour field
								        // and no am/pm marker, so morning and evening rows of the
								        // same day read alike.
								        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
								        String formattedDate = df.format(c.getTime());
							        
							        mySQLiteAdapter.insert_MATH(level, correctCount, incorrectCount, formattedDate, percentage, failed,level_step_a,level_step_b );
									 mySQLiteAdapter.close();
									 //end-database
									 
								 play_home.setOnClickListener(new OnClickListener() {
									  public void onClick(View v) {
										  Intent i = new Intent();
								          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
								          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								          startActivity(i);
								      }
								 });
								 play_again.setOnClickListener(new OnClickListener() {
									  public void onClick(View v) {
										  Intent i = new Intent();
								          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_3");
								          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								          startActivity(i);
								  } 
							 });
							
					}
			};
			// Starts the countdown only after all views and listeners are bound, because onTick
			// and onFinish use the timer, title and button fields.
			aCounter.start();
	
	}
	
	
	
	//Press Back BUtton to show popup activity
		@Override
		public void onBackPressed() {
			
			// A new dialog is built on each back press and stored in myDialog so onDestroy can
			// dismiss the latest one. super.onBackPressed is not called, so back never closes the
			// activity directly.
			myDialog = new Dialog(this);	
			myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			myDialog.setContentView(R.layout.back_press_popup_animal);
			myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Touching outside or pressing back again dismisses the dialog and returns to the
			// still-running round.
			myDialog.setCancelable(true);
			
			 Button home=(Button) myDialog.findViewById(R.id.home);
			 Button level=(Button) myDialog.findViewById(R.id.level);
			 Button chapter=(Button) myDialog.findViewById(R.id.chapter);
				
				// Each navigation button cancels the countdown before leaving, so a timeout row is
				// not written while the child is on another screen.
				home.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						aCounter.cancel();
						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.MainActivity");
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}
				});


				level.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						aCounter.cancel();
						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.math_level_selection");
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}
				});


				chapter.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						aCounter.cancel();
						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.math_level_selection_q_easy");
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}
				});

			
			
			// The exit button only closes the dialog; the round and its timer keep going.
			Button button = (Button) myDialog.findViewById(R.id.exit);
			button.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					myDialog.dismiss();

				}
			});
			myDialog.show();
			
		
		}
		// end of function--back press button
		
		
		
		// Interstitial advertisement section
		public void loadInterstitial() {
			   // A fresh interstitial is created and starts loading right away.
			   // displayInterstitial relies on this having been called first, since it reads the
			   // field without a null check.
			   interstitial = new InterstitialAd(math_q_easy_3.this);
			   interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			   // Create ad request.
			  
			   AdRequest adRequest = new AdRequest.Builder().build();
			   // Begin loading your interstitial.
			   interstitial.loadAd(adRequest);
			   // The load listener takes no action, so nothing reacts when the ad becomes ready;
			   // readiness is only polled in displayInterstitial.
			   interstitial.setAdListener(new AdListener() {
				   public void onAdLoaded() {
		        }
			  });
		}
			
		// Shows the ad only if loading has already finished; otherwise the call does nothing and
		// the round-end screen appears without an ad.
		public void displayInterstitial() {
		    if (interstitial.isLoaded()) {
		    	 interstitial.show();
		    }
		}
    // Google Advertisement - Pause
		@Override
		public void onPause() {
			// Pauses the banner before the activity pauses and resumes it after the activity
			// resumes, keeping the ad in step with the lifecycle.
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
		
			// The countdown is cancelled first so no tick or finish callback runs after the
			// players below are released. The dialog is dismissed so its window does not outlive
			// the activity.
			aCounter.cancel();
			releasePlayer(mp1);
			releasePlayer(mp2);
			releasePlayer(mp3);
			releasePlayer(fail_buzzer);
			releasePlayer(time_up);
			releasePlayer(ohmygod);
			releasePlayer(win);
			adView.destroy();
			if (myDialog != null) myDialog.dismiss();
			super.onDestroy();  
		}
	
		// MediaPlayer.create returns null when it cannot prepare a clip, so each player is checked
		// before release.
		private void releasePlayer(MediaPlayer player) {
			if (player != null) {
				player.release();
			}
		}
	
		 //Drag & drop section
		  @SuppressLint("NewApi")
		private final class ChoiceTouchListener implements OnTouchListener {
		/**
		 * Only the initial press starts a drag. The view itself is passed as local state, which
		 * onDrag reads back as the dropped source; other touch actions return false and are not
		 * consumed.
		 */
		@SuppressLint("NewApi")
		@Override
		    public boolean onTouch(View view, MotionEvent motionEvent) {
		            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
		        	
		            	/*ClipData object achieved, Drag&drop Function*/
		                ClipData data = ClipData.newPlainText("", "");
		                // The shadow is a copy of the touched view, drawn under the finger while
		                // dragging.
		                DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
		                view.startDrag(data, shadowBuilder, view, 0);
		                return true;
		            } else {
		                return false;
		            }
		    
		    
		    }
		}
	 
	
		 //Drop section
		  @SuppressLint("NewApi")
		private class ChoiceDragListener implements OnDragListener {
		        /**
		         * Every drag event reaches this method; only ACTION_DROP is handled. Returning
		         * true for all events, including the drag start, keeps the target receiving later
		         * events such as the drop.
		         */
		        @SuppressLint("SimpleDateFormat")
				@Override
		        public boolean onDrag(View v, DragEvent event) {
		            switch (event.getAction()) {
		                
		                /*If ACTION_DROP function is called, draggedView 
		                 * local state set to View second argument
		                 */
		                case DragEvent.ACTION_DROP:

		                    // The local state is the source view handed to startDrag, so the cast
		                    // to TextView matches the touch listener.
		                    View view = (View) event.getLocalState();
		                    
		                    /*TextView casted  
		                       * Source for Drag & Drop Function
		                       * */
		                    TextView dropTarget = (TextView) v;
		                    TextView dropped = (TextView) view;
		              
		                  
		                    // A match means the two views carry the same text. For example,
		                    // dropping the "Five" source on the "Five" target is correct, and
		                    // dropping it on "Six" is wrong.
		                    if (dropTarget.getText().toString().equals(dropped.getText().toString())) {
		                     
		                    	// The matched source is made invisible rather than gone, so it
		                    	// keeps its space and the layout does not shift.
		                    	view.setVisibility(View.INVISIBLE);
			                        
			                    // The target takes the source's background so the matched pair
			                    // looks filled in. Bold type marks it too, while the text stays
			                    // transparent.
			                    dropTarget.setBackgroundDrawable(dropped.getBackground());
			                    dropTarget.setText(dropTarget.getText().toString());
			                    dropTarget.setTypeface(Typeface.DEFAULT_BOLD);
			                    
			                    // If the target already carries a view id as its tag, that view is
			                    // shown again before the target records the newly dropped source's
			                    // id.
			                    Object tag = dropTarget.getTag();
			                    if(tag != null) {
			                        int existingID = (Integer)tag;
			                        findViewById(existingID).setVisibility(View.VISIBLE);
			                    }
			                    
			                    dropTarget.setTag(dropped.getId());
			                    
			                    // Detaching the listener locks the target: later drops on it are
			                    // ignored, so one target can never add a second correct point.
			                    dropTarget.setOnDragListener(null);

			                    
			                    // The praise sound is chosen by the word on the matched target.
			                    // Words not listed for the current screen play nothing, and
			                    // exactly one of the three players fires for each listed word.
			                    if(screen==1){
			                    	 if (dropTarget.getText().toString().equals("Zero") || dropTarget.getText().toString().equals("Five")) {mp1.start();}
				                     if (dropTarget.getText().toString().equals("Ten") || dropTarget.getText().toString().equals("Six")) {mp2.start();}
				                     if (dropTarget.getText().toString().equals("Two")) {mp3.start();}
				                    
			                    }
			                   
			                    if(screen==2){
			                    	
			                    	 if (dropTarget.getText().toString().equals("One") || dropTarget.getText().toString().equals("Eleven")) {mp1.start();}
				                     if (dropTarget.getText().toString().equals("Three") || dropTarget.getText().toString().equals("Seven")) {mp2.start();}
				                     if (dropTarget.getText().toString().equals("Four")) {mp3.start();}
			                    }
			                    if(screen==3){
			                    	
			                    	 if (dropTarget.getText().toString().equals("Eight") || dropTarget.getText().toString().equals("Twelve")) {mp1.start();}
				                     if (dropTarget.getText().toString().equals("Nine") || dropTarget.getText().toString().equals("Seven")) {mp2.start();}
				                     if (dropTarget.getText().toString().equals("Four")) {mp3.start();}
			                    }
				                  //score calculate
				                     TxtScore.setText("" +(++correct));
				                     // The fifth match ends the round. Since the counter is
				                     // incremented just before and each of the five targets locks
				                     // after one match, the text reaches "5" exactly once.
				                     if (TxtScore.getText().toString().equals("5")){
				                    	 aCounter.cancel();
				                    	l_title.setVisibility(View.GONE);
				                      	TextView hide = (TextView)findViewById(R.id.l_title);
										   hide.setVisibility(View.GONE);
										   
				                      	RelativeLayout hide2 = (RelativeLayout)findViewById(R.id.drag);
				                      	hide2.setVisibility(View.GONE);

				                      	
				                        RelativeLayout end = (RelativeLayout)findViewById(R.id.game_ended);
				                        	end.setVisibility(View.VISIBLE);
				                        	
				                        	// Both counts are read back from the on-screen text
				                        	// rather than the int fields, so those views must hold
				                        	// plain numbers here.
				                        	String Correct_Asnwer=TxtScore.getText().toString();
											String Incorrect_Asnwer=TxtScore_inCorrect.getText().toString();
											
										int correctCount = Integer.parseInt(Correct_Asnwer);
										int incorrectCount = Integer.parseInt(Incorrect_Asnwer);
										
										
										// One adapter is opened for the whole outcome block and
										// closed once at its end, after whichever single branch
										// ran.
										mySQLiteAdapter = new SQLiteAdapter(math_q_easy_3.this);
								        mySQLiteAdapter.openToWrite();
								        String level = "Easy";
								        String passed = "Pass";
								        String failed = "Fail";
								        
								      //get system time
										 Calendar c = Calendar.getInstance();
									        System.out.println("Current time => "+c.getTime());

									        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									        String formattedDate = df.format(c.getTime());
																				
									
										 // Percentages per outcome: 100 for no wrong drops, 75 for
										 // one, 50 for two, 25 for three, and 10 for four or more.
										 int percentage1=100;
										 int percentage2=75;
										 int percentage3=50;
										 int percentage4=25;
										 int percentage5=10;
										 
										 // Passing rows send 3 for both step arguments, and
										 // failing rows send 3 and 0.
										 int level_step_a=3;
										 int level_step_b=0;
										
										//rules
									   if (correctCount==5 && incorrectCount ==0 ){
									   
											// With no wrong drops the child passes. Win sound,
											// message and all three end buttons are shown; the
											// drop area and timer stay visible with the timer
											// frozen at its last tick.
											displayInterstitial();
											win.start();
										   l_title.setText("Congratulation! You Passed Level.");
											drag.setVisibility(View.GONE);
											 play_now.setVisibility(View.VISIBLE);
											 play_now.startAnimation(in);
											play_again.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_home.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											timer.setVisibility(View.VISIBLE);
											timer.setText(timer.getText().toString());
										
										
										 //update database
										   mySQLiteAdapter.insert_MATH(level, correctCount, incorrectCount, formattedDate, percentage1, passed,level_step_a,level_step_a );

										   // Home goes to the easy level list, replay restarts
										   // this level and next goes to the following level. The
										   // same three listeners repeat in each passing branch.
										   play_home.setOnClickListener(new OnClickListener() {
												  public void onClick(View v) {
													  Intent i = new Intent();
											          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
											          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											          startActivity(i);
											      }
											 });
										   play_again.setOnClickListener(new OnClickListener() {
												  public void onClick(View v) {
													  Intent i = new Intent();
											          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_3");
											          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											          startActivity(i);
											  } 
										 });
										   // The next-level button is wired only in passing
										   // branches; in failing ones play_now stays hidden.
										   play_now.setOnClickListener(new OnClickListener() {
												  public void onClick(View v) {
													  Intent i = new Intent();
											          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_4");
											          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											          startActivity(i);
											  } 
										 });
										   }
									   // One wrong drop still passes, with the same screen and
									   // buttons as a clean round but 75 recorded as the
									   // percentage.
									   if (correctCount==5 && incorrectCount ==1 ){
								           
											displayInterstitial();
											win.start();
											drag.setVisibility(View.GONE);
											   l_title.setText("Congratulation! You Passed Level.");
												 play_now.setVisibility(View.VISIBLE);
												 play_now.startAnimation(in);
												play_again.setVisibility(View.VISIBLE);
												play_again.startAnimation(in);
												play_home.setVisibility(View.VISIBLE);
												play_home.startAnimation(in);
												timer.setVisibility(View.VISIBLE);
												timer.setText(timer.getText().toString());
											
											//update database
												mySQLiteAdapter.insert_MATH(level, correctCount, incorrectCount, formattedDate, percentage2, passed, level_step_a,level_step_a);

												play_home.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												      }
												 });
											   play_again.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_3");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												  } 
											 });
											 play_now.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_4");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												  } 
											 });
										 	}
									   // Two wrong drops is the last passing case, recorded at 50
									   // percent.
									   if (correctCount==5 && incorrectCount ==2 ){
								           
											displayInterstitial();
											win.start();
											drag.setVisibility(View.GONE);
										      l_title.setText("Congratulation! You Passed Level.");
												 play_now.setVisibility(View.VISIBLE);
												 play_now.startAnimation(in);
												play_again.setVisibility(View.VISIBLE);
												play_again.startAnimation(in);
												play_home.setVisibility(View.VISIBLE);
												play_home.startAnimation(in);
												timer.setVisibility(View.VISIBLE);
												timer.setText(timer.getText().toString());
											
											//update database
												mySQLiteAdapter.insert_MATH(level, correctCount, incorrectCount, formattedDate, percentage3, passed, level_step_a,level_step_a);

												play_home.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												      }
												 });
											   play_again.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_3");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												  } 
											 });
											 play_now.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_4");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												  } 
											 });
									 	}
							
									   // Three wrong drops fails. The title turns red with the
									   // wrong count, the failed score board appears, the timer
									   // and drop area are hidden, and only home and replay are
									   // offered.
									   if (correctCount==5 && incorrectCount ==3 ){
								          
											ohmygod.start();
											l_title.setVisibility(View.VISIBLE);
											l_title.setTextColor(Color.RED);
											l_title.setText("You get wrong " + incorrectCount +" times!");
											score_board.setVisibility(View.VISIBLE);
											score_board.setBackgroundResource(R.drawable.failed_step);
											l_timer.setVisibility(View.GONE);
											timer.setVisibility(View.GONE);
											drop.setVisibility(View.GONE);
											play_again.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_home.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											
											//update database
											 mySQLiteAdapter.insert_MATH(level, correctCount, incorrectCount, formattedDate, percentage4, failed, level_step_a, level_step_b);
											 
											 // In failing branches the ad is shown after the row
											 // is written; in passing branches it is shown first.
											 displayInterstitial();
											play_home.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												      }
												 });
											   play_again.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_3");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												  }
											 });
									   }	
					           
									   // Four or more wrong drops takes this branch, e.g. seven
									   // wrong drops also lands here and records 10 percent. The
									   // five branches test disjoint wrong counts, so exactly one
									   // runs.
									   if (correctCount==5 && incorrectCount >=4 ){
								           
											ohmygod.start();
											l_title.setVisibility(View.VISIBLE);
											l_title.setTextColor(Color.RED);
											l_title.setText("You get wrong " + incorrectCount +" times!");
											score_board.setVisibility(View.VISIBLE);
											score_board.setBackgroundResource(R.drawable.failed_step);
											l_timer.setVisibility(View.GONE);
											timer.setVisibility(View.GONE);
											drop.setVisibility(View.GONE);
									
											play_again.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											play_home.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											
											 //update database
											  mySQLiteAdapter.insert_MATH(level, correctCount, incorrectCount, formattedDate, percentage5, failed,level_step_a,level_step_b);
											  
											  displayInterstitial();
											  
											  play_home.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_level_selection_q_easy");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												      }
												 });
											   play_again.setOnClickListener(new OnClickListener() {
													  public void onClick(View v) {
														  Intent i = new Intent();
												          i.setClassName("kids.math.mathforkids","kids.math.mathforkids.math_q_easy_3");
												          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												          startActivity(i);
												  } 
											 });
						
									   }				           
									   // Closes the writer opened for this outcome, whichever
									   // branch ran.
									   mySQLiteAdapter.close();
				                     }
		                // Ends the correct-drop path so it does not fall into the default case.
		                break;
		                }
		                /*If drop name are not same,fail_buzzer sound heard
		                 */
		                else {
		                	// A mismatch only plays the buzzer and bumps the wrong count. The
		                	// target keeps its listener and the source stays visible, so the child
		                	// can try again, and every retry that misses adds to the wrong count.
		                	fail_buzzer.start();
		                	//score calculate
		                     TxtScore_inCorrect.setText("" +(++incorrect));
		              }
		                // The mismatch path falls through to here and stops; all other drag
		                // actions also end here with no effect.
		                default:
		                break;
		                
		            }
		            // True is returned for every event, including the drag start, so targets keep
		            // getting notified until their listener is removed.
		            return true;
		        }
		    }
		
	
	
	
	
}
