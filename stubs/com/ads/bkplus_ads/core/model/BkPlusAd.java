// Stand-in for the BkPlus ads SDK's BkPlusAd: a loaded ad as revenue tracking sees it.
package com.ads.bkplus_ads.core.model;

import com.ads.bkplus_ads.core.tracking.AdType;
import com.google.android.gms.ads.ResponseInfo;

public interface BkPlusAd {
    String getAdUnitId();

    AdType getAdType();

    ResponseInfo getResponseInfo();
}
