/*
 * Stand-in for Google Mobile Ads (see MobileAds): hears how a full-screen ad's load ended.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * The stand-in's load: the answer for adUnitId is posted to the main looper, never given at once.
     */
    public static <AdT> void answer(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        LoadAdError loadAdError = LoadAdError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadAdError == null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(loadAdError);
            }
        });
    }
}
