// Stand-in for the games sign-in helper's base activity, whose sign-in needs Google Play services
// and a Google account that are not here: a sign-in that the user starts succeeds at once and
// calls onSignInSucceeded; signOut signs out.
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {

    private final GoogleApiClient apiClient = new GoogleApiClient();
    private boolean signedIn;

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void beginUserInitiatedSignIn() {
        signedIn = true;
        onSignInSucceeded();
    }

    public void signOut() {
        signedIn = false;
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
