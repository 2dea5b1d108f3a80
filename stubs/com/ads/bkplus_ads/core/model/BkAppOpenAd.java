// Stand-in for the BkPlus ads SDK's BkAppOpenAd: a loaded app-open ad as revenue tracking sees it.
package com.ads.bkplus_ads.core.model;

import com.ads.bkplus_ads.core.tracking.AdType;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class BkAppOpenAd implements BkPlusAd {
    private final AppOpenAd ad;

    public BkAppOpenAd(AppOpenAd ad) {
        this.ad = ad;
    }

    @Override
    public String getAdUnitId() {
        return ad.getAdUnitId();
    }

    @Override
    public AdType getAdType() {
        return AdType.APP_OPEN_AD;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return ad.getResponseInfo();
    }
}
