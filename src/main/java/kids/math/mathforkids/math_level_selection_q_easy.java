/*
 * Builds the easy-mode level picker: onCreate reads unlock flags and saved percentages from the
 * database once and turns them into backgrounds and click handlers for ten level buttons. For
 * levels 2 to 10, a nonzero first column in that level's step cursor unlocks its button and wires
 * it to start that level's activity. The score cursor numbered one higher gives the previous
 * button one of three graded backgrounds. A last flag turns the title into a share button, and all
 * cursors and the adapter are closed before onCreate returns. The native ad view is paused,
 * resumed and destroyed along with the activity.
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
 * Button state is worked out only in onCreate; onResume touches just the ad, so new locks or
 * grades show only when the activity is created again.
 */
public class math_level_selection_q_easy extends Activity
{
	SimpleCursorAdapter cursorAdapter;
   
  /**
   * Opened for reading near the start of onCreate and closed at its end; nothing uses it after
   * that.
   */
  private SQLiteAdapter mySQLiteAdapter;
  /**
   * step_N cursors carry the unlock flag for level N in column 0, where step_11 is the
   * all-levels-finished flag; easy_step_N_s cursors carry a PERCENTAGE column that grades the
   * button for level N-1. None of them is used after onCreate closes it.
   */
  Cursor step_2,step_3,step_4,step_5,step_6,step_7,step_8,step_9,step_10,step_11,
  easy_step_2_s,easy_step_3_s,easy_step_4_s,easy_step_5_s,easy_step_6_s,easy_step_7_s,easy_step_8_s,easy_step_9_s,easy_step_10_s,easy_step_11_s;
  /**
   * Loaded in onCreate; the pause, resume and destroy overrides below forward the lifecycle to it.
   */
  private NativeExpressAdView adView;
  /**
   * Started by the listeners of levels 2 to 10; level 1 launches without a sound.
   */
  private MediaPlayer click;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{	
		// The title feature has to be requested before setContentView, or Android throws, so the
		// window is set up first.
		super.onCreate(savedInstanceState);

	
		// hide title bar
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    // remove notification bar
     this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);                    

		
    setContentView(R.layout.math_level_selection_easy);
  			
		adView = (NativeExpressAdView) findViewById(R.id.adView);		
	  // test device
    AdRequest adRequest = new AdRequest.Builder()
    .addTestDevice("9CEEC3E56157AB195F767A924E5D965F")
    .build();
    
    adView.loadAd(adRequest);
 
    // One shared player serves every level button; onDestroy releases it.
    click = MediaPlayer.create(this, R.raw.click);
		
    final TextView level_step= (TextView) findViewById(R.id.textlevel);
    // Loaded from the app's assets on every create and used only for the level title.
    Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
  	   
    level_step.setTypeface(typeFace);	
    final Button l1,l2,l3,l4,l5,l6,l7,l8,l9,l10;
    
    // Button lN belongs to level N, from l1 to l10.
    l1 = (Button)findViewById(R.id.l1);
		l2 = (Button)findViewById(R.id.l2);
		l3 = (Button)findViewById(R.id.l3);
		l4 = (Button)findViewById(R.id.l4);
		l5 = (Button)findViewById(R.id.l5);
		l6 = (Button)findViewById(R.id.l6);
		l7 = (Button)findViewById(R.id.l7);
		l8 = (Button)findViewById(R.id.l8);
		l9 = (Button)findViewById(R.id.l9);
		l10 = (Button)findViewById(R.id.l10);
		
		 // Level 1 is never locked: its listener is attached unconditionally and it keeps the
		 // layout background until its score grades it.
		 l1.setOnClickListener(new OnClickListener() 
	     {  
	         @Override             
	         public void onClick(View v) 
	         {  
	             Intent i = new Intent();                 
	             i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_easy_1");                 
	             startActivity(i);              
	         }         
	      });
		
		// The adapter must be open before any getter below runs, and it stays open until the
		// cursors are closed at the end of onCreate.
		mySQLiteAdapter = new SQLiteAdapter(this);						
    mySQLiteAdapter.openToRead();
    
