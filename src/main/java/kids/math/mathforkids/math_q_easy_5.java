/*
 * Runs a ten-question round in which the child taps whichever of two buttons shows the smaller
 * number. onCreate loads the sounds, ads, fonts and views, deals the first pair and wires two
 * click listeners that share the fields correct, wrong_score and round. Each tap scores the pick,
 * shows a Correct/Wrong popup, deals a new pair and locks both buttons for 800 ms. When correct
 * plus wrong_score reaches 10, the listener turns the score into a percentage, stores a dated row
 * through SQLiteAdapter and shows a pass or fail end screen, with 50 percent as the line between
 * them. The back key opens a navigation dialog, and onDestroy releases the banner and the sound
 * players.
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

/**
 * The lint suppression covers the SimpleDateFormat built without an explicit Locale for the
 * result's date stamp.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_easy_5 extends Activity{

	/**
	 * Created only when the tenth answer lands; it is opened for writing, gets one insert_MATH row
	 * and is closed in the same block.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	/**
	 * Loaded once in onCreate through loadInterstitial and shown at game end only if loading has
	 * finished by then.
	 */
	private InterstitialAd interstitial;
	/**
	 * Slide-in and slide-out animations are shared by the popup and the end-screen icons.
	 */
	private Animation in;
	private Animation out;
	private int correct = 0;
	private int wrong_score = 0;
	/**
	 * Starts at 1 and rises on every tap, so after answer n the q view shows n+1; this is why the
	 * end block writes "10" back over it.
	 */
	private int round = 1;
	/**
	 * The button captions are the values the listeners compare, since each tap parses them back
	 * with Integer.parseInt.
	 */
	private Button number1 = null;
	private Button number2 = null;
	
	private TextView q_t;
	private TextView q;
	private TextView scoreText1;
	private TextView score_correct;
	private TextView scoreText2;
	private TextView score_incorrect;
	private TextView level_txt;
	private TextView title_txt;
	private TextView l_q;

	private AdView adView;
	/**
	 * All six players are held here so onDestroy can release them, including those that only the
	 * listeners reference.
	 */
	private MediaPlayer[] players;
	
	Dialog myDialog;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.math_q_easy_5);

		// typeFace styles the score and question text, and typeFace1 styles the titles and the
		// final percentage.
		Typeface typeFace = Typeface.createFromAsset(this.getAssets(), "fonts/CHILLER.TTF");
		Typeface typeFace1 = Typeface.createFromAsset(this.getAssets(), "fonts/TRIFORCE.ttf");
		
		final MediaPlayer correctAnswer = MediaPlayer.create(this,R.raw.win_sound);
		final MediaPlayer failAnswer = MediaPlayer.create(this,R.raw.fail_buzzer);
		final MediaPlayer ohmygod = MediaPlayer.create(this, R.raw.ohmygod);
		// welldone and yousosmart load the same sound as separate players, so each listener has
		// its own player to start.
		MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
		final MediaPlayer yousosmart= MediaPlayer.create(this, R.raw.yousogood);
		MediaPlayer smallest_number = MediaPlayer.create(this, R.raw.smallest_number);
		players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, smallest_number};
		// Plays the spoken instruction once when the screen opens.
		smallest_number.start();
			
		// adView has to stay in a field because onPause, onResume and onDestroy drive the banner's
		// lifecycle.
		adView=(AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		loadInterstitial();
		
		in = AnimationUtils.makeInAnimation(this, true);  
		out = AnimationUtils.makeOutAnimation(this, true);  
		
		scoreText1=(TextView)findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);
		score_correct=(TextView)findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);
		scoreText2=(TextView)findViewById(R.id.scoreText2);	
		scoreText2.setTypeface(typeFace);
		score_incorrect=(TextView)findViewById(R.id.score_incorrect);
		score_incorrect.setTypeface(typeFace);
		
		final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
		pop_txt.setTypeface(typeFace);
		
		l_q=(TextView)findViewById(R.id.l_q);
		l_q.setTypeface(typeFace);
		q=(TextView)findViewById(R.id.q);
		q.setTypeface(typeFace);
		q.setText(Integer.toString(round));
		q_t=(TextView)findViewById(R.id.q_t);
		q_t.setTypeface(typeFace);
		title_txt=(TextView)findViewById(R.id.title_txt);
		title_txt.setTypeface(typeFace1);
		
		level_txt=(TextView)findViewById(R.id.level_txt);
		level_txt.setTypeface(typeFace1);
		
		// The end panel and its three icons stay hidden until the tenth answer.
		final RelativeLayout gameEnd=(RelativeLayout)findViewById(R.id.game_ended);
		gameEnd.setVisibility(View.GONE);
		
		
		final ImageView play_home = (ImageView) findViewById(R.id.play_home);
		play_home.setVisibility(View.GONE);
		
		final ImageView play_again = (ImageView) findViewById(R.id.play_again);
		play_again.setVisibility(View.GONE);
		
		final ImageView play_now = (ImageView) findViewById(R.id.play_now);
		play_now.setVisibility(View.GONE);

		final Animation animBounce = AnimationUtils.loadAnimation(this,
				R.anim.bounce);
		final Animation animBounce1 = AnimationUtils.loadAnimation(this,
				R.anim.bounce1);
		final Random randomGenerator1 = new Random();
		final Random randomGenerator2 = new Random();
		// nextInt(30) yields 0 to 29 for each button.
		int randomInt1 = randomGenerator1.nextInt(30);
		int randomInt2 = randomGenerator2.nextInt(30);

		// On a tie, the activity finishes and relaunches itself with the same intent, so the first
		// question shown never has two equal numbers; the rest of onCreate still runs on this
		// instance before it closes.
		if (randomInt1 == randomInt2) {
			Intent intent = getIntent();
			finish();
			startActivity(intent);
		}

		final Button finished = (Button) findViewById(R.id.finished);
		finished.setVisibility(View.GONE);
		final TextView percentagea = (TextView) findViewById(R.id.percent);
		percentagea.setVisibility(View.GONE);

		// to change the image with random number!
		number1 = (Button) findViewById(R.id.image1);
		number1.setText(Integer.toString(randomInt1));

		number2 = (Button) findViewById(R.id.image2);
		number2.setText(Integer.toString(randomInt2));

		number1.startAnimation(animBounce);
		number2.startAnimation(animBounce1);

		// Left-button handler: the answer counts as correct only when the left number is strictly
		// smaller than the right one.
		number1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String N1 = (number1.getText().toString());
				final int N1_A = Integer.parseInt(N1);
				final String N2 = (number2.getText().toString());
				final int N2_A = Integer.parseInt(N2);
				
				if (N1_A < N2_A) {
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);
					yousosmart.start();
					// Pre-increment makes the text show the updated count, so the first correct
					// answer displays 1.
					score_correct.setText(""+ (++correct));
					q.setText(""+(++round));
				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					score_incorrect.setText(""+ (++wrong_score));
					q.setText(""+(++round));
				}
				// A fresh pair is dealt after every tap, including the tenth, where the buttons
				// are then hidden.
				int randomInt1 = randomGenerator1.nextInt(30);
				int randomInt2 = randomGenerator2.nextInt(30);

				// A tie is broken by raising the second number, so it can reach 30; for example,
				// two 29s show as 29 and 30, which keeps the strict comparison from meeting equal
				// values.
				if (randomInt1 == randomInt2) {
					randomInt2 = randomInt2 + 1;
				}
				number1 = (Button) findViewById(R.id.image1);
				number1.setText(Integer.toString(randomInt1));

				number2 = (Button) findViewById(R.id.image2);
				number2.setText(Integer.toString(randomInt2));

				number1.startAnimation(animBounce);
				number2.startAnimation(animBounce1);

				// t counts answers given; it is 10 right after the tenth tap, when round has
				// already moved to 11.
				final int t = correct + wrong_score;
				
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
					
					// The scores are read back from the score views, which always hold the same
					// values as wrong_score and correct.
					final String Incorrect_Asnwer = score_incorrect.getText()
							.toString();
					final int B = Integer.parseInt(Incorrect_Asnwer);

					final String N = score_correct.getText().toString();
					final int A = Integer.parseInt(N);
					// The correct count over 10, times 100, truncated to an int: 5 correct gives
					// 50 and passes, while 4 correct gives 40 and fails.
					final float correctAnswerFloat = (float) (A / 10.00);
					final int Total_Score = (int) (correctAnswerFloat * 100);

					// The adapter must be opened for writing before insert_MATH, and it is closed
					// at the end of this block whichever branch runs.
					mySQLiteAdapter = new SQLiteAdapter(math_q_easy_5.this);
					mySQLiteAdapter.openToWrite();

					final String level ="Easy";
					final String passed = "Pass";
					final String failed = "Fail";
					final int pecentage  = Total_Score;
					// These two values fill the last two insert_MATH arguments: the pass branch
					// passes level_step_a twice, and the fail branch passes level_step_a then
					// level_step_b.
					final int level_step_a= 5;
					final int level_step_b= 0;
					
					

					Calendar c = Calendar.getInstance();
					System.out.println("Current time => " + c.getTime());

					// The date stamp uses a 12-hour clock (hh) in the device's default locale.
					SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
					String formattedDate = df.format(c.getTime());
					
					// On a pass, the interstitial is shown, the win sound plays and all three
					// icons appear, including play_now for the next level.
					if (Total_Score >= 50) {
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
						
						percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
					} 
					else {
						// On a fail, only the home and replay icons appear, the finished button
						// switches to the failed_step background and the interstitial is shown
						// after the row is saved.
						ohmygod.start();
						finished.setBackgroundResource(R.drawable.failed_step);
						gameEnd.setVisibility(View.VISIBLE);
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);
						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						
						percentagea.setTextColor(Color.RED);
						percentagea.setText(Integer.toString(Total_Score)
								+ "% You Failed!");
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
						displayInterstitial();
					}
					mySQLiteAdapter.close();
				}
				// Both buttons stay disabled until the timer below re-enables them, which blocks
				// double taps while the popup is visible.
				number1.setEnabled(false);
				number2.setEnabled(false);

				// Timer runs on its own thread, so the view changes are posted back through
				// runOnUiThread.
				final int timeout = 800; // time after which pop_txt will be removed. 
				final Timer timer = new Timer(); 
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						// Cancelling inside the single run ends the timer thread once it has
						// fired.
						timer.cancel();
						runOnUiThread(new Runnable() {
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
		});
		// Right-button handler: it mirrors the left handler with the comparison reversed, plays
		// welldone on a correct answer and runs the same end-of-game block.
		number2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String N1 = (number1.getText().toString());
				final int N1_A = Integer.parseInt(N1);
				final String N2 = (number2.getText().toString());
				final int N2_A = Integer.parseInt(N2);
				
				// Strict less-than, so only a right number smaller than the left one scores.
				if (N2_A<N1_A ){
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);
					welldone.start();
					score_correct.setText(""+ (++correct));
					q.setText(""+(++round));
				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					score_incorrect.setText(""+ (++wrong_score));
					q.setText(""+(++round));
				}
				
				int randomInt1 = randomGenerator1.nextInt(30);
				int randomInt2 = randomGenerator2.nextInt(30);

				if (randomInt1 == randomInt2) {
					randomInt2 = randomInt2 + 1;
				}
				number1 = (Button) findViewById(R.id.image1);
				number1.setText(Integer.toString(randomInt1));

				number2 = (Button) findViewById(R.id.image2);
				number2.setText(Integer.toString(randomInt2));

				number1.startAnimation(animBounce);
				number2.startAnimation(animBounce1);

				final int t = correct + wrong_score;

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
			
					final String Incorrect_Asnwer = score_incorrect.getText().toString();
					final int B = Integer.parseInt(Incorrect_Asnwer);
					final String N = score_correct.getText().toString();
					final int A = Integer.parseInt(N);
					final float correctAnswerFloat = (float) (A / 10.00);
					final int Total_Score = (int) (correctAnswerFloat * 100);

					mySQLiteAdapter = new SQLiteAdapter(math_q_easy_5.this);
					mySQLiteAdapter.openToWrite();

					final String level ="Easy";
					final String passed = "Pass";
					final String failed = "Fail";
					final int pecentage  = Total_Score;
					final int level_step_a= 5;
					final int level_step_b= 0;
					
					
					Calendar c = Calendar.getInstance();
					System.out.println("Current time => " + c.getTime());

					SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
					String formattedDate = df.format(c.getTime());
					
					if (Total_Score >= 50) {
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
						
						percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, passed, level_step_a, level_step_a);
					} else {
						ohmygod.start();
						finished.setBackgroundResource(R.drawable.failed_step);
						gameEnd.setVisibility(View.VISIBLE);
						play_home.setVisibility(View.VISIBLE);
						play_home.startAnimation(in);
						play_again.setVisibility(View.VISIBLE);
						play_again.startAnimation(in);
						
						percentagea.setTextColor(Color.RED);
						percentagea.setText(Integer.toString(Total_Score)+ "% You Failed!");
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, pecentage, failed, level_step_a, level_step_b);
						displayInterstitial();
					}
					mySQLiteAdapter.close();
				}
				
				// Both buttons are disabled here and re-enabled by the timer below after 800 ms.
				number1.setEnabled(false);
				number2.setEnabled(false);
				
				final int timeout = 800; // time after which pop_txt will be removed. 
				final Timer timer = new Timer(); 
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						timer.cancel();
						runOnUiThread(new Runnable() {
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
		});


		// Opens the easy-level selection screen with CLEAR_TOP and NEW_TASK; this activity does
		// not call finish here.
		play_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_easy");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		// Relaunches this same quiz with the score, scoreIncorrect and round extras and finishes
		// the current instance, so the new one starts from the field defaults.
		play_again.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_easy_5");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});
		// Shown only after a pass; it moves on to math_q_easy_6 with the same reset extras and
		// finishes this screen.
		play_now.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_easy_6");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});

	}
