/*
 * What the game calls on SdkCommon's mAdPluginImpl: splash, banner, interstitial and rewarded video.
 */
package com.privonix.common.impl;

import com.privonix.common.sdkenum.BannerPosEnum;
import com.privonix.common.sdkinterface.IBannerCallback;
import com.privonix.common.sdkinterface.ILoadRewardVideoAdCallback;
import com.privonix.common.sdkinterface.IShowRewardVideoAdCallback;
import com.privonix.common.sdkinterface.ISplashCallback;

/**
 * Every call reaches whatever subclass SdkCommon holds. GameSdkTest casts it to AdPlugin to read
 * the fields these calls fill.
 */
public abstract class AdPluginImpl {
    public abstract void showSplash(ISplashCallback splashCallback);

    public abstract void hideBanner();

    /**
     * With a callback, onBannerShow runs once the loaded banner sits in the frame.
     * BannerAdListener uses the form without a callback to retry the next ID at the same position
     * and size.
     */
    public abstract void loadAndShowBanner(BannerPosEnum pos, int width, int height, IBannerCallback iBannerCallback);

    public abstract void loadAndShowBanner(BannerPosEnum pos, int width, int height);

    public abstract void loadAndShowInterstitial();

    /**
     * GameSdkTest expects false before any load and true once a rewarded ad has loaded.
     */
    public abstract boolean isRewardedVideoAvailable();

    public abstract void showRewardedVideo(IShowRewardVideoAdCallback iShowRewardVideoCallback);

    public abstract void loadRewardedVideo(ILoadRewardVideoAdCallback iLoadRewardVideoCallback);
}
