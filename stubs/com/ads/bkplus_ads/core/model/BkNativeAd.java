// Stand-in for the BkPlus ads SDK's BkNativeAd: a loaded native ad with the layout it is shown in and its floor.
package com.ads.bkplus_ads.core.model;

import com.ads.bkplus_ads.core.tracking.AdType;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

public class BkNativeAd implements BkPlusAd {
    public enum NativeFloor { NORMAL, HIGH_FLOOR }

    private final NativeAd nativeAd;
    private final int layoutId;
    private final String adUnitId;
    private final NativeFloor floor;

    public BkNativeAd(NativeAd nativeAd, int layoutId, String adUnitId, NativeFloor floor) {
        this.nativeAd = nativeAd;
        this.layoutId = layoutId;
        this.adUnitId = adUnitId;
        this.floor = floor;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /** The layout to inflate for this ad; its root is a NativeAdView. */
    public int getLayoutId() {
        return layoutId;
    }

    public NativeFloor getFloor() {
        return floor;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public AdType getAdType() {
        return AdType.NATIVE_AD;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return nativeAd.getResponseInfo();
    }
}
