// Stand-in for Google Mobile Ads' RewardedAd: a loaded rewarded ad (none is ever served here).
package com.google.android.gms.ads.rewarded

abstract class RewardedAd
