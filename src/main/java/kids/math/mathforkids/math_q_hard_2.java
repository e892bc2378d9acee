/*
 * Runs one question of a ten-question hard quiz round: it shows the picture at the incoming "id",
 * puts the correct word from "image_name" and four other number words on five buttons, and scores
 * the first tap. Round state travels only in intent extras: the next-question button relaunches
 * this same activity with the id advanced by one (9 wraps to 0), the unchanged start id, and the
 * totals parsed back from the score views. When the current id is the one just before the start
 * id, or 9 for a round started on 0, the answer handler shows results instead. The results are a
 * percentage out of ten, a row written through SQLiteAdapter, a pass or fail banner, and buttons
 * for home, replay and, after a pass, the next stage. A banner ad, an interstitial shown with the
 * results, and six sound players are held in fields and tied to the activity lifecycle.
 */
package kids.math.mathforkids;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Silences lint about SimpleDateFormat built without an explicit Locale, so the end-of-round
 * timestamps take the month abbreviation in the dd-MMM-yyyy pattern from the device's default
 * locale.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_hard_2 extends Activity {

	/**
	 * Popup shown by onBackPressed. A new Dialog is built on every back press and stored here so
	 * that the popup's own buttons, which read this field, dismiss the one currently shown.
	 */
	Dialog myDialog; 
	
	/**
	 * Banner ad from the layout; loaded once in onCreate, then paused, resumed and destroyed
	 * together with the activity in onPause, onResume and onDestroy.
	 */
	private AdView adView;
	/** The sound players of this question, released in onDestroy. */
	private final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();
	/** The interstitial ad. */
	private InterstitialAd interstitial;
	/**
	 * On-screen count of right answers. Its text, rather than the score extra, is the running
	 * total that the results blocks and the next-question button parse back with Integer.parseInt,
	 * so it must only ever hold a plain integer.
	 */
	private TextView TxtScore = null;
	/**
	 * On-screen count of wrong answers, written and parsed back in the same way as TxtScore.
	 */
	private TextView TxtScore_inCorrect = null;
	/**
	 * Answer buttons, labelled in order from numbers.get(0) through numbers.get(4). Whichever one
	 * is tapped disables all five, so a second answer cannot be given on the same screen.
	 */
	private Button q1 = null;
	private Button q2 = null;
	private Button q3 = null;
	private Button q4 = null;
	private Button q5 = null;
	/**
	 * Next-question button. It is disabled at start and enabled only by an answer handler, so a
	 * question cannot be skipped unanswered; the results blocks hide it instead.
	 */
	private Button math_q = null;
	/**
	 * Results button, hidden until a results block shows it with a pass or fail background.
	 */
	private Button score_board = null;
	/**
	 * Reassigned to a new adapter in each results block, opened for writing, used for a single
	 * insert_MATH call and then closed.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	/**
	 * Builds the question screen and wires every listener in one pass. Per-question values such as
	 * position, the two round ids, the incoming scores and the chosen indices live in final locals
	 * captured by the anonymous listeners, so they stay fixed for the life of this screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; Android rejects a window feature
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Screen will not go to sleep//
		// Every view looked up by id below comes from this layout.
		setContentView(R.layout.math_q);
		
		// typeFace styles the score labels; typeFace1 styles only the percentage line shown with
		// the results.
		Typeface typeFace =  Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF"); 
		Typeface typeFace1 =  Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf"); 
		
		// end_time plays once on the question picture at start; in is the slide-in animation
		// reused for the next-question button and for every results control as it appears.
		final Animation end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
		final Animation in = AnimationUtils.makeInAnimation(this, true);
		// Sound players are created up front. correctAnswer plays only on a passed round and
		// failAnswer on any wrong tap, while yes, welldone and yousogood, which all load the same
		// clip, play on right taps: yes for q1, welldone for q2 and q4, yousogood for q3 and q5.
		final MediaPlayer correctAnswer = MediaPlayer.create(this, R.raw.win_sound);
		final MediaPlayer failAnswer = MediaPlayer.create(this, R.raw.fail_buzzer);
		final MediaPlayer yes = MediaPlayer.create(this, R.raw.yousogood);
		final MediaPlayer welldone = MediaPlayer.create(this, R.raw.yousogood);
		final MediaPlayer yousogood = MediaPlayer.create(this, R.raw.yousogood);

		// The banner request carries no extra options; loadAd fetches in the background, so the
		// screen does not wait for it.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		        .build();
		adView.loadAd(adRequest);
		// Starts fetching the interstitial while the question is on screen, giving it time to
		// finish before displayInterstitial checks isLoaded at the end of a round.
		loadInterstitial();
		
		
		// Spoken prompt, started once by the timer below.
		final MediaPlayer whatnumber = MediaPlayer.create(this, R.raw.whatnumberisit);
		// Registering every player here lets onDestroy release them in one loop.
		// MediaPlayer.create returns null when it cannot prepare a clip, so the list may hold
		// nulls, which onDestroy skips.
		players.addAll(Arrays.asList(correctAnswer, failAnswer, yes, welldone, yousogood, whatnumber));
		Intent i = this.getIntent(); 	
		// The launching intent must carry extras, since getExtras() returns null otherwise and
		// these reads would throw. image_name is the correct word for the picture; if it is absent
		// it reads as null and the picking loop calls equalsIgnoreCase on null as soon as index 3
		// is drawn.
		final String imageName = getIntent().getExtras().getString("image_name");
        math_q = (Button)findViewById(R.id.math_q);
        // Stays disabled until one of the answer handlers enables it.
        math_q.setEnabled(false);

		
		// Delay in milliseconds before the prompt plays.
		int timeout = 700;
		// One-shot timer: its task cancels the Timer on its single run so the timer thread ends,
		// then posts the sound start to the UI thread, where MediaPlayer calls and the players
		// list are otherwise used.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask(){
		 @Override
		 public void run() {
			  timer.cancel();
			  runOnUiThread(new Runnable(){
			   @Override
			   public void run() {
				   // onDestroy releases every player and then clears this list, so if the screen
				   // closes within the 700 ms the prompt is skipped rather than started on a
				   // released player. This check and onDestroy both run on the UI thread, so they
				   // cannot interleave.
				   if (!players.isEmpty()) whatnumber.start();
			   }
			 });
			 }
		 }, timeout);
		
		 // Candidate words. Index 3 is always the correct word from the intent, and the other 28
		 // entries are fixed number words, giving 29 in all. A fixed word can equal imageName as
		 // well: with "nineteen", indices 3 and 19 both match, which is why the picking loop lets
		 // only one matching index in.
		 String[] answers = { "one","two","three", imageName, "four","five",
				 "six","seven","eight", "nine", "ten","eleven",
				 "twelve", "thirteen","fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen","twenty",
				 "thirty", "forty","fifty","sixty", "seventy", "eighty", "ninety","hundred"
			};
			
		     // id is the current picture index into mThumbIds. rememberID_frist is the id the
		     // round started on and is forwarded unchanged; rememberID_second is set by the
		     // next-question button to the same value as id. A missing int extra reads as 0.
		     final int position = i.getExtras().getInt("id");
		     final int firstTimeID_1 = i.getExtras().getInt("rememberID_frist");
		     final int firstTimeID_2 = i.getExtras().getInt("rememberID_second");
		     
				// mThumbIds is read at position here and at position + 1 by the next-question
				// button, so with ids 0 through 9 it needs at least ten entries.
				final ImageAdapter_Math_24_hard_2 imageAdapter = new ImageAdapter_Math_24_hard_2(this);
				final ImageView imageView =(ImageView)findViewById(R.id.fruit_gridview_question);
				imageView.startAnimation(end_time);
				imageView.setImageResource(imageAdapter.mThumbIds[position]);
			
				
				// Pick five distinct answer indices, with the right answer at most once
				final ArrayList<Integer> numbers = new ArrayList<Integer>();
		        // Becomes true once any index whose word matches imageName has been added; later
		        // matching indices are skipped from then on.
		        boolean correct_added = false;

		        // The same Random also picks the slot that is overwritten below when no matching
		        // index was drawn.
		        final Random rnd = new Random();
		        // Runs until five indices are held. contains() rejects repeats and at most one
		        // matching index gets in, so each pass either adds a new index or draws again; the
		        // fixed words always leave at least four non-matching candidates, so the loop
		        // ends.
		        while (numbers.size() <= 4) {
		            final int randomInteger =  rnd.nextInt(answers.length);
		            
		            if (!numbers.contains(randomInteger)) {
		                // Case-insensitive, so a fixed word that differs from imageName only in
		                // letter case also counts as the right answer here.
		                if (answers[randomInteger].equalsIgnoreCase(imageName)) {
		                    if (!correct_added) {
		                        correct_added = true;
		                        numbers.add(randomInteger);
		                    }
		                } else {
		                    numbers.add(randomInteger);
		                }
		            }
		        }
		        // Index 3 holds the right answer; force it in if it was not picked
		        if (!correct_added) {
		            // The pick replaces a random slot rather than appending, so the list stays at
		            // five. Index 3 cannot already be in the list here, since drawing it would
		            // have set correct_added.
		            final int index = rnd.nextInt(numbers.size());
		            // Example: numbers [7, 12, 0, 21, 5] with nextInt returning 2 becomes [7, 12,
		            // 3, 21, 5], so the correct word lands on q3.
		            numbers.set(index, 3);
		        }
		        // Totals from the earlier questions of this round; both read as 0 on a launch that
		        // omits them.
		        final int score = getIntent().getExtras().getInt("score");
		        final int scoreIncorrect = getIntent().getExtras().getInt("scoreIncorrect");

		        TextView scoreTxt = (TextView)findViewById(R.id.scoreText);
		        scoreTxt.setTypeface(typeFace);
		        TextView scoreTxt1 = (TextView)findViewById(R.id.scoreText1);
		        scoreTxt1.setTypeface(typeFace);
		        // Shows the incoming totals. Each answer handler then overwrites one of the two
		        // views with its incoming value plus one.
		        TxtScore = (TextView)findViewById(R.id.score_correct);
		        TxtScore.setTypeface(typeFace);
		        TxtScore.setText(Integer.toString(score));

		        TxtScore_inCorrect = (TextView)findViewById(R.id.score_incorrect);
		        TxtScore_inCorrect.setTypeface(typeFace);
		        TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect));
		        
		        // The results button, the percentage line and the home, replay and next-stage
		        // controls all start hidden; only a results block reveals them.
		        score_board = (Button)findViewById(R.id.sore_baord);
		        score_board.setVisibility(View.GONE);
		        
		        final TextView percentagea = (TextView)findViewById(R.id.percent);
		        percentagea.setVisibility(View.GONE);
		        final ImageView play_home = (ImageView)findViewById(R.id.play_home);
		        play_home.setVisibility(View.GONE);
		       
		        final ImageView play_again = (ImageView)findViewById(R.id.play_again);
		        play_again.setVisibility(View.GONE);

		        // play_now gets a click listener only inside the pass path of a results block, so
		        // until then a tap on it does nothing.
		        final ImageView play_now = (ImageView)findViewById(R.id.play_now);
		        play_now.setVisibility(View.GONE);
		      
		        
		        
		        
		       // The buttons are kept in fields so every answer handler can disable or hide all
		       // five, not only the one tapped.
		       q1 =(Button) findViewById(R.id.q1);
		       q2 =(Button) findViewById(R.id.q2);
		       q3 =(Button) findViewById(R.id.q3);
		       q4 =(Button) findViewById(R.id.q4);
		       q5 =(Button) findViewById(R.id.q5);
		      
		       // The label is the chosen word with its first letter upper-cased. The click test
		       // compares against the unchanged answers entry, so the label does not affect
		       // scoring.
		       String btn1 = answers[numbers.get(0)];
		       btn1 = Character.toUpperCase(btn1.charAt(0)) + btn1.substring(1);
		       q1.setText(btn1);
		       // q1 handler. The four other answer buttons repeat the same steps with their own
		       // index into numbers and their own right-answer sound.
		       q1.setOnClickListener(new OnClickListener() {
				      
				      public void onClick(View v) {
				    	  // Right answer when the word behind this button equals imageName
				    	  // exactly; this test is case-sensitive, while the picking loop used
				    	  // equalsIgnoreCase.
				    	  if(imageName.equals(answers[numbers.get(0)])){
				    		  	yes.start();
						       	// Marks only the tapped button with the right-answer background;
						       	// the other four keep theirs.
						       	q1.setBackgroundResource(R.drawable.ic_btn_q_right);
						       	 // Uses the score extra plus one rather than incrementing the
						       	 // view's text, so the view ends exactly one above the incoming
						       	 // total.
						       	 TxtScore.setText(Integer.toString(score + 1));
						       	 // Disabling all five right after scoring blocks a second answer
						       	 // on this screen.
						       	 q1.setEnabled(false);
							     q2.setEnabled(false);
							     q3.setEnabled(false);
							     q4.setEnabled(false);
							     q5.setEnabled(false);
							
								 // Ids advance by one and wrap from 9 to 0, so a round started on
								 // s is over when the current id is s - 1. Start 4: questions 4,
								 // 5, …, 9, 0, 1, 2, 3; at id 3, 4 == 3 + 1 and the results appear
								 // after ten questions. A round started on 0 would need id -1
								 // here, so it takes the first branch and the separate test
								 // further down handles it.
								 if(firstTimeID_1 != firstTimeID_2 + 1){
										
										// Mid-round: the next-question button becomes usable and
										// slides in with the right-answer background.
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										math_q.setBackgroundResource(R.drawable.next_q_number_btn);
									}else{
										// Last question of a round started on a nonzero id: the
										// screen switches from question to results.
										score_board.setEnabled(true);
										int A,B;
										// The next-question button is hidden, so the only ways on
										// are the controls revealed at the end of this block.
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										// Totals are read back from the views after this tap
										// updated TxtScore, so the current answer is counted: with
										// an incoming score of 6, A is 7.
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										// Score out of ten questions: A = 5 gives 0.5f × 100 = 50,
										// a pass, and A = 4 gives 40, a fail. The int cast drops
										// any fraction.
										float correctAnswerFloat = A / 10f;
										int Total_Score = (int) (correctAnswerFloat * 100);
										
										// A fresh adapter for this single insert; it is closed
										// after the pass or fail branch, whichever runs.
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										// Values stored with the result row: the level name and
										// the pass or fail label.
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										// Passed as the last two insert_MATH arguments: 2 and 2 on
										// a pass, 2 and 0 on a fail.
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										// Prints the raw time to standard output besides
										// formatting it for the row.
										System.out.println("Current time => " + c.getTime());
										// Timestamp text for the row. hh is the 12-hour hour field
										// and the pattern has no AM/PM marker.
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// The pass mark is 50 percent or more, that is at least
										// five right out of ten.
										if(Total_Score>=50){
											// The interstitial is requested before the success
											// sound and banner; if it has not loaded by now
											// nothing is shown.
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Row written on a pass.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											// The next-stage control appears only on a pass.
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    // Fields of the anonymous listener hold the fixed
										    // extras it sends: level 3 and round 1.
										    final int level1 = 3;
									        final int Round_level = 1;
											// Opens math_q_hard_3 by class name with those extras.
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            // finish() takes this results screen off the back
										            // stack, so back from the next stage does not return
										            // to it.
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							// Fail path: red percentage text and the failed
			    							// background; no next-stage control appears and no
			    							// result sound plays.
			    							percentagea.setVisibility(View.VISIBLE);
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Row written on a fail, with 0 as the last step
			    							// number.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							// On a fail the interstitial comes after the row is
			    							// written, the reverse of the pass path.
			    							displayInterstitial();
			    						}
										// Closed here after whichever insert ran.
										mySQLiteAdapter.close();
										
										
										// The home and replay controls appear after both outcomes.
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										// All five answer buttons are removed from the layout on
										// the results screen.
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	
								 // Round started on id 0 and now on id 9. This cannot hold
								 // together with the branch above, which would need firstTimeID_2
								 // == -1, so at most one results block runs; the first test has
								 // already enabled and animated math_q, and this block hides it
								 // again.
								 if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
										
										// From here the steps match the block above; only the way
										// the round's end was detected differs.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example for a perfect round started on 0: nine earlier
										// right answers give an incoming score of 9, this tap
										// makes TxtScore 10, so A = 10 and B = 0.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 10 yields 100, which is written below as a pass.
										int Total_Score = (int) (correctAnswerFloat * 100);

										// Opened for writing here and closed after the branch
										// below.
										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// Same 50 percent threshold as every other results block.
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row: the final two arguments are both 2.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											// On a pass the next-stage control opens math_q_hard_3
											// with the same level and round extras as in the other
											// blocks.
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            // Finishing keeps the results screen off the back
										            // stack.
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							
			    							// Fail path for a round started on 0: failed
			    							// background and red percentage.
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, with 2 and 0 as the step numbers.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// The adapter is closed on both outcomes before the
										// controls are shown.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										// The answer buttons disappear once the results are up.
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}
							             
				    	  }
				      else{
				    	  		// Wrong tap: buzzer, wrong-answer background, and only the
				    	  		// incorrect count moves, to scoreIncorrect + 1; TxtScore keeps the
				    	  		// incoming score.
				    	  		failAnswer.start();
				    	  		q1.setBackgroundResource(R.drawable.ic_btn_q_wrong);
							       	 
							       	 q1.setEnabled(false);
							       	// As on the right-answer path, the count is the extra plus
							       	// one, not an increment of the view.
							       	TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect + 1));
							       	q1.setEnabled(false);
								    q2.setEnabled(false);
								    q3.setEnabled(false);
								    q4.setEnabled(false);
								    q5.setEnabled(false);
								
									 // Same end-of-round test as the right-answer path.
									 if(firstTimeID_1 != firstTimeID_2 + 1){
											
											math_q.setEnabled(true);
											math_q.startAnimation(in);
											// Mid-round after a miss, the next-question button
											// uses the fail-variant background.
											math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
										}else{
											// Results after a miss on the last question of a round
											// started on a nonzero id.
											score_board.setEnabled(true);
											math_q.setVisibility(View.GONE);
											score_board.setVisibility(View.VISIBLE);
											int A,B;
											imageView.setVisibility(View.GONE);
											
											String Correct_Asnwer = TxtScore.getText().toString();
											String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
											// Here A is the unchanged correct total and B already
											// includes this miss: an incoming score of 6 and
											// scoreIncorrect of 3 give A = 6 and B = 4.
											A = Integer.parseInt(Correct_Asnwer);
											B = Integer.parseInt(Incorrect_Asnwer);
											
											float correctAnswerFloat = A / 10f;
											// With A = 6 this is 60, so the round still passes
											// although the last answer was wrong.
											int Total_Score = (int) (correctAnswerFloat * 100);

											mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
											mySQLiteAdapter.openToWrite();
											String level ="Hard";
											String passed = "Pass";
											String failed = "Fail";
											int pecentage = Total_Score;
											int level_step_a = 2;
											int level_step_b = 0;
											
											
											Calendar c = Calendar.getInstance();
											System.out.println("Current time => " + c.getTime());
											SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
											String formattedDate = df.format(c.getTime());
											
											// The outcome depends only on right answers; the wrong
											// count is stored but not used in the threshold.
											if(Total_Score>=50){
												displayInterstitial();
												correctAnswer.start();
												score_board.setBackgroundResource(R.drawable.ic_view_score);
												percentagea.setVisibility(View.VISIBLE);
												percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
				    							
				    							// Pass row after a final miss, written the same way
				    							// as after a final right answer.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
				    							
				    							
												play_now.setVisibility(View.VISIBLE);
												play_now.startAnimation(in);
												// Next-stage control for a pass reached on a wrong
												// last answer.
												play_now.setOnClickListener(new OnClickListener() {
													
											        
											    final int level1 = 3;
										        final int Round_level = 1;
												public void onClick(View v) {
										
											        final Intent i = new Intent();
										            i.setClassName("kids.math.mathforkids",
			   										"kids.math.mathforkids.math_q_hard_3");
										            i.putExtra("level", level1);
											            
										            i.putExtra("round", Round_level);	
											            startActivity(i);
											            finish();
											            	
											            }
			   							});
				    						}else{
				    							// Fail banner and failed background after a final
				    							// miss.
				    							percentagea.setVisibility(View.VISIBLE);
				    							score_board.setBackgroundResource(R.drawable.failed_step);
				    							percentagea.setTextColor(Color.RED);
				    							percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
				    							// Fail row with 0 as the last step number.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
				    							displayInterstitial();
				    						}
											// Closed before the home and replay controls are
											// revealed.
											mySQLiteAdapter.close();
											
											
											// Home and replay appear on both outcomes.
											play_home.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											
											
											q1.setVisibility(View.GONE);
											q2.setVisibility(View.GONE);
										    q3.setVisibility(View.GONE);
										    q4.setVisibility(View.GONE);
										    q5.setVisibility(View.GONE);
										
										
										}
									 // Wrap case after a miss: a round started on 0 and now ending
									 // on 9.
									 if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
											
											score_board.setEnabled(true);
											math_q.setVisibility(View.GONE);
											score_board.setVisibility(View.VISIBLE);
											imageView.setVisibility(View.GONE);
											int A,B;
											
											String Correct_Asnwer = TxtScore.getText().toString();
											String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
											// Example: four right and five wrong before this miss
											// give A = 4 and B = 6.
											A = Integer.parseInt(Correct_Asnwer);
											B = Integer.parseInt(Incorrect_Asnwer);
											
											float correctAnswerFloat = A / 10f;
											// A = 4 gives 40, which takes the fail branch below.
											int Total_Score = (int) (correctAnswerFloat * 100);

											mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
											mySQLiteAdapter.openToWrite();
											String level ="Hard";
											String passed = "Pass";
											String failed = "Fail";
											int pecentage = Total_Score;
											int level_step_a = 2;
											int level_step_b = 0;
											
											
											Calendar c = Calendar.getInstance();
											System.out.println("Current time => " + c.getTime());
											SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
											String formattedDate = df.format(c.getTime());
											
											// Same pass mark as the other blocks.
											if(Total_Score>=50){
												displayInterstitial();
												correctAnswer.start();
												score_board.setBackgroundResource(R.drawable.ic_view_score);
												percentagea.setVisibility(View.VISIBLE);
												percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
				    							
				    							// Pass row for a round started on 0 that ended on a
				    							// miss.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
				    							
				    							
												play_now.setVisibility(View.VISIBLE);
												play_now.startAnimation(in);
												// Next-stage control, identical to the other pass
												// paths.
												play_now.setOnClickListener(new OnClickListener() {
													
											        
											    final int level1 = 3;
										        final int Round_level = 1;
												public void onClick(View v) {
										
											        final Intent i = new Intent();
										            i.setClassName("kids.math.mathforkids",
			   										"kids.math.mathforkids.math_q_hard_3");
										            i.putExtra("level", level1);
										            i.putExtra("round", Round_level);	
											            startActivity(i);
											            finish();
											            	
											            }
			   							});
				    						}else{
				    							// Fail path: failed background and red percentage
				    							// line.
				    							score_board.setBackgroundResource(R.drawable.failed_step);
				    							percentagea.setVisibility(View.VISIBLE);
				    							percentagea.setTextColor(Color.RED);
				    							percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
				    							// Fail row, then the interstitial.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
				    							displayInterstitial();
				    						}
											// Closed on both outcomes.
											mySQLiteAdapter.close();
											
											
											play_home.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											
											
											// Answer buttons are removed with the results shown.
											q1.setVisibility(View.GONE);
											q2.setVisibility(View.GONE);
										    q3.setVisibility(View.GONE);
										    q4.setVisibility(View.GONE);
										    q5.setVisibility(View.GONE);
										
										
										}
				    	  }
				      }
				 });
		       
		       
		       String btn2 = answers[numbers.get(1)];
		       btn2 = Character.toUpperCase(btn2.charAt(0)) + btn2.substring(1);
		       q2.setText(btn2);
		       
		       // q2 handler: the same steps as q1, reading numbers.get(1) and playing welldone on
		       // a right answer.
		       q2.setOnClickListener(new OnClickListener() {
				      
				      public void onClick(View v) {
				    	  // Index 1 of numbers is this button's word.
				    	  if(imageName.equals(answers[numbers.get(1)])){
				    		  welldone.start();
					      		q2.setBackgroundResource(R.drawable.ic_btn_q_right);
						       	 // Right answer: the correct count becomes score + 1 from the
						       	 // extra.
						       	 TxtScore.setText(Integer.toString(score + 1));
								// All five disabled, so q2 cannot be tapped twice for a double
								// count.
								q1.setEnabled(false);
							    q2.setEnabled(false);
							    q3.setEnabled(false);
							    q4.setEnabled(false);
							    q5.setEnabled(false);
							
								  // Mid-round or last question, tested as in q1.
								  if(firstTimeID_1 != firstTimeID_2 + 1){
										
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										math_q.setBackgroundResource(R.drawable.next_q_number_btn);
									}else{
										// Results block for a round started on a nonzero id.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example: round started on 3, now on id 2, incoming score
										// 7; this right tap makes A = 8.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 8 gives 80, a pass.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// Pass path: interstitial, success sound, results
										// background and green-free default percentage text.
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row with both step numbers 2.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											// Next-stage listener with level 3 and round 1.
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							// Fail path: the percentage turns red.
			    							percentagea.setVisibility(View.VISIBLE);
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row with step numbers 2 and 0.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed after the insert on either path.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										// Answer buttons hidden on the results screen.
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	
								  	// Wrap case for a round started on 0 after a right answer on
								  	// q2.
								  	if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
								  		
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// A here already includes this tap's point, since TxtScore
										// was set just above.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// Example: A = 5 gives exactly 50 and passes, the lowest
										// passing score.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											correctAnswer.start();
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											// Next-stage listener, identical to the others.
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, followed by the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}
				      }else{
				    	  // Wrong tap on q2: buzzer, wrong-answer background, incorrect count
				    	  // becomes scoreIncorrect + 1.
				    	  failAnswer.start();
				    	  		q2.setBackgroundResource(R.drawable.ic_btn_q_wrong);
							       
							       	 q2.setEnabled(false);
							       	// The incorrect total is built from the extra, so it rises by
							       	// one per wrong question.
							       	TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect + 1));
							       	
							       	q1.setEnabled(false);
								    q2.setEnabled(false);
								    q3.setEnabled(false);
								    q4.setEnabled(false);
								    q5.setEnabled(false);
								
									  // End-of-round test as for every other handler.
									  if(firstTimeID_1 != firstTimeID_2 + 1){
											
											math_q.setEnabled(true);
											math_q.startAnimation(in);
											// Mid-round miss: fail-variant next-question
											// background.
											math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
										}else{
											// Results after a miss on the last question.
											score_board.setEnabled(true);
											int A,B;
											math_q.setVisibility(View.GONE);
											score_board.setVisibility(View.VISIBLE);
											imageView.setVisibility(View.GONE);
											
											String Correct_Asnwer = TxtScore.getText().toString();
											String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
											// Example: incoming score 3 and scoreIncorrect 6, with
											// this miss, give A = 3 and B = 7.
											A = Integer.parseInt(Correct_Asnwer);
											B = Integer.parseInt(Incorrect_Asnwer);
											
											float correctAnswerFloat = A / 10f;
											// A = 3 gives 30, a fail.
											int Total_Score = (int) (correctAnswerFloat * 100);

											mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
											mySQLiteAdapter.openToWrite();
											String level ="Hard";
											String passed = "Pass";
											String failed = "Fail";
											int pecentage = Total_Score;
											int level_step_a = 2;
											int level_step_b = 0;
											
											
											Calendar c = Calendar.getInstance();
											System.out.println("Current time => " + c.getTime());
											SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
											String formattedDate = df.format(c.getTime());
											
											if(Total_Score>=50){
												displayInterstitial();
												correctAnswer.start();
												score_board.setBackgroundResource(R.drawable.ic_view_score);
												percentagea.setVisibility(View.VISIBLE);
												percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
				    							
				    							// Pass row when enough earlier answers were right.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
				    							
				    							
												play_now.setVisibility(View.VISIBLE);
												play_now.startAnimation(in);
												play_now.setOnClickListener(new OnClickListener() {
													
											        
											    final int level1 = 3;
										        final int Round_level = 1;
												public void onClick(View v) {
										
											        final Intent i = new Intent();
										            i.setClassName("kids.math.mathforkids",
			   										"kids.math.mathforkids.math_q_hard_3");
										            i.putExtra("level", level1);
											            
										            i.putExtra("round", Round_level);	
											            startActivity(i);
											            finish();
											            	
											            }
			   							});
				    						}else{
				    							score_board.setBackgroundResource(R.drawable.failed_step);
				    							percentagea.setVisibility(View.VISIBLE);
				    							percentagea.setTextColor(Color.RED);
				    							percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
				    							// Fail row, then the interstitial.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
				    							displayInterstitial();
				    						}
											// Closed before the home and replay controls appear.
											mySQLiteAdapter.close();
											play_home.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											
											q1.setVisibility(View.GONE);
											q2.setVisibility(View.GONE);
										    q3.setVisibility(View.GONE);
										    q4.setVisibility(View.GONE);
										    q5.setVisibility(View.GONE);
										
										
										}
									  // Wrap case after a miss on q2.
									  if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
											
											score_board.setEnabled(true);
											math_q.setVisibility(View.GONE);
											score_board.setVisibility(View.VISIBLE);
											int A,B;
											imageView.setVisibility(View.GONE);
											
											String Correct_Asnwer = TxtScore.getText().toString();
											String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
											// A is the incoming score, unchanged by this miss.
											A = Integer.parseInt(Correct_Asnwer);
											B = Integer.parseInt(Incorrect_Asnwer);
											
											float correctAnswerFloat = A / 10f;
											int Total_Score = (int) (correctAnswerFloat * 100);

											mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
											mySQLiteAdapter.openToWrite();
											String level ="Hard";
											String passed = "Pass";
											String failed = "Fail";
											int pecentage = Total_Score;
											int level_step_a = 2;
											int level_step_b = 0;
											
											
											Calendar c = Calendar.getInstance();
											System.out.println("Current time => " + c.getTime());
											SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
											String formattedDate = df.format(c.getTime());
											
											if(Total_Score>=50){
												displayInterstitial();
												correctAnswer.start();
												score_board.setBackgroundResource(R.drawable.ic_view_score);
												percentagea.setVisibility(View.VISIBLE);
												percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
				    							
				    							// Pass row for a round started on 0.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
				    							
				    							
												play_now.setVisibility(View.VISIBLE);
												play_now.startAnimation(in);
												// Next-stage listener.
												play_now.setOnClickListener(new OnClickListener() {
													
											        
											    final int level1 = 3;
										        final int Round_level = 1;
												public void onClick(View v) {
										
											        final Intent i = new Intent();
										            i.setClassName("kids.math.mathforkids",
			   										"kids.math.mathforkids.math_q_hard_3");
										            i.putExtra("level", level1);
										            i.putExtra("round", Round_level);	
											            startActivity(i);
											            finish();
											            	
											            }
			   							});
				    						}else{
				    							percentagea.setVisibility(View.VISIBLE);
				    							score_board.setBackgroundResource(R.drawable.failed_step);
				    							percentagea.setTextColor(Color.RED);
				    							percentagea.setTypeface(typeFace1);
				    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
				    							// Fail row, then the interstitial.
				    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
				    							displayInterstitial();
				    						}
											// Closed on both outcomes.
											mySQLiteAdapter.close();
											
											
											play_home.setVisibility(View.VISIBLE);
											play_home.startAnimation(in);
											play_again.setVisibility(View.VISIBLE);
											play_again.startAnimation(in);
											
											
											q1.setVisibility(View.GONE);
											q2.setVisibility(View.GONE);
										    q3.setVisibility(View.GONE);
										    q4.setVisibility(View.GONE);
										    q5.setVisibility(View.GONE);
								
									
									}
								
					
							             
				    	  }
				      }
				 });
		       
		       String btn3 = answers[numbers.get(2)];
		       btn3 = Character.toUpperCase(btn3.charAt(0)) + btn3.substring(1);
		       q3.setText(btn3);
		       
		       // q3 handler: the same steps, reading numbers.get(2) and playing yousogood on a
		       // right answer.
		       q3.setOnClickListener(new OnClickListener() {
				      
				      public void onClick(View v) {
				    	  // Index 2 of numbers is this button's word.
				    	  if(imageName.equals(answers[numbers.get(2)])){
				    		  yousogood.start();
					      	q3.setBackgroundResource(R.drawable.ic_btn_q_right);
				       		// Right answer: correct count becomes score + 1.
				       		TxtScore.setText(Integer.toString(score + 1));
							     q1.setEnabled(false);
							     q2.setEnabled(false);
							     q3.setEnabled(false);
							     q4.setEnabled(false);
							     q5.setEnabled(false);
							
								  // Mid-round or last question, tested as for the other buttons.
								  if(firstTimeID_1 != firstTimeID_2 + 1){
										
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										math_q.setBackgroundResource(R.drawable.next_q_number_btn);
									}else{
										// Results block for a round started on a nonzero id.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example: round started on 9, now on id 8, incoming score
										// 8; this tap makes A = 9.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 9 gives 90, a pass.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										// Pass path.
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											// Next-stage listener with level 3 and round 1.
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	
								  // The wrap case for a round started at 0.
								  if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
									
									// Same results steps as the other blocks, reached only when
									// the round started on 0 and is on id 9.
									score_board.setEnabled(true);
									math_q.setVisibility(View.GONE);
									score_board.setVisibility(View.VISIBLE);
									imageView.setVisibility(View.GONE);
									
									String Correct_Asnwer = TxtScore.getText().toString();
									String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
									// Declared and assigned in one step in this copy; the values
									// read are the same as elsewhere.
									int A = Integer.parseInt(Correct_Asnwer);
									int B = Integer.parseInt(Incorrect_Asnwer);
									
									float correctAnswerFloat = A / 10f;
									// Example: A = 2 gives 20, a fail.
									int Total_Score = (int) (correctAnswerFloat * 100);

									mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
									mySQLiteAdapter.openToWrite();
									String level ="Hard";
									String passed = "Pass";
									String failed = "Fail";
									int pecentage = Total_Score;
									int level_step_a = 2;
									int level_step_b = 0;
									
									
									Calendar c = Calendar.getInstance();
									System.out.println("Current time => " + c.getTime());
									SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
									String formattedDate = df.format(c.getTime());
									
									if(Total_Score>=50){
										displayInterstitial();
										score_board.setBackgroundResource(R.drawable.ic_view_score);
										correctAnswer.start();
										percentagea.setVisibility(View.VISIBLE);
										percentagea.setTypeface(typeFace1);
		    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
		    							
		    							// Pass row.
		    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
		    							
		    							
										play_now.setVisibility(View.VISIBLE);
										play_now.startAnimation(in);
										// Next-stage listener.
										play_now.setOnClickListener(new OnClickListener() {
											
									        
									    final int level1 = 3;
								        final int Round_level = 1;
										public void onClick(View v) {
								
									        final Intent i = new Intent();
								            i.setClassName("kids.math.mathforkids",
	   										"kids.math.mathforkids.math_q_hard_3");
								            i.putExtra("level", level1);
								            i.putExtra("round", Round_level);	
									            startActivity(i);
									            finish();
									            	
									            }
	   							});
		    						}else{
		    							score_board.setBackgroundResource(R.drawable.failed_step);
		    							percentagea.setVisibility(View.VISIBLE);
		    							percentagea.setTextColor(Color.RED);
		    							percentagea.setTypeface(typeFace1);
		    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
		    							// Fail row, then the interstitial.
		    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
		    							displayInterstitial();
		    						}
									// Closed on both outcomes.
									mySQLiteAdapter.close();
									
									
									play_home.setVisibility(View.VISIBLE);
									play_home.startAnimation(in);
									play_again.setVisibility(View.VISIBLE);
									play_again.startAnimation(in);
									
									
									q1.setVisibility(View.GONE);
									q2.setVisibility(View.GONE);
								    q3.setVisibility(View.GONE);
								    q4.setVisibility(View.GONE);
								    q5.setVisibility(View.GONE);
								
								
								}
							             
				    	  }
				      else{
				    	  // Wrong tap on q3: buzzer, wrong-answer background, incorrect count
				    	  // becomes scoreIncorrect + 1.
				    	  failAnswer.start();
				    	      q3.setBackgroundResource(R.drawable.ic_btn_q_wrong);
						       
						       	 q3.setEnabled(false);
						     // TxtScore stays at the incoming score on this path.
						     TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect + 1));
						     
						     q1.setEnabled(false);
							     q2.setEnabled(false);
							     q3.setEnabled(false);
							     q4.setEnabled(false);
							     q5.setEnabled(false);
							
							     
							     
							     // Same end-of-round test.
							     if(firstTimeID_1 != firstTimeID_2 + 1){
										
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										// Mid-round miss: fail-variant next-question background.
										math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
									}else{
										// Results after a miss on the last question.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example: incoming score 5, scoreIncorrect 4, this miss:
										// A = 5 and B = 5.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 5 gives 50, still a pass.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	   
							     // Wrap case after a miss on q3.
							     if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
							  		
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// A is the incoming score; this miss is counted only in B.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}
							       
				    	  }
				      }
				 });
		       
		       String btn4 = answers[numbers.get(3)];
		       btn4 = Character.toUpperCase(btn4.charAt(0)) + btn4.substring(1);
		       q4.setText(btn4);
		       
		       // q4 handler: the same steps, reading numbers.get(3) and playing welldone on a
		       // right answer.
		       q4.setOnClickListener(new OnClickListener() {
				      
				      public void onClick(View v) {
				    	  // Index 3 of numbers is this button's word; that is list position 3, not
				    	  // the answers index 3 that holds the correct word.
				    	  if(imageName.equals(answers[numbers.get(3)])){
				    		  welldone.start();
					      		q4.setBackgroundResource(R.drawable.ic_btn_q_right);
						       	 // Right answer: correct count becomes score + 1.
						       	 TxtScore.setText(Integer.toString(score + 1));
						       	 q1.setEnabled(false);
							     q2.setEnabled(false);
							     q3.setEnabled(false);
							     q4.setEnabled(false);
							     q5.setEnabled(false);
							
								  // Mid-round or last question.
								  if(firstTimeID_1 != firstTimeID_2 + 1){
										
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										math_q.setBackgroundResource(R.drawable.next_q_number_btn);
									}else{
										// Results block for a round started on a nonzero id.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example: round started on 7, now on id 6, incoming score
										// 0; this tap makes A = 1.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 1 gives 10, a fail.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	
								  	// Wrap case after a right answer on q4.
								  	if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
							  		
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// A includes this tap's point.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											// Next-stage listener.
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}
				      }else{
				    	  // Wrong tap on q4: buzzer, wrong-answer background, incorrect count
				    	  // becomes scoreIncorrect + 1.
				    	  failAnswer.start();
				    	      q4.setBackgroundResource(R.drawable.ic_btn_q_wrong);
						       
						       	 q4.setEnabled(false);
						     // The correct count view keeps the incoming score.
						     TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect + 1));
						     
						     
						     q1.setEnabled(false);
							     q2.setEnabled(false);
							     q3.setEnabled(false);
							     q4.setEnabled(false);
							     q5.setEnabled(false);
							
							     
							     
							     // Same end-of-round test.
							     if(firstTimeID_1 != firstTimeID_2 + 1){
										
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										// Mid-round miss: fail-variant next-question background.
										math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
									}else{
										// Results after a miss on the last question.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example: incoming score 9, scoreIncorrect 0, this miss:
										// A = 9 and B = 1.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 9 gives 90, a pass.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	   
								  	// Wrap case after a miss on q4.
								  	if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
							  		
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// A is the incoming score, B includes this miss.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}
				    	  }
				      }
				 });
		       
		       String btn5 = answers[numbers.get(4)];
		       btn5 = Character.toUpperCase(btn5.charAt(0)) + btn5.substring(1);
		       q5.setText(btn5);
		       
		       // q5 handler: the same steps, reading numbers.get(4) and playing yousogood on a
		       // right answer.
		       q5.setOnClickListener(new OnClickListener() {
				      
				      public void onClick(View v) {
				    	  // Index 4 of numbers is this button's word.
				    	  if(imageName.equals(answers[numbers.get(4)])){
				    		  yousogood.start();
					      		q5.setBackgroundResource(R.drawable.ic_btn_q_right);
						       	 // Right answer: correct count becomes score + 1.
						       	 TxtScore.setText(Integer.toString(score + 1));
						       	 q1.setEnabled(false);
							     q2.setEnabled(false);
							     q3.setEnabled(false);
							     q4.setEnabled(false);
							     q5.setEnabled(false);
							
								  // Mid-round or last question.
								  if(firstTimeID_1 != firstTimeID_2 + 1){
										
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										math_q.setBackgroundResource(R.drawable.next_q_number_btn);
									}else{
										// Results block for a round started on a nonzero id.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example: round started on 5, now on id 4, incoming score
										// 4; this tap makes A = 5.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 5 gives 50, a pass by the narrowest margin.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											// Next-stage listener.
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	
								  	// Wrap case after a right answer on q5.
								  	if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
							  		
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// A includes this tap's point.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}
						      
				      }else{
				    	  // Wrong tap on q5: buzzer, wrong-answer background, incorrect count
				    	  // becomes scoreIncorrect + 1.
				    	  failAnswer.start();
				    	      q5.setBackgroundResource(R.drawable.ic_btn_q_wrong);
						     
						       	 q5.setEnabled(false);
						     // The correct count view keeps the incoming score.
						     TxtScore_inCorrect.setText(Integer.toString(scoreIncorrect + 1));
						     
						     q1.setEnabled(false);
							     q2.setEnabled(false);
							     q3.setEnabled(false);
							     q4.setEnabled(false);
							     q5.setEnabled(false);
							
							     
							     
							     // Same end-of-round test.
							     if(firstTimeID_1 != firstTimeID_2 + 1){
										
										math_q.setEnabled(true);
										math_q.startAnimation(in);
										// Mid-round miss: fail-variant next-question background.
										math_q.setBackgroundResource(R.drawable.next_q_number_btn_fail);
									}else{
										// Results after a miss on the last question.
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// Example: incoming score 4, scoreIncorrect 5, this miss:
										// A = 4 and B = 6.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										// A = 4 gives 40, a fail.
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}	   
							     // Wrap case after a miss on q5.
							     if(firstTimeID_1 == 0 && firstTimeID_2 == 9){
							  		
										score_board.setEnabled(true);
										int A,B;
										math_q.setVisibility(View.GONE);
										score_board.setVisibility(View.VISIBLE);
										imageView.setVisibility(View.GONE);
										
										String Correct_Asnwer = TxtScore.getText().toString();
										String Incorrect_Asnwer = TxtScore_inCorrect.getText().toString();
										// A is the incoming score; this miss only raises B.
										A = Integer.parseInt(Correct_Asnwer);
										B = Integer.parseInt(Incorrect_Asnwer);
										
										float correctAnswerFloat = A / 10f;
										int Total_Score = (int) (correctAnswerFloat * 100);

										mySQLiteAdapter = new SQLiteAdapter(math_q_hard_2.this);
										mySQLiteAdapter.openToWrite();
										String level ="Hard";
										String passed = "Pass";
										String failed = "Fail";
										int pecentage = Total_Score;
										int level_step_a = 2;
										int level_step_b = 0;
										
										
										Calendar c = Calendar.getInstance();
										System.out.println("Current time => " + c.getTime());
										SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
										String formattedDate = df.format(c.getTime());
										
										if(Total_Score>=50){
											displayInterstitial();
											correctAnswer.start();
											score_board.setBackgroundResource(R.drawable.ic_view_score);
											percentagea.setVisibility(View.VISIBLE);
											percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Passed!");
			    							
			    							// Pass row.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, passed, level_step_a, level_step_a);
			    							
			    							
											play_now.setVisibility(View.VISIBLE);
											play_now.startAnimation(in);
											play_now.setOnClickListener(new OnClickListener() {
												
										        
										    final int level1 = 3;
									        final int Round_level = 1;
											public void onClick(View v) {
									
										        final Intent i = new Intent();
									            i.setClassName("kids.math.mathforkids",
		   										"kids.math.mathforkids.math_q_hard_3");
									            i.putExtra("level", level1);
										            
									            i.putExtra("round", Round_level);	
										            startActivity(i);
										            finish();
										            	
										            }
		   							});
			    						}else{
			    							score_board.setBackgroundResource(R.drawable.failed_step);
			    							percentagea.setVisibility(View.VISIBLE);
			    							percentagea.setTextColor(Color.RED);
			    							percentagea.setTypeface(typeFace1);
			    							percentagea.setText( Integer.toString(Total_Score)+ "% You Failed!");
			    							// Fail row, then the interstitial.
			    							mySQLiteAdapter.insert_MATH(level, A,B,formattedDate,pecentage, failed, level_step_a, level_step_b);
			    							displayInterstitial();
			    						}
										// Closed on both outcomes.
										mySQLiteAdapter.close();
										
										
										play_home.setVisibility(View.VISIBLE);
										play_home.startAnimation(in);
										play_again.setVisibility(View.VISIBLE);
										play_again.startAnimation(in);
										
										
										// Answer buttons hidden on the results screen.
										q1.setVisibility(View.GONE);
										q2.setVisibility(View.GONE);
									    q3.setVisibility(View.GONE);
									    q4.setVisibility(View.GONE);
									    q5.setVisibility(View.GONE);
									
									
									}
						      
				    	  }
				      }
				 });
		       
		       // Next-question button: relaunches this same activity with the next id and the
		       // totals as they now stand on screen. It is only clickable after an answer and is
		       // hidden on the results screen.
		       math_q.setOnClickListener(new OnClickListener() {
			      
			      public void onClick(View v) {
			      		final Intent i = new Intent(getApplicationContext(), math_q_hard_2.class);
					        // Ids 0 to 8 advance by one; id 9 wraps to 0 in the else branch.
					        if(position != 9){
					        	
					        	// The next picture's drawable entry name becomes the next correct
					        	// word, and through answers[3] one of its button labels.
					        	final String name = getResources().getResourceEntryName(imageAdapter.mThumbIds[position + 1]);
					        	i.putExtra("image_name", name);
					        	i.putExtra("id",position + 1);
					        	// The start id is forwarded unchanged so the next screen can still
					        	// detect the round's end.
					        	i.putExtra("rememberID_frist", firstTimeID_1);
					        	// The current id is sent as both id and rememberID_second.
					        	i.putExtra("rememberID_second", position + 1);
					        	
					        	// Totals are parsed from the views, which already include this
					        	// screen's answer, and sent on as the next screen's incoming score
					        	// extras.
					        	String test = TxtScore.getText().toString();
					        	String test_Incorrect = TxtScore_inCorrect.getText().toString();
					        	final int x = Integer.parseInt(test);
					        	final int x_Incorrect = Integer.parseInt(test_Incorrect);
					        	
					        	i.putExtra("score",x);
					        	i.putExtra("scoreIncorrect",x_Incorrect);
						        
					        }else{
					        	
					        		// Wrapping to id 0 sends the fixed word "nineteen" as the
					        		// correct word instead of the entry name of mThumbIds[0].
					        		i.putExtra("image_name", "nineteen");
						        	i.putExtra("id", 0);
						        	i.putExtra("rememberID_frist", firstTimeID_1);
						        	i.putExtra("rememberID_second", 0);
						        	String test = TxtScore.getText().toString();
						        	String test_Incorrect = TxtScore_inCorrect.getText().toString();
						        	final int x = Integer.parseInt(test);
						        	final int x_Incorrect = Integer.parseInt(test_Incorrect);
						        	
						        	i.putExtra("score",x);
						        	i.putExtra("scoreIncorrect",x_Incorrect);

					        }
					         

					        // With FLAG_ACTIVITY_CLEAR_TOP and the default launch mode, the
					        // running instance of this same activity is finished and created again
					        // with the new extras rather than stacked under a new copy.
					        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				            i.addFlags(FLAG_ACTIVITY_NEW_TASK);
				            startActivity(i);
				 }
			});
		       
		       
		       // Home control on the results screen: goes to the hard question-level selection
		       // screen with the same clear-top and new-task flags.
		       play_home.setOnClickListener(new OnClickListener() {
			    	
					public void onClick(View v) {
						
					        final Intent i = new Intent();
				            i.setClassName("kids.math.mathforkids",
									"kids.math.mathforkids.math_level_selection_q_hard");
				            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				            i.addFlags(FLAG_ACTIVITY_NEW_TASK);
				           startActivity(i);
				            }
				});
		         // Replay control: opens math_hard_2 by class name; round state is not passed, so
		         // the new screen starts without these totals.
		         play_again.setOnClickListener(new OnClickListener() {
		    	
						public void onClick(View v) {
							
						        final Intent i = new Intent();
					            i.setClassName("kids.math.mathforkids",
										"kids.math.mathforkids.math_hard_2");
					            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					            i.addFlags(FLAG_ACTIVITY_NEW_TASK);
					           startActivity(i);
					            }
					});    
		         
		         
	}
	
	/**
	 * Back does not call super, so it never closes this screen directly; it opens a popup whose
	 * buttons go to the main, level-selection or hard-chapter screens, or just close the popup.
	 */
	@Override
	public void onBackPressed() {
	       

			// A new popup each press; the field is overwritten, so the listeners below dismiss the
			// newest one.
			myDialog = new Dialog(math_q_hard_2.this);
			myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			myDialog.setContentView(R.layout.back_press_popup_animal);
			myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x1E));  
			// Cancelable, so the back key also closes the popup.
			myDialog.setCancelable(true);
			
			
			// Each button looked up here must exist in back_press_popup_animal, or the
			// setOnClickListener calls below throw.
			final Button home =(Button) myDialog.findViewById(R.id.home);
			final Button level =(Button) myDialog.findViewById(R.id.level);
			final Button chapter =(Button) myDialog.findViewById(R.id.chapter);
			
			// Each navigation button dismisses the popup before starting the next screen, so it
			// does not stay attached to this activity's window.
			home.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					final Intent i = new Intent();
					myDialog.dismiss();
					// Main screen, with clear-top and new-task flags so the screens above it in
					// the task are closed.
					i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
					
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    i.addFlags(FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
				}
			});
			level.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					final Intent i = new Intent();
					myDialog.dismiss();
					// General level-selection screen.
					i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
					
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    i.addFlags(FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
				}
			});
			chapter.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					final Intent i = new Intent();
					myDialog.dismiss();
					// Hard question-level selection screen, the same target as the results
					// screen's home control.
					i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_hard");
					
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    i.addFlags(FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
				}
			});
			final Button button =(Button) myDialog.findViewById(R.id.exit);

			// Exit only closes the popup and leaves the question as it was.
			button.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
			        myDialog.dismiss(); 

			    } 
			}); 
			myDialog.show();
			  
	       

	   }
	/**
	 * Creates a new interstitial and starts loading it; onCreate calls this once per question
	 * screen, so each screen has its own ad object.
	 */
	public void loadInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		// The ad unit id has to be set before loadAd is called.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder()
		        .build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		

		// Set the ad listener.
		interstitial.setAdListener(new AdListener() {
			// Does nothing on load, so showing depends entirely on displayInterstitial checking
			// isLoaded.
			public void onAdLoaded() {
				
			}
		});
	}

	/**
	 * Called from each results block; interstitial must already be set by loadInterstitial, which
	 * onCreate does.
	 */
	public void displayInterstitial() {
		// Show the interstitial only if it has finished loading.
		if (interstitial.isLoaded()) {
			// If the ad has not loaded by the time results appear, nothing is shown and no retry
			// follows.
			interstitial.show();
		} 
	}

	
	/**
	 * The banner is paused before super.onPause and resumed after super.onResume, so it only runs
	 * while the activity is in the foreground.
	 */
	@Override
    public void onPause() 
    {
        adView.pause();
    	super.onPause();
    }
 
    @Override
    public void onResume()
    {
        super.onResume();
        adView.resume();
    }
 
    /**
     * Tears down the banner and releases every sound player before the activity is destroyed.
     */
    @Override
    public void onDestroy() 
    {
        adView.destroy();
        // Skips nulls left by a MediaPlayer.create that failed.
        for (MediaPlayer p : players) {
            if (p != null) p.release();
        }
        // Emptying the list is what the delayed prompt checks, so a timer firing after this point
        // starts nothing.
        players.clear();
        super.onDestroy();
    }

}
