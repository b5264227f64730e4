/*
 * Stand-in for Google Mobile Ads (see MobileAds): hears how a rewarded interstitial's load ended.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
