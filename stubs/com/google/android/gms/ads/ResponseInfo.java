/*
 * Stand-in for Google Mobile Ads (see MobileAds): what answered a load request. A load here that
 * fails was never sent, so no error carries one.
 */
package com.google.android.gms.ads;

public class ResponseInfo {
}
