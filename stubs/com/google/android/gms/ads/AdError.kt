// Stand-in for Google Mobile Ads' AdError and LoadAdError: why an ad failed to load or show.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

open class AdError(val code: Int, val message: String, val domain: String, val cause: AdError?)

class LoadAdError(code: Int, message: String, domain: String, cause: AdError?, val responseInfo: ResponseInfo?) :
    AdError(code, message, domain, cause)

/**
 * No ad is served here: every load ends in "no fill" (the SDK's error code 3), delivered on the
 * main looper after the call returns, as the SDK answers from its network thread.
 */
internal fun postNoFill(onAdFailedToLoad: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null))
    }
}
