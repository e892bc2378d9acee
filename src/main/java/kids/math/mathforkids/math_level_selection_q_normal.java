/*
 * Shows the normal-mode level picker: ten level buttons and a title label, each button's look and
 * clickability set from database rows read once in onCreate. For button lN, the cursor for step N
 * decides whether it is unlocked (first column non-zero), and the score cursor for step N+1
 * supplies a PERCENTAGE that swaps in a one-, two- or three-tier image. Unlocked buttons start the
 * matching quiz activity; button l1 is wired unconditionally. When step 11 is unlocked, the title
 * label becomes a share button. Every cursor and the adapter are closed before onCreate returns,
 * and the native ad follows the activity's pause, resume and destroy callbacks.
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
 * Builds all its state in onCreate, and only the ad view and the click player outlive that method;
 * the lifecycle overrides below exist to manage those two.
 */
public class math_level_selection_q_normal extends Activity{	
	
	// the native ad view shown on this screen
	private NativeExpressAdView adView;
	
	// the click sound player, released when the activity is destroyed
	private MediaPlayer click;
	
	/**
	 * Opened for reading in onCreate and closed at its end, so no database access is available
	 * from click handlers or later callbacks.
	 */
	private SQLiteAdapter mySQLiteAdapter;
	SimpleCursorAdapter cursorAdapter;
	/**
	 * Unlock cursors: step_N gates button lN for N from 2 to 10, and step_11 gates the share
	 * behaviour of the title label; each is read only at column 0 of its first row.
	 */
	Cursor step_2,step_3,step_4,step_5,step_6,step_7,step_8,
	step_9,step_10,step_11;
	
	/**
	 * Score cursors, one step ahead of the button they decorate: normal_step_2_s styles l1,
	 * normal_step_3_s styles l2, and so on up to normal_step_11_s for l10.
	 */
	Cursor normal_step_2_s,normal_step_3_s,normal_step_4_s,
	normal_step_5_s,normal_step_6_s,normal_step_7_s,
	normal_step_8_s,normal_step_9_s,normal_step_10_s,
	normal_step_11_s;
	
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this order cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
         setContentView(R.layout.math_level_selection_normal);
         
         // Find the AdView in the layout
       	adView = (NativeExpressAdView) findViewById(R.id.adView);        

   		// Create ad request.
   	    AdRequest adRequest = new AdRequest.Builder()
   	                .addTestDevice("YOUR_TEST_DEVICE_ID")  // An example device ID    	                
   	        .build();

   	    // Start loading the ad in the background.
   	 adView.loadAd(adRequest);

     // One player is shared by every level button.
     click = MediaPlayer.
                 create(math_level_selection_q_normal.this, R.raw.click);

         
         TextView level_step = (TextView)findViewById(R.id.textlevel);
         // Loaded from the app's assets each time the activity is created; if the font file is
         // missing from assets, createFromAsset fails here before any button is set up.
         Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
         level_step.setTypeface(typeFace);
         
