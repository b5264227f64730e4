/*
 * Stand-in for Google Mobile Ads (see MobileAds), its own shared part of the app-open,
 * interstitial, rewarded and rewarded interstitial ads. A show plays, on the main looper, as a
 * player who watches the ad to the end, earns any reward and closes it. An ad shows once, and only
 * on a started activity.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    protected void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError(4, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!MobileAds.startedActivities.contains(activity)) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(3,
                        "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
                return;
            }
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                });
            }
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
