/*
 * The game's way into the Java side: one instance of each part, held under its base class.
 */
package com.privonix.common;

import com.privonix.common.impl.ActivityLifeCycleImpl;
import com.privonix.common.impl.AdPluginImpl;
import com.privonix.common.impl.ApplicationLifeCycleImpl;
import com.privonix.common.impl.ChannelPluginImpl;
import com.privonix.common.impl.UmengPluginImpl;

/**
 * Each part is built once, together with the single instance, and every caller reaches it through
 * its abstract base class. The fields are public and not final, so the game, the activity and the
 * application all reach whatever object a field holds at that moment.
 */
public class SdkCommon {
    private static SdkCommon instance;

    public ActivityLifeCycleImpl mActivityLifeCycleImpl = new ActivityLifeCycle();
    public ApplicationLifeCycleImpl mApplicationLifeCycleImpl = new ApplicationLifeCycle();
    public AdPluginImpl mAdPluginImpl = new AdPlugin();
    public ChannelPluginImpl mChannelPluginImpl = new ChannelPlugin();
    public UmengPluginImpl mUmengPluginImpl = new UmengPlugin();

    /**
     * Creates the instance on the first call only; every later call returns that same object, so
     * the plug-ins above are shared by the whole process.
     */
    public static SdkCommon getInstance() {
        if (instance == null) {
            instance = new SdkCommon();
        }
        return instance;
    }
}
