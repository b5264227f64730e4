/*
 * Checks the SDK under Robolectric through the same SdkCommon fields the game uses: one test per
 * feature, then the rules those features rest on, such as backup unit IDs, index resets, fallbacks
 * between ad formats and lifecycle forwarding. Each test starts UnityPlayerActivity with
 * startGame, makes an ID fail or succeed with setMeta, drains the main looper with idle, then
 * counts log lines with logged or reads callback counters. SdkCommon and AdPlugin keep their
 * static state from test to test, so clearAdPlugin resets AdPlugin's mutable fields after each
 * one. The counters and showCallback are new for every test, because JUnit builds a new instance
 * of the class per test.
 */
package com.privonix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.privonix.common.activity.UnityPlayerActivity;
import com.privonix.common.sdkenum.BannerPosEnum;
import com.privonix.common.sdkenum.ChannelEnum;
import com.privonix.common.sdkinterface.IShowRewardVideoAdCallback;
import com.privonix.common.utils.ResourceUtils;
import com.privonix.common.utils.SpUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One test for each thing the game asks of this SDK, then the rules those rest on. Robolectric
 * creates the manifest's Application before each test; each test starts UnityPlayerActivity as
 * Android does.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    /**
     * Used wherever a load has to fail: every test that sets it expects a load error or the backup
     * ID's ad.
     */
    private static final String BAD_ID = "ca-app-pub-3940256099942544-9214589741";

    /**
     * The same object in every test, since getInstance keeps its static instance.
     */
    private final SdkCommon sdk = SdkCommon.getInstance();
    /**
     * The cast reaches AdPlugin's own members, such as bannerAdView, bannerPosIndex and
     * showRewardedInterstitial, which AdPluginImpl does not declare.
     */
    private final AdPlugin adPlugin = (AdPlugin) sdk.mAdPluginImpl;
    /**
     * rewards counts onRewardVerify and closes counts onAdClose, both through showCallback.
     */
    private final AtomicInteger rewards = new AtomicInteger();
    private final AtomicInteger closes = new AtomicInteger();
    private final IShowRewardVideoAdCallback showCallback = new IShowRewardVideoAdCallback() {
        @Override
        public void onAdClose() {
            closes.incrementAndGet();
        }

        @Override
        public void onRewardVerify() {
            rewards.incrementAndGet();
        }
    };

    /** Robolectric keeps static fields from test to test: the ad plug-in starts each one empty. */
    @After
    public void clearAdPlugin() throws IllegalAccessException {
        // Resets each field that is neither final nor instance: int fields go to 0 and all others
        // to null. Skipping instance keeps AdPlugin.getInstance returning the same object.
        for (Field field : AdPlugin.class.getDeclaredFields()) {
            if (Modifier.isFinal(field.getModifiers()) || field.getName().equals("instance")) continue;
            field.setAccessible(true);
            // A static field takes null as its target, and any other field is set on adPlugin;
            // bannerPosIndex, for example, goes back to 0.
            field.set(Modifier.isStatic(field.getModifiers()) ? null : adPlugin, field.getType() == int.class ? 0 : null);
        }
    }

    private static ActivityController<UnityPlayerActivity> startGame() {
        // setup runs create, start and resume, so the hooks have run and mAdBannerFrame exists
        // before the test calls the SDK.
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    private static void idle() {
        // Runs every queued main-looper task, so posted loads and their callbacks finish before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String tag, String message) {
        // Matches by prefix, and counts add up within a test: "onInitializationComplete" also
        // matches "onInitializationComplete {}", and privacyConsent sees the count go from 2 and
        // stay at 2.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(message)).count();
    }

    /** Sets the manifest meta-data under key and reads the unit IDs again. */
    private static void setMeta(String key, String value) {
        // Changes the ApplicationInfo that the shadow package manager stores for this package, so
        // later meta-data reads return the new value; initPos follows so the plug-in takes up the
        // changed ID.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.privonix.common").applicationInfo.metaData.putString(key, value);
        AdPlugin.initPos();
    }

    @Test
    public void startUp_initialisesTheSdkOnceInTheActivity() {
        startGame();
        idle();
        // One start gives exactly one initialisation, logged with "{}" after it.
        assertEquals(1, logged("hjc_ad", "onInitializationComplete {}"));
        // Umeng starts once in a process: the first test's start sets these, through UmengPlugin alone.
        assertEquals("UMENG_APPKEY_OF_THE_GAME", UMConfigure.sAppkey);
        assertEquals("GOOGLE", UMConfigure.sChannel);
        // Index 1 holds the backup ID: BannerAdListener moves from index 0 to index 1 after the
        // primary fails.
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdPlugin.mBannerPosIds.get(1));
    }

    @Test
    public void privacyConsent_nextLaunchInitialisesAtApplicationStart() {
        startGame();
        // Consent saves privacyPass as true; an empty privacy string is enough.
        sdk.mChannelPluginImpl.init("");
        assertTrue(SpUtil.getInstance().getBoolean("privacyPass", false));

        // Runs Application.onCreate again, as a new launch would; with privacyPass saved, the SDK
        // initialises there, which makes the second line.
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        assertEquals(2, logged("hjc_ad", "onInitializationComplete"));
        startGame();
        idle();
        // A later activity start does not initialise again, so the count stays at 2.
        assertEquals(2, logged("hjc_ad", "onInitializationComplete"));
    }

    @Test
    public void splash_showsTheAppOpenAdAndFinishesOnce() {
        startGame();
        AtomicInteger finished = new AtomicInteger();
        // The method reference serves as the ISplashCallback, and finished counts its
        // onSplashFinish calls.
        sdk.mAdPluginImpl.showSplash(finished::incrementAndGet);
        idle();
        assertEquals(1, logged("hjc_ad", "onAdShowedFullScreenContent"));
        assertEquals(1, finished.get());
        // The other formats are preloaded: the cached interstitial shows.
        assertTrue(sdk.mAdPluginImpl.isRewardedVideoAvailable());
        sdk.mAdPluginImpl.loadAndShowInterstitial();
        idle();
        // The splash logs under hjc_ad, so this one line under AdPlugin is the cached
        // interstitial's show.
        assertEquals(1, logged("AdPlugin", "Ad showed fullscreen content."));
    }

    @Test
    public void splash_backupIdServesAndBothFailingFinishesOnceAndResetsTheIndex() {
        startGame();
        AtomicInteger finished = new AtomicInteger();
        // The primary ID fails, so the backup serves: one show and one finish.
        setMeta("SPLASH_POSITION_ID", BAD_ID);
        sdk.mAdPluginImpl.showSplash(finished::incrementAndGet);
        idle();
        assertEquals(1, logged("hjc_ad", "onAdShowedFullScreenContent"));
        assertEquals(1, finished.get());

        // With the backup empty as well, both fail. No new ad shows, so the count stays at 1, yet
        // onSplashFinish still runs and finished reaches 2.
        setMeta("SPLASH_POSITION_ID_BACK", "");
        sdk.mAdPluginImpl.showSplash(finished::incrementAndGet);
        idle();
        assertEquals(1, logged("hjc_ad", "onAdShowedFullScreenContent"));
        assertEquals(2, finished.get());

        // The index went back to the primary, which loads again.
        setMeta("SPLASH_POSITION_ID", "ca-app-pub-3940256099942544/9257395921");
        sdk.mAdPluginImpl.showSplash(finished::incrementAndGet);
        idle();
        assertEquals(2, logged("hjc_ad", "onAdShowedFullScreenContent"));
        // A third request shows, which takes shows to 2 and finished to 3.
        assertEquals(3, finished.get());
    }

    @Test
    public void returnToGame_showsAnAppOpenAdWithoutTheSplashCallback() {
        ActivityController<UnityPlayerActivity> game = startGame();
        AtomicInteger finished = new AtomicInteger();
        sdk.mAdPluginImpl.showSplash(finished::incrementAndGet);
        // The player leaves and comes back while the splash loads: the splash's load and the
        // restart's load each show an ad, and neither ends the splash.
        game.pause().stop().restart();
        idle();
        assertEquals(2, logged("hjc_ad", "onAdShowedFullScreenContent"));
        assertEquals(0, finished.get());

        // With an ad cached, the next restart shows it at once; before its reload arrives, the
        // one after loads and shows a new one.
        game.resume().pause().stop().restart();
        // runOneTask runs only the first queued task, so the count reaches 3 from the cached ad
        // while the reload is still queued; idle here would also run the reload and change what
        // the next restart finds.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(3, logged("hjc_ad", "onAdShowedFullScreenContent"));
        game.resume().pause().stop().restart();
        idle();
        // The third restart finds nothing cached, so it loads and shows: 4 in all, and finished is
        // still 0.
        assertEquals(4, logged("hjc_ad", "onAdShowedFullScreenContent"));
        assertEquals(0, finished.get());
    }

    @Test
    public void banner_showsAtTheTopAndHides() {
        startGame();
        AtomicInteger shown = new AtomicInteger();
        // The form with a callback, at TOP and 320 by 50; shown counts onBannerShow.
        sdk.mAdPluginImpl.loadAndShowBanner(BannerPosEnum.TOP, 320, 50, shown::incrementAndGet);
        idle();
        FrameLayout frame = UnityPlayerActivity.mAdBannerFrame;
        // BannerAdListener.onAdLoaded put the loaded AdView into the frame as its first child and
        // called the callback once.
        assertSame(adPlugin.bannerAdView, frame.getChildAt(0));
        // 0x30 | 0x01, which is 0x31.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);
        assertEquals(1, shown.get());

        sdk.mAdPluginImpl.hideBanner();
        // hideBanner takes the frame out of layout as GONE.
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void banner_bothIdsFailingResetTheIndexAndTheBackupShowsAtTheBottom() {
        startGame();
        FrameLayout frame = UnityPlayerActivity.mAdBannerFrame;
        setMeta("BANNER_POSITION_ID", BAD_ID);
        setMeta("BANNER_POSITION_ID_BACK", "");
        // Hiding first makes GONE the starting state, because onAdFailedToLoad never changes the
        // frame's visibility.
        sdk.mAdPluginImpl.hideBanner();
        sdk.mAdPluginImpl.loadAndShowBanner(BannerPosEnum.BOTTOM, 320, 50);
        idle();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());
        // The primary's failure moves the index to 1. The backup's failure moves it past the end
        // of the list, so it goes back to 0 and no further load follows.
        assertEquals(0, adPlugin.bannerPosIndex);

        setMeta("BANNER_POSITION_ID_BACK", "ca-app-pub-3940256099942544/6300978111");
        // The primary still fails and the index moves to 1, where the backup now loads: the frame
        // is visible, holds the AdView, and the index stays at 1.
        sdk.mAdPluginImpl.loadAndShowBanner(BannerPosEnum.BOTTOM, 320, 50);
        idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertSame(adPlugin.bannerAdView, frame.getChildAt(0));
        assertEquals(1, adPlugin.bannerPosIndex);
        // 0x50 | 0x01, which is 0x51.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);
    }

    @Test
    public void interstitial_loadsAndShows() {
        startGame();
        // The primary fails: the backup's interstitial shows.
        setMeta("INTERSTITIAL_POSITION_ID", BAD_ID);
        sdk.mAdPluginImpl.loadAndShowInterstitial();
        idle();
        // One load error, from the primary; the ad shown came from the backup, and this path logs
        // no "Ad was loaded.".
        assertEquals(1, logged("AdPlugin", "preloadInterstitial LoadAdError"));
        assertEquals(1, logged("AdPlugin", "Ad showed fullscreen content."));
        assertEquals(0, logged("AdPlugin", "Ad was loaded."));
    }

    @Test
    public void interstitial_bothIdsFailingHandOverToTheRewardedInterstitial() {
        startGame();
        // An earlier rewarded video's callback earns nothing from the interstitial's hand-over.
        sdk.mAdPluginImpl.showRewardedVideo(showCallback);
        idle();
        setMeta("INTERSTITIAL_POSITION_ID", BAD_ID);
        setMeta("INTERSTITIAL_POSITION_ID_BACK", BAD_ID);
        sdk.mAdPluginImpl.loadAndShowInterstitial();
        idle();
        // Two errors, primary then backup; after them the rewarded interstitial loads instead.
        assertEquals(2, logged("AdPlugin", "preloadInterstitial LoadAdError"));
        // The rewarded interstitial that shows, then its reload.
        assertEquals(2, logged("AdPlugin", "Ad was loaded."));
        assertEquals(1, logged("AdPlugin", "Ad showed fullscreen content."));
        // Both counts come from the rewarded video shown at the start.
        assertEquals(1, rewards.get());
        assertEquals(1, closes.get());

        // A preload that fails on both, as the splash's does, shows nothing.
        sdk.mAdPluginImpl.showSplash(() -> {
        });
        idle();
        // The splash preload adds two more errors, 2 + 2 = 4, and no new show.
        assertEquals(4, logged("AdPlugin", "preloadInterstitial LoadAdError"));
        assertEquals(1, logged("AdPlugin", "Ad showed fullscreen content."));
    }

    @Test
    public void rewardedVideo_loadsReportsReadyAndShowsWithRewardAndClose() {
        startGame();
        AtomicInteger ready = new AtomicInteger();
        // Nothing is cached before the first load.
        assertFalse(sdk.mAdPluginImpl.isRewardedVideoAvailable());
        sdk.mAdPluginImpl.loadRewardedVideo(ready::incrementAndGet);
        idle();
        // The load reports ready once, and the show then gives one reward and one close.
        assertEquals(1, ready.get());
        assertTrue(sdk.mAdPluginImpl.isRewardedVideoAvailable());
        sdk.mAdPluginImpl.showRewardedVideo(showCallback);
        idle();
        assertEquals(1, rewards.get());
        assertEquals(1, closes.get());
    }

    @Test
    public void rewardedVideo_aShowThatFailsInTheBackgroundClosesTheRequestOnce() {
        ActivityController<UnityPlayerActivity> game = startGame();
        // The player asks for a video and leaves before it has loaded.
        sdk.mAdPluginImpl.showRewardedVideo(showCallback);
        // Pausing and stopping before the load finishes makes the show fail once idle runs it: the
        // request gets onAdClose and no reward.
        game.pause().stop();
        idle();
        assertEquals(0, rewards.get());
        assertEquals(1, closes.get());
        // The reload is cached, not shown.
        assertTrue(sdk.mAdPluginImpl.isRewardedVideoAvailable());
    }

    @Test
    public void rewardedVideo_bothIdsFailingFallBackToTheRewardedInterstitial() {
        ActivityController<UnityPlayerActivity> game = startGame();
        setMeta("REWARDED_POSITION_ID", BAD_ID);
        // With both rewarded-video IDs failing, nothing can be cached through them.
        setMeta("REWARDED_POSITION_ID_BACK", BAD_ID);
        // Nothing cached: the request loads the rewarded interstitial and shows it.
        sdk.mAdPluginImpl.showRewardedVideo(showCallback);
        idle();
        assertEquals(1, rewards.get());
        assertEquals(1, closes.get());

        // Its reload is cached: a load reports it ready and shows nothing.
        AtomicInteger ready = new AtomicInteger();
        sdk.mAdPluginImpl.loadRewardedVideo(ready::incrementAndGet);
        idle();
        assertEquals(1, ready.get());
        // Still one fullscreen show, because the load only cached the ad.
        assertEquals(1, logged("AdPlugin", "Ad showed fullscreen content."));

        // Shown in the background, it fails and closes the request.
        game.pause().stop();
        sdk.mAdPluginImpl.showRewardedVideo(showCallback);
        idle();
        assertEquals(1, rewards.get());
        // closes goes to 2 while rewards stays at 1.
        assertEquals(2, closes.get());
    }

    @Test
    public void rewardedInterstitial_loadsShowsAndReports() {
        startGame();
        // The primary fails: the backup's ad shows.
        setMeta("REWARDED_INTERSTITIAL_POSITION_ID", BAD_ID);
        sdk.mAdPluginImpl.showRewardedVideo(showCallback);
        idle();
        // Called with no callback, it still reports to showCallback, so each count reaches 2, one
        // from each show; only this show logs under AdPlugin.
        adPlugin.showRewardedInterstitial();
        idle();
        assertEquals(1, logged("AdPlugin", "Ad showed fullscreen content."));
        assertEquals(2, rewards.get());
        assertEquals(2, closes.get());
    }

    @Test
    public void channel_isGoogleAndItsOtherCallsChangeNothing() {
        startGame();
        assertEquals(ChannelEnum.GOOGLE, sdk.mChannelPluginImpl.getCurrentChannel());
        sdk.mChannelPluginImpl.login("", null);
        sdk.mChannelPluginImpl.logout("");
        sdk.mChannelPluginImpl.privacyAgreed();
        // login accepts a null callback, and none of these three calls saves privacyPass or opens
        // a dialog.
        assertFalse(SpUtil.getInstance().getBoolean("privacyPass", false));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exit_asksAndNoLeavesTheGameRunning() {
        UnityPlayerActivity activity = startGame().get();
        sdk.mChannelPluginImpl.exitGame("");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Tips", shadowOf(dialog).getTitle());
        assertEquals("Are you sure to exit the game?", shadowOf(dialog).getMessage());
        assertEquals(ResourceUtils.getDrawableId(activity, "ic_launcher"), shadowOf(dialog).getIconId());
        // The icon is the launcher drawable looked up by name; getIdentifier returns 0 when
        // nothing matches, so a value above 0 shows the lookup found it.
        assertTrue(shadowOf(dialog).getIconId() > 0);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // No closes the dialog and leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycle_resumeAndStopReachTheAdPlugin() {
        // setup followed by pause and stop should log one onResume and one onStop under hjc_ad.
        startGame().pause().stop();
        assertEquals(1, logged("hjc_ad", "onResume"));
        assertEquals(1, logged("hjc_ad", "onStop"));
        // get(0) is the first hjc_ad line, whichever one it is, and it must be at DEBUG level.
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("hjc_ad").get(0).type);
    }
}
