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
 * One step of the Normal missing-factor level, "A x ? = C". Each instance asks a single question,
 * and ten rounds are chained by restarting the activity, as in math_q_normal_5.
 */
@SuppressLint("SimpleDateFormat")
public class math_q_normal_9 extends Activity {

	// declare
	private TextView scoreText1, scoreText2, score_correct, score_incorrect, level_txt;
	private TextView l_q, q, q_t, title_txt;
	private TextView number1 = null, number2 = null;
	private Animation in, out;

	private AdView adView;
	private MediaPlayer[] players;
	private final Timer timer = new Timer();
	Dialog myDialog;
	private InterstitialAd interstitial;
	private SQLiteAdapter mySQLiteAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_q_normal_9);

		// Get Font and media
		final Typeface typeFace= Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
		final Typeface typeFace1= Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
		final MediaPlayer correctAnswer = MediaPlayer.create(math_q_normal_9.this,R.raw.win_sound );
		final MediaPlayer failAnswer = MediaPlayer.create(math_q_normal_9.this,R.raw.fail_buzzer );
		final MediaPlayer ohmygod = MediaPlayer.create(math_q_normal_9.this,R.raw.ohmygod );
		final MediaPlayer yousogood = MediaPlayer.create(math_q_normal_9.this,R.raw.yousogood );
		players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, yousogood};
		final TextView qmark = (TextView) findViewById(R.id.qmark);
		// This placeholder is replaced by the missing factor once the correct option is chosen.
		qmark.setText("?");

		//Ad config
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Load ad and create listener
		loadInterstitial();

		// Load the animations
		in = AnimationUtils.makeInAnimation(this, true);
		out = AnimationUtils.makeOutAnimation(this, true);
		final Animation obj_in_btm = AnimationUtils.loadAnimation(math_q_normal_9.this, R.anim.grow_from_bottom);
		final Animation anim_1 = AnimationUtils.loadAnimation(math_q_normal_9.this, R.anim.bounce);
		// get the score from other pages
		final int score = getIntent().getExtras().getInt("score");
		final int scoreIncorrect= getIntent().getExtras().getInt("scoreIncorrect");
		final int round = getIntent().getExtras().getInt("round");

		// -------- Start set value to property ---------- //
		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);
		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);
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
		q.setText(Integer.toString(round));
		q_t = (TextView) findViewById(R.id.q_t);
		q_t.setTypeface(typeFace);

		title_txt= (TextView)findViewById(R.id.title_txt);
		title_txt.setTypeface(typeFace1);
		level_txt = (TextView) findViewById(R.id.level_txt);
		level_txt.setTypeface(typeFace1);

		final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
		pop_txt.setTypeface(typeFace);

		// The end-of-session panel and its buttons start hidden.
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
		final TextView percentagea = (TextView)findViewById(R.id.percent);
		percentagea.setTypeface(typeFace1);
		percentagea.setVisibility(View.GONE);

		// ------- end set value to property ------------//

		// Build the missing-factor question: A is 1 to 9, the answer B is 0 to 9 and C = A*B.
		Random randomGenerator1 = new Random();
		Random randomGenerator2 = new Random();
		int A = randomGenerator1.nextInt(9) + 1;
		int B = randomGenerator2.nextInt(10);

		number1= (TextView) findViewById(R.id.number1);
		number1.setText(Integer.toString(A));
		number2= (TextView) findViewById(R.id.number2);
		number2.setText(Integer.toString(A*B));

		// The five options are B and its neighbours at -1, +1, +2 and -2, so only index 0 is
		// correct.
		final String Correct_Total= Integer.toString(B);
		final String[] answers = new String[] {Correct_Total, Integer.toString(B-1),
				Integer.toString(B+1), Integer.toString(B+2), Integer.toString(B-2)};
		final ArrayList<Integer> numbers = new ArrayList<>();

		// Shuffle the answer indexes
		Random rnd =new Random();
		while (numbers.size()<=4) {
			int randomInteger = rnd.nextInt(answers.length);
			if (!numbers.contains(randomInteger)) {
				numbers.add(randomInteger);
			}
		}

		//Display the button
		final RelativeLayout q_m= (RelativeLayout) findViewById(R.id.q_m);
		final RelativeLayout bottom= (RelativeLayout) findViewById(R.id.bottom);

		// Button k shows answers[numbers.get(k)]; all five share the flow of math_q_normal_5.
		final Button[] buttons = { (Button) findViewById(R.id.q1), (Button) findViewById(R.id.q2),
				(Button) findViewById(R.id.q3), (Button) findViewById(R.id.q4), (Button) findViewById(R.id.q5) };
		for (int k = 0; k < buttons.length; k++) {
			final Button button = buttons[k];
			final String answer = answers[numbers.get(k)];
			button.startAnimation(in);
			button.setTypeface(typeFace1);
			button.setText(answer);

			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(Correct_Total.equals(answer)){

						//Add more score
						String score_a = score_correct.getText().toString();
						int score = Integer.parseInt(score_a);
						score_correct.setText(Integer.toString(score+ 1));
						button.setBackgroundResource(R.drawable.box_math_correct);
						// Disable the user to click
						button.setEnabled(false);
						qmark.startAnimation(obj_in_btm);
						qmark.setText(Correct_Total);

						// Correct_popup
						pop_txt.setTextColor(Color.WHITE);
						pop_txt.setVisibility(View.VISIBLE);
						pop_txt.setText("Correct!");
						pop_txt.startAnimation(in);

						// The popup and the reveal play before the round ends or the activity
						// restarts.
						int timeout1 = 1200;
						timer.schedule(new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									public void run() {

										// Show the result when run out of questions
										if (q.getText().toString().equals("10")){
											bottom.setVisibility(View.GONE);
											q_m.setVisibility(View.GONE);

											// Calculate the score: each wrong click cancels one
											// correct answer, out of ten rounds.
											String Incorrect_Asnwer= score_incorrect.getText().toString();
											int B= Integer.parseInt(Incorrect_Asnwer);
											String N= score_correct.getText().toString();
											int A= Integer.parseInt(N);
											int t= A - B;
											float correctAnswerFloat= ((float)t/10);
											int Total_Score=(int)(correctAnswerFloat * 100);

											// Add the Insert Score Here //
											mySQLiteAdapter = new SQLiteAdapter(math_q_normal_9.this);
											mySQLiteAdapter.openToWrite();
											String passed = "Pass";
											String failed = "Fail";
											int level_step_a = 9;
											int level_step_b= 0;
											int p = Total_Score;
											String level = "Normal";

											//Date Format
											Calendar c = Calendar.getInstance();
											System.out.println("Current time => "+ c.getTime());
											SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
											String formattedDate = df.format(c.getTime());

											if(Total_Score >= 50 && B <= 10 ){

												// Display the intersitial Ad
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
												percentagea.setText(Integer.toString(Total_Score)+ "% You Passed!");
												mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, passed,level_step_a, level_step_a);
											}
											else{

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
												// Return Text color to RED
												percentagea.setTextColor(Color.RED);
												percentagea.setText("Wrong " + Integer.toString(B) +" Times. You Failed!");

												// Save the failed result
												mySQLiteAdapter.insert_MATH(level, A, B, formattedDate, p, failed,level_step_a, level_step_b);

												displayInterstitial();
											}

											// End the Inert code
											mySQLiteAdapter.close();
										}
										else {
											// Advances to the next round by restarting this same
											// activity with the counts and round+1.
											yousogood.start();
											//Move to other page
											Intent i = getIntent();
											finish();

											// Passing Score to Another Page //
											String test= score_correct.getText().toString();
											String test_Incorrect= score_incorrect.getText().toString();
											String test_round= q.getText().toString();
											int x= Integer.parseInt(test);
											int x_Incorrect= Integer.parseInt(test_Incorrect);
											int x_round= Integer.parseInt(test_round);

											i.putExtra("score",x);
											i.putExtra("scoreIncorrect",x_Incorrect);
											i.putExtra("round", x_round+1);

											startActivity(i);
										}
									}
								});
							}
						}, timeout1);
					}
					//if answer is wrong
					else{
						// Wrong_popup
						pop_txt.setTextColor(Color.RED);
						pop_txt.setVisibility(View.VISIBLE);
						pop_txt.setText("Wrong!");
						pop_txt.startAnimation(in);

						failAnswer.start();

						button.setTextColor(Color.parseColor("#FFFFFF"));
						button.setBackgroundResource(R.drawable.box_math_incorrect);
						// A wrong button is disabled, so each wrong option counts at most once.
						button.setEnabled(false);

						//WRONG INCREASE
						String inScore_a = score_incorrect.getText().toString();
						int inScore = Integer.parseInt(inScore_a);
						score_incorrect.setText(Integer.toString(inScore+ 1));
					}
					// right or wrong, hide the popup after a short delay
					int timeout4 = 1300;
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								public void run() {
									pop_txt.startAnimation(out);
									pop_txt.setVisibility(View.GONE);
								}
							});
						}
					}, timeout4);
				}
			});
		}

		// Go back to the level selection
		play_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});

		// play again
		play_again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				// Starts this step again from round 1 with both counts at zero.
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_9");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});

		//play now
		play_now.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				// Moves on to the next step, math_q_normal_10, from round 1 with zeroed counts.
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_10");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);
				startActivity(i);
				finish();
			}
		});

	}

	/**
	 * Back does not leave the activity. It opens a menu for home, level, chapter or exit.
	 */
	@Override
	public void onBackPressed(){

		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(30));
		myDialog.setCancelable(true);

		Button home= (Button)myDialog.findViewById(R.id.home);
		Button level= (Button)myDialog.findViewById(R.id.level);
		Button chapter= (Button)myDialog.findViewById(R.id.chapter);

		// go to home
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
		// go to level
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
		//go to chapter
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

		Button button= (Button) myDialog.findViewById(R.id.exit);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
		myDialog.show();
	}

	// Interstitial Ad: created and loading from onCreate, shown at the end of the session.
	public void loadInterstitial() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
		});
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	// Pause the AdView
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	// Resume the AdView
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	// Destroy the AdView
	@Override
	public void onDestroy() {
		adView.destroy();
		timer.cancel();
		if (myDialog != null) myDialog.dismiss();
		for (MediaPlayer p : players) {
			if (p != null) p.release();
		}
		super.onDestroy();
	}

}
