/*
 * Listens to each banner AdView that AdPlugin loads: a loaded banner goes into
 * UnityPlayerActivity's frame, a failed one gives way to the next unit ID.
 */
package com.privonix.common.callback;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.privonix.common.AdPlugin;
import com.privonix.common.activity.UnityPlayerActivity;

public class BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        AdPlugin adPlugin = AdPlugin.getInstance();
        UnityPlayerActivity.mAdBannerFrame.removeAllViews();
        UnityPlayerActivity.mAdBannerFrame.addView(adPlugin.bannerAdView);
        UnityPlayerActivity.mAdBannerFrame.setVisibility(View.VISIBLE);
        if (adPlugin.mBannerCallback != null) {
            adPlugin.mBannerCallback.onBannerShow();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdPlugin adPlugin = AdPlugin.getInstance();
        adPlugin.bannerPosIndex++;
        // Past the last ID the index goes back to 0 and no more loads follow.
        if (AdPlugin.mBannerPosIds.size() <= adPlugin.bannerPosIndex) {
            adPlugin.bannerPosIndex = 0;
            return;
        }
        adPlugin.loadAndShowBanner(adPlugin.bannerPos, adPlugin.bannerWidth, adPlugin.bannerHigh);
    }
}
