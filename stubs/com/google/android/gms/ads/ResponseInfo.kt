// Stand-in for Google Mobile Ads' ResponseInfo: which mediation adapter and ad source served an ad.
package com.google.android.gms.ads

abstract class ResponseInfo {
    abstract val mediationAdapterClassName: String?
    abstract val loadedAdapterResponseInfo: AdapterResponseInfo?
}

abstract class AdapterResponseInfo {
    abstract val adSourceName: String
}