    // Each getter gives a cursor whose first column, read as an int, is nonzero once that level is
    // unlocked.
    step_2 = mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_2();
    step_3 = mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_3();
    step_4 = mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_4();
    step_5= mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_5();
    step_6 = mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_6();
    step_7= mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_7();
    step_8= mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_8();
    step_9 = mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_9();
    step_10= mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_10();
    step_11= mySQLiteAdapter.getMATH_LEVEL_EASY_STEP_11();
    
    // Score cursors are offset by one: easy_step_N_s grades the button for level N-1, so
    // easy_step_2_s styles l1 and easy_step_11_s styles l10.
    easy_step_2_s	=	mySQLiteAdapter.	Easy_LEVEL_2_score();
 		easy_step_3_s=mySQLiteAdapter.Easy_LEVEL_3_score();
 		easy_step_4_s=mySQLiteAdapter.Easy_LEVEL_4_score();
 		easy_step_5_s=mySQLiteAdapter.Easy_LEVEL_5_score();
 		easy_step_6_s=mySQLiteAdapter.Easy_LEVEL_6_score();
 		easy_step_7_s=mySQLiteAdapter.Easy_LEVEL_7_score();
 		easy_step_8_s=mySQLiteAdapter.Easy_LEVEL_8_score();
 		easy_step_9_s=mySQLiteAdapter.Easy_LEVEL_9_score();
 		easy_step_10_s=mySQLiteAdapter.Easy_LEVEL_10_score();
 		easy_step_11_s=mySQLiteAdapter.Easy_LEVEL_11_score();
 		
