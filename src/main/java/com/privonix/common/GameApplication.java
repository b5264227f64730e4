/*
 * The Application that the manifest names: forwards its start to SdkCommon's
 * mApplicationLifeCycleImpl.
 */
package com.privonix.common;

import android.app.Application;
import android.content.Context;

public class GameApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SdkCommon.getInstance().mApplicationLifeCycleImpl.application_attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SdkCommon.getInstance().mApplicationLifeCycleImpl.application_onCreate(this);
    }
}
