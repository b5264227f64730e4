/*
 * Loads and shows Google Mobile Ads app-open, interstitial, rewarded, rewarded-interstitial and
 * banner ads. Each format has a two-entry list of unit IDs, primary then backup, filled by initPos
 * from manifest metadata, and a static index into that list. A failed load steps the index to the
 * backup and retries. After the last entry it resets to 0 and either stops or falls back to the
 * rewarded interstitial. Loaded ads are cached in fields, shown on request, and cleared and
 * reloaded after dismissal or a failed show.
 */
package com.privonix.common;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.privonix.common.activity.UnityPlayerActivity;
import com.privonix.common.callback.BannerAdListener;
import com.privonix.common.impl.AdPluginImpl;
import com.privonix.common.sdkenum.BannerPosEnum;
import com.privonix.common.sdkinterface.IBannerCallback;
import com.privonix.common.sdkinterface.ILoadRewardVideoAdCallback;
import com.privonix.common.sdkinterface.IShowRewardVideoAdCallback;
import com.privonix.common.sdkinterface.ISplashCallback;
import com.privonix.common.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

public class AdPlugin extends AdPluginImpl {
    private static final String TAG = "AdPlugin";

    // 广告位轮询的索引
    private static int splashPosIndex;
    /**
     * Indexes stay within 0 to list size minus one: load failures increment them, and they reset
     * to 0 once they reach the size.
     */
    private static int interstitialPosIndex;
    private static int rewardedPosIndex;
    private static int rewardedInterstitialPosIndex;


    // 广告位ID列表（主广告位与备用广告位）
    private static List<String> mSplashPosIds;
    /**
     * Null until initPos runs.
     */
    private static List<String> mInterstitialPosIds;
    private static List<String> mRewardedPosIds;
    private static List<String> mRewardedInterstitialPosIds;
    /**
     * Read through bannerPosIndex; this class never advances that index.
     */
    public static List<String> mBannerPosIds;

    // 实例对象
    private static AdPlugin instance;
    // 开屏结束回调
    private static ISplashCallback splashCallback;

    /**
     * Rebuilt on every preloadSplash call, so its handlers capture that call's isLoadAndShow.
     */
    private static AppOpenAd.AppOpenAdLoadCallback loadSplashCallback;
    /**
     * Set when a load succeeds; showCachedSplash and onRestart check it to choose between showing and
     * loading.
     */
    private static AppOpenAd appOpenAd;
    /**
     * Set by showRewardedVideo and shared by the rewarded and rewarded-interstitial paths, which
     * both report close and reward to it. An interstitial request that hands over to the rewarded
     * interstitial clears it.
     */
    private static IShowRewardVideoAdCallback showRewardCallback;
    private static InterstitialAd mInterstitialAd;

    /**
     * Holds the latest load callback; reloads after a show reuse it unless it is the show
     * request, and rewarded-interstitial loads fire it too.
     */
    private ILoadRewardVideoAdCallback loadRewardedCallback;
    // showRewardedVideo's request to show the rewarded ad as soon as it loads
    private final ILoadRewardVideoAdCallback showRewardVideoOnLoad = this::showRewardVideo1;
    private static RewardedAd rewardedAd;
    // 激励插屏广告
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Replaced by a new AdView on every loadAndShowBanner call, which destroys the one before.
     */
    public AdView bannerAdView;

    public IBannerCallback mBannerCallback;
    public BannerPosEnum bannerPos;
    public int bannerWidth;
    public int bannerHigh;
    /**
     * Index into mBannerPosIds for the banner unit ID; it starts at the primary entry.
     */
    public int bannerPosIndex = 0;


    /**
     * Records itself as the static instance, so getInstance returns the most recently constructed
     * plugin, and null before any exists.
     */
    public AdPlugin() {
        instance = this;
    }

    public static AdPlugin getInstance() {
        return instance;
    }


