/*
 * The SDK's saved flags (privacyPass), kept in the application's SharedPreferences; init runs at
 * application start.
 */
package com.privonix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * getInstance creates the single object on first use. init must run before getBoolean or
 * putBoolean, because both use sharedPreferences, which is null until then.
 */
public class SpUtil {
    private static SpUtil instance;
    private SharedPreferences sharedPreferences;

    public static SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    public void init(Context context) {
        // Every read and write goes to the private "sdk_common" file, so a saved flag survives to
        // the next launch.
        sharedPreferences = context.getSharedPreferences("sdk_common", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // getBoolean straight after sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
