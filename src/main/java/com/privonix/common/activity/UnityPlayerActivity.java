/*
 * The game's launcher activity. It lays the ad banner frame over its content and forwards its
 * lifecycle to SdkCommon's mActivityLifeCycleImpl. The Unity player view itself belongs to the
 * engine and is not part of this project.
 */
package com.privonix.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privonix.common.SdkCommon;
import com.privonix.common.impl.ActivityLifeCycleImpl;

/**
 * Each lifecycle override calls the Activity's own method first and then the matching hook, while
 * the two key overrides ask the hook first.
 */
public class UnityPlayerActivity extends Activity {
    // The frame laid over the game that holds the banner AdView.
    public static FrameLayout mAdBannerFrame;

    /**
     * Looked up on every call rather than kept, so the hook reached is whatever SdkCommon's field
     * holds at that moment.
     */
    private ActivityLifeCycleImpl lifeCycle() {
        return SdkCommon.getInstance().mActivityLifeCycleImpl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before activity_onCreate runs, so the frame is already in place when the hook
        // starts. It is static, so each new activity instance replaces the frame that
        // BannerAdListener fills.
        mAdBannerFrame = new FrameLayout(this);
        // addContentView lays the frame over the content already set instead of replacing it, and
        // WRAP_CONTENT sizes it to the banner it holds. GameSdkTest reads the gravity of these
        // layout params to tell a TOP banner from a BOTTOM one.
        addContentView(mAdBannerFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lifeCycle().activity_onCreate(savedInstanceState, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifeCycle().activity_onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        lifeCycle().activity_onReStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifeCycle().activity_onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifeCycle().activity_onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifeCycle().activity_onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifeCycle().activity_onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifeCycle().activity_onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook sees the key first. Activity's default handling runs only when the hook returns
        // false, so a hook that returns true consumes the key.
        return lifeCycle().activity_onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key releases follow the same order.
        return lifeCycle().activity_onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        lifeCycle().activity_onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        lifeCycle().activity_onNewIntent(intent);
    }
}
