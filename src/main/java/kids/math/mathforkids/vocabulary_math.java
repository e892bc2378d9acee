/*
 * Shows a number that two buttons step up or down, animates each change, speaks the new value
 * through Android TextToSpeech and labels it with its English word for 0 to 50. The displayed text
 * in number_txt is the only real counter: each tap parses it, computes the next value into the
 * shared field count, and a shared Timer puts the new digits on screen 300 ms later via the UI
 * thread. Speech is available only after the voice data check started in onCreate passes in
 * onActivityResult, which builds the engine, and onInit sets it to US English. onDestroy cancels
 * the timer and shuts the engine down.
 */
package kids.math.mathforkids;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class vocabulary_math extends Activity implements View.OnClickListener, TextToSpeech.OnInitListener {

	/**
	 * Stays null until the voice data check passes, so speakWords must test it before every use.
	 */
	private TextToSpeech tts;
	/**
	 * Request code for the voice data check, matched again in onActivityResult to recognise its
	 * result.
	 */
	private int MY_DATA_CHECK_CODE = 0;
	private TextView text_title,number_txt,number_title;
	private Button left,right;
	/**
	 * Written by each button tap and read later by the delayed timer task, so it always holds the
	 * value from the latest tap, not from the tap that scheduled the task.
	 */
	private int count;
	private String count_pluz;
	private int count_pluz_1;
	private Animation in,out;
	private com.google.android.gms.ads.AdView adView;
	/**
	 * One background timer thread serves both buttons; once onDestroy cancels it, any further
	 * schedule call would throw IllegalStateException.
	 */
	private final Timer timer = new Timer();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The no-title feature must be requested before setContentView, or the window call fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		
		setContentView(R.layout.vocabulary_math);
		
		//ADS ###############################    
	    adView = (com.google.android.gms.ads.AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder()
         .build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
	    //ADS ###############################


		Intent checkTTSIntent = new Intent();
		checkTTSIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		// The outcome arrives asynchronously in onActivityResult; until then tts is null and taps
		// change the number silently.
		startActivityForResult(checkTTSIntent, MY_DATA_CHECK_CODE);
		
		// createFromAsset throws if a font file is missing from the assets folder.
		Typeface typeFace=Typeface.createFromAsset(getAssets(),"fonts/CHILLER.TTF");
		Typeface typeFace1=Typeface.createFromAsset(getAssets(),"fonts/TRIFORCE.ttf");
		 
		 in = AnimationUtils.makeInAnimation(this, true);
		 out = AnimationUtils.makeOutAnimation(this, true);	
		
	    left = (Button) findViewById(R.id.left);
	    right = (Button) findViewById(R.id.right);
	    
	    text_title = (TextView) findViewById(R.id.text_title);
	    text_title.setTypeface(typeFace1);
	    
	    number_txt = (TextView) findViewById(R.id.number_txt);
	     	  
	    number_title = (TextView) findViewById(R.id.number_title);
	    number_title.setTypeface(typeFace);
	   
	    
    right.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
			
        	// The old value slides out now, while the in animation starts only when the new text
        	// is set 300 ms later.
        	number_txt.startAnimation(out);
    		
    		count_pluz = number_txt.getText().toString();		
    		// Throws NumberFormatException unless the text is a plain integer, so the layout's
    		// starting text must be digits; for example "7" gives count 8.
    		count_pluz_1 = Integer.parseInt(count_pluz);
    		count = count_pluz_1 + 1;		
    				
    		int timeout = 300;
    		// TimerTask runs on the timer thread, and views may only be touched on the UI thread,
    		// hence the runOnUiThread hop below.
    		timer.schedule(new TimerTask() {
    			@Override
    			public void run() {
    				runOnUiThread(new Runnable() {
    					@Override
    					public void run() {
    						 
    						 number_txt.startAnimation(in);
    						 // Reads count when it runs, not when scheduled; two quick taps on "5"
    						 // both parse "5" because the text has not changed yet, so the display
    						 // ends at 6, not 7.
    						 number_txt.setText(Integer.toString(count));
    						
    					}
    				});
    			}
    		}, timeout);
        	 
         	
        	// Speech and the word label update at once, before the new digits appear 300 ms later.
        	String Correct_Total = Integer.toString(count);
			speakWords(Correct_Total);
			
			
        	
			// For any value from 0 to 50 exactly one of these tests matches; above 50 none do and
			// the check after them clears the label.
			if ( Correct_Total.equals("0"))   number_title.setText("ZERO");
			if ( Correct_Total.equals("1"))   number_title.setText("ONE");
			if ( Correct_Total.equals("2"))   number_title.setText("TWO");
			if ( Correct_Total.equals("3"))   number_title.setText("THREE");
			if ( Correct_Total.equals("4"))   number_title.setText("FOUR");
			if ( Correct_Total.equals("5"))   number_title.setText("FIVE");
			if ( Correct_Total.equals("6"))   number_title.setText("SIX");
			if ( Correct_Total.equals("7"))   number_title.setText("SEVEN");
			if ( Correct_Total.equals("8"))   number_title.setText("EIGHT");
			if ( Correct_Total.equals("9"))   number_title.setText("NINE");
			
			if ( Correct_Total.equals("10"))   number_title.setText("TEN");
			if ( Correct_Total.equals("11"))   number_title.setText("ELEVEN");
			if ( Correct_Total.equals("12"))   number_title.setText("TWELVE");
			if ( Correct_Total.equals("13"))   number_title.setText("THIRTEEN");
			if ( Correct_Total.equals("14"))   number_title.setText("FOURTEEN");
			if ( Correct_Total.equals("15"))   number_title.setText("FIFTEEN");
			if ( Correct_Total.equals("16"))   number_title.setText("SIXTEEN");
			if ( Correct_Total.equals("17"))   number_title.setText("SEVENTEEN");
			if ( Correct_Total.equals("18"))   number_title.setText("EIGHTEEN");
			if ( Correct_Total.equals("19"))   number_title.setText("NINETEEN");
			
			if ( Correct_Total.equals("20"))   number_title.setText("TWENTY");
			if ( Correct_Total.equals("21"))   number_title.setText("TWENTY ONE");
			if ( Correct_Total.equals("22"))   number_title.setText("TWENTY TWO");
			if ( Correct_Total.equals("23"))   number_title.setText("TWENTY THREE");
			if ( Correct_Total.equals("24"))   number_title.setText("TWENTY FOUR");
			if ( Correct_Total.equals("25"))   number_title.setText("TWENTY FIVE");
			if ( Correct_Total.equals("26"))   number_title.setText("TWENTY SIX");
			if ( Correct_Total.equals("27"))   number_title.setText("TWENTY SEVEN");
			if ( Correct_Total.equals("28"))   number_title.setText("TWENTY EIGHT");
			if ( Correct_Total.equals("29"))   number_title.setText("TWENTY NINE");
			
			if ( Correct_Total.equals("30"))   number_title.setText("THIRTY");
			if ( Correct_Total.equals("31"))   number_title.setText("THIRTY ONE");
			if ( Correct_Total.equals("32"))   number_title.setText("THIRTY TWO");
			if ( Correct_Total.equals("33"))   number_title.setText("THIRTY THREE");
			if ( Correct_Total.equals("34"))   number_title.setText("THIRTY FOUR");
			if ( Correct_Total.equals("35"))   number_title.setText("THIRTY FIVE");
			if ( Correct_Total.equals("36"))   number_title.setText("THIRTY SIX");
			if ( Correct_Total.equals("37"))   number_title.setText("THIRTY SEVEN");
			if ( Correct_Total.equals("38"))   number_title.setText("THIRTY EIGHT");
			if ( Correct_Total.equals("39"))   number_title.setText("THIRTY NINE");
			
			if ( Correct_Total.equals("40"))   number_title.setText("FORTY");
			if ( Correct_Total.equals("41"))   number_title.setText("FORTY ONE");
			if ( Correct_Total.equals("42"))   number_title.setText("FORTY TWO");
			if ( Correct_Total.equals("43"))   number_title.setText("FORTY THREE");
			if ( Correct_Total.equals("44"))   number_title.setText("FORTY FOUR");
			if ( Correct_Total.equals("45"))   number_title.setText("FORTY FIVE");
			if ( Correct_Total.equals("46"))   number_title.setText("FORTY SIX");
			if ( Correct_Total.equals("47"))   number_title.setText("FORTY SEVEN");
			if ( Correct_Total.equals("48"))   number_title.setText("FORTY EIGHT");
			if ( Correct_Total.equals("49"))   number_title.setText("FORTY NINE");
			
			if ( Correct_Total.equals("50"))   number_title.setText("FIFTY");
			
			
			// Words exist only for 0 to 50; above 50 the word is cleared.
			if ( count>50){
				number_title.setText("");
			}
					
        }
    });
    
    
    left.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	
        	
        	number_txt.startAnimation(out);
    		
    		count_pluz = number_txt.getText().toString();		
    		count_pluz_1 = Integer.parseInt(count_pluz);
    		// Clamps at zero, so "1" gives 0 and "0" gives 0 again instead of -1.
    		count = Math.max(count_pluz_1 - 1, 0);	
    		
    		// When the display already shows "0" no text update is scheduled, but "0" is still
    		// spoken and ZERO still shown below.
    		if( !number_txt.getText().toString().equals("0") ){
            
        		int timeout = 300;
        		timer.schedule(new TimerTask() {
        			@Override
        			public void run() {
        				runOnUiThread(new Runnable() {
        					@Override
        					public void run() {
        						 
        						 number_txt.startAnimation(in);
        						 number_txt.setText(Integer.toString(count));
        						
        					}
        				});
        			}
        		}, timeout);
        	} 
        	
        	String Correct_Total = Integer.toString(count);
			speakWords(Correct_Total);
			
			
        	
			if ( Correct_Total.equals("0"))   number_title.setText("ZERO");
			if ( Correct_Total.equals("1"))   number_title.setText("ONE");
			if ( Correct_Total.equals("2"))   number_title.setText("TWO");
			if ( Correct_Total.equals("3"))   number_title.setText("THREE");
			if ( Correct_Total.equals("4"))   number_title.setText("FOUR");
			if ( Correct_Total.equals("5"))   number_title.setText("FIVE");
			if ( Correct_Total.equals("6"))   number_title.setText("SIX");
			if ( Correct_Total.equals("7"))   number_title.setText("SEVEN");
			if ( Correct_Total.equals("8"))   number_title.setText("EIGHT");
			if ( Correct_Total.equals("9"))   number_title.setText("NINE");
			
			if ( Correct_Total.equals("10"))   number_title.setText("TEN");
			if ( Correct_Total.equals("11"))   number_title.setText("ELEVEN");
			if ( Correct_Total.equals("12"))   number_title.setText("TWELVE");
			if ( Correct_Total.equals("13"))   number_title.setText("THIRTEEN");
			if ( Correct_Total.equals("14"))   number_title.setText("FOURTEEN");
			if ( Correct_Total.equals("15"))   number_title.setText("FIFTEEN");
			if ( Correct_Total.equals("16"))   number_title.setText("SIXTEEN");
			if ( Correct_Total.equals("17"))   number_title.setText("SEVENTEEN");
			if ( Correct_Total.equals("18"))   number_title.setText("EIGHTEEN");
			if ( Correct_Total.equals("19"))   number_title.setText("NINETEEN");
			
			if ( Correct_Total.equals("20"))   number_title.setText("TWENTY");
			if ( Correct_Total.equals("21"))   number_title.setText("TWENTY ONE");
			if ( Correct_Total.equals("22"))   number_title.setText("TWENTY TWO");
			if ( Correct_Total.equals("23"))   number_title.setText("TWENTY THREE");
			if ( Correct_Total.equals("24"))   number_title.setText("TWENTY FOUR");
			if ( Correct_Total.equals("25"))   number_title.setText("TWENTY FIVE");
			if ( Correct_Total.equals("26"))   number_title.setText("TWENTY SIX");
			if ( Correct_Total.equals("27"))   number_title.setText("TWENTY SEVEN");
			if ( Correct_Total.equals("28"))   number_title.setText("TWENTY EIGHT");
			if ( Correct_Total.equals("29"))   number_title.setText("TWENTY NINE");
			
			if ( Correct_Total.equals("30"))   number_title.setText("THIRTY");
			if ( Correct_Total.equals("31"))   number_title.setText("THIRTY ONE");
			if ( Correct_Total.equals("32"))   number_title.setText("THIRTY TWO");
			if ( Correct_Total.equals("33"))   number_title.setText("THIRTY THREE");
			if ( Correct_Total.equals("34"))   number_title.setText("THIRTY FOUR");
			if ( Correct_Total.equals("35"))   number_title.setText("THIRTY FIVE");
			if ( Correct_Total.equals("36"))   number_title.setText("THIRTY SIX");
			if ( Correct_Total.equals("37"))   number_title.setText("THIRTY SEVEN");
			if ( Correct_Total.equals("38"))   number_title.setText("THIRTY EIGHT");
			if ( Correct_Total.equals("39"))   number_title.setText("THIRTY NINE");
			
			if ( Correct_Total.equals("40"))   number_title.setText("FORTY");
			if ( Correct_Total.equals("41"))   number_title.setText("FORTY ONE");
			if ( Correct_Total.equals("42"))   number_title.setText("FORTY TWO");
			if ( Correct_Total.equals("43"))   number_title.setText("FORTY THREE");
			if ( Correct_Total.equals("44"))   number_title.setText("FORTY FOUR");
			if ( Correct_Total.equals("45"))   number_title.setText("FORTY FIVE");
			if ( Correct_Total.equals("46"))   number_title.setText("FORTY SIX");
			if ( Correct_Total.equals("47"))   number_title.setText("FORTY SEVEN");
			if ( Correct_Total.equals("48"))   number_title.setText("FORTY EIGHT");
			if ( Correct_Total.equals("49"))   number_title.setText("FORTY NINE");
			
			if ( Correct_Total.equals("50"))   number_title.setText("FIFTY");
			
			
			// count is never negative here because of the clamp above, so only the upper end needs
			// a check.
			if ( count>50){
				number_title.setText("");
			}
        }
    });
    
	}
	
	 /**
	  * QUEUE_FLUSH drops any speech still playing, so rapid taps speak only the latest number.
	  */
	 private void speakWords(String speech) {

			// the engine only exists once the voice data check has passed
			if (tts == null) {
				return;
			}
			tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
		}
	 
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data)  {

			if (requestCode == MY_DATA_CHECK_CODE) {
				if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
					// The activity itself is the init listener, so onInit runs once the engine is
					// ready.
					tts = new TextToSpeech(this, this);
				}

				else {
					// Without voice data the installer is opened, but tts stays null for this
					// activity because the check is started only from onCreate.
					Intent installTTSIntent = new Intent();
					installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
					startActivity(installTTSIntent);
				}

			}
		}

		@Override
		public void onInit(int initStatus) {

			// check for successful instantiation

			if (initStatus == TextToSpeech.SUCCESS) {
				if (tts.isLanguageAvailable(Locale.US) == TextToSpeech.LANG_AVAILABLE)
					tts.setLanguage(Locale.US);

				// US English is set whether or not the availability test above returned
				// LANG_AVAILABLE.
				tts.setLanguage(Locale.US);
				tts.setPitch(1f); // set pitch level
				tts.setSpeechRate(1f);
				// set speech speed rate
			}

			else
				if (initStatus == TextToSpeech.ERROR) {
					// On ERROR the user is told by a toast and no language, pitch or rate is set.
					Toast.makeText(this, "Sorry! Text To Speech failed...", Toast.LENGTH_LONG).show();
					
				}

		}

		/**
		 * The buttons use their own listeners; this one runs only for a view that registers the
		 * activity itself and always says "Zero".
		 */
		@Override
		public void onClick(View v) {
			speakWords("Zero");

		}
		@Override
	    public void onPause() {
	        // The ad is paused before the activity pauses and resumed after it resumes, so it runs
	        // only while the screen is active.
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
	        // Cancelling the timer discards tasks still pending from recent taps, so none runs
	        // after destruction; shutdown releases the speech engine if it was ever created.
	        timer.cancel();
	        if (tts != null) tts.shutdown();
	        super.onDestroy();
	    }

}
