/*
 * Forwards the game activity's lifecycle events to the SDK layer. It stores the running activity
 * in the shared static gActivity, which the ad and channel code use to show ads and dialogs. It
 * finishes SDK setup when the privacy flag is unset, and passes restart and stop events on to
 * AdPlugin.
 */
package com.privonix.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.privonix.common.impl.ActivityLifeCycleImpl;
import com.privonix.common.utils.SpUtil;

public class ActivityLifeCycle extends ActivityLifeCycleImpl {
    //该方法在Activity的onCreate()生命周期方法中调用，代表游戏的入口
    @Override
    public void activity_onCreate(Bundle savedInstanceState, final Activity activity) {
        // Stored first, because splash, banner and dialog code reads ActivityLifeCycle.gActivity.
        ActivityLifeCycle.gActivity = activity;

        //是否同意隐私协议
        boolean privacyPass=SpUtil.getInstance().getBoolean("privacyPass",false);
        // ApplicationLifeCycle runs initSDK when the flag is true, so this branch covers the false
        // case and the SDKs get initialized whichever value the flag has.
        if(!privacyPass){
            //未在Application中初始化时，在这里调用所有SDK的初始化
            ApplicationLifeCycle.initSDK(activity.getApplication());
        }

    }

    @Override
    public void activity_onResume() {

        AdPlugin.onResume();
    }

    //该方法在Activity的onPause()生命周期方法中调用
    @Override
    public void activity_onPause() {

    }

    @Override
    public void activity_onStart() {

    }

    @Override
    public void activity_onReStart() {

        // Each restart makes AdPlugin show a cached app-open ad, or load one and show it.
        AdPlugin.onRestart();
    }

    @Override
    public void activity_onStop() {
        AdPlugin.onStop();
    }

    @Override
    public void activity_onDestroy() {

    }

    @Override
    public void activity_onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public boolean activity_onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves key events unhandled at this layer.
        return false;
    }

    @Override
    public boolean activity_onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void activity_onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void activity_onNewIntent(Intent intent) {

    }
}
