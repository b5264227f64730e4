/*
 * The activity lifecycle hooks that UnityPlayerActivity forwards to SdkCommon's
 * mActivityLifeCycleImpl, and the running game activity that the plug-ins share.
 */
package com.privonix.common.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Subclasses fill in every hook. UnityPlayerActivity calls each lifecycle hook after the
 * framework's own method, and each key hook before it.
 */
public abstract class ActivityLifeCycleImpl {
    /**
     * Static, so one activity is shared by every plug-in. It stays null until an implementation
     * stores one, and any plug-in that reads it earlier gets null.
     */
    public static Activity gActivity;

    /**
     * The only hook that is handed the activity; the others take no activity argument.
     */
    public abstract void activity_onCreate(Bundle savedInstanceState, Activity activity);

    public abstract void activity_onResume();

    public abstract void activity_onPause();

    public abstract void activity_onStart();

    public abstract void activity_onReStart();

    public abstract void activity_onStop();

    public abstract void activity_onDestroy();

    public abstract void activity_onConfigurationChanged(Configuration newConfig);

    /**
     * Returning true marks the key as handled and keeps UnityPlayerActivity from passing it to
     * Activity's default handling; onKeyUp follows the same rule.
     */
    public abstract boolean activity_onKeyDown(int keyCode, KeyEvent event);

    public abstract boolean activity_onKeyUp(int keyCode, KeyEvent event);

    public abstract void activity_onWindowFocusChanged(boolean hasFocus);

    public abstract void activity_onNewIntent(Intent intent);
}
