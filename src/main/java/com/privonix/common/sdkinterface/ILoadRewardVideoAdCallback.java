/*
 * Told when a rewarded ad has loaded and is ready to show.
 */
package com.privonix.common.sdkinterface;

public interface ILoadRewardVideoAdCallback {
    void onAdReady();
}
