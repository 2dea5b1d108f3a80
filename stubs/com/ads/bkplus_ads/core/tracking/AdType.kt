// Stand-in for the BkPlus ads SDK's AdType: the kind of ad a paid event came from.
package com.ads.bkplus_ads.core.tracking

enum class AdType { NATIVE_AD, APP_OPEN_AD }
