// Stand-in for Google's mobile ads SDK, which no registry here serves: the listener of an ad's
// loading.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
