/*
 * Builds a score summary screen from locally stored results: for each of three difficulty modes it
 * reads a percentage for ten levels through SQLiteAdapter, writes each into its own text view, and
 * then parses those views back into numbers to form per-mode and overall totals. onCreate does all
 * the querying, display and summing in one pass, then closes every cursor and the adapter. When
 * the game-services sign-in succeeds, subMitScore posts the overall total to the online
 * leaderboard and unlocks achievements based on the per-mode totals. subMitScore reads state that
 * onCreate fills, the total text view and the three mode sums, so it depends on onCreate having
 * run first. The sign-in callbacks and the sign-in/sign-out click handler keep the visibility of
 * the sign-in, sign-out and online buttons in step.
 */
package kids.math.mathforkids;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

/**
 * Keeps each level score in two forms, an int field and a text view; the totals are computed from
 * the text views' contents, not from the int fields.
 */
public
class update_score extends BaseGameActivity
implements View.OnClickListener {

	SimpleCursorAdapter cursorAdapter;

	/**
	 * Opened for reading and closed again within onCreate; no other method uses it.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	private Button local;
	private Button online;

	/**
	 * Set once in onCreate; subMitScore compares the three mode sums against the 600 thresholds,
	 * and total_all_score_s is their sum.
	 */
	private int easy_score_s, normal_score_s, hard_score_s, total_all_score_s;
	/**
	 * s1 to s10 hold easy levels, s11 to s20 normal and s21 to s30 hard, each group in level
	 * order; the three *_locked views show "OPEN" once a mode has a stored level-2 result.
	 */
	private TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, easy_locked, normal_locked, hard_locked, easy_score, normal_score, hard_score, total_all_score;

	private static final boolean DEBUG_BUILD = false;
	/**
	 * Both request codes are 0, and the leaderboard intent is started with REQUEST_LEADERBOARD, so
	 * a result handler cannot tell these requests apart by code alone.
	 */
	protected static final int REQUEST_LEADERBOARD = 0;
	protected static final int REQUEST_ACHIEVEMENTS = 0;

	/**
	 * Each one receives the PERCENTAGE value read from one cursor and is used only to fill the
	 * matching text view.
	 */
	private int score1, score2, score3, score4, score5, score6, score7, score8, score9, score10, score11, score12,
			score13, score14, score15, score16, score17, score18, score19, score20, score21, score22, score23, score24,
			score25, score26, score27, score28, score29, score30;

	/**
	 * Within each mode, the cursor for step n feeds view s(n-1); for example easy_step_2_s feeds
	 * s1 and easy_step_11_s feeds s10.
	 */
	Cursor easy_step_2_s, easy_step_3_s, easy_step_4_s, easy_step_5_s, easy_step_6_s,
			easy_step_7_s, easy_step_8_s, easy_step_9_s, easy_step_10_s, easy_step_11_s;

	Cursor normal_step_2_s, normal_step_3_s, normal_step_4_s, normal_step_5_s, normal_step_6_s,
			normal_step_7_s, normal_step_8_s, normal_step_9_s, normal_step_10_s, normal_step_11_s;

	Cursor hard_step_2_s, hard_step_3_s, hard_step_4_s, hard_step_5_s, hard_step_6_s,
			hard_step_7_s, hard_step_8_s, hard_step_9_s, hard_step_10_s, hard_step_11_s;

	final boolean ENABLE_DEBUG = true;
	final String TAG = "KIDSMATH";

	@Override
	public
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score_update);

		//Easy mode
		s1 = (TextView) findViewById(R.id.s1);
		// Alpha 0 draws the red text fully transparent, so the number is laid out but not visible;
		// the view still stores the value that the totals below read back.
		s1.setTextColor(Color.argb(0, 255, 0, 0));

		s2 = (TextView) findViewById(R.id.s2);
		s2.setTextColor(Color.argb(0, 255, 0, 0));

		s3 = (TextView) findViewById(R.id.s3);
		s3.setTextColor(Color.argb(0, 255, 0, 0));

		s4 = (TextView) findViewById(R.id.s4);
		s4.setTextColor(Color.argb(0, 255, 0, 0));

		s5 = (TextView) findViewById(R.id.s5);
		s5.setTextColor(Color.argb(0, 255, 0, 0));

		s6 = (TextView) findViewById(R.id.s6);
		s6.setTextColor(Color.argb(0, 255, 0, 0));

		s7 = (TextView) findViewById(R.id.s7);
		s7.setTextColor(Color.argb(0, 255, 0, 0));

		s8 = (TextView) findViewById(R.id.s8);
		s8.setTextColor(Color.argb(0, 255, 0, 0));

		s9 = (TextView) findViewById(R.id.s9);
		s9.setTextColor(Color.argb(0, 255, 0, 0));

		s10 = (TextView) findViewById(R.id.s10);
		s10.setTextColor(Color.argb(0, 255, 0, 0));

		//Normal mode
		s11 = (TextView) findViewById(R.id.s11);
		s11.setTextColor(Color.argb(0, 255, 0, 0));

		s12 = (TextView) findViewById(R.id.s12);
		s12.setTextColor(Color.argb(0, 255, 0, 0));

		s13 = (TextView) findViewById(R.id.s13);
		s13.setTextColor(Color.argb(0, 255, 0, 0));

		s14 = (TextView) findViewById(R.id.s14);
		s14.setTextColor(Color.argb(0, 255, 0, 0));

		s15 = (TextView) findViewById(R.id.s15);
		s15.setTextColor(Color.argb(0, 255, 0, 0));

		s16 = (TextView) findViewById(R.id.s16);
		s16.setTextColor(Color.argb(0, 255, 0, 0));

		s17 = (TextView) findViewById(R.id.s17);
		s17.setTextColor(Color.argb(0, 255, 0, 0));

		s18 = (TextView) findViewById(R.id.s18);
		s18.setTextColor(Color.argb(0, 255, 0, 0));

		s19 = (TextView) findViewById(R.id.s19);
		s19.setTextColor(Color.argb(0, 255, 0, 0));

		s20 = (TextView) findViewById(R.id.s20);
		s20.setTextColor(Color.argb(0, 255, 0, 0));

		//Hard mode
		s21 = (TextView) findViewById(R.id.s21);
		s21.setTextColor(Color.argb(0, 255, 0, 0));

		s22 = (TextView) findViewById(R.id.s22);
		s22.setTextColor(Color.argb(0, 255, 0, 0));

		s23 = (TextView) findViewById(R.id.s23);
		s23.setTextColor(Color.argb(0, 255, 0, 0));

		s24 = (TextView) findViewById(R.id.s24);
		s24.setTextColor(Color.argb(0, 255, 0, 0));

		s25 = (TextView) findViewById(R.id.s25);
		s25.setTextColor(Color.argb(0, 255, 0, 0));

		s26 = (TextView) findViewById(R.id.s26);
		s26.setTextColor(Color.argb(0, 255, 0, 0));

		s27 = (TextView) findViewById(R.id.s27);
		s27.setTextColor(Color.argb(0, 255, 0, 0));

		s28 = (TextView) findViewById(R.id.s28);
		s28.setTextColor(Color.argb(0, 255, 0, 0));

		s29 = (TextView) findViewById(R.id.s29);
		s29.setTextColor(Color.argb(0, 255, 0, 0));

		s30 = (TextView) findViewById(R.id.s30);
		s30.setTextColor(Color.argb(0, 255, 0, 0));
		// The locked labels keep their layout text unless the matching level-2 cursor below
		// returns a row.
		easy_locked = (TextView) findViewById(R.id.easy_locked);
		normal_locked = (TextView) findViewById(R.id.normal_locked);
		hard_locked = (TextView) findViewById(R.id.hard_locked);
		easy_score = (TextView) findViewById(R.id.easy_score);
		normal_score = (TextView) findViewById(R.id.normal_score);
		hard_score = (TextView) findViewById(R.id.hard_score);
		total_all_score = (TextView) findViewById(R.id.total_all_score);
		// Set the Sign-in/Sign-out button click handlers
		findViewById(R.id.sign_in_button).setOnClickListener(this);
		findViewById(R.id.sign_out_button).setOnClickListener(this);

		//Easy DB query
		mySQLiteAdapter = new SQLiteAdapter(this);
		// The adapter has to be open before the thirty queries below, and it is closed only after
		// all of their cursors are closed at the end of onCreate.
		mySQLiteAdapter.openToRead();
		// Each call returns a cursor for one level; only the first row's PERCENTAGE column is
		// read.
		easy_step_2_s = mySQLiteAdapter.Easy_LEVEL_2_score();
		easy_step_3_s = mySQLiteAdapter.Easy_LEVEL_3_score();
		easy_step_4_s = mySQLiteAdapter.Easy_LEVEL_4_score();
		easy_step_5_s = mySQLiteAdapter.Easy_LEVEL_5_score();
		easy_step_6_s = mySQLiteAdapter.Easy_LEVEL_6_score();
		easy_step_7_s = mySQLiteAdapter.Easy_LEVEL_7_score();
		easy_step_8_s = mySQLiteAdapter.Easy_LEVEL_8_score();
		easy_step_9_s = mySQLiteAdapter.Easy_LEVEL_9_score();
		easy_step_10_s = mySQLiteAdapter.Easy_LEVEL_10_score();
		easy_step_11_s = mySQLiteAdapter.Easy_LEVEL_11_score();

		//Normal DB query
		normal_step_2_s = mySQLiteAdapter.Normal_LEVEL_2_score();
		normal_step_3_s = mySQLiteAdapter.Normal_LEVEL_3_score();
		normal_step_4_s = mySQLiteAdapter.Normal_LEVEL_4_score();
		normal_step_5_s = mySQLiteAdapter.Normal_LEVEL_5_score();
		normal_step_6_s = mySQLiteAdapter.Normal_LEVEL_6_score();
		normal_step_7_s = mySQLiteAdapter.Normal_LEVEL_7_score();
		normal_step_8_s = mySQLiteAdapter.Normal_LEVEL_8_score();
		normal_step_9_s = mySQLiteAdapter.Normal_LEVEL_9_score();
		normal_step_10_s = mySQLiteAdapter.Normal_LEVEL_10_score();
		normal_step_11_s = mySQLiteAdapter.Normal_LEVEL_11_score();
		//Hard DB query
		hard_step_2_s = mySQLiteAdapter.Hard_LEVEL_2_score();
		hard_step_3_s = mySQLiteAdapter.Hard_LEVEL_3_score();
		hard_step_4_s = mySQLiteAdapter.Hard_LEVEL_4_score();
		hard_step_5_s = mySQLiteAdapter.Hard_LEVEL_5_score();
		hard_step_6_s = mySQLiteAdapter.Hard_LEVEL_6_score();
		hard_step_7_s = mySQLiteAdapter.Hard_LEVEL_7_score();
		hard_step_8_s = mySQLiteAdapter.Hard_LEVEL_8_score();
		hard_step_9_s = mySQLiteAdapter.Hard_LEVEL_9_score();
		hard_step_10_s = mySQLiteAdapter.Hard_LEVEL_10_score();
		hard_step_11_s = mySQLiteAdapter.Hard_LEVEL_11_score();

		//easy db
		if (easy_step_2_s != null && easy_step_2_s.moveToFirst()) {
			score1 = easy_step_2_s.getInt(easy_step_2_s.getColumnIndex("PERCENTAGE"));
			s1.setText(String.valueOf(score1));
			easy_locked.setText("OPEN");
		}
		if (easy_step_3_s != null && easy_step_3_s.moveToFirst()) {
			score2 = easy_step_3_s.getInt(easy_step_3_s.getColumnIndex("PERCENTAGE"));
			s2.setText(String.valueOf(score2));
		}
		if (easy_step_4_s != null && easy_step_4_s.moveToFirst()) {
			score3 = easy_step_4_s.getInt(easy_step_4_s.getColumnIndex("PERCENTAGE"));
			s3.setText(String.valueOf(score3));
		}
		if (easy_step_5_s != null && easy_step_5_s.moveToFirst()) {
			score4 = easy_step_5_s.getInt(easy_step_5_s.getColumnIndex("PERCENTAGE"));
			s4.setText(String.valueOf(score4));
		}
		if (easy_step_6_s != null && easy_step_6_s.moveToFirst()) {
			score5 = easy_step_6_s.getInt(easy_step_6_s.getColumnIndex("PERCENTAGE"));
			s5.setText(String.valueOf(score5));
		}
		if (easy_step_7_s != null && easy_step_7_s.moveToFirst()) {
			score6 = easy_step_7_s.getInt(easy_step_7_s.getColumnIndex("PERCENTAGE"));
			s6.setText(String.valueOf(score6));
		}
		if (easy_step_8_s != null && easy_step_8_s.moveToFirst()) {
			score7 = easy_step_8_s.getInt(easy_step_8_s.getColumnIndex("PERCENTAGE"));
			s7.setText(String.valueOf(score7));
		}
		if (easy_step_9_s != null && easy_step_9_s.moveToFirst()) {
			score8 = easy_step_9_s.getInt(easy_step_9_s.getColumnIndex("PERCENTAGE"));
			s8.setText(String.valueOf(score8));
		}
		if (easy_step_10_s != null && easy_step_10_s.moveToFirst()) {
			score9 = easy_step_10_s.getInt(easy_step_10_s.getColumnIndex("PERCENTAGE"));
			s9.setText(String.valueOf(score9));
		}
		if (easy_step_11_s != null && easy_step_11_s.moveToFirst()) {
			score10 = easy_step_11_s.getInt(easy_step_11_s.getColumnIndex("PERCENTAGE"));
			s10.setText(String.valueOf(score10));
		}
