/*
 * Stand-in for the Google Mobile Ads SDK, which is not served in a usable form. It serves no ad:
 * only the members this app calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code a load reports when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        /**
         * The real SDK serves test ads to the named device; the stand-in serves none to any.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
