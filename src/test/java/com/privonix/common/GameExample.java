/*
 * Drives the SDK as a game script would, in one Robolectric test that prints each step and what
 * the SDK logged rather than asserting anything. Every call goes through step, which prints a
 * title, runs the action, drains the main looper so that posted ad callbacks arrive, then echoes
 * and clears the matching log lines. The order matters: the activity is set up first so the
 * lifecycle hooks and the static banner frame exist, and the exit dialog is read only after
 * exitGame has opened it.
 */
package com.privonix.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.FrameLayout;

import com.privonix.common.activity.UnityPlayerActivity;
import com.privonix.common.sdkenum.BannerPosEnum;
import com.privonix.common.sdkinterface.IShowRewardVideoAdCallback;
import com.privonix.common.utils.SpUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/**
 * Plays the game's part: Robolectric starts the manifest's Application, then the game starts
 * UnityPlayerActivity and calls the SDK through SdkCommon as its scripts do, printing what comes
 * back. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Only log lines under these tags are echoed; every other line Robolectric captures is dropped
     * when the step clears the log.
     */
    private static final List<String> TAGS = Arrays.asList("UMConfigure", "hjc_ad", "AdPlugin");

    /** Prints the title, does the game's action, lets the main looper run, then prints what the SDK logged. */
    private static void step(String title, Runnable action) {
        System.out.println("== " + title);
        action.run();
        // Runs every task queued on the main looper, so ad loads and callbacks posted during the
        // action finish before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.getLogs().stream().filter(item -> TAGS.contains(item.tag))
                .forEach(item -> System.out.println("   log " + item.tag + ": " + item.msg));
        // Clearing after printing keeps each step's output to what its own action logged.
        ShadowLog.clear();
    }

    @Test
    public void playTheGame() {
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class);
        // setup drives the activity through create, start and resume, so each hook runs and
        // mAdBannerFrame exists before any SDK call.
        step("start: UnityPlayerActivity created, started and resumed", game::setup);
        // Umeng has already been started through UmengPlugin by this point: sAppkey is the
        // manifest's UMENG_APPKEY and sChannel is the channel constant's name.
        System.out.println("   Umeng started: " + UMConfigure.getInitStatus() + ", appkey " + UMConfigure.sAppkey + ", channel " + UMConfigure.sChannel);
        SdkCommon sdk = SdkCommon.getInstance();

        // GameSdkTest shows that this init saves privacyPass as true, which the next line prints
        // back.
        step("privacy consent", () -> sdk.mChannelPluginImpl.init("privacy"));
        System.out.println("   privacyPass saved: " + SpUtil.getInstance().getBoolean("privacyPass", false));

        // The lambda serves as the ISplashCallback and prints when the splash is over.
        step("splash", () -> sdk.mAdPluginImpl.showSplash(() -> System.out.println("   callback onSplashFinish")));

        step("banner at the top", () -> sdk.mAdPluginImpl.loadAndShowBanner(BannerPosEnum.TOP, 320, 50,
                () -> System.out.println("   callback onBannerShow")));
        FrameLayout frame = UnityPlayerActivity.mAdBannerFrame;
        // Once the banner has loaded, BannerAdListener has put the AdView in the frame. The
        // gravity prints in hex: TOP | CENTER_HORIZONTAL is 0x30 | 0x01, which gives 31.
        System.out.println("   banner frame holds " + frame.getChildCount() + " view(s): " + frame.getChildAt(0).getClass().getSimpleName()
                + ", gravity 0x" + Integer.toHexString(((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity)
                + ", shown " + frame.isShown());

        // The method reference serves as the step's Runnable.
        step("interstitial", sdk.mAdPluginImpl::loadAndShowInterstitial);

        // Printed outside a step, before the show, so it reports whether a rewarded ad was already
        // cached at this point.
        System.out.println("== rewarded video available: " + sdk.mAdPluginImpl.isRewardedVideoAvailable());
        step("rewarded video", () -> sdk.mAdPluginImpl.showRewardedVideo(new IShowRewardVideoAdCallback() {
            @Override
            public void onAdClose() {
                System.out.println("   callback onAdClose");
            }

            @Override
            public void onRewardVerify() {
                System.out.println("   callback onRewardVerify");
            }
        }));
        step("rewarded video load", () -> sdk.mAdPluginImpl.loadRewardedVideo(() -> System.out.println("   callback onAdReady")));

        System.out.println("== channel: " + sdk.mChannelPluginImpl.getCurrentChannel());

        // exitGame asks first instead of finishing; ShadowAlertDialog then returns that dialog for
        // the lines below.
        step("exit", () -> sdk.mChannelPluginImpl.exitGame("exit"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("   dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage()
                + " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
                + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
        // The click goes through the real No button, so its listener runs; the step's idle lets
        // the dismissal finish before the next line prints that the dialog is closed and the game
        // is not finishing.
        step("answer No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE)::performClick);
        System.out.println("   dialog showing: " + dialog.isShowing() + ", game finishing: " + game.get().isFinishing());
    }
}
