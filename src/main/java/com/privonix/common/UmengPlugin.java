/*
 * Starts Umeng's statistics with the manifest's UMENG_APPKEY and the current channel's name.
 */
package com.privonix.common;

import com.privonix.common.impl.UmengPluginImpl;
import com.privonix.common.utils.AppUtils;
import com.umeng.commonsdk.UMConfigure;

public class UmengPlugin extends UmengPluginImpl {
    @Override
    public void init() {
        // gApplication has to be set before init runs, because both the meta-data read and
        // UMConfigure.init use it; AppUtils gives "" when UMENG_APPKEY is absent.
        String appKey = AppUtils.getMetaStringByKey(ApplicationLifeCycle.gApplication, "UMENG_APPKEY");
        // name() gives the enum constant's name, so the Google channel reaches Umeng as "GOOGLE",
        // which GameSdkTest checks.
        String channel = SdkCommon.getInstance().mChannelPluginImpl.getCurrentChannel().name();
        UMConfigure.init(ApplicationLifeCycle.gApplication, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
