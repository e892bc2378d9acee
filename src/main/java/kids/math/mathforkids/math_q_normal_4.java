/*
 * Runs one timed drag-and-drop matching round. onCreate picks one of two layouts at random, hides
 * the text of five draggable labels and five target labels, and attaches ChoiceTouchListener to
 * each label and ChoiceDragListener to each target. A drop counts as correct only when the dragged
 * label's text equals the target's text; a correct drop raises the correct count, locks that
 * target and plays a praise clip, and any other drop raises the incorrect count. If the 30-second
 * CountDownTimer finishes first, the round is recorded as a failure; otherwise the fifth correct
 * drop cancels it and grades the round by the number of wrong drops. Both endings write a row
 * through SQLiteAdapter.insert_MATH and show buttons that start other activities, and onDestroy
 * cancels the timers and releases every MediaPlayer held in players.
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
import android.graphics.drawable.Drawable;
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
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

@SuppressLint({ "NewApi", "SimpleDateFormat" })
public class math_q_normal_4 extends Activity {

	// Created in loadInterstitial during onCreate and shown through displayInterstitial when a
	// round ends.
	private InterstitialAd interstitial;

	// Holds 1 or 2 and decides which layout is inflated and which five label/target pairs are
	// looked up; the pairs of the other layout stay null.
	private int screen;
	// Target labels. Only the five that belong to the chosen layout are assigned, so any new code
	// using these fields must check screen first.
	private TextView l_timer, l_q, q, l_title, timer, ten_target, twenty_target,
			thirty_target, forty_target, fifty_target;
	private TextView sixty_target, seventy_target, eighty_target,
			ninety_target, hundred_target;
	public CharSequence dragData;
	// Draggable labels, split between the two layouts in the same way as the targets.
	private TextView ten, twenty, thirty, forty, fifty;
	private TextView sixty, seventy, eighty, ninety, hundred;
	private TextView level_txt;
	private ImageView play_again, play_home, play_now;
	// A new adapter is created at each round end. It is opened for writing before the insert and
	// closed after it.
	private SQLiteAdapter mySQLiteAdapter;
	// Containers that are hidden when the round ends, so no further drags or drops can happen.
	private RelativeLayout drop, drag;
	private MediaPlayer fail_buzzer, time_up, win, ohmygod;
	// Three players for the same praise clip; the drop handler picks one by the target's text.
	private MediaPlayer mp1, mp2, mp3;

	// Kept as a field so onDestroy can dismiss a dialog that is still showing.
	Dialog myDialog;
	// Every MediaPlayer created in onCreate, including the local dragdrop player, so onDestroy can
	// release them all. Entries can be null because MediaPlayer.create returns null when it fails,
	// which is why the release loop checks for null.
	private MediaPlayer[] players;
	// Runs the delayed intro clip on its own background thread; cancelled in onDestroy.
	private final Timer taskTimer = new Timer();

	// Played on the title when time runs out.
	private Animation end_time;
	// A slide-in-from-the-left animation, reused for each end-of-round button as it appears.
	private Animation in;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, or Android throws; the fullscreen
		// and keep-screen-on flags are set here as well.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Select Screen Layout
		Random r = new Random();
		// nextInt(2) returns 0 or 1, so screen is always 1 or 2, and the switch needs no default
		// case.
		screen = r.nextInt(2) + 1;
		switch (screen) {
		case 1:
			setContentView(R.layout.math_q_normal_4);
			break;
		case 2:
			setContentView(R.layout.math_q_normal_4_a);
			break;
		}

		// initiate the adView

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Starts loading the banner ad. onPause, onResume and onDestroy forward the lifecycle to
		// this adView.
		adView.loadAd(adRequest);

		// Loading starts here so that an interstitial may be ready when the round ends;
		// displayInterstitial shows nothing if it is not.
		loadInterstitial();

		// Action Btn
		final Button skip_level = (Button) findViewById(R.id.skip);
		skip_level.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				aCounter.cancel();
				Intent i = new Intent();
				// Starts the next level with score 0, incorrect 0 and round 1. The counter is
				// cancelled first, and this activity stays in the back stack.
				i.setClassName("kids.math.mathforkids",
						"kids.math.mathforkids.math_q_normal_5");
				i.putExtra("score", 0);
				i.putExtra("scoreIncorrect", 0);
				i.putExtra("round", 1);

				startActivity(i);
			}
		});

		// face is used for the title and level text; father is used for the score, question and
		// timer labels.
		Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/TRIFORCE.ttf");
		Typeface father = Typeface.createFromAsset(getAssets(),
				"fonts/CHILLER.TTF");

		end_time = AnimationUtils.loadAnimation(this, R.anim.time_up);
		in = AnimationUtils.makeInAnimation(this, true);
		drag = (RelativeLayout) findViewById(R.id.drag);
		// Bottom Layout
		drop = (RelativeLayout) findViewById(R.id.drop);
		// Answer sound
		// create the MediaPlayer
		mp1 = MediaPlayer.create(getBaseContext(), R.raw.yousogood);
		// mp1, mp2 and mp3 are separate players that load the same clip.
		mp2 = MediaPlayer.create(getBaseContext(), R.raw.yousogood);
		mp3 = MediaPlayer.create(getBaseContext(), R.raw.yousogood);

		// Fail Answer
		fail_buzzer = MediaPlayer.create(math_q_normal_4.this,
				R.raw.fail_buzzer);
		// Time UP
		time_up = MediaPlayer.create(math_q_normal_4.this, R.raw.time_up);
		// Game Over
		ohmygod = MediaPlayer.create(getBaseContext(), R.raw.ohmygod);
		// victory
		win = MediaPlayer.create(getBaseContext(), R.raw.kid_cheerring);

		// Local and final so the timer task can reach it; it is added to players so it still gets
		// released.
		final MediaPlayer dragdrop = MediaPlayer.create(getBaseContext(),
				R.raw.math_ordering_smallest);
		// Built after every create call so that it holds the actual instances, or null where
		// creation failed.
		players = new MediaPlayer[] {mp1, mp2, mp3, fail_buzzer, time_up, ohmygod, win, dragdrop};
		// Delay Game Start Audio

		int timeout = 300;
		// The task runs once, 300 ms from now, on the Timer thread; runOnUiThread moves the start
		// call onto the main thread.
		taskTimer.schedule(new TimerTask() {

			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						dragdrop.start();

					}
				});

			}
		}, timeout);
		score_board = (Button) findViewById(R.id.sore_baord);
		// Stays hidden unless the round ends with three or more wrong drops, when it shows the
		// failed_step background.
		score_board.setVisibility(View.GONE);

		l_title = (TextView) findViewById(R.id.l_title);
		l_title.setTypeface(face);
		// Level Description
		level_txt = (TextView) findViewById(R.id.level_txt);
		level_txt.setTypeface(face);

		final RelativeLayout game_ended = (RelativeLayout) findViewById(R.id.game_ended);
		// Hidden until the round ends. Both end paths look it up again by id and make it visible.
		game_ended.setVisibility(View.GONE);

		// Replay Game
		play_home = (ImageView) findViewById(R.id.play_home);
		// The three end-of-round buttons start hidden and get no click listeners until the round
		// ends.
		play_home.setVisibility(View.GONE);

		play_again = (ImageView) findViewById(R.id.play_again);
		play_again.setVisibility(View.GONE);

		play_now = (ImageView) findViewById(R.id.play_now);
		play_now.setVisibility(View.GONE);

		// Alpha 0 makes each label's text invisible while keeping the string. ChoiceDragListener
		// compares these strings to decide whether a drop is correct.
		if (screen == 1) {
			// Hide the answer text first
			sixty = (TextView) findViewById(R.id.sixty);
			// Only the chosen layout's five pairs are looked up, so each screen branch wires its
			// own views.
			sixty.setTextColor(Color.argb(0, 255, 0, 0));

			twenty = (TextView) findViewById(R.id.twenty);
			twenty.setTextColor(Color.argb(0, 255, 0, 0));

			ninety = (TextView) findViewById(R.id.ninety);
			ninety.setTextColor(Color.argb(0, 255, 0, 0));

			thirty = (TextView) findViewById(R.id.thirty);
			thirty.setTextColor(Color.argb(0, 255, 0, 0));

			fifty = (TextView) findViewById(R.id.fifty);
			fifty.setTextColor(Color.argb(0, 255, 0, 0));

			// MAP
			sixty_target = (TextView) findViewById(R.id.sixty_target);
			sixty_target.setTextColor(Color.argb(0, 255, 0, 0));

			twenty_target = (TextView) findViewById(R.id.twenty_target);
			twenty_target.setTextColor(Color.argb(0, 255, 0, 0));

			ninety_target = (TextView) findViewById(R.id.ninety_target);
			ninety_target.setTextColor(Color.argb(0, 255, 0, 0));

			thirty_target = (TextView) findViewById(R.id.thirty_target);
			thirty_target.setTextColor(Color.argb(0, 255, 0, 0));

			fifty_target = (TextView) findViewById(R.id.fifty_target);
			fifty_target.setTextColor(Color.argb(0, 255, 0, 0));

			// Make the answers draggable
			sixty.setOnTouchListener(new ChoiceTouchListener());
			// Touching a label starts a drag that carries the label itself as local state.
			twenty.setOnTouchListener(new ChoiceTouchListener());
			ninety.setOnTouchListener(new ChoiceTouchListener());
			thirty.setOnTouchListener(new ChoiceTouchListener());
			fifty.setOnTouchListener(new ChoiceTouchListener());

			// target for dragging
			sixty_target.setOnDragListener(new ChoiceDragListener());
			// Each target accepts drops until its first correct drop, which removes its listener.
			twenty_target.setOnDragListener(new ChoiceDragListener());
			ninety_target.setOnDragListener(new ChoiceDragListener());
			thirty_target.setOnDragListener(new ChoiceDragListener());
			fifty_target.setOnDragListener(new ChoiceDragListener());
		}
		// Screen 2
		if (screen == 2) {
			// Hide the answer text first
			hundred = (TextView) findViewById(R.id.hundred);
			// Same hidden-text and listener wiring as screen 1, applied to the other five pairs.
			hundred.setTextColor(Color.argb(0, 255, 0, 0));

			seventy = (TextView) findViewById(R.id.seventy);
			seventy.setTextColor(Color.argb(0, 255, 0, 0));

			ten = (TextView) findViewById(R.id.ten);
			ten.setTextColor(Color.argb(0, 255, 0, 0));

			forty = (TextView) findViewById(R.id.forty);
			forty.setTextColor(Color.argb(0, 255, 0, 0));

			eighty = (TextView) findViewById(R.id.eighty);
			eighty.setTextColor(Color.argb(0, 255, 0, 0));

			// MAP
			hundred_target = (TextView) findViewById(R.id.hundred_target);
			hundred_target.setTextColor(Color.argb(0, 255, 0, 0));

			seventy_target = (TextView) findViewById(R.id.seventy_target);
			seventy_target.setTextColor(Color.argb(0, 255, 0, 0));

			ten_target = (TextView) findViewById(R.id.ten_target);
			ten_target.setTextColor(Color.argb(0, 255, 0, 0));

			forty_target = (TextView) findViewById(R.id.forty_target);
			forty_target.setTextColor(Color.argb(0, 255, 0, 0));

			eighty_target = (TextView) findViewById(R.id.eighty_target);
			eighty_target.setTextColor(Color.argb(0, 255, 0, 0));
			// Make the answers draggable
			hundred.setOnTouchListener(new ChoiceTouchListener());
			seventy.setOnTouchListener(new ChoiceTouchListener());
			ten.setOnTouchListener(new ChoiceTouchListener());
			forty.setOnTouchListener(new ChoiceTouchListener());
			eighty.setOnTouchListener(new ChoiceTouchListener());

			// target for dragging
			hundred_target.setOnDragListener(new ChoiceDragListener());
			seventy_target.setOnDragListener(new ChoiceDragListener());
			ten_target.setOnDragListener(new ChoiceDragListener());
			forty_target.setOnDragListener(new ChoiceDragListener());
			eighty_target.setOnDragListener(new ChoiceDragListener());

		}

		TextView text1 = (TextView) findViewById(R.id.scoreText1);
		text1.setTypeface(father);

		TextView text2 = (TextView) findViewById(R.id.scoreText2);
		text2.setTypeface(father);

		// Shows the correct count. Its text is also read back to detect the fifth correct drop and
		// to get A.
		TxtScore = (TextView) findViewById(R.id.score_correct);
		TxtScore.setTypeface(father);

		// Its text is parsed into B when the round ends.
		TxtScore_inCorrect = (TextView) findViewById(R.id.score_incorrect);
		TxtScore_inCorrect.setTypeface(father);

		l_q = (TextView) findViewById(R.id.l_q);
		q = (TextView) findViewById(R.id.q);
		l_q.setTypeface(father);
		q.setTypeface(father);

		timer = (TextView) findViewById(R.id.timer);
		timer.setTypeface(father);
		l_timer = (TextView) findViewById(R.id.l_timer);
		l_timer.setTypeface(father);

		// CountdownTime
		aCounter = new CountDownTimer(30000, 1000) {
			// The counter runs for 30 000 ms and ticks every 1000 ms.
			public void onTick(long millisUntilFinished) {
				// Retrieve time
				SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
				// UTC keeps the device's zone offset out of the result, so a Date of 25 000 ms
				// formats as "00:25".
				mmss.setTimeZone(TimeZone.getTimeZone("UTC"));
				String hms = mmss
						.format(new Date(millisUntilFinished));
				timer.setText("" + hms);
				// Integer division means 10 999 ms gives 10, so the text turns red and time_up
				// plays once fewer than 11 seconds remain; start is called again on every later
				// tick.
				if ((millisUntilFinished / 1000) <= 10) {
					timer.setTextColor(Color.RED);
					time_up.start();
				}
			}

			// Runs only if the counter was never cancelled. The fifth correct drop, the skip
			// button and the back-press menu buttons all cancel it.
			public void onFinish() {
				displayInterstitial();
				timer.setVisibility(View.GONE);
				l_timer.setVisibility(View.GONE);
				// hide the drag screen
				drag.setVisibility(View.GONE);
				drop.setVisibility(View.GONE);
				// Show close screen
				RelativeLayout game_ended = (RelativeLayout) findViewById(R.id.game_ended);
				game_ended.setVisibility(View.VISIBLE);
				// Go home
				play_home.setVisibility(View.VISIBLE);
				play_home.startAnimation(in);
				// Play again
				play_again.setVisibility(View.VISIBLE);
				play_again.startAnimation(in);

				// The text is replaced and made transparent, so only the time_up drawable shows,
				// animated by end_time.
				l_title.setText("a");
				l_title.setTextColor(Color.argb(0, 255, 0, 0));
				l_title.setBackgroundResource(R.drawable.time_up);
				l_title.startAnimation(end_time);
				ohmygod.start();

				// Records a timeout as a failure with A and B fixed at 0 and percentage 0,
				// whatever counts were reached, with steps 4 and 0.
				mySQLiteAdapter = new SQLiteAdapter(math_q_normal_4.this);
				mySQLiteAdapter.openToWrite();
				int A = 0;
				int B = 0;
				int level_step_a = 4;
				int level_step_b = 0;
				int percentage = 0;
				String level = "Normal";
				String failed = "Fail";
				// Get time
				Calendar c = Calendar.getInstance();
				System.out.println("Current time => " + c.getTime());
				SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm");
				// Timestamp stored in the row.
				String formattedDate = df.format(c.getTime());

				mySQLiteAdapter.insert_MATH(level, A, B, formattedDate,
						percentage, failed, level_step_a, level_step_b);
				// Closed right after the single insert; a new adapter is created at the next round
				// end.
				mySQLiteAdapter.close();

				// Open Level Activity
				play_home.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Open home screen here
						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.math_level_selection_q_normal");
						// With CLEAR_TOP, any activities above an existing instance of the target
						// are finished; NEW_TASK allows starting it as a new task.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}
				});

				play_again.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Run the current activity again

						Intent i = new Intent();
						i.setClassName("kids.math.mathforkids",
								"kids.math.mathforkids.math_q_normal_4");
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
					}

				});

			}
		};
		// Started last, after every view its callbacks touch has been assigned.
		aCounter.start();
	}

	private Button score_board = null;

	// Shared by onCreate, the drop handler, the skip and back-press buttons, and onDestroy.
	private CountDownTimer aCounter = null;

	private TextView TxtScore = null;
	private TextView TxtScore_inCorrect = null;

	// Pre-incremented before display, so the first correct drop shows "1".
	private int correct = 0;
	private int incorrect = 0;

	// Only ACTION_DOWN starts a drag; it returns true to consume that touch, and false for other
	// actions.
	private final class ChoiceTouchListener implements OnTouchListener {
		// DragShadowBuilder
		@SuppressLint("NewApi")
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				// The clip data is empty. The dragged view is passed as local state, which
				// getLocalState returns only within this activity.
				ClipData data = ClipData.newPlainText("", "");
				DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
						view);
				view.startDrag(data, shadowBuilder, view, 0);
				return true;
			} else {
				return false;

			}
		}
	}

	// The drag lister
	@SuppressLint("NewApi")
	private class ChoiceDragListener implements OnDragListener {
		@SuppressLint("SimpleDateFormat")
		@Override
		public boolean onDrag(View v, DragEvent event) {

			// Every event returns true, including ACTION_DRAG_STARTED. The framework needs that to
			// keep sending later events, such as ACTION_DROP, to this target.
			switch (event.getAction()) {
			case DragEvent.ACTION_DRAG_STARTED:
				// no action necessary
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				// no action necessary
				break;
			case DragEvent.ACTION_DRAG_EXITED:
				// no action necessary
				break;
			case DragEvent.ACTION_DROP:

				// The dragged label, passed in startDrag. Both casts hold because these listeners
				// are attached only to TextViews.
				View view = (View) event.getLocalState();
				TextView dropTarget = (TextView) v;
				TextView dropped = (TextView) view;
				// This is the block value
				if (dropTarget.getText().toString().equals(dropped.getText()
						.toString())) {
					// INVISIBLE rather than GONE keeps the label's layout space, so the remaining
					// labels do not move.
					view.setVisibility(View.INVISIBLE);

					// set the background
					Drawable txt = dropped.getBackground();
					// Copies the dragged label's background onto the target, so the filled slot
					// looks like the label.
					dropTarget.setBackgroundDrawable(txt);
					dropTarget.setText(dropTarget.getText().toString());
					dropTarget.setTypeface(Typeface.DEFAULT_BOLD);

					// The tag stores the id of the label dropped here. If a label was already
					// recorded, that label is shown again before the new id replaces it.
					Object existingID = dropTarget.getTag();
					if (null != existingID) {
						int newID = (Integer) existingID;
						findViewById(newID).setVisibility(View.VISIBLE);
					}
					dropTarget.setTag(dropped.getId());

					// Stop accepting drops on this target
					dropTarget.setOnDragListener(null);

					// AudioChecked
					// Audio 10 20
					if (dropTarget.getText().toString().equals("ten")
							|| dropTarget.getText().toString().equals("twenty")) {
						// mp1 plays for ten, twenty, seventy and eighty; mp2 for thirty, forty,
						// ninety and hundred; mp3 for fifty and sixty. Any other text plays no
						// clip.
						mp1.start();

					}
					// Audio 30 40
					if (dropTarget.getText().toString().equals("thirty")
							|| dropTarget.getText().toString().equals("forty")) {
						mp2.start();

					}
					// Audio 50 60
					if (dropTarget.getText().toString().equals("fifty")
							|| dropTarget.getText().toString().equals("sixty")) {
						mp3.start();
					}

					// Audio 70 80
					if (dropTarget.getText().toString().equals("seventy")
							|| dropTarget.getText().toString()
									.equals("eighty")) {
						mp1.start();

					}
					// Audio 90 100
					if (dropTarget.getText().toString().equals("ninety")
							|| dropTarget.getText().toString()
									.equals("hundred")) {
						mp2.start();

					}

					// Score Result
					TxtScore.setText("" + ++correct);
					// Game ended
					if (TxtScore.getText().toString().equals("5")) {
						// Each layout has five targets and each locks after one correct drop, so
						// "5" is the highest count. Cancelling here stops any later ticks and the
						// timeout onFinish.
						aCounter.cancel();
						// Hides the field's view. The local l_title declared next shadows the
						// field but refers to the same view id, and the rest of this block uses
						// the local.
						l_title.setVisibility(View.GONE);

						TextView l_title = (TextView) findViewById(R.id.l_title);
						l_title.setVisibility(View.GONE);
						// hide the drag screen
						RelativeLayout hide = (RelativeLayout) findViewById(R.id.drag);
						// Hides the draggable area; no more drags can start.
						hide.setVisibility(View.GONE);

						// Game has ended
						RelativeLayout game_ended = (RelativeLayout) findViewById(R.id.game_ended);
						game_ended.setVisibility(View.VISIBLE);

						// get variable score
						String Correct_Asnwer = TxtScore.getText().toString();
						String Incorrect_Asnwer = TxtScore_inCorrect.getText()
								.toString();
						// A is always 5 here because the text was just checked, so the branches
						// below split on B alone: 0, 1 or 2 pass with 100, 75 or 50; 3 fails with
						// 25; 4 or more fails with 10. Exactly one branch runs.
						int A = Integer.parseInt(Correct_Asnwer);
						int B = Integer.parseInt(Incorrect_Asnwer);
						// One adapter serves whichever branch inserts; it is closed after all the
						// branches.
						mySQLiteAdapter = new SQLiteAdapter(math_q_normal_4.this);
						mySQLiteAdapter.openToWrite();
						String level = "Normal";
						String passed = "Pass";
						String failed = "Fail";
						// Date
						Calendar c = Calendar.getInstance();
						System.out.println("Current time => " + c.getTime());
						SimpleDateFormat df = new SimpleDateFormat(
								"dd-MMM-yyyy hh:mm");
						String formattedDate = df.format(c.getTime());
						int percentage1 = 100;
						int percentage2 = 75;
						int percentage3 = 50;
						int percentage4 = 25;
						int percentage5 = 10;
						// Pass branches give level_step_a for both step arguments (4 and 4); fail
						// branches give 4 and 0.
						int level_step_a = 4;
						int level_step_b = 0;

						// Correct 5 : Incorrect = 0 :
						if (A == 5 && B == 0) {
							// Interstitial as here
							displayInterstitial();
							// B == 0 is a perfect pass, recorded with percentage 100.
							win.start();
							l_title.setText("Congratulation! You Passed Level.");
							// Hide the drag section
							drag.setVisibility(View.GONE);
							// Next Level
							play_now.setVisibility(View.VISIBLE);
							// play_now is shown only on a pass, so only a pass offers the next
							// level.
							play_now.startAnimation(in);
							// Play Again
							play_again.setVisibility(View.VISIBLE);
							play_again.startAnimation(in);
							// Play Home
							play_home.setVisibility(View.VISIBLE);
							play_home.startAnimation(in);
							// Show time
							timer.setVisibility(View.VISIBLE);
							// The counter is cancelled, so the timer keeps showing the value from
							// the last tick.
							timer.setText("" + timer.getText().toString());

							mySQLiteAdapter.insert_MATH(level, A, B,
									formattedDate, percentage1, passed,
									level_step_a, level_step_a);
							// Go home
							play_home.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// Open home screen here
									Intent i = new Intent();
									i.setClassName(
											"kids.math.mathforkids",
											"kids.math.mathforkids.math_level_selection_q_normal");
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}
							});

							// Play again
							play_again.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_4");

									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}

							});
							// Goto Next Level
							play_now.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// Starts level 5 with zeroed extras and then finishes this
									// activity, whereas the skip button leaves it in the back
									// stack.
									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_5");
									// send with extra
									i.putExtra("score", 0);
									i.putExtra("scoreIncorrect", 0);
									i.putExtra("round", 1);
									startActivity(i);
									finish();
								}
							});
						}
						// Correct = 5 : Incorrect = 1
						if (A == 5 && B == 1) {
							// Interstitial as here
							displayInterstitial();
							// Same as the perfect pass except the recorded percentage, which is
							// 75.
							win.start();
							// hide the drag screen
							drag.setVisibility(View.GONE);

							l_title.setText("Congratulation! You Passed Level.");
							// Next Level
							play_now.setVisibility(View.VISIBLE);
							play_now.startAnimation(in);

							// Play Again
							play_again.setVisibility(View.VISIBLE);
							play_again.startAnimation(in);
							// Play Home
							play_home.setVisibility(View.VISIBLE);
							play_home.startAnimation(in);

							timer.setVisibility(View.VISIBLE);
							timer.setText("" + timer.getText().toString());
							mySQLiteAdapter.insert_MATH(level, A, B,
									formattedDate, percentage2, passed,
									level_step_a, level_step_a);
							// Go home
							play_home.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// Open home screen here
									Intent i = new Intent();

									i.setClassName(
											"kids.math.mathforkids",
											"kids.math.mathforkids.math_level_selection_q_normal");
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}
							});
							// Play again
							play_again.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {

									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_4");

									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);

								}

							});
							// Goto Next Level
							play_now.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_5");
									// send with extra
									i.putExtra("score", 0);
									i.putExtra("scoreIncorrect", 0);
									i.putExtra("round", 1);
									startActivity(i);
									finish();
								}
							});

						}

						// Correct = 5 : Incorrect = 2
						if (A == 5 && B == 2) {
							// Interstitial as here
							displayInterstitial();
							// Same pass flow again, recorded with percentage 50.
							win.start();
							// hide the drag screen
							drag.setVisibility(View.GONE);

							l_title.setText("Congratulation! You Passed Level.");
							// Next Level
							play_now.setVisibility(View.VISIBLE);
							play_now.startAnimation(in);

							// Play Again
							play_again.setVisibility(View.VISIBLE);
							play_again.startAnimation(in);
							// Play Home
							play_home.setVisibility(View.VISIBLE);
							play_home.startAnimation(in);

							timer.setVisibility(View.VISIBLE);
							timer.setText("" + timer.getText().toString());
							mySQLiteAdapter.insert_MATH(level, A, B,
									formattedDate, percentage3, passed,
									level_step_a, level_step_a);
							// Go home
							play_home.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// Open home screen here
									Intent i = new Intent();
									i.setClassName(
											"kids.math.mathforkids",
											"kids.math.mathforkids.math_level_selection_q_normal");
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}
							});

							// Play again
							play_again.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {

									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_4");

									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);

								}
							});

							// Goto Next Level
							play_now.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_5");
									// send with extra
									i.putExtra("score", 0);
									i.putExtra("scoreIncorrect", 0);
									i.putExtra("round", 1);
									startActivity(i);
									finish();
								}
							});
						}
						// Correct = 5 : Incorrect = 3
						if (A == 5 && B == 3) {
							// Three wrong drops fail the round. No play_now listener is attached,
							// so only play-again and home are offered, and the title turns red
							// with the count, for example "You get wrong 3 times!".
							ohmygod.start();
							l_title.setVisibility(View.VISIBLE);
							l_title.setTextColor(Color.RED);
							l_title.setText("You get wrong " + B + " times!");
							// Failed Game
							score_board.setVisibility(View.VISIBLE);
							score_board
									.setBackgroundResource(R.drawable.failed_step);
							l_timer.setVisibility(View.GONE);
							timer.setVisibility(View.GONE);
							drop.setVisibility(View.GONE);

							// Play again
							play_again.setVisibility(View.VISIBLE);
							play_again.startAnimation(in);
							// Play Home
							play_home.setVisibility(View.VISIBLE);
							play_home.startAnimation(in);
							// Fail row: percentage 25, "Fail", steps 4 and 0.
							mySQLiteAdapter.insert_MATH(level, A, B,
									formattedDate, percentage4, failed,
									level_step_a, level_step_b);
							// Call Interstial
							displayInterstitial();
							// Go home
							play_home.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// Open home screen here
									Intent i = new Intent();
									i.setClassName(
											"kids.math.mathforkids",
											"kids.math.mathforkids.math_level_selection_q_normal");
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}
							});

							// Play again
							play_again.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {

									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_4");

									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}

							});
						}

						// Correct = 5 : Incorrect >= 4
						if (A == 5 && B >= 4) {
							// Four or more wrong drops, for example B = 6, also fail, recorded
							// with percentage 10.
							ohmygod.start();
							l_title.setVisibility(View.VISIBLE);
							l_title.setTextColor(Color.RED);
							l_title.setText("You get wrong " + B + " times!");
							// Failed Game
							score_board.setVisibility(View.VISIBLE);
							score_board
									.setBackgroundResource(R.drawable.failed_step);
							l_timer.setVisibility(View.GONE);
							timer.setVisibility(View.GONE);
							drop.setVisibility(View.GONE);

							// Play again
							play_again.setVisibility(View.VISIBLE);
							play_again.startAnimation(in);
							// Play Home
							play_home.setVisibility(View.VISIBLE);
							play_home.startAnimation(in);
							mySQLiteAdapter.insert_MATH(level, A, B,
									formattedDate, percentage5, failed,
									level_step_a, level_step_b);
							// Call Interstial
							displayInterstitial();

							// Go home
							play_home.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									// Open home screen here
									Intent i = new Intent();
									i.setClassName(
											"kids.math.mathforkids",
											"kids.math.mathforkids.math_level_selection_q_normal");
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);
								}
							});

							// Play again
							play_again.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {

									Intent i = new Intent();
									i.setClassName("kids.math.mathforkids",
											"kids.math.mathforkids.math_q_normal_4");

									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(i);

								}

							});
						}

						// Runs after whichever branch inserted, closing the adapter opened above.
						mySQLiteAdapter.close();

					}

				} else {
					// On a mismatch the label stays visible and the target keeps its listener, so
					// the child can try again; only the wrong count grows.
					fail_buzzer.start();
					TxtScore_inCorrect.setText("" + ++incorrect);
				}
			}

			return true;
		}
	}

	@Override
	public void onBackPressed() {
		myDialog = new Dialog(this);
		myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		myDialog.setContentView(R.layout.back_press_popup_animal);
		// ColorDrawable(0) gives the dialog window a transparent background, so only the popup
		// layout shows.
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// Back or a touch outside the dialog dismisses it.
		myDialog.setCancelable(true);

		Button home = (Button) myDialog.findViewById(R.id.home);
		Button level = (Button) myDialog.findViewById(R.id.level);
		Button chapter = (Button) myDialog.findViewById(R.id.chapter);

		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Cancelled before leaving, so onFinish cannot later fire in the background and
				// write a timeout failure row.
				aCounter.cancel();
				// go to mainActivity
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.MainActivity");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);

			}
		});
		level.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				aCounter.cancel();
				Intent i = new Intent();
				// level opens math_level_selection, and chapter opens
				// math_level_selection_q_normal, the same screen as the end-of-round home button.
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		chapter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				aCounter.cancel();
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection_q_normal");
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});
		Button button = (Button) myDialog.findViewById(R.id.exit);

		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only closes the dialog; the round and its counter go on.
				myDialog.dismiss();

			}
		});

		myDialog.show();

	}

	// The Adview
	private AdView adView;

	public void loadInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		// The ad unit id has to be set before loadAd is called.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// onAdLoaded does nothing, so a loaded ad appears only when displayInterstitial is called.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
			}
		});
	}

	public void displayInterstitial() {
		// If the ad has not loaded, nothing is shown and no new load is started.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity pauses, and resumed in onResume only after
		// super.onResume.
		adView.pause();
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();

	}

	@Override
	public void onDestroy() {
		adView.destroy();
		// Cancelling taskTimer keeps a pending intro task from starting a player that is about to
		// be released. Cancelling aCounter keeps onTick from calling time_up after release.
		taskTimer.cancel();
		aCounter.cancel();
		if (myDialog != null) myDialog.dismiss();
		// Releases each player that was created, skipping any that MediaPlayer.create returned as
		// null.
		for (MediaPlayer p : players) {
			if (p != null) p.release();
		}
		super.onDestroy();
	}
}
