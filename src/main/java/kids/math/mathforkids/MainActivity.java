/*
 * Runs the app's full-screen home menu. onCreate sets window flags, subscribes to the messaging
 * topic "news", sends an analytics screen view, sets the music volume, and loads the title font,
 * click sound and a native ad. It then wires six buttons: each first plays the shared click sound,
 * except exit, and then starts another activity by class name, opens a store page, or ends the
 * process. The resume, pause and destroy callbacks pass on to the ad view and the Facebook event
 * logger, and onDestroy frees the click player.
 */
package kids.math.mathforkids;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";

    AudioManager audio;
    Dialog myDialog;

    Animation animBouncingMyDialog;
    private NativeExpressAdView adView; //for native ADs
    private Tracker mTracker; //for Google Analytics
    private MediaPlayer click; // click sound player, released in onDestroy





    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // to keep the screen on while the app is shown
        // The SDK is set up here so that AppEventsLogger.activateApp in onResume has an
        // initialized SDK.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_main);
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        Log.d(TAG, "Subscribed to news topic");
        // getToken may return null while no token has been issued yet, in which case the log shows
        // null.
        Log.d(TAG, "InstanceID token: " + FirebaseInstanceId.getInstance().getToken());

        // Get a Tracker (should auto-report)
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast only succeeds if the manifest names AnalyticsApplication as the application
        // class; otherwise it throws ClassCastException.
        mTracker = application.getDefaultTracker();
        // Enable Automatic Screenview Tracking
        mTracker.enableAutoActivityTracking(true);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());



        final Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/TRIFORCE.ttf"); // font from the assets fonts folder
         // With a highest index of 15 the volume becomes 15*80/100 = 12; integer division rounds
         // down, so a highest index of 7 gives 5.
         audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // 80 percent of the music stream's highest index; flags 0 means no volume panel or sound
        // is shown.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 80 / 100, 0); // to set the default music volume
        click = MediaPlayer.create(this, R.raw.click); // sound when button clicked in main window
        final TextView Top_name = (TextView) findViewById(R.id.top_title);
        Top_name.setTypeface(typeFace);

        // initialize ads ---

         adView = (NativeExpressAdView) this.findViewById(R.id.adView);
        //============================id for front page ad held on xml file
        String device_id = "9C69614A4591DE9926B04F08503ABDCB";
        // Devices whose id is added with addTestDevice are served test ads instead of live ones.
        AdRequest request = new AdRequest.Builder().addTestDevice(device_id).build();
        adView.loadAd(request);

        // ---end for initialize ADs--

        animBouncingMyDialog = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bounceanimation);// bounce animation 'bounceanimation'

        final Button playnow = (Button) findViewById(R.id.playnow);
        playnow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                click.start();
                Intent i = new Intent();
                // The target is named by package plus full class name, so the activity must be
                // declared in the manifest; unlike the store buttons, a failed start here is not
                // caught.
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.math_level_selection");
                startActivity(i);
            }
        });
        final Button Volum_controll = (Button) findViewById(R.id.volum_controll);
        Volum_controll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                click.start();
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.Volumizer");
                startActivity(i);
            }
        });

        final Button rateus = (Button) findViewById(R.id.rate_us);
        rateus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                click.start();
                    // The market scheme is handled by an installed store app; if none can take it,
                    // the exception is logged and the click has no other effect.
                    Intent intentMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kids.math.mathforkids"));
                    try {
                        startActivity(intentMarket);
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "No app available to open the store page", e);
                    }
                }
            });

        final Button voca = (Button) findViewById(R.id.voca_us);
        voca.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                click.start();
                Intent i = new Intent();
                i.setClassName("kids.math.mathforkids", "kids.math.mathforkids.vocabulary_math");
                startActivity(i);

            }
        });

        final Button moreapps = (Button) findViewById(R.id.more_apps);
        moreapps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                click.start();
                // Opens a store search by publisher name rather than one app's page.
                Intent intentMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Kids+Game+Apps"));
                try {
                    startActivity(intentMarket);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "No app available to open the store page", e);
                }
            }
        });

        final Button exit = (Button) findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish(); //this finishes the activity
                // This ends the whole process, not only this activity, so any other activities of
                // the app close too.
                System.exit(0); // and then exit here
            }
        });


    }

    /**
     * Returns true when the package manager knows the given package name; a NameNotFoundException
     * maps to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so this menu cannot be left with back; the exit
        // button is the way out, and all other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;

        }


        return super.onKeyDown(keyCode, event);
    }

    public void onResume() {
        super.onResume();
        // adView is set in onCreate, which always runs before onResume.
        adView.resume();
        AppEventsLogger.activateApp(this);
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass call, the reverse of the order in onResume.
        adView.pause();
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }



    @Override
    public void onDestroy() {
        adView.destroy();
        // Setting the field to null after release lets this guard skip a second release.
        if (click != null) {
            click.release();
            click = null;
        }
        super.onDestroy();
    }

}
