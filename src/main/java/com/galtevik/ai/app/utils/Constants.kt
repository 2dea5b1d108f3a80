/*
 * Holds checkCMPStatus, which only forwards to the ads library's consent check.
 */
package com.galtevik.ai.app.utils

import android.content.Context
import com.ads.bkplus_ads.core.callforward.BkPlusAdConsent

object Constants {
    /**
     * Whether ads may be requested: true when consent is not required or has been given, as the
     * ads library's consent manager reports.
     */
    fun checkCMPStatus(context: Context): Boolean = BkPlusAdConsent.isCMPConsented(context)
}
