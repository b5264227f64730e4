package com.privonix.common.sdkinterface;

// Tells the game that the splash is over.
public interface ISplashCallback {
    void onSplashFinish();
}