/**
 * Without a call to super, back no longer closes the quiz; it opens this dialog instead, which is
 * rebuilt on every press.
 */
public void onBackPressed() {
		
		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		// Being cancelable lets back or an outside touch dismiss the dialog and return to the
		// quiz.
		myDialog.setCancelable(true);
		
		Button home = (Button) myDialog.findViewById(R.id.home);
		Button level = (Button) myDialog.findViewById(R.id.level);
		Button chapter = (Button) myDialog.findViewById(R.id.chapter);
		
		// Each navigation button dismisses the dialog first, then opens its target with CLEAR_TOP
		// and NEW_TASK.
		home.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {

	        	 Intent i = new Intent();
	         	i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
	         	myDialog.dismiss();
	         	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
	         	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	         	startActivity(i);
	         }
	    });   
		
		level.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {

		          Intent i = new Intent();
		          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
		          myDialog.dismiss();
		          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		          startActivity(i);

	         }
	    });  
		
		chapter.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {

		          Intent i = new Intent();
		          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_easy");
		          myDialog.dismiss();
		          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		          startActivity(i);

	         }
	    });  
		
		
		// The exit button only dismisses the dialog, so the quiz continues where it was.
		Button Bt=(Button)myDialog.findViewById(R.id.exit);
		Bt.setOnClickListener(new View.OnClickListener()      
		{  
		 public void onClick(View v)
		{  
		 myDialog.dismiss();  
		}  
		}); 
		myDialog.show();
	}
	/**
	 * Builds the interstitial, sets its ad unit and starts the load; the listener's onAdLoaded
	 * does nothing, so readiness is checked later through isLoaded.
	 */
	public void loadInterstitial() {
		
		interstitial = new InterstitialAd(math_q_easy_5.this);
		
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() { 
            @Override
           public void onAdLoaded() {
                
           } 
        });       
	}
	/**
	 * If the ad has not finished loading, nothing is shown and the end screen appears on its own.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
		    interstitial.show();
		}
	}
	/**
	 * The banner is paused before super.onPause and resumed after super.onResume, matching the
	 * activity's own lifecycle order.
	 */
	public void onPause() {
		adView.pause();
		super.onPause();
		
	}
	public void onResume() {
		super.onResume();
		adView.resume();
		
	}
	/**
	 * The null check skips any player that MediaPlayer.create did not produce, and the rest
	 * release their native resources.
	 */
	public void onDestroy() {
		adView.destroy();
		for (MediaPlayer p : players) {
			if (p != null) {
				p.release();
			}
		}
		super.onDestroy();
		
	}
}
