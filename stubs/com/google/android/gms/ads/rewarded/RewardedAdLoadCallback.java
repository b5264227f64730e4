/*
 * Stand-in for Google Mobile Ads (see MobileAds): hears how a rewarded ad's load ended.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
