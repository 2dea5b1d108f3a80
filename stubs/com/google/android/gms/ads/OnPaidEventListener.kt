// Stand-in for Google Mobile Ads' paid-event types: OnPaidEventListener and the AdValue it receives.
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

/** valueMicros counts millionths of the currency unit. */
class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