//Normal db
		if (normal_step_2_s != null && normal_step_2_s.moveToFirst()) {
			score11 = normal_step_2_s.getInt(normal_step_2_s.getColumnIndex("PERCENTAGE"));
			s11.setText(String.valueOf(score11));
			normal_locked.setText("OPEN");
		}
		if (normal_step_3_s != null && normal_step_3_s.moveToFirst()) {
			score12 = normal_step_3_s.getInt(normal_step_3_s.getColumnIndex("PERCENTAGE"));
			s12.setText(String.valueOf(score12));
		}
		if (normal_step_4_s != null && normal_step_4_s.moveToFirst()) {
			score13 = normal_step_4_s.getInt(normal_step_4_s.getColumnIndex("PERCENTAGE"));
			s13.setText(String.valueOf(score13));
		}
		if (normal_step_5_s != null && normal_step_5_s.moveToFirst()) {
			score14 = normal_step_5_s.getInt(normal_step_5_s.getColumnIndex("PERCENTAGE"));
			s14.setText(String.valueOf(score14));
		}
		if (normal_step_6_s != null && normal_step_6_s.moveToFirst()) {
			score15 = normal_step_6_s.getInt(normal_step_6_s.getColumnIndex("PERCENTAGE"));
			s15.setText(String.valueOf(score15));
		}
		if (normal_step_7_s != null && normal_step_7_s.moveToFirst()) {
			score16 = normal_step_7_s.getInt(normal_step_7_s.getColumnIndex("PERCENTAGE"));
			s16.setText(String.valueOf(score16));
		}
		if (normal_step_8_s != null && normal_step_8_s.moveToFirst()) {
			score17 = normal_step_8_s.getInt(normal_step_8_s.getColumnIndex("PERCENTAGE"));
			s17.setText(String.valueOf(score17));
		}
		if (normal_step_9_s != null && normal_step_9_s.moveToFirst()) {
			score18 = normal_step_9_s.getInt(normal_step_9_s.getColumnIndex("PERCENTAGE"));
			s18.setText(String.valueOf(score18));
		}
		if (normal_step_10_s != null && normal_step_10_s.moveToFirst()) {
			score19 = normal_step_10_s.getInt(normal_step_10_s.getColumnIndex("PERCENTAGE"));
			s19.setText(String.valueOf(score19));
		}
		if (normal_step_11_s != null && normal_step_11_s.moveToFirst()) {
			score20 = normal_step_11_s.getInt(normal_step_11_s.getColumnIndex("PERCENTAGE"));
			s20.setText(String.valueOf(score20));
		}

		//Hard DB
		if (hard_step_2_s != null && hard_step_2_s.moveToFirst()) {
			score21 = hard_step_2_s.getInt(hard_step_2_s.getColumnIndex("PERCENTAGE"));
			s21.setText(String.valueOf(score21));
			hard_locked.setText("OPEN");
		}
		if (hard_step_3_s != null && hard_step_3_s.moveToFirst()) {
			score22 = hard_step_3_s.getInt(hard_step_3_s.getColumnIndex("PERCENTAGE"));
			s22.setText(String.valueOf(score22));
		}
		if (hard_step_4_s != null && hard_step_4_s.moveToFirst()) {
			score23 = hard_step_4_s.getInt(hard_step_4_s.getColumnIndex("PERCENTAGE"));
			s23.setText(String.valueOf(score23));
		}
		if (hard_step_5_s != null && hard_step_5_s.moveToFirst()) {
			score24 = hard_step_5_s.getInt(hard_step_5_s.getColumnIndex("PERCENTAGE"));
			s24.setText(String.valueOf(score24));
		}
		if (hard_step_6_s != null && hard_step_6_s.moveToFirst()) {
			score25 = hard_step_6_s.getInt(hard_step_6_s.getColumnIndex("PERCENTAGE"));
			s25.setText(String.valueOf(score25));
		}
		if (hard_step_7_s != null && hard_step_7_s.moveToFirst()) {
			score26 = hard_step_7_s.getInt(hard_step_7_s.getColumnIndex("PERCENTAGE"));
			s26.setText(String.valueOf(score26));
		}
		if (hard_step_8_s != null && hard_step_8_s.moveToFirst()) {
			score27 = hard_step_8_s.getInt(hard_step_8_s.getColumnIndex("PERCENTAGE"));
			s27.setText(String.valueOf(score27));
		}
		if (hard_step_9_s != null && hard_step_9_s.moveToFirst()) {
			score28 = hard_step_9_s.getInt(hard_step_9_s.getColumnIndex("PERCENTAGE"));
			s28.setText(String.valueOf(score28));
		}
		if (hard_step_10_s != null && hard_step_10_s.moveToFirst()) {
			score29 = hard_step_10_s.getInt(hard_step_10_s.getColumnIndex("PERCENTAGE"));
			s29.setText(String.valueOf(score29));
		}
		if (hard_step_11_s != null && hard_step_11_s.moveToFirst()) {
			score30 = hard_step_11_s.getInt(hard_step_11_s.getColumnIndex("PERCENTAGE"));
			s30.setText(String.valueOf(score30));
		}
