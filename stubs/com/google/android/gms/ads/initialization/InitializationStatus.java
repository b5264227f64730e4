/*
 * Stand-in for Google Mobile Ads (see MobileAds): the status of each mediation adapter by name.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
