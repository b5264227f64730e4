/*
 * Stand-in for Umeng's statistics SDK, which no registry here serves and whose service can't be
 * reached: init logs what it was given.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + context.getPackageName() + " appkey=" + appkey + " channel=" + channel
                + " deviceType=" + deviceType);
    }
}
