// Stand-in for the BkPlus ads SDK's addOperation: runs a step on the main thread while the activity lives.
package com.ads.bkplus_ads.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs op on the main thread after executionTime ms; dropped if the activity is destroyed first. */
fun FragmentActivity.addOperation(executionTime: Long = 0, op: () -> Unit) {
    lifecycleScope.launch {
        delay(executionTime)
        op()
    }
}
