/*
 * Stand-in for Google Mobile Ads (see MobileAds): a request for one ad. The stand-in reaches no
 * network, so the timeout has nothing to bound.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