 		// A null or empty score cursor leaves the button as it is. The three bands cannot overlap
 		// and a value below 50 or above 100 matches none; for example 82 fails 50 to 74, passes 75
 		// to 89 and selects key1_2.
 		if(easy_step_2_s != null)
	      {	
				 if(easy_step_2_s.moveToFirst())
  	     {	
				 int score_s_2 = easy_step_2_s.getInt(easy_step_2_s.getColumnIndex("PERCENTAGE"));   	
	    	       	    if((score_s_2>=50)&&(score_s_2<=74)) 
	    	       	    {
	    	       	    	l1.setBackgroundResource(R.drawable.key1_1);
	    	       	    }
	    	       	    if((score_s_2>=75)&&(score_s_2<=89)) 
	    	       	    {
	    	       	    	l1.setBackgroundResource(R.drawable.key1_2);
	    	       	    }
	    	       	    if((score_s_2>=90)&&(score_s_2<=100)) 
	    	       	    {
	    	       	    	l1.setBackgroundResource(R.drawable.key1_3);
	    	       	    }   
	    	 }
		}
		  // moveToFirst has to come before getInt, which reads column 0 of the first row, so each
		  // step query is expected to return a row.
		  step_2.moveToFirst();    
    	if(step_2.getInt(0)!=0)
    	{
    		// A locked button keeps its layout background and gets no listener, so taps on it do
    		// nothing.
    		l2.setBackgroundResource(R.drawable.key2);
    		l2.setOnClickListener(new OnClickListener() 
    	  {  
    	      @Override             
    	      public void onClick(View v) 
    	      {  
    	      	click.start();	
    	          Intent i = new Intent();                 
    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_2");
    	          // Levels 2 and 5 to 10 send these same three extras with zeroed counters and
    	          // round 1; levels 3 and 4 send none.
    	          i.putExtra("score", 0);
    	    			i.putExtra("scoreIncorrect", 0);
    	    			i.putExtra("round", 1);
    	          startActivity(i);              
    	      }         
    	   });
		}
    	// Grading runs after l2 was unlocked so that a graded background replaces the plain key2;
    	// with the two blocks swapped, key2 would cover the grade. Every later pair keeps this
    	// order.
    	if(easy_step_3_s != null)
	      {	
				 if(easy_step_3_s.moveToFirst())
  	     {	
				 int score_s_3 = easy_step_3_s.getInt(easy_step_3_s.getColumnIndex("PERCENTAGE"));   	
	    	       	    if((score_s_3>=50)&&(score_s_3<=74)) 
	    	       	    {
	    	       	    	l2.setBackgroundResource(R.drawable.key2_1);
	    	       	    }
	    	       	    if((score_s_3>=75)&&(score_s_3<=89)) 
	    	       	    {
	    	       	    	l2.setBackgroundResource(R.drawable.key2_2);
	    	       	    }
	    	       	    if((score_s_3>=90)&&(score_s_3<=100)) 
	    	       	    {
	    	       	    	l2.setBackgroundResource(R.drawable.key2_3);
	    	       	    }   
	    	 }
		}
    		step_3.moveToFirst();    
    	if(step_3.getInt(0)!=0)
    	{
    		l3.setBackgroundResource(R.drawable.key3);
    		l3.setOnClickListener(new OnClickListener() 
    	  {  
    	      @Override             
    	      public void onClick(View v) 
    	      {  
    	      	click.start();
    	          Intent i = new Intent();                 
    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_3");
    	          // Only level 3 adds these flags; with CLEAR_TOP, if that activity already runs
    	          // in the task, the activities above it are finished instead of a new copy being
    	          // stacked.
    	          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
    	          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	          startActivity(i);              
    	      }         
    	   });
		}
    if(easy_step_4_s != null)
      {	
			 if(easy_step_4_s.moveToFirst())
 	     {	
			 int score_s_4 = easy_step_4_s.getInt(easy_step_4_s.getColumnIndex("PERCENTAGE"));   	
    	       	    if((score_s_4>=50)&&(score_s_4<=74)) 
    	       	    {
    	       	    	l3.setBackgroundResource(R.drawable.key3_1);
    	       	    }
    	       	    if((score_s_4>=75)&&(score_s_4<=89)) 
    	       	    {
    	       	    	l3.setBackgroundResource(R.drawable.key3_2);
    	       	    }
    	       	    if((score_s_4>=90)&&(score_s_4<=100)) 
    	       	    {
    	       	    	l3.setBackgroundResource(R.drawable.key3_3);
    	       	    }   
    	 }
		}			
    		step_4.moveToFirst();    
    	if(step_4.getInt(0)!=0)
    	{
    		l4.setBackgroundResource(R.drawable.key4);
    		l4.setOnClickListener(new OnClickListener() 
    	  {  
    	      @Override             
    	      public void onClick(View v) 
    	      {  
    	      	click.start();
    	          Intent i = new Intent();                 
    	          // Unlike levels 2 and 5 to 10, level 4 is started with no extras.
    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_4");
    	                     
    	          startActivity(i);              
    	      }         
    	   });
		}	
    	  if(easy_step_5_s != null)
		      {	
					 if(easy_step_5_s.moveToFirst())
	   	     {	
					 int score_s_5 = easy_step_5_s.getInt(easy_step_5_s.getColumnIndex("PERCENTAGE"));   	
		    	       	    if((score_s_5>=50)&&(score_s_5<=74)) 
		    	       	    {
		    	       	    	l4.setBackgroundResource(R.drawable.key4_1);
		    	       	    }
		    	       	    if((score_s_5>=75)&&(score_s_5<=89)) 
		    	       	    {
		    	       	    	l4.setBackgroundResource(R.drawable.key4_2);
		    	       	    }
		    	       	    if((score_s_5>=90)&&(score_s_5<=100)) 
		    	       	    {
		    	       	    	l4.setBackgroundResource(R.drawable.key4_3);
		    	       	    }   
		    	 }
			}		
	     step_5.moveToFirst();    
    	if(step_5.getInt(0)!=0)
    	{
    		l5.setBackgroundResource(R.drawable.key5);
    		l5.setOnClickListener(new OnClickListener() 
    	  {  
    	      @Override             
    	      public void onClick(View v) 
    	      {  
    	      	click.start();
    	          Intent i = new Intent();                 
    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_5");
    	          i.putExtra("score", 0);
    	    			i.putExtra("scoreIncorrect", 0);
    	    			i.putExtra("round", 1);
    	                     
    	          startActivity(i);              
    	      }         
    	   });
		}	
    	
