// Stand-in for AppsFlyer's ad-revenue connector: revenue events are written to the log, nothing is sent.
package com.appsflyer.adrevenue

import android.util.Log
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import java.util.Currency

object AppsFlyerAdRevenue {
    @JvmStatic
    fun logAdRevenue(
        monetizationNetwork: String,
        mediationNetwork: MediationNetwork,
        eventRevenueCurrency: Currency,
        eventRevenue: Double,
        nonMandatory: Map<String, String>
    ) {
        Log.i("AppsFlyerAdRevenue", "$eventRevenue ${eventRevenueCurrency.currencyCode} from $monetizationNetwork via $mediationNetwork $nonMandatory")
    }
}
