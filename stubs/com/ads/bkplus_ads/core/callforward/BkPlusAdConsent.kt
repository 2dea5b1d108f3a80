// Stand-in for the BkPlus ads SDK's consent flow (Google UMP): consent is never required here.
package com.ads.bkplus_ads.core.callforward

import android.content.Context
import com.ads.bkplus_ads.core.callback.BkPlusAdConsentCallback
import com.ads.bkplus_ads.postAnswer

object BkPlusAdConsent {
    /** The consent status answers "not required": no form is shown. */
    fun setupConsent(callback: BkPlusAdConsentCallback) {
        postAnswer { callback.onNotUsingAdConsent() }
    }

    /** With no consent required, nothing withholds it. */
    fun isCMPConsented(context: Context) = true
}