//---------------- Mode and total scores---------------------//
		String s_1, s_2, s_3, s_4, s_5, s_6, s_7, s_8, s_9, s_10, s_11, s_12, s_13, s_14, s_15, s_16, s_17, s_18,
				s_19, s_20, s_21, s_22, s_23, s_24, s_25, s_26, s_27, s_28, s_29, s_30;
		// The text is either String.valueOf of a stored percentage or, for a level with no row,
		// whatever the layout assigned to that view.
		s_1 = s1.getText().toString();
		s_2 = s2.getText().toString();
		s_3 = s3.getText().toString();
		s_4 = s4.getText().toString();
		s_5 = s5.getText().toString();
		s_6 = s6.getText().toString();
		s_7 = s7.getText().toString();
		s_8 = s8.getText().toString();
		s_9 = s9.getText().toString();
		s_10 = s10.getText().toString();
		s_11 = s11.getText().toString();
		s_12 = s12.getText().toString();
		s_13 = s13.getText().toString();
		s_14 = s14.getText().toString();
		s_15 = s15.getText().toString();
		s_16 = s16.getText().toString();
		s_17 = s17.getText().toString();
		s_18 = s18.getText().toString();
		s_19 = s19.getText().toString();
		s_20 = s20.getText().toString();
		s_21 = s21.getText().toString();
		s_22 = s22.getText().toString();
		s_23 = s23.getText().toString();
		s_24 = s24.getText().toString();
		s_25 = s25.getText().toString();
		s_26 = s26.getText().toString();
		s_27 = s27.getText().toString();
		s_28 = s28.getText().toString();
		s_29 = s29.getText().toString();
		s_30 = s30.getText().toString();
		int s_1_int, s_2_int, s_3_int, s_4_int, s_5_int, s_6_int, s_7_int, s_8_int, s_9_int, s_10_int, s_11_int, s_12_int, s_13_int, s_14_int, s_15_int, s_16_int, s_17_int, s_18_int, s_19_int, s_20_int, s_21_int, s_22_int, s_23_int, s_24_int, s_25_int, s_26_int, s_27_int, s_28_int, s_29_int, s_30_int;
		// Integer.parseInt throws NumberFormatException on text that is not an integer, so for
		// levels without a stored row each view's layout text must be an integer string such as
		// "0", or onCreate stops here.
		s_1_int = Integer.parseInt(s_1);
		s_2_int = Integer.parseInt(s_2);
		s_3_int = Integer.parseInt(s_3);
		s_4_int = Integer.parseInt(s_4);
		s_5_int = Integer.parseInt(s_5);
		s_6_int = Integer.parseInt(s_6);
		s_7_int = Integer.parseInt(s_7);
		s_8_int = Integer.parseInt(s_8);
		s_9_int = Integer.parseInt(s_9);
		s_10_int = Integer.parseInt(s_10);
		s_11_int = Integer.parseInt(s_11);
		s_12_int = Integer.parseInt(s_12);
		s_13_int = Integer.parseInt(s_13);
		s_14_int = Integer.parseInt(s_14);
		s_15_int = Integer.parseInt(s_15);
		s_16_int = Integer.parseInt(s_16);
		s_17_int = Integer.parseInt(s_17);
		s_18_int = Integer.parseInt(s_18);
		s_19_int = Integer.parseInt(s_19);
		s_20_int = Integer.parseInt(s_20);
		s_21_int = Integer.parseInt(s_21);
		s_22_int = Integer.parseInt(s_22);
		s_23_int = Integer.parseInt(s_23);
		s_24_int = Integer.parseInt(s_24);
		s_25_int = Integer.parseInt(s_25);
		s_26_int = Integer.parseInt(s_26);
		s_27_int = Integer.parseInt(s_27);
		s_28_int = Integer.parseInt(s_28);
		s_29_int = Integer.parseInt(s_29);
		s_30_int = Integer.parseInt(s_30);
		// Example: easy levels stored as 100 and 80 with every other easy view at 0 give
		// easy_score_s = 180; if normal sums to 50 and hard to 0, total_all_score_s becomes 230.
		easy_score_s = s_1_int + s_2_int + s_3_int + s_4_int + s_5_int + s_6_int + s_7_int + s_8_int + s_9_int +
				s_10_int;
		easy_score.setText(easy_score_s + "");
		normal_score_s = s_11_int + s_12_int + s_13_int + s_14_int + s_15_int + s_16_int + s_17_int + s_18_int + s_19_int + s_20_int;
		normal_score.setText(normal_score_s + "");
		hard_score_s = s_21_int + s_22_int + s_23_int + s_24_int + s_25_int + s_26_int + s_27_int + s_28_int + s_29_int + s_30_int;
		hard_score.setText(hard_score_s + "");
		// subMitScore later parses this total from the text view rather than reading the field.
		total_all_score_s = easy_score_s + normal_score_s + hard_score_s;
		total_all_score.setText(total_all_score_s + "");
		local = (Button) findViewById(R.id.local);
		// Opens scoreboard_math by its explicit class name inside this package.
		local.setOnClickListener(new Button.OnClickListener() {

			@Override
			public
			void onClick(View v) {
				Intent i = new Intent();
				i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.scoreboard_math");
				startActivity(i);

			}
		});
		// The online button is made visible in onSignInSucceeded and hidden on sign-in failure and
		// on sign-out, so this click normally runs with a signed-in client.
		online = (Button) findViewById(R.id.online);
		online.setOnClickListener(new Button.OnClickListener() {

			@Override
			public
			void onClick(View v) {
				// The leaderboard id comes from the string resource that subMitScore also submits
				// to, so the board shown is the one receiving the total.
				startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string
						.leaderboard_leaderboard)), REQUEST_LEADERBOARD);
			}
		});
		// All values have already been copied into the views and int fields, so the cursors can be
		// released here without affecting the totals.
		easy_step_2_s.close();
		easy_step_3_s.close();
		easy_step_4_s.close();
		easy_step_5_s.close();
		easy_step_6_s.close();
		easy_step_7_s.close();
		easy_step_8_s.close();
		easy_step_9_s.close();
		easy_step_10_s.close();
		easy_step_11_s.close();
		normal_step_2_s.close();
		normal_step_3_s.close();
		normal_step_4_s.close();
		normal_step_5_s.close();
		normal_step_6_s.close();
		normal_step_7_s.close();
		normal_step_8_s.close();
		normal_step_9_s.close();
		normal_step_10_s.close();
		normal_step_11_s.close();
		hard_step_2_s.close();
		hard_step_3_s.close();
		hard_step_4_s.close();
		hard_step_5_s.close();
		hard_step_6_s.close();
		hard_step_7_s.close();
		hard_step_8_s.close();
		hard_step_9_s.close();
		hard_step_10_s.close();
		hard_step_11_s.close();
		// The adapter is closed after every cursor it produced has been closed.
		mySQLiteAdapter.close();
	}

	/**
	 * Submits the overall total and unlocks mode achievements, but only while signed in; it reads
	 * values that onCreate prepared.
	 */
	public
	void subMitScore() {
		// The text was written by onCreate as an int followed by "", so it parses back to the same
		// value as total_all_score_s.
		String inScore_a = total_all_score.getText().toString();

		int inScore = Integer.parseInt(inScore_a);
		if (isSignedIn()) {
			// Submit the total score to the leaderboard
			Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_leaderboard), inScore);
			// Easy uses >= while normal and hard use >: with each mode total at exactly 600, easy
			// unlocks but normal and hard do not.
			if (easy_score_s >= 600)
				Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_easy));

			if (normal_score_s > 600) {
				Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_normal));
				// Besides the level-2 row check in onCreate, a normal total above 600 also marks
				// normal mode as "OPEN".
				normal_locked.setText("OPEN");
			}
			if (hard_score_s > 600)
				Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_hard));
		} else {
			// When not signed in, nothing is submitted or unlocked; the call only logs.
			Log.d("not signed", "Not signed in");
		}
	}

	/**
	 * Handles only the sign-in and sign-out buttons; any other view id is ignored, and local and
	 * online have their own listeners.
	 */
	@Override
	public
	void onClick(View view) {
		if (view.getId() == R.id.sign_in_button) {
			// Start the sign-in flow
			beginUserInitiatedSignIn();
		} else if (view.getId() == R.id.sign_out_button) {
			// Sign out, then update the UI to reflect the change
			signOut();
			// After signing out, the UI returns to the same state that onSignInFailed sets:
			// sign-in shown, sign-out and online hidden.
			findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
			findViewById(R.id.sign_out_button).setVisibility(View.GONE);
			online.setVisibility(View.GONE);
		}
	}

	/**
	 * Called by BaseGameActivity when sign-in does not complete; the online leaderboard button
	 * stays hidden so it cannot be pressed without a signed-in client.
	 */
	@Override
	public
	void onSignInFailed() {
		// Sign-in failed, so show the "sign-in" button and hide the "sign-out" button
		findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
		findViewById(R.id.sign_out_button).setVisibility(View.GONE);
		online.setVisibility(View.GONE);
	}

	/**
	 * Every successful sign-in submits the current total again and re-checks the achievement
	 * thresholds, using values set in onCreate.
	 */
	@Override
	public
	void onSignInSucceeded() {
		// Show the sign-out and online leaderboard buttons, then submit the score
		findViewById(R.id.sign_in_button).setVisibility(View.GONE);
		findViewById(R.id.sign_out_button).setVisibility(View.VISIBLE);
		// Showing online here pairs with hiding it on failure and on sign-out, so the leaderboard
		// button is visible only between a successful sign-in and the next sign-out.
		online.setVisibility(View.VISIBLE);
		subMitScore();
	}

}
