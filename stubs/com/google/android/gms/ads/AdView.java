/*
 * Stand-in for Google Mobile Ads (see MobileAds): a banner. A loaded one shows as a plain solid bar
 * of its AdSize; a destroyed one hears nothing more of its load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Unlike the real banner, which fetches ad content over the network, this one judges a load only
 * by the unit ID's form, then paints a solid colour.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError loadAdError = LoadAdError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (loadAdError == null) {
                setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(loadAdError);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
