/*
 * Stand-in for the Google Mobile Ads SDK, which is not served in a usable form. It serves no ad:
 * only the members this app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner that never has an ad: every load reports ERROR_CODE_NO_FILL to the listener, so the
 * banner stays as the layout left it.
 */
public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /**
     * No ad is ever loaded, so there is nothing to release.
     */
    public void destroy() {
    }
}