    	 if(easy_step_6_s != null)
		      {	
					 if(easy_step_6_s.moveToFirst())
	   	     {	
					 int score_s_6 = easy_step_6_s.getInt(easy_step_6_s.getColumnIndex("PERCENTAGE"));   	
 	    	       	    if((score_s_6>=50)&&(score_s_6<=74)) 
 	    	       	    {
 	    	       	    	l5.setBackgroundResource(R.drawable.key5_1);
 	    	       	    }
 	    	       	    if((score_s_6>=75)&&(score_s_6<=89)) 
 	    	       	    {
 	    	       	    	l5.setBackgroundResource(R.drawable.key5_2);
 	    	       	    }
 	    	       	    if((score_s_6>=90)&&(score_s_6<=100)) 
 	    	       	    {
 	    	       	    	l5.setBackgroundResource(R.drawable.key5_3);
 	    	       	    }   
 	    	 }
 		}	
	     step_6.moveToFirst();    
	    	if(step_6.getInt(0)!=0)
	    	{
	    		l6.setBackgroundResource(R.drawable.key6);
	    		l6.setOnClickListener(new OnClickListener() 
	    	  {  
	    	      @Override             
	    	      public void onClick(View v) 
	    	      {  
	    	      	click.start();
	    	          Intent i = new Intent();                 
	    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_6");
	    	          i.putExtra("score", 0);
	            	  i.putExtra("scoreIncorrect", 0);
	            	  i.putExtra("round", 1);
	    	                     
	    	          startActivity(i);              
	    	      }         
	    	   });
			}	
    	
	    	if(easy_step_7_s != null)
			      {	
						 if(easy_step_7_s.moveToFirst())
		   	     {	
						 int score_s_7 = easy_step_7_s.getInt(easy_step_7_s.getColumnIndex("PERCENTAGE"));   	
	  	    	       	    if((score_s_7>=50)&&(score_s_7<=74)) 
	  	    	       	    {
	  	    	       	    	l6.setBackgroundResource(R.drawable.key6_1);
	  	    	       	    }
	  	    	       	    if((score_s_7>=75)&&(score_s_7<=89)) 
	  	    	       	    {
	  	    	       	    	l6.setBackgroundResource(R.drawable.key6_2);
	  	    	       	    }
	  	    	       	    if((score_s_7>=90)&&(score_s_7<=100)) 
	  	    	       	    {
	  	    	       	    	l6.setBackgroundResource(R.drawable.key6_3);
	  	    	       	    }   
	  	    	 }
	  		}	
   	     step_7.moveToFirst();    
  	    	if(step_7.getInt(0)!=0)
  	    	{
  	    		l7.setBackgroundResource(R.drawable.key7);
  	    		l7.setOnClickListener(new OnClickListener() 
  	    	  {  
  	    	      @Override             
  	    	      public void onClick(View v) 
  	    	      {  
  	    	      	click.start();
  	    	          Intent i = new Intent();                 
  	    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_7");
  	    	          i.putExtra("score", 0);
  	  	        	  i.putExtra("scoreIncorrect", 0);
  	  	        	  i.putExtra("round", 1);
  	    	                     
  	    	          startActivity(i);              
  	    	      }         
  	    	   });
  			}	
	    	
	    	  if(easy_step_8_s != null)
			      {	
						 if(easy_step_8_s.moveToFirst())
		   	     {	
						 int score_s_8 = easy_step_8_s.getInt(easy_step_8_s.getColumnIndex("PERCENTAGE"));   	
	  	    	       	    if((score_s_8>=50)&&(score_s_8<=74)) 
	  	    	       	    {
	  	    	       	    	l7.setBackgroundResource(R.drawable.key7_1);
	  	    	       	    }
	  	    	       	    if((score_s_8>=75)&&(score_s_8<=89)) 
	  	    	       	    {
	  	    	       	    	l7.setBackgroundResource(R.drawable.key7_2);
	  	    	       	    }
	  	    	       	    if((score_s_8>=90)&&(score_s_8<=100)) 
	  	    	       	    {
	  	    	       	    	l7.setBackgroundResource(R.drawable.key7_3);
	  	    	       	    }   
	  	    	 }
	  		}	
   	    
