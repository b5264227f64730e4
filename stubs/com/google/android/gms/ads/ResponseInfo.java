/*
 * Stand-in for Google Mobile Ads (see MobileAds): what answered a load request.
 */
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String adUnitId;

    ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "ResponseInfo{adUnitId='" + adUnitId + "', adapter=none}";
    }
}
