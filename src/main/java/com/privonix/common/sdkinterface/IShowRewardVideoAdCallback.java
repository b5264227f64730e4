/*
 * onRewardVerify grants the reward; onAdClose ends the request, including a request whose show
 * failed.
 */
package com.privonix.common.sdkinterface;

public interface IShowRewardVideoAdCallback {
    void onAdClose();

    void onRewardVerify();
}