	   	    step_8.moveToFirst();    
	    	if(step_8.getInt(0)!=0)
	    	{
	    		l8.setBackgroundResource(R.drawable.key8);
	    		l8.setOnClickListener(new OnClickListener() 
	    	  {  
	    	      @Override             
	    	      public void onClick(View v) 
	    	      {  
	    	      	click.start();
	    	          Intent i = new Intent();                 
	    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_8");
	    	          i.putExtra("score", 0);
	    	    			i.putExtra("scoreIncorrect", 0);
	    	    			i.putExtra("round", 1);
	    	                     
	    	          startActivity(i);              
	    	      }         
	    	   });
			}	
	    	  if(easy_step_9_s!= null)
			      {	
						 if(easy_step_9_s.moveToFirst())
		   	     {	
						 int score_s_9 = easy_step_9_s.getInt(easy_step_9_s.getColumnIndex("PERCENTAGE"));   	
	  	    	       	    if((score_s_9>=50)&&(score_s_9<=74)) 
	  	    	       	    {
	  	    	       	    	l8.setBackgroundResource(R.drawable.key8_1);
	  	    	       	    }
	  	    	       	    if((score_s_9>=75)&&(score_s_9<=89)) 
	  	    	       	    {
	  	    	       	    	l8.setBackgroundResource(R.drawable.key8_2);
	  	    	       	    }
	  	    	       	    if((score_s_9>=90)&&(score_s_9<=100)) 
	  	    	       	    {
	  	    	       	    	l8.setBackgroundResource(R.drawable.key8_3);
	  	    	       	    }   
	  	    	 }
	  		}	  
			step_9.moveToFirst();    
	    	if(step_9.getInt(0)!=0)
	    	{
	    		l9.setBackgroundResource(R.drawable.key9);
	    		l9.setOnClickListener(new OnClickListener() 
	    	  {  
	    	      @Override             
	    	      public void onClick(View v) 
	    	      {  
	    	      	click.start();
	    	          Intent i = new Intent();                 
	    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_9");
	    	          i.putExtra("score", 0);
	    	    			i.putExtra("scoreIncorrect", 0);
	    	    			i.putExtra("round", 1);
	    	                     
	    	          startActivity(i);              
	    	      }         
	    	   });
			}	
	    	

