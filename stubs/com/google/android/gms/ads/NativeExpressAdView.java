// Stand-in for Google's mobile ads SDK, which no registry here serves: a native ad view that
// layouts inflate and that stays empty, as no ad service is here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
