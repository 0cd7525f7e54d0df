/*
 * Stand-in for the Google Mobile Ads SDK, which is not served in a usable form. It serves no ad:
 * only the members this app calls are here.
 */
package com.google.android.gms.ads;

/**
 * Callbacks of an AdView's load; each does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
