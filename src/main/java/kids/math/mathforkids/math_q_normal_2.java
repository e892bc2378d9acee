/*
 * Runs a ten-question quiz in which the player taps whichever of two buttons shows the larger sum
 * of two random digits from 0 to 9. onCreate builds the screen and draws the first pair. It then
 * wires both buttons to near-identical handlers that score the tap, draw a new pair, and lock both
 * buttons for 800 ms until a Timer task unlocks them on the UI thread. The fields randomInt1 to
 * randomInt4, correct, wrong_score and round are shared state that both handlers read and change.
 * After the tenth answer the handler computes a percentage, shows a pass or fail panel, writes one
 * row through SQLiteAdapter and may show a full-screen ad.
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

@SuppressLint("SimpleDateFormat")
public class math_q_normal_2 extends Activity {

	Dialog myDialog;
	/**
	 * Holds every MediaPlayer made in onCreate so onDestroy can release them; it is filled before
	 * the early restart return, so that path is covered too.
	 */
	private MediaPlayer[] players;
	/**
	 * Single timer shared by both answer handlers for their 800 ms unlock tasks; its tasks run on
	 * the timer's own thread, not the UI thread.
	 */
	private final Timer timer = new Timer();
	private Animation in;
	private Animation out;
	private SQLiteAdapter mySQLiteAdapter;

	private Random randomGenerator1;
	private Random randomGenerator2;
	private Random randomGenerator3;
	private Random randomGenerator4;

	/**
	 * The four digits now on screen: number1 shows randomInt1+randomInt2 and number2 shows
	 * randomInt3+randomInt4. Each comes from nextInt(10), so 0 to 9, except randomInt1, which can
	 * reach 10 after the equal-sum bump in the handlers.
	 */
	private int randomInt1;
	private int randomInt2;
	private int randomInt3;
	private int randomInt4;
	private TextView scoreText1, score_correct, scoreText2, score_incorrect,
			l_q, q, q_t, title_txt, level_txt;

	/**
	 * Answer counters; once their sum reaches 10 the game ends.
	 */
	private int correct = 0, wrong_score = 0;
	/**
	 * Shown question number; it starts at 1 and rises on every answer, so it would read 11 after
	 * the tenth, which is why the end branch writes 10 over it.
	 */
	private int round = 1;

	private Button number1 = null;
	private Button number2 = null;
	private AdView adView;
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.math_q_normal_2);
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/CHILLER.TTF");
		Typeface typeFace1 = Typeface.createFromAsset(getAssets(),
				"fonts/TRIFORCE.ttf");
		final MediaPlayer correctAnswer = MediaPlayer.create(
				math_q_normal_2.this, R.raw.win_sound);
		// defining media player
		final MediaPlayer failAnswer = MediaPlayer.create(math_q_normal_2.this,
				R.raw.fail_buzzer);
		final MediaPlayer ohmygod = MediaPlayer.create(math_q_normal_2.this,
				R.raw.ohmygod);
		final MediaPlayer welldone = MediaPlayer.create(math_q_normal_2.this,
				R.raw.yousogood);
		final MediaPlayer yousosmart = MediaPlayer.create(math_q_normal_2.this,
				R.raw.yousogood);

		final MediaPlayer largest_number = MediaPlayer.create(
				math_q_normal_2.this, R.raw.largest_number);
		players = new MediaPlayer[] {correctAnswer, failAnswer, ohmygod, welldone, yousosmart, largest_number};
		// The spoken prompt starts as soon as the screen is built; the restart branch below stops
		// it before relaunching.
		largest_number.start();

		// define layout components
		adView = (AdView) findViewById(R.id.adView);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		// Starts loading the interstitial now so it has time to arrive before the tenth answer;
		// displayInterstitial shows it only if loading has finished.
		loadInterstitial();

		in = AnimationUtils.makeInAnimation(this, true);
		out = AnimationUtils.makeOutAnimation(this, true);

		// initialize table views
		scoreText1 = (TextView) findViewById(R.id.scoreText1);
		scoreText1.setTypeface(typeFace);
		score_correct = (TextView) findViewById(R.id.score_correct);
		score_correct.setTypeface(typeFace);

		scoreText2 = (TextView) findViewById(R.id.scoreText2);
		scoreText2.setTypeface(typeFace);
		score_incorrect = (TextView) findViewById(R.id.score_incorrect);
		score_incorrect.setTypeface(typeFace);

		final TextView pop_txt = (TextView) findViewById(R.id.pop_txt);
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

		// The end-of-game panel and its three buttons stay hidden until the tenth answer; play_now
		// appears only on a pass.
		final RelativeLayout gameEnd = (RelativeLayout) findViewById(R.id.game_ended);
		gameEnd.setVisibility(View.GONE);
		final ImageView play_home = (ImageView) findViewById(R.id.play_home);
		play_home.setVisibility(View.GONE);
		final ImageView play_again = (ImageView) findViewById(R.id.play_again);
		play_again.setVisibility(View.GONE);
		final ImageView play_now = (ImageView) findViewById(R.id.play_now);
		play_now.setVisibility(View.GONE);

		// define animations
		final Animation animBounce = AnimationUtils.loadAnimation(this,
				R.anim.bounce);
		final Animation animBounce1 = AnimationUtils.loadAnimation(this,
				R.anim.bounce1);

		// define random generations
		this.randomGenerator1 = new Random();
		this.randomGenerator2 = new Random();
		this.randomGenerator3 = new Random();
		this.randomGenerator4 = new Random();

		this.randomInt1 = randomGenerator1.nextInt(10);
		this.randomInt2 = randomGenerator2.nextInt(10);
		this.randomInt3 = randomGenerator3.nextInt(10);
		this.randomInt4 = randomGenerator4.nextInt(10);

		// restart activity when both sums are equal
		if (randomInt1 + randomInt2 == randomInt3 + randomInt4) {
			Intent intent = getIntent();
			largest_number.stop();
			finish();
			startActivity(intent);
			return;
		}
		final Button finished = (Button) findViewById(R.id.finished);
		finished.setVisibility(View.GONE);

		final TextView percentagea = (TextView) findViewById(R.id.percent);
		percentagea.setVisibility(View.GONE);

		number1 = (Button) findViewById(R.id.image1);
		number1.setText(Integer.toString(randomInt1) + "+"
				+ Integer.toString(randomInt2));
		number2 = (Button) findViewById(R.id.image2);
		number2.setText(Integer.toString(randomInt3) + "+"
				+ Integer.toString(randomInt4));

		// define animation
		number1.startAnimation(animBounce);
		number2.startAnimation(animBounce1);

		// define click listeners
		number1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Sums are recomputed from the shared fields at tap time, so they match the pair
				// now shown. A tap on number1 is right only when its sum is strictly larger; equal
				// sums are avoided at each draw.
				int N1_A = randomInt1 + randomInt2;
				int N2_A = randomInt3 + randomInt4;

				if (N1_A > N2_A) {
					// display animation
					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Correct!");
					pop_txt.startAnimation(in);
					yousosmart.start();
					// Pre-increment updates the counter and its text in one step, so the score
					// views mirror correct and wrong_score.
					score_correct.setText("" + ++correct);
					q.setText("" + ++round);
				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.setText("Wrong!");
					pop_txt.startAnimation(in);
					failAnswer.start();
					score_incorrect.setText("" + ++wrong_score);
					q.setText("" + ++round);
				}

				// A new pair is drawn after every answer, including the tenth, though the buttons
				// are hidden right after that one.
				randomInt1 = randomGenerator1.nextInt(10);
				randomInt2 = randomGenerator2.nextInt(10);
				randomInt3 = randomGenerator3.nextInt(10);
				randomInt4 = randomGenerator4.nextInt(10);

				// avoid equal sums
				if (randomInt1 + randomInt2 == randomInt3 + randomInt4) {
					randomInt1 = randomInt1 + 1;
				}
				// The views are looked up again and stored back into the fields, so the unlock
				// task re-enables whatever these fields hold.
				number1 = (Button) findViewById(R.id.image1);
				number1.setText(Integer.toString(randomInt1) + "+"
						+ Integer.toString(randomInt2));
				number2 = (Button) findViewById(R.id.image2);
				number2.setText(Integer.toString(randomInt3) + "+"
						+ Integer.toString(randomInt4));

				// define animation
				number1.startAnimation(animBounce);
				number2.startAnimation(animBounce1);
				// t counts answers given. It equals 10 only on the tenth tap, because both buttons
				// are hidden afterwards.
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

					// The score is read back from the views' text, which the handlers set from the
					// counters. If a counter was never incremented, parseInt depends on that
					// view's starting layout text being a whole number.
					String Incorrect_Asnwer = score_incorrect.getText()
							.toString();
					int B = Integer.parseInt(Incorrect_Asnwer);
					String N = score_correct.getText().toString();
					int A = Integer.parseInt(N);
					// Percentage of ten questions: 5 correct gives 0.5f, times 100 is 50, a pass
					// since the threshold is 50 or more; 4 correct gives 40 and fails. The int
					// cast drops any fraction.
					float correctAnswerFloat = A / 10.0f;
					int Total_Score = (int) (correctAnswerFloat * 100);

					// A new adapter is opened for writing for this single insert and closed after
					// the pass or fail branch.
					mySQLiteAdapter = new SQLiteAdapter(math_q_normal_2.this);
					mySQLiteAdapter.openToWrite();
					String level = "Normal";
					String passed = "Pass", failed = "Fail";
					int pecentage = Total_Score;
					int level_step_a = 2, level_step_b = 0;

					// get the current date
					Calendar c = Calendar.getInstance();
					System.out.println("Current time => " + c.getTime());
					// Stored timestamp is day, short month name, year, then 12-hour hours and
					// minutes with no AM/PM marker.
					SimpleDateFormat df = new SimpleDateFormat(
							"dd-MMM-yyyy hh:mm");
					String formattedDate = df.format(c.getTime());

					// pass or fail
					if (Total_Score >= 50) {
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

						percentagea.setText(Integer.toString(Total_Score)
								+ "% You Passed!");
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate,
								pecentage, passed, level_step_a, level_step_a);

					}

					else {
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
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate,
								pecentage, failed, level_step_a, level_step_b);
						displayInterstitial();
					}
					mySQLiteAdapter.close();

				}
				// Both buttons lock right after every tap, so a fast second tap cannot score the
				// new pair before the result text clears.
				number1.setEnabled(false);
				number2.setEnabled(false);
				int timeout = 800;
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						// The TimerTask runs on the timer's background thread, so view changes are
						// posted to the UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								pop_txt.startAnimation(out);
								pop_txt.setVisibility(View.GONE);
								// This also re-enables the buttons after the tenth answer, but
								// they are GONE by then and cannot be tapped.
								number1.setEnabled(true);
								number2.setEnabled(true);
							}
						});
					}
				}, timeout);

			}
		});

		// Mirror of the number1 handler with the comparison reversed: correct only when the second
		// sum is strictly larger. Any change to scoring, drawing or the end-of-game branch must be
		// made in both handlers to keep them in step.
		number2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				int N1_A = randomInt1 + randomInt2;
				int N2_A = randomInt3 + randomInt4;

				if (N2_A > N1_A) {

					pop_txt.setTextColor(Color.WHITE);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.startAnimation(in);

					// display animation
					pop_txt.setText("Correct!");
					welldone.start();

					score_correct.setText("" + ++correct);
					q.setText("" + ++round);
				} else {
					pop_txt.setTextColor(Color.RED);
					pop_txt.setVisibility(View.VISIBLE);
					pop_txt.startAnimation(in);
					// display animation
					pop_txt.setText("Wrong!");
					failAnswer.start();

					score_incorrect.setText("" + ++wrong_score);
					q.setText("" + ++round);
				}
				randomInt1 = randomGenerator1.nextInt(10);
				randomInt2 = randomGenerator2.nextInt(10);
				randomInt3 = randomGenerator3.nextInt(10);
				randomInt4 = randomGenerator4.nextInt(10);

				// avoid equal sums
				if (randomInt1 + randomInt2 == randomInt3 + randomInt4) {
					randomInt1 = randomInt1 + 1;
				}

				number1 = (Button) findViewById(R.id.image1);
				number1.setText(Integer.toString(randomInt1) + "+"
						+ Integer.toString(randomInt2));
				number2 = (Button) findViewById(R.id.image2);
				number2.setText(Integer.toString(randomInt3) + "+"
						+ Integer.toString(randomInt4));

				// define animation
				number1.startAnimation(animBounce);
				number2.startAnimation(animBounce1);

				int t = correct + wrong_score;

				// Same end-of-game sequence as the number1 handler; it differs only in the order
				// of two view calls.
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

					String Incorrect_Asnwer = score_incorrect.getText()
							.toString();
					int B = Integer.parseInt(Incorrect_Asnwer);
					String N = score_correct.getText().toString();
					int A = Integer.parseInt(N);
					float correctAnswerFloat = A / 10.0f;
					int Total_Score = (int) (correctAnswerFloat * 100);

					mySQLiteAdapter = new SQLiteAdapter(math_q_normal_2.this);
					mySQLiteAdapter.openToWrite();
					String level = "Normal";
					String passed = "Pass", failed = "Fail";
					int pecentage = Total_Score;
					int level_step_a = 2, level_step_b = 0;
					// get the current date
					Calendar c = Calendar.getInstance();

					System.out.println("Current time => " + c.getTime());

					SimpleDateFormat df = new SimpleDateFormat(
							"dd-MMM-yyyy hh:mm");
					String formattedDate = df.format(c.getTime());

					// pass or fail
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

						percentagea.setText(Integer.toString(Total_Score)
								+ "% You Passed!");
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate,
								pecentage, passed, level_step_a, level_step_a);

					}

					else {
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
						mySQLiteAdapter.insert_MATH(level, A, B, formattedDate,
								pecentage, failed, level_step_a, level_step_b);
						displayInterstitial();
					}
					mySQLiteAdapter.close();

				}
				number1.setEnabled(false);
				number2.setEnabled(false);
				int timeout = 800;
				timer.schedule(new TimerTask() {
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
		});
		// restart activity when both sums are equal
		if (randomInt1 + randomInt2 == randomInt3 + randomInt4) {
			Intent intent = getIntent();
			finish();
			startActivity(intent);
		}
		
		
		// Result-panel buttons go back to the level list, replay this level, or open the next
		// activity. Each names its target class as a string, so renaming a class breaks the link
		// only at run time.
		play_home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_level_selection_q_normal");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		
		play_again.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_normal_2");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		
		play_now.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_normal_3");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});

	}

	@Override
	public void onBackPressed() {
		// A new dialog is built on each back press and kept in myDialog so onDestroy can dismiss
		// it. The default back behaviour is replaced, so back never closes the activity directly.
		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		myDialog.getWindow().setBackgroundDrawable(    
		           new ColorDrawable(30));
		// Cancelable lets back or an outside tap close the dialog without choosing an option.
		myDialog.setCancelable(true);

		Button home = (Button) myDialog.findViewById(R.id.home);
		Button level = (Button) myDialog.findViewById(R.id.level);
		Button chapter = (Button) myDialog.findViewById(R.id.chapter);
		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids" + ".MainActivity");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		level.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids" + ".math_level_selection");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		chapter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids"
								+ ".math_level_selection_q_normal");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});

		// exit only dismisses the dialog and leaves the quiz state as it was.
		Button button = (Button) myDialog.findViewById(R.id.exit);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				myDialog.dismiss();

			}
		});

		myDialog.show();

	}

	/**
	 * Creates a fresh InterstitialAd on each call and starts loading it; onCreate calls it once,
	 * so one ad is loaded per quiz.
	 */
	public void loadInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}
		});
	}

	/**
	 * If loading has not finished, nothing is shown and no new load is started.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();

		}
	}

	@Override
	public void onPause() {
		// The banner is paused before the base call and resumed after it, bracketing the visible
		// period.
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
		// Cancelling the timer drops any pending unlock task. Dismissing the dialog avoids leaking
		// its window. Each player is released with nulls skipped, since MediaPlayer.create returns
		// null when creation fails.
		timer.cancel();
		if (myDialog != null) myDialog.dismiss();
		for (MediaPlayer p : players) {
			if (p != null) p.release();
		}
		super.onDestroy();
	}

}