         Button l1 = (Button)findViewById(R.id.l1);        
         Button l2 = (Button)findViewById(R.id.l2);
         Button l3 = (Button)findViewById(R.id.l3);        
         Button l4 = (Button)findViewById(R.id.l4);
         Button l5 = (Button)findViewById(R.id.l5);
         Button l6 = (Button)findViewById(R.id.l6);
         Button l7 = (Button)findViewById(R.id.l7);
         Button l8 = (Button)findViewById(R.id.l8);
         Button l9 = (Button)findViewById(R.id.l9);
         Button l10 = (Button)findViewById(R.id.l10);
         
         
        // Level 1 needs no unlock check and is always clickable; unlike the other levels it passes
        // "level" and "round" extras rather than score counters, and it does not play the click
        // sound.
        l1.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v) 
            {
                Intent i = new Intent();
                 // The target activity is named by string, so renaming that class is not caught at
                 // compile time and only fails when the button is pressed.
                 i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_1");                 
                 i.putExtra("level", 1);
                 i.putExtra("round", 1);
                 startActivity(i);
            }
          });
        
  	    // Reads happen synchronously on the UI thread, so all twenty queries below finish before
  	    // the screen is first drawn.
  	    mySQLiteAdapter = new SQLiteAdapter(this);
    	mySQLiteAdapter.openToRead();

    	step_2 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_2();
    	step_3 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_3();
    	step_4 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_4();
    	step_5 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_5();
    	step_6 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_6();
    	step_7 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_7();
    	step_8 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_8();
    	step_9 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_9();
    	step_10 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_10();
    	step_11 = mySQLiteAdapter.getMATH_LEVEL_NORMAL_STEP_11();
    	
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
    	
    	//Level 1
    	if (normal_step_2_s == null || !normal_step_2_s.moveToFirst()){
    		
    	}
    	else {
    		
    		// The three range checks below are disjoint, so at most one image is applied; a score
    		// under 50 or over 100 leaves the background unchanged. For example, 80 falls only in
    		// 75–89 and selects key1_2.
    		int score_s_2 = normal_step_2_s.getInt(normal_step_2_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_2>=50 && score_s_2<=74){
    			l1.setBackgroundResource(R.drawable.key1_1);
    		}
    		if (score_s_2>=75 && score_s_2<=89){
    			l1.setBackgroundResource(R.drawable.key1_2);
    		}
    		if (score_s_2>=90 && score_s_2<=100){
    			l1.setBackgroundResource(R.drawable.key1_3);
    		}
    	}       
    
    	// Assumes the unlock query returns at least one row; a 0 in the first column leaves l2
    	// with its layout background and no click listener, so taps do nothing.
    	step_2.moveToFirst();
        if (step_2.getInt(0)!= 0){  
        	l2.setBackgroundResource(R.drawable.key2);
        	
        	l2.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	// The same MediaPlayer is shared by every button, so each tap replays one clip
                	// rather than allocating a new player.
                	click.start();
                    Intent i = new Intent();
                     i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_2");
                     // Each run of level 2 starts with zeroed correct and incorrect counters and
                     // round 1; the quiz activity is expected to read these names.
                     i.putExtra("score", 0);
                     i.putExtra("scoreIncorrect", 0);
                     i.putExtra("round", 1);
                     startActivity(i);
                }
              });
        }
        
        //Level 2
        if (normal_step_3_s == null || !normal_step_3_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_3 = normal_step_3_s.getInt(normal_step_3_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_3>=50 && score_s_3<=74){
    			l2.setBackgroundResource(R.drawable.key2_1);
    		}
    		if (score_s_3>=75 && score_s_3<=89){
    			l2.setBackgroundResource(R.drawable.key2_2);
    		}
    		if (score_s_3>=90 && score_s_3<=100){
    			l2.setBackgroundResource(R.drawable.key2_3);
    		}
    	}  
        
        // Same unlock pattern as level 2; a non-zero value swaps l3 to its unlocked image and
        // attaches the listener.
        step_3.moveToFirst();
        if (step_3.getInt(0)!= 0){  
        	l3.setBackgroundResource(R.drawable.key3);
        	l3.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   // This target class name differs in form from the other levels, and unlike them
                   // no extras are passed, so the started activity gets its defaults.
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_normal_3");
                   startActivity(i);
                }
              });
        }
     
        //Level 3
        if (normal_step_4_s == null || !normal_step_4_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_4 = normal_step_4_s.getInt(normal_step_4_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_4>=50 && score_s_4<=74){
    			l3.setBackgroundResource(R.drawable.key3_1);
    		}
    		if (score_s_4>=75 && score_s_4<=89){
    			l3.setBackgroundResource(R.drawable.key3_2);
    		}
    		if (score_s_4>=90 && score_s_4<=100){
    			l3.setBackgroundResource(R.drawable.key3_3);
    		}
    	}
        
        step_4.moveToFirst();
        if (step_4.getInt(0)!= 0){  
        	l4.setBackgroundResource(R.drawable.key4);
        	l4.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   // No score or round extras are passed to level 4's activity.
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_4");
                   startActivity(i);
                }
              });
        }
        
        //Level 4
        if (normal_step_5_s == null || !normal_step_5_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_5 = normal_step_5_s.getInt(normal_step_5_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_5>=50 && score_s_5<=74){
    			l4.setBackgroundResource(R.drawable.key4_1);
    		}
    		if (score_s_5>=75 && score_s_5<=89){
    			l4.setBackgroundResource(R.drawable.key4_2);
    		}
    		if (score_s_5>=90 && score_s_5<=100){
    			l4.setBackgroundResource(R.drawable.key4_3);
    		}
    	}
        
        // From here through step_10 each block repeats the same unlock shape, differing only in
        // button, image and target activity; edits to one level should be mirrored in the rest.
        step_5.moveToFirst();
        if (step_5.getInt(0)!= 0){  
        	l5.setBackgroundResource(R.drawable.key5);
        	l5.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_5");
                   i.putExtra("score", 0);
                   i.putExtra("scoreIncorrect", 0);
                   i.putExtra("round", 1);
                   startActivity(i);
                }
              });
        }
        
        //Level 5
        if (normal_step_6_s == null || !normal_step_6_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_6 = normal_step_6_s.getInt(normal_step_6_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_6>=50 && score_s_6<=74){
    			l5.setBackgroundResource(R.drawable.key5_1);
    		}
    		if (score_s_6>=75 && score_s_6<=89){
    			l5.setBackgroundResource(R.drawable.key5_2);
    		}
    		if (score_s_6>=90 && score_s_6<=100){
    			l5.setBackgroundResource(R.drawable.key5_3);
    		}
    	}
        
        step_6.moveToFirst();
        if (step_6.getInt(0)!= 0){  
        	l6.setBackgroundResource(R.drawable.key6);
        	l6.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_6");
                   i.putExtra("score", 0);
                   i.putExtra("scoreIncorrect", 0);
                   i.putExtra("round", 1);
                   startActivity(i);
                }
              });
        }
        
        //Level 6
        if (normal_step_7_s == null || !normal_step_7_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_7 = normal_step_7_s.getInt(normal_step_7_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_7>=50 && score_s_7<=74){
    			l6.setBackgroundResource(R.drawable.key6_1);
    		}
    		if (score_s_7>=75 && score_s_7<=89){
    			l6.setBackgroundResource(R.drawable.key6_2);
    		}
    		if (score_s_7>=90 && score_s_7<=100){
    			l6.setBackgroundResource(R.drawable.key6_3);
    		}
    	}
        
        step_7.moveToFirst();
        if (step_7.getInt(0)!= 0){  
        	l7.setBackgroundResource(R.drawable.key7);
        	l7.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_7");
                   i.putExtra("score", 0);
                   i.putExtra("scoreIncorrect", 0);
                   i.putExtra("round", 1);
                   startActivity(i);
                }
              });
        }
        
        //Level 7
        if (normal_step_8_s == null || !normal_step_8_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_8 = normal_step_8_s.getInt(normal_step_8_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_8>=50 && score_s_8<=74){
    			l7.setBackgroundResource(R.drawable.key7_1);
    		}
    		if (score_s_8>=75 && score_s_8<=89){
    			l7.setBackgroundResource(R.drawable.key7_2);
    		}
    		if (score_s_8>=90 && score_s_8<=100){
    			l7.setBackgroundResource(R.drawable.key7_3);
    		}
    	}
        
        step_8.moveToFirst();
        if (step_8.getInt(0)!= 0){  
        	l8.setBackgroundResource(R.drawable.key8);
        	l8.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_8");
                   i.putExtra("score", 0);
                   i.putExtra("scoreIncorrect", 0);
                   i.putExtra("round", 1);
                   startActivity(i);
                }
              });
        }
        
        //Level 8
        if (normal_step_9_s == null || !normal_step_9_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_9 = normal_step_9_s.getInt(normal_step_9_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_9>=50 && score_s_9<=74){
    			l8.setBackgroundResource(R.drawable.key8_1);
    		}
    		if (score_s_9>=75 && score_s_9<=89){
    			l8.setBackgroundResource(R.drawable.key8_2);
    		}
    		if (score_s_9>=90 && score_s_9<=100){
    			l8.setBackgroundResource(R.drawable.key8_3);
    		}
    	}
        
        step_9.moveToFirst();
        if (step_9.getInt(0)!= 0){  
        	l9.setBackgroundResource(R.drawable.key9);
        	l9.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_9");
                   i.putExtra("score", 0);
                   i.putExtra("scoreIncorrect", 0);
                   i.putExtra("round", 1);
                   startActivity(i);
                }
              });
        }
        
        //Level 9
        if (normal_step_10_s == null || !normal_step_10_s.moveToFirst()){
    		
    	}
    	else {
    		
    		int score_s_10 = normal_step_10_s.getInt(normal_step_10_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_10>=50 && score_s_10<=74){
    			l9.setBackgroundResource(R.drawable.key9_1);
    		}
    		if (score_s_10>=75 && score_s_10<=89){
    			l9.setBackgroundResource(R.drawable.key9_2);
    		}
    		if (score_s_10>=90 && score_s_10<=100){
    			l9.setBackgroundResource(R.drawable.key9_3);
    		}
    	}
        
        step_10.moveToFirst();
        if (step_10.getInt(0)!= 0){  
        	l10.setBackgroundResource(R.drawable.key10);
        	l10.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	click.start();
                	Intent i = new Intent();
                   i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_normal_10");
                   i.putExtra("score", 0);
                   i.putExtra("scoreIncorrect", 0);
                   i.putExtra("round", 1);
                   startActivity(i);
                }
              });
        }
        
        //Level 10
        if (normal_step_11_s == null || !normal_step_11_s.moveToFirst()){
    		
    	}
        else {
    		
    		int score_s_11 = normal_step_11_s.getInt(normal_step_11_s.getColumnIndex("PERCENTAGE"));
    		
    		if (score_s_11>=50 && score_s_11<=74){
    			l10.setBackgroundResource(R.drawable.key10_1);
    		}
    		if (score_s_11>=75 && score_s_11<=89){
    			l10.setBackgroundResource(R.drawable.key10_2);
    		}
    		if (score_s_11>=90 && score_s_11<=100){
    			l10.setBackgroundResource(R.drawable.key10_3);
    		}
    	}
        
        // A non-zero step 11 means every level has been passed; the title label is then repurposed
        // as a share button.
        step_11.moveToFirst();
        if (step_11.getInt(0)!= 0){  
        	level_step.setBackgroundResource(R.drawable.end_level_10_math_small);
            // Clearing the text and making its colour fully transparent (alpha 0) lets the
            // completion image show without the label's text drawn over it.
            level_step.setText("");
            level_step.setTextColor(Color.argb(0, 255, 0, 0));
            level_step.setOnClickListener(new OnClickListener()
            {
                public void onClick(View v) 
                {
                	
                	// Sends plain text through a system chooser, so the user picks the app that
                	// shares it and the activity gets no result back.
                	Intent sendIntent = new Intent();
        			sendIntent.setAction(Intent.
        					ACTION_SEND);		        		
        			sendIntent.setType("text/plain");
        			sendIntent.putExtra
        			(Intent.EXTRA_SUBJECT, "Congratulation! You get A+ with Kids Educational Games.");
        			sendIntent.putExtra(Intent.EXTRA_TEXT,
        					"https://play.google.com/store/apps/details?id=kids.math.mathforkids");
        			startActivity(Intent.createChooser
        					(sendIntent, "Congratulation!"));
        			
                }
             });
        }
        
        
        // Closed only after every cursor has been read; the click listeners capture no cursor, so
        // closing here leaves the buttons working.
        step_2.close();
        normal_step_2_s.close();
        step_3.close();
        normal_step_3_s.close();
        step_4.close();
        normal_step_4_s.close();
        step_5.close();
        normal_step_5_s.close();
        step_6.close();
        normal_step_6_s.close();
        step_7.close();
        normal_step_7_s.close();
        step_8.close();
        normal_step_8_s.close();
        step_9.close();
        normal_step_9_s.close();
        step_10.close();
        normal_step_10_s.close();
        step_11.close();
        normal_step_11_s.close();
        // Closing the adapter last ensures no cursor is still open on it when the database is
        // released.
        mySQLiteAdapter.close();
         
    }
    	
    	@Override
        public void onPause() {
    		// The ad is paused before the activity's own pause handling.
    		adView.pause();
            super.onPause();
        }
    		
    		// Called when returning to the activity
        @Override
        public void onResume() {
            // Resumes the ad only after the activity itself has resumed, the mirror of the onPause
            // order.
            super.onResume();
            adView.resume();
        }
    		
    		// Called before the activity is destroyed
        @Override
        public void onDestroy() {
            // The ad view is destroyed before the activity goes away, since it is not used again
            // after this point.
            adView.destroy();
            if (click != null) {
                // Releasing frees the native player, and nulling the field together with the check
                // above keeps a second onDestroy from calling release twice.
                click.release();
                click = null;
            }
            super.onDestroy();
        }
    	
}
