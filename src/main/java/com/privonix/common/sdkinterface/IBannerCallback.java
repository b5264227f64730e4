/*
 * Told once a loaded banner has been placed in the frame.
 */
package com.privonix.common.sdkinterface;

public interface IBannerCallback {
    void onBannerShow();
}
