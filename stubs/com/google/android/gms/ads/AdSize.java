/*
 * Stand-in for Google Mobile Ads (see MobileAds): a banner's size in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The stand-in's own rule: the given width, and the 320 x 50 banner's proportions, between 50
     * and 90 dp high.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width * 50 / 320)));
    }
}
