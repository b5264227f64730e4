/*
 * Stand-in for Google Mobile Ads (see MobileAds): hears that initialisation is complete.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
