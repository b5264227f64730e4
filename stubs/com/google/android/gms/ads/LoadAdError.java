/*
 * Stand-in for Google Mobile Ads (see MobileAds): why an ad failed to load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * Null: a rejected unit ID is never sent, so no ad response came back.
     */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /**
     * The stand-in's own rule: a unit ID in AdMob's form, "ca-app-pub-" digits "/" digits, loads
     * (null); any other gets this error.
     */
    static LoadAdError forAdUnitId(String adUnitId) {
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            return null;
        }
        return new LoadAdError(1, "Invalid ad unit ID: '" + adUnitId + "'", "com.google.android.gms.ads");
    }
}
