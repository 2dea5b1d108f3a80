// Stand-in for Google Mobile Ads' InterstitialAd: a loaded interstitial (none is ever served here).
package com.google.android.gms.ads.interstitial

abstract class InterstitialAd
