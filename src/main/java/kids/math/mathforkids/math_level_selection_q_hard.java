/*
 * Builds the hard-mode level selection screen: ten level buttons and a header text, each set up
 * from values read once from the local database in onCreate. For levels 2 to 10, the query for the
 * same step decides whether that button gets its unlocked image and a click listener that starts
 * the level's activity. The score query of the next step then picks one of three badge images by
 * percentage band. Level 1 is always open, and the step 11 query turns the header into a share
 * button. All cursors and the database adapter are closed before onCreate returns, so the
 * listeners only build intents and play the shared click sound.
 */
package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Level selection screen for the hard mode; all unlock and badge decisions are made once in
 * onCreate, so a score saved while this screen is open is not shown until the activity is created
 * again.
 */
public class math_level_selection_q_hard extends Activity

{
	/**
	 * Each step_N cursor holds the unlock flag read for step N, and each step_N_s cursor holds the
	 * stored PERCENTAGE for step N; step N's flag unlocks button l(N), while step N's score
	 * decorates button l(N-1).
	 */
	Cursor step_2; Cursor step_2_s;
	Cursor step_3; Cursor step_3_s;
	Cursor step_4; Cursor step_4_s;
	Cursor step_5; Cursor step_5_s;
	Cursor step_6; Cursor step_6_s;
	Cursor step_7; Cursor step_7_s;
	Cursor step_8; Cursor step_8_s;
	Cursor step_9; Cursor step_9_s;
	Cursor step_10; Cursor step_10_s;
	Cursor step_11; Cursor step_11_s;
	SimpleCursorAdapter cursorAdapter;
	/**
	 * Opened for reading near the start of onCreate and closed at its end, after every cursor has
	 * been read and closed.
	 */
	private SQLiteAdapter mySQLiteAdapter; 
	