    /**
     * Loads the app-open ad for the current splash index, with a 3000 ms HTTP timeout, in the
     * orientation given by the SCREEN__ORIENTATION metadata. When isLoadAndShow is true, a
     * successful load shows the ad at once through showCachedSplash. initPos must have run first, since
     * this indexes mSplashPosIds directly.
     */
    public static void preloadSplash(boolean isLoadAndShow) {
        loadSplashCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                if (isLoadAndShow) showCachedSplash();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // With two IDs: index 0 fails and becomes 1, so the backup is tried. If that also
                // fails, the index reaches 2, which equals the size, so it resets to 0 and the
                // splash ends instead of retrying.
                splashPosIndex++;
                if (mSplashPosIds.size() <= splashPosIndex) {
                    splashPosIndex = 0;
                    if (splashCallback != null) {
                        // Nulling after the call makes the game's splash finish callback fire only
                        // once.
                        splashCallback.onSplashFinish();
                        splashCallback = null;
                    }
                    return;
                }
                preloadSplash(isLoadAndShow);
                Log.d("hjc_ad", "preloadSplash onAdFailedToLoad " + loadAdError.getResponseInfo());
            }
        };
        AdRequest request = new AdRequest.Builder().setHttpTimeoutMillis(3000).build();
        String splashPosId = mSplashPosIds.get(splashPosIndex);
        Log.d("hjc_ad", "splashPosId = " + splashPosId);
        String screenOrientation = AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "SCREEN__ORIENTATION");
        // Any value other than exactly "landscape", including a different letter case, selects
        // portrait.
        int orientation = screenOrientation.equals("landscape") ? AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE : AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        AppOpenAd.load(ApplicationLifeCycle.gApplication, splashPosId, request, orientation, loadSplashCallback);

    }


    @Override
    public void showSplash(ISplashCallback splashCallback) {
        // The callback is kept in a static field so the load and show handlers can end the splash.
        // The other formats are loaded here without being shown, so they are cached before the
        // game asks for them.
        AdPlugin.splashCallback = splashCallback;
        Log.d("hjc_ad", "showSplash");
        preloadSplash(true);
        preloadInterstitial(false);
        // An empty load callback: the rewarded ad is only cached, and this callback becomes the
        // stored loadRewardedCallback.
        loadRewardedVideo(() -> {

        });
        preloadRewardedInterstitial(false);
    }

    /**
     * Reads primary and backup unit IDs for every format from manifest metadata, trimming spaces,
     * into fixed two-element lists. It must run before any load method; initSDK calls it before
     * initializing Mobile Ads.
     */
    public static void initPos() {
        mSplashPosIds = Arrays.asList(AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "SPLASH_POSITION_ID").trim(), AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "SPLASH_POSITION_ID_BACK").trim());
        mInterstitialPosIds = Arrays.asList(AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "INTERSTITIAL_POSITION_ID").trim(), AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "INTERSTITIAL_POSITION_ID_BACK").trim());
        mRewardedPosIds = Arrays.asList(AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "REWARDED_POSITION_ID").trim(), AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "REWARDED_POSITION_ID_BACK").trim());
        mRewardedInterstitialPosIds = Arrays.asList(AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "REWARDED_INTERSTITIAL_POSITION_ID").trim(), AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "REWARDED_INTERSTITIAL_POSITION_ID_BACK").trim());
        mBannerPosIds = Arrays.asList(AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "BANNER_POSITION_ID").trim(), AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "BANNER_POSITION_ID_BACK").trim());


    }

    private static void showCachedSplash() {
        // Shows the cached app-open ad on gActivity. When none is cached, it only starts a load
        // without showing, so a successful load then just caches the ad and does not call the
        // splash callback.
        if (appOpenAd != null) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("hjc_ad", "onAdDismissedFullScreenContent");
                            // Dismissal and a failed show both drop the spent ad and start loading
                            // the next, without showing it, before releasing the game from the splash.
                            appOpenAd = null;
                            preloadSplash(false);
                            if (splashCallback != null) {
                                splashCallback.onSplashFinish();
                                splashCallback = null;
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            Log.d("hjc_ad", "onAdFailedToShowFullScreenContent");
                            appOpenAd = null;
                            preloadSplash(false);
                            if (splashCallback != null) {
                                splashCallback.onSplashFinish();
                                splashCallback = null;
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("hjc_ad", "onAdShowedFullScreenContent");
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(ActivityLifeCycle.gActivity);
        } else {
            preloadSplash(false);
        }
    }


    @Override
    public void hideBanner() {
        // Hides the shared banner frame on UnityPlayerActivity and destroys the current AdView
        // through the static instance.
        UnityPlayerActivity.mAdBannerFrame.setVisibility(View.GONE);
        if (AdPlugin.getInstance().bannerAdView != null) {
            AdPlugin.getInstance().bannerAdView.destroy();
        }
    }

    @Override
    public void loadAndShowBanner(BannerPosEnum pos, int width, int height, IBannerCallback iBannerCallback) {
        // The callback is stored after the load has started, replacing any earlier banner
        // callback.
        loadAndShowBanner(pos, width, height);
        mBannerCallback = iBannerCallback;
    }

    @Override
    public void loadAndShowBanner(BannerPosEnum pos, int width, int height) {

        Log.d("hjc_ad", "loadAndShowBanner");
        bannerPos = pos;
        bannerWidth = width;
        bannerHigh = height;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Any position other than TOP, including null, anchors the frame at the bottom center.
        if (bannerPos == BannerPosEnum.TOP) {
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        UnityPlayerActivity.mAdBannerFrame.setLayoutParams(layoutParams);


        // A new AdView is built on each call, with an adaptive size from getAdSize and the unit at
        // bannerPosIndex; BannerAdListener receives its load events.
        if (bannerAdView != null) bannerAdView.destroy();
        bannerAdView = new AdView(ActivityLifeCycle.gActivity);
        bannerAdView.setAdSize(getAdSize());
        bannerAdView.setAdUnitId(mBannerPosIds.get(bannerPosIndex));
        bannerAdView.setAdListener(new BannerAdListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

    }


    /**
     * Loads an interstitial for the current index and caches it; with isLoadAndShow true, a
     * successful load shows it immediately.
     */
    public void preloadInterstitial(boolean isLoadAndShow) {
        AdRequest adRequest = new AdRequest.Builder().build();
        String posId = mInterstitialPosIds.get(interstitialPosIndex);
        InterstitialAd.load(
                ApplicationLifeCycle.gApplication, posId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        if (isLoadAndShow) loadAndShowInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "preloadInterstitial LoadAdError" + loadAdError.toString());
                        mInterstitialAd = null;
                        interstitialPosIndex++;
                        // After both IDs fail, the index resets and the rewarded interstitial
                        // takes over. For a request to show, a cached one is shown, otherwise one
                        // is loaded and shown, with no rewarded video's callback to report to; a
                        // preload only caches one.
                        if (mInterstitialPosIds.size() <= interstitialPosIndex) {
                            interstitialPosIndex = 0;
                            if (isLoadAndShow) showRewardCallback = null;
                            if (rewardedInterstitialAd != null) {
                                if (isLoadAndShow) showRewardedInterstitial();
                            } else {
                                preloadRewardedInterstitial(isLoadAndShow);
                            }
                            return;
                        }
                        // Retries with the next ID, carrying over the isLoadAndShow request.
                        preloadInterstitial(isLoadAndShow);
                    }
                });
    }

    @Override
    public void loadAndShowInterstitial() {
        // Shows the cached interstitial; with none cached, it starts a load that shows the ad once
        // it arrives.
        if (mInterstitialAd != null) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            mInterstitialAd = null;
                            preloadInterstitial(false);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            mInterstitialAd = null;
                            preloadInterstitial(false);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    };
            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            Log.i(TAG, "onAdLoaded");
            mInterstitialAd.show(ActivityLifeCycle.gActivity);
        } else {
            preloadInterstitial(true);
        }
    }

    @Override
    public boolean isRewardedVideoAvailable() {
        // Counts a cached rewarded interstitial as available too, since the rewarded failure path
        // falls back to it.
        return rewardedAd != null || rewardedInterstitialAd != null;
    }

    /**
     * Shows the cached rewarded ad and reports to showRewardCallback, which must already be set,
     * as showRewardedVideo does. It does nothing when no rewarded ad is cached. That also happens
     * when a rewarded-interstitial load fires loadRewardedCallback while this method is the stored
     * callback.
     */
    public void showRewardVideo1() {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "onAdShowedFullScreenContent");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d(TAG, "onAdFailedToShowFullScreenContent");
                            rewardedAd = null;
                            // Clears the spent ad, ends the request with a close, shows the error
                            // in a short toast, then reloads as after a dismissal.
                            showRewardCallback.onAdClose();
                            Toast.makeText(ActivityLifeCycle.gActivity, "show RewardedVideo failed ,error " + adError.getMessage(), Toast.LENGTH_SHORT).show();
                            loadRewardedVideo(loadRewardedCallback == showRewardVideoOnLoad ? null : loadRewardedCallback);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            rewardedAd = null;
                            Log.d(TAG, "onAdDismissedFullScreenContent");
                            // The close is reported before the reload starts, and the reload
                            // reuses the stored load callback, unless that callback is the show
                            // request, which would show the reloaded ad again.
                            showRewardCallback.onAdClose();
                            loadRewardedVideo(loadRewardedCallback == showRewardVideoOnLoad ? null : loadRewardedCallback);
                        }
                    }
            );
            // The reward listener reports onRewardVerify when the user earns the reward; the close
            // is reported separately on dismissal.
            rewardedAd.show(ActivityLifeCycle.gActivity, rewardItem -> {
                Log.d("TAG", "The user earned the reward.");
                showRewardCallback.onRewardVerify();
            });

        }
    }

    @Override
    public void showRewardedVideo(IShowRewardVideoAdCallback iShowRewardVideoCallback) {
        Log.d("hjc_ad", "showRewardedVideo");
        AdPlugin.showRewardCallback = iShowRewardVideoCallback;
        if (rewardedAd != null) {
            showRewardVideo1();
        } else {
            // With no cached ad, showRewardVideo1 becomes the stored load callback, so the ad
            // shows as soon as a load completes.
            loadRewardedVideo(showRewardVideoOnLoad);
        }
    }

    @Override
    public void loadRewardedVideo(ILoadRewardVideoAdCallback iLoadRewardVideoCallback) {
        // Stored before the null check, so a call made before initPos still records the callback.
        loadRewardedCallback = iLoadRewardVideoCallback;
        if (mRewardedPosIds == null) {
            return;
        }
        String rewardedPosId = mRewardedPosIds.get(rewardedPosIndex);
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(ApplicationLifeCycle.gApplication, rewardedPosId,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d(TAG, "loadRewardedVideo onAdFailedToLoad" + adError.getMessage());
                        rewardedAd = null;
                        rewardedPosIndex++;
                        // After both IDs fail, the index resets. A request to show shows a cached
                        // rewarded interstitial, or loads and shows one; a plain load reports a
                        // cached one ready, or preloads one, whose successful load fires
                        // loadRewardedCallback.
                        if (mRewardedPosIds.size() <= rewardedPosIndex) {
                            rewardedPosIndex = 0;
                            if (rewardedInterstitialAd != null) {
                                if (iLoadRewardVideoCallback == showRewardVideoOnLoad) showRewardedInterstitial();
                                else if (iLoadRewardVideoCallback != null) iLoadRewardVideoCallback.onAdReady();
                            } else {
                                preloadRewardedInterstitial(iLoadRewardVideoCallback == showRewardVideoOnLoad);
                            }
                            return;
                        }
                        // The retry stores this call's callback again, overriding any callback
                        // stored by another call in the meantime.
                        loadRewardedVideo(iLoadRewardVideoCallback);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(TAG, "onAdLoaded");
                        // Notifies the latest stored callback, not necessarily the one given to
                        // this load.
                        if (loadRewardedCallback != null) {
                            loadRewardedCallback.onAdReady();
                        }
                    }

                });
    }

    /**
     * Loads a rewarded interstitial using gActivity as the context, while the other formats load
     * with the application. It returns silently before initPos has run.
     */
    private void preloadRewardedInterstitial(boolean isLoadAndShow) {
        if (mRewardedInterstitialPosIds == null) {
            return;
        }
        RewardedInterstitialAd.load(ActivityLifeCycle.gActivity,
                mRewardedInterstitialPosIds.get(rewardedInterstitialPosIndex),
                new AdRequest.Builder().build(),
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        Log.d(TAG, "Ad was loaded.");
                        rewardedInterstitialAd = ad;
                        // Readiness is also reported to the rewarded load callback; when
                        // showRewardVideo1 is stored there, that call does nothing because
                        // rewardedAd is still null.
                        if (loadRewardedCallback != null) {
                            loadRewardedCallback.onAdReady();
                        }
                        if (isLoadAndShow)
                            showRewardedInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.d(TAG, "preloadRewardedInterstitial onAdFailedToLoad" + adError.toString());
                        rewardedInterstitialAd = null;
                        rewardedInterstitialPosIndex++;
                        // This is the last fallback: when both IDs fail, the index resets to 0 and
                        // no further load or callback follows.
                        if (mRewardedInterstitialPosIds.size() <= rewardedInterstitialPosIndex) {
                            rewardedInterstitialPosIndex = 0;
                            return;
                        }
                        preloadRewardedInterstitial(isLoadAndShow);
                    }
                });
    }

    /**
     * Shows the cached rewarded interstitial, reporting reward and close to showRewardCallback if
     * it is set. It may be null here, because this path is also reached from interstitial
     * failures. With none cached, it loads one and shows it on arrival.
     */
    public void showRewardedInterstitial() {
        if (rewardedInterstitialAd != null) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            rewardedInterstitialAd = null;
                            preloadRewardedInterstitial(false);
                            if (showRewardCallback != null)
                                showRewardCallback.onAdClose();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            rewardedInterstitialAd = null;
                            // A failed show clears and reloads the ad and, like a dismissal, reports
                            // the close.
                            preloadRewardedInterstitial(false);
                            if (showRewardCallback != null)
                                showRewardCallback.onAdClose();
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");
                        }
                    };
            rewardedInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            rewardedInterstitialAd.show(ActivityLifeCycle.gActivity, rewardItem -> {
                if (showRewardCallback != null) showRewardCallback.onRewardVerify();

            });
        } else {
            preloadRewardedInterstitial(true);
        }
    }

    /**
     * Only logs; ActivityLifeCycle calls it from activity_onResume.
     */
    public static void onResume() {
        Log.d("hjc_ad", "onResume");

    }

    public static void onStop() {
        Log.d("hjc_ad", "onStop");
    }

    public static void onRestart() {
        Log.d("hjc_ad", "onRestart");
        // Clearing the splash callback first means the ad shown on returning to the game never
        // calls the game's splash finish.
        splashCallback = null;
        if (appOpenAd != null) {
            showCachedSplash();
        } else {
            preloadSplash(true);
        }
    }

    private AdSize getAdSize() {

        Display display = ActivityLifeCycle.gActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to dp, truncating: 1080 px at density 2.75 gives 392.7, so 392
        // dp. That width sizes the anchored adaptive banner for the current orientation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ActivityLifeCycle.gActivity, adWidth);
    }
}
