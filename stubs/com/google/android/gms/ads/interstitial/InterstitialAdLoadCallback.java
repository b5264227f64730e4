/*
 * Stand-in for Google Mobile Ads (see MobileAds): hears how an interstitial's load ended.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