	/**
	 * Loaded in onCreate and paused, resumed and destroyed in step with this activity's lifecycle
	 * callbacks.
	 */
	private NativeExpressAdView adView;
	/**
	 * Shared by every level listener except l1's; created in onCreate and released in onDestroy.
	 */
	private MediaPlayer click;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState); 
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws, so this call and the fullscreen flag come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.math_level_selection_hard);
		
		// adview setting
		adView = (NativeExpressAdView) findViewById(R.id.adView);      
		
		// One ad request is built with a single test device registered and loaded into the native
		// ad view from the layout.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("9CEEC3E56157AB195F767A924E5D965F").build();
		adView.loadAd(adRequest); 
		// level
		
		click = MediaPlayer.create(this, R.raw.click);
		final TextView level_step = (TextView) findViewById(R.id.textlevel);
		// The font is loaded from the app's assets folder, so the file must exist at that path for
		// onCreate to finish.
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
        level_step.setTypeface(typeFace);
        
		// Buttons are final so the anonymous listeners and the unlock blocks below can use them.
		final Button l1 = (Button) findViewById(R.id.l1);
		final Button l2 = (Button) findViewById(R.id.l2);
		final Button l3 = (Button) findViewById(R.id.l3);
		final Button l4 = (Button) findViewById(R.id.l4);
		final Button l5 = (Button) findViewById(R.id.l5);
		final Button l6 = (Button) findViewById(R.id.l6);
		final Button l7 = (Button) findViewById(R.id.l7);
		final Button l8 = (Button) findViewById(R.id.l8);
		final Button l9 = (Button) findViewById(R.id.l9);
		final Button l10 = (Button) findViewById(R.id.l10);
		
		// Level 1 needs no unlock flag: its listener is always attached, even on a fresh database.
		l1.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
						Intent i = new Intent();
						
						// Starts the level by explicit class name and passes level 1 and round 1
						// as extras.
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_1");
						
						i.putExtra("level",1);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
		
		// The adapter must be opened for reading before any of the step or score queries below
		// run.
		mySQLiteAdapter = new SQLiteAdapter(this);   
		mySQLiteAdapter.openToRead();       
		                
		 step_2 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_2();
		 step_3 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_3();
		 step_4 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_4();
		 step_5 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_5();
		 step_6 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_6();
		 step_7 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_7();
		 step_8 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_8();
		 step_9 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_9();
		 step_10 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_10();
		 step_11 = mySQLiteAdapter.getMATH_LEVEL_HARD_STEP_11();
		
		   // get score of each level 
		   
		   step_2_s = mySQLiteAdapter.Hard_LEVEL_2_score();
		   step_3_s = mySQLiteAdapter.Hard_LEVEL_3_score();
		   step_4_s = mySQLiteAdapter.Hard_LEVEL_4_score();
		   step_5_s = mySQLiteAdapter.Hard_LEVEL_5_score();
		   step_6_s = mySQLiteAdapter.Hard_LEVEL_6_score();
		   step_7_s = mySQLiteAdapter.Hard_LEVEL_7_score();
		   step_8_s = mySQLiteAdapter.Hard_LEVEL_8_score();
		   step_9_s = mySQLiteAdapter.Hard_LEVEL_9_score();
		   step_10_s = mySQLiteAdapter.Hard_LEVEL_10_score();
		   step_11_s = mySQLiteAdapter.Hard_LEVEL_11_score();
		   
		   //L1
		
		   if(step_2_s != null){
			    // An empty score cursor makes moveToFirst return false, so the button keeps
			    // whatever image it already has.
			    if ( step_2_s.moveToFirst() ) {
			    	// The column is looked up by name, so the score query must return a column
			    	// called PERCENTAGE.
			    	int score_s_2 = step_2_s.getInt(step_2_s.getColumnIndex("PERCENTAGE"));
			    	// Bands are inclusive and do not overlap: for example 74 gives key1_1, 75
			    	// gives key1_2 and 90 gives key1_3. Below 50 or above 100 none matches and the
			    	// background is left unchanged.
			    	if(score_s_2 >= 50 && score_s_2 <= 74){ l1.setBackgroundResource(R.drawable.key1_1); }
			    	if(score_s_2 >= 75 && score_s_2 <= 89){ l1.setBackgroundResource(R.drawable.key1_2); }
			    	if(score_s_2 >= 90 && score_s_2 <= 100){ l1.setBackgroundResource(R.drawable.key1_3); }
			    	
			    }
		
		   }
		   
		   // L2
		   step_2.moveToFirst();
		   
		   // The first column of the first row acts as the unlock flag. Zero leaves l2 with its
		   // layout background and no listener, so tapping it does nothing.
		   if(step_2.getInt(0) != 0){
			   l2.setBackgroundResource(R.drawable.key2);
			   
			   // Like the other level listeners below, this one plays the click sound before
			   // starting the level.
			   l2.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						// Level 2 opens a different activity and starts it with zeroed score and
						// incorrect-score counters and round 1.
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_hard_2");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			   
		   }
		   
		   // score code show 
		   	
		   if(step_3_s != null){
			    // This score block runs after l2's unlock block, so a badge image replaces the
			    // plain key2 image. For example, a step 3 percentage of 80 leaves l2 showing
			    // key2_2.
			    if ( step_3_s.moveToFirst() ) {
			    	int score_s_3 = step_3_s.getInt(step_3_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_3 >= 50 && score_s_3 <= 74){ l2.setBackgroundResource(R.drawable.key2_1); }
			    	if(score_s_3 >= 75 && score_s_3 <= 89){ l2.setBackgroundResource(R.drawable.key2_2); }
			    	if(score_s_3 >= 90 && score_s_3 <= 100){ l2.setBackgroundResource(R.drawable.key2_3); }
			    	
			    }
		
		   }
		   
		   //l3 (step 3)
		   
		   step_3.moveToFirst();
		   
		   // The same pattern repeats for levels 3 to 10: a nonzero flag from step N swaps in the
		   // keyN image and attaches a listener, then step N+1's score may replace that image with
		   // a badge.
		   if(step_3.getInt(0) != 0){
			   l3.setBackgroundResource(R.drawable.key3);
			   
			   l3.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						// Level 3, like level 1, passes level and round extras instead of the
						// score counters used by the other levels.
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_3");
						
						i.putExtra("level",3);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			   
		   }
		   
		   if(step_4_s != null){
			    if ( step_4_s.moveToFirst() ) {
			    	int score_s_4 = step_4_s.getInt(step_4_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_4 >= 50 && score_s_4 <= 74){ l3.setBackgroundResource(R.drawable.key3_1); }
			    	if(score_s_4 >= 75 && score_s_4 <= 89){ l3.setBackgroundResource(R.drawable.key3_2); }
			    	if(score_s_4 >= 90 && score_s_4 <= 100){ l3.setBackgroundResource(R.drawable.key3_3); }
			    	
			    }
		
		   }
		   
		// l4 (step4)
		   
		   step_4.moveToFirst();
		   
		   // If step 4 is locked but a step 5 score exists, the badge image below is still
		   // applied, though no listener is attached.
		   if(step_4.getInt(0) != 0){
			   l4.setBackgroundResource(R.drawable.key4);
			   
			   l4.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						// Levels 4 to 10 all start their activity with score 0, scoreIncorrect 0
						// and round 1.
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_4");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			   
		   }
		   
		   if(step_5_s != null){
			    if ( step_5_s.moveToFirst() ) {
			    	int score_s_5 = step_5_s.getInt(step_5_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_5 >= 50 && score_s_5 <= 74){ l4.setBackgroundResource(R.drawable.key4_1); }
			    	if(score_s_5 >= 75 && score_s_5 <= 89){ l4.setBackgroundResource(R.drawable.key4_2); }
			    	if(score_s_5 >= 90 && score_s_5 <= 100){ l4.setBackgroundResource(R.drawable.key4_3); }
			    	
			    }
		
		   }
		   
		// l5 (step5)
		   
		   step_5.moveToFirst();
		   
		   if(step_5.getInt(0) != 0){
			   l5.setBackgroundResource(R.drawable.key5);
			   
			   l5.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_5");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			   
		   }
		   
		   if(step_6_s != null){
			    if ( step_6_s.moveToFirst() ) {
			    	int score_s_6 = step_6_s.getInt(step_6_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_6 >= 50 && score_s_6 <= 74){ l5.setBackgroundResource(R.drawable.key5_1); }
			    	if(score_s_6 >= 75 && score_s_6 <= 89){ l5.setBackgroundResource(R.drawable.key5_2); }
			    	if(score_s_6 >= 90 && score_s_6 <= 100){ l5.setBackgroundResource(R.drawable.key5_3); }
			    	
			    }
		
		   }
		   
		// l6 (step6)
		   
		   step_6.moveToFirst();
		   
		   // Level 6 unlocks only when the step 6 flag is nonzero.
		   if(step_6.getInt(0) != 0){
			   l6.setBackgroundResource(R.drawable.key6);
			   
			   l6.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_6");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			     
		   } 
		   
		   if(step_7_s != null){
			    if ( step_7_s.moveToFirst() ) {
			    	int score_s_7 = step_7_s.getInt(step_7_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_7 >= 50 && score_s_7 <= 74){ l6.setBackgroundResource(R.drawable.key6_1); }
			    	if(score_s_7 >= 75 && score_s_7 <= 89){ l6.setBackgroundResource(R.drawable.key6_2); }
			    	if(score_s_7 >= 90 && score_s_7 <= 100){ l6.setBackgroundResource(R.drawable.key6_3); }
			    	
			    }
		
		   }
		   
		   // l7 (step7)
		   
		   step_7.moveToFirst();
		   
		   // Level 7 unlocks only when the step 7 flag is nonzero.
		   if(step_7.getInt(0) != 0){
			   l7.setBackgroundResource(R.drawable.key7);
			   
			   l7.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_7");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			    
		   }
		   
		   if(step_8_s != null){
			    if ( step_8_s.moveToFirst() ) {
			    	int score_s_8 = step_8_s.getInt(step_8_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_8 >= 50 && score_s_8 <= 74){ l7.setBackgroundResource(R.drawable.key7_1); }
			    	if(score_s_8 >= 75 && score_s_8 <= 89){ l7.setBackgroundResource(R.drawable.key7_2); }
			    	if(score_s_8 >= 90 && score_s_8 <= 100){ l7.setBackgroundResource(R.drawable.key7_3); }
			    	
			    }
		
		   }
		   
		   // l8 (step8)
		   
		   step_8.moveToFirst();
		   
		   // Level 8 unlocks only when the step 8 flag is nonzero.
		   if(step_8.getInt(0) != 0){
			   l8.setBackgroundResource(R.drawable.key8);
			   
			   l8.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_8");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			      
		   }
		   
		   if(step_9_s != null){
			    if ( step_9_s.moveToFirst() ) {
			    	int score_s_9 = step_9_s.getInt(step_9_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_9 >= 50 && score_s_9 <= 74){ l8.setBackgroundResource(R.drawable.key8_1); }
			    	if(score_s_9 >= 75 && score_s_9 <= 89){ l8.setBackgroundResource(R.drawable.key8_2); }
			    	if(score_s_9 >= 90 && score_s_9 <= 100){ l8.setBackgroundResource(R.drawable.key8_3); }
			    	
			    }
		
		   }
		   
		   // l9 (step9)
		   
		   step_9.moveToFirst();
		   
		   // Level 9 unlocks only when the step 9 flag is nonzero.
		   if(step_9.getInt(0) != 0){
			   l9.setBackgroundResource(R.drawable.key9);
			   
			   l9.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_9");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			    
		   }
		   
		   if(step_10_s != null){
			    if ( step_10_s.moveToFirst() ) {
			    	int score_s_10 = step_10_s.getInt(step_10_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_10 >= 50 && score_s_10 <= 74){ l9.setBackgroundResource(R.drawable.key9_1); }
			    	if(score_s_10 >= 75 && score_s_10 <= 89){ l9.setBackgroundResource(R.drawable.key9_2); }
			    	if(score_s_10 >= 90 && score_s_10 <= 100){ l9.setBackgroundResource(R.drawable.key9_3); }
			    	
			    }
		
		   }
		   
		   // l10 (step10)
		   
		   step_10.moveToFirst();
		   
		   // Level 10 unlocks only when the step 10 flag is nonzero.
		   if(step_10.getInt(0) != 0){
			   l10.setBackgroundResource(R.drawable.key10);
			   
			   l10.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
							click.start();
						
						Intent i = new Intent();
						
						i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_hard_10");
						i.putExtra("score", 0);
						i.putExtra("scoreIncorrect", 0);
						i.putExtra("round", 1);
						startActivity(i);
					}
				});
			          
		   }
		   
		   // Step 11's score is the last one read and decorates the tenth button.
		   if(step_11_s != null){
			    if ( step_11_s.moveToFirst() ) {
			    	int score_s_11 = step_11_s.getInt(step_11_s.getColumnIndex("PERCENTAGE"));
			    	if(score_s_11 >= 50 && score_s_11 <= 74){ l10.setBackgroundResource(R.drawable.key10_1); }
			    	if(score_s_11 >= 75 && score_s_11 <= 89){ l10.setBackgroundResource(R.drawable.key10_2); }
			    	if(score_s_11 >= 90 && score_s_11 <= 100){ l10.setBackgroundResource(R.drawable.key10_3); }
			    	
			    }
		
		   }
		
		// END LEVEL
		   
		   step_11.moveToFirst();
		   
		   // A nonzero step 11 flag marks the whole mode as finished: the header text is replaced
		   // by an end-of-level image and becomes clickable.
		   if(step_11.getInt(0) != 0){
			   level_step.setBackgroundResource(R.drawable.end_level_10_math_small);
			   level_step.setText("");
			   // A fully transparent text colour together with empty text leaves only the
			   // background image visible.
			   level_step.setTextColor(Color.argb(0, 255, 0, 0));
			 
			   // The header listener does not start a level; it opens the system chooser to share
			   // a plain-text message with a subject and store text.
			   level_step.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
						
						Intent sendIntent = new Intent(); 
				          sendIntent.setAction(Intent.ACTION_SEND); 
				          sendIntent.setType("text/plain"); 
				          sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Congratulation! You get A+ with Kids Educational Games."); 
				          sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=kids.math.mathforkids"); 
				          startActivity(Intent.createChooser(sendIntent, "Congratulation!"));
					}
				});
			
		   }
		    
		// end close db
		   
		 step_2.close(); step_2_s.close();
		 // Every value needed later has already been copied into view state or listeners, so all
		 // cursors can be closed before onCreate returns.
		 step_3.close(); step_3_s.close();
		 step_4.close(); step_4_s.close();
		 step_5.close(); step_5_s.close();
		 step_6.close(); step_6_s.close();
		 step_7.close(); step_7_s.close();
		 step_8.close(); step_8_s.close();
		 step_9.close(); step_9_s.close();
		 step_10.close(); step_10_s.close();
		 step_11.close(); step_11_s.close();
		 // Closed last, after the cursors it produced.
		 mySQLiteAdapter.close();     
		   
	}

	@Override
	  public void onPause() {
	    // Disable ads when the activity is paused.
		adView.pause();   
	    // The ad is paused before the superclass pause runs.
	    super.onPause();
	  }   
	
	@Override
	  public void onResume() {
	    // The superclass resumes first, then the ad view resumes.
	    super.onResume();
	    // Re-enable ads when the activity is resumed
	    adView.resume();
	  }
	  
	  /** Called before the activity is destroyed. */
	  @Override
	  public void onDestroy() {
	    // Destroy the ad's AdView
	    adView.destroy();
	    // The null check and the reset to null keep a second release from running on a player that
	    // has already been released.
	    if (click != null) {
	    	click.release();
	    	click = null;
	    }
	    super.onDestroy();
	  }
	
}