	    	if(easy_step_10_s!= null)
			      {	
						 if(easy_step_10_s.moveToFirst())
		   	     {	
						 int score_s_10= easy_step_10_s.getInt(easy_step_10_s.getColumnIndex("PERCENTAGE"));   	
	  	    	       	    if((score_s_10>=50)&&(score_s_10<=74)) 
	  	    	       	    {
	  	    	       	    	l9.setBackgroundResource(R.drawable.key9_1);
	  	    	       	    }
	  	    	       	    if((score_s_10>=75)&&(score_s_10<=89)) 
	  	    	       	    {
	  	    	       	    	l9.setBackgroundResource(R.drawable.key9_2);
	  	    	       	    }
	  	    	       	    if((score_s_10>=90)&&(score_s_10<=100)) 
	  	    	       	    {
	  	    	       	    	l9.setBackgroundResource(R.drawable.key9_3);
	  	    	       	    }   
	  	    	 }
	  		}	  
			step_10.moveToFirst();    
	    	if(step_10.getInt(0)!=0)
	    	{
	    		l10.setBackgroundResource(R.drawable.key10);
	    		l10.setOnClickListener(new OnClickListener() 
	    	  {  
	    	      @Override             
	    	      public void onClick(View v) 
	    	      {  
	    	      	click.start();
	    	          Intent i = new Intent();                 
	    	          i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_q_easy_10");
	    	          i.putExtra("score", 0);
	    	    			i.putExtra("scoreIncorrect", 0);
	    	    			i.putExtra("round", 1);
	    	                     
	    	          startActivity(i);              
	    	      }         
	    	   });
			}	
	    	

	    	
	    	// step_11 is moved to its first row here, ahead of level 10's grading, but read only
	    	// after it; its flag finishes the whole easy track instead of unlocking a button.
	    	step_11.moveToFirst();
	    	if(easy_step_11_s != null)
	      {	
				 if(easy_step_11_s.moveToFirst())
	     {	
				 int score_s_11= easy_step_11_s.getInt(easy_step_11_s.getColumnIndex("PERCENTAGE"));   	
    	       	    if((score_s_11>=50)&&(score_s_11<=74)) 
    	       	    {
    	       	    	l10.setBackgroundResource(R.drawable.key10_1);
    	       	    }
    	       	    if((score_s_11>=75)&&(score_s_11<=89)) 
    	       	    {
    	       	    	l10.setBackgroundResource(R.drawable.key10_2);
    	       	    }
    	       	    if((score_s_11>=90)&&(score_s_11<=100)) 
    	       	    {
    	       	    	l10.setBackgroundResource(R.drawable.key10_3);
    	       	    }   
    	 }
		}	  	
    	if(step_11.getInt(0)!=0)
    	{
    		// Finishing the track swaps the title text for an image: the text is emptied, its
    		// colour gets alpha 0 so nothing shows, and the title becomes a share button.
    		level_step.setBackgroundResource(R.drawable.end_level_10_math_small);
  			level_step.setText("");
  			level_step.setTextColor(Color.argb(0,255,0,0));

  			level_step.setOnClickListener(new OnClickListener()
  			{
  				@Override
  				public void onClick(View v)
  				{
  				 	
	    		  	// A plain-text ACTION_SEND goes through the system chooser, so the user picks
	    		  	// the target app; nothing here records whether sharing happened.
	    		  	Intent sendIntent = new Intent();
	    		  	sendIntent.setAction(Intent.ACTION_SEND);
	    		  	sendIntent.setType("text/plain");
	    		  	sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Congratulation! You get A+ with Kids Educational Games.");
	    		  	sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=kids.math.mathforkids");
	    		  	startActivity(Intent.createChooser(sendIntent,"Congratulation!"));	
  				}
  			});
		}
  			
    	 
    	    // All needed state is now in the views and listeners, so the twenty cursors and the
    	    // adapter are closed before onCreate returns; the listeners only use the click player,
    	    // which lives until onDestroy.
    	    step_2. close();
    	    easy_step_2_s.close();
    	    step_3. close();
    		  easy_step_3_s.close();
    			step_4. close();
    		  easy_step_4_s.close();
    	    step_5. close();
    		  easy_step_5_s.close();
    	    step_6. close();
    		  easy_step_6_s.close();
    	    step_7. close();
    		  easy_step_7_s.close();
    	    step_8. close();
    		  easy_step_8_s.close();
    	    step_9. close();
    		  easy_step_9_s.close();
    	    step_10. close();
    		  easy_step_10_s.close();
    	    step_11. close();
     		  easy_step_11_s.close();
     		mySQLiteAdapter.close(); 
	
		}

	@Override
	public void onPause() 
	{
	  // The ad pauses before the superclass call and resumes after it, so it runs only while the
	  // activity is in the foreground.
	  adView.pause();
	  super.onPause();
	}

	@Override
	public void onResume() 
	{
	  super.onResume();
	  adView.resume();
	}
	
	@Override
	public void onDestroy() 
	{
	  // Destroy the AdView.
	  adView.destroy();
	  // Release frees the player's native resources; nulling the field makes a later check skip
	  // the release.
	  if (click != null)
	  {
	    click.release();
	    click = null;
	  }
	
	  super.onDestroy();
	}
	
}
