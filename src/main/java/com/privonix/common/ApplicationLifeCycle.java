/*
 * Sets up the application: stores it in gApplication, initializes SpUtil, and runs initSDK only
 * once the privacyPass flag has been saved as true.
 */
package com.privonix.common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.privonix.common.impl.ApplicationLifeCycleImpl;
import com.privonix.common.utils.SpUtil;

public class ApplicationLifeCycle extends ApplicationLifeCycleImpl {
    //该方法在Application的onCreate()生命周期方法中调用，代表游戏的入口，如果SDK接入需要使用上下文，这里可以得到，但不可以做界面相关操作
    @Override
    public void application_onCreate(Application application) {
        gApplication=application;
        SpUtil.getInstance().init(application);
        boolean privacyPass=SpUtil.getInstance().getBoolean("privacyPass",false);
        if(privacyPass){
            initSDK(application);
        }


    }
    /**
     * Order matters: initPos must fill the ad unit lists before any ad load, and the Mobile Ads
     * completion callback only logs adapter status.
     */
    public static void initSDK(Application application){
        SdkCommon.getInstance().mUmengPluginImpl.init();
        AdPlugin.initPos();
        MobileAds.initialize(application, initializationStatus -> Log.d("hjc_ad","onInitializationComplete " +initializationStatus.getAdapterStatusMap()));
    }

    //该方法在Application的attachBaseContext方法中调用
    @Override
    public void application_attachBaseContext(Context base) {

    }

}
