/*
 * Holds boolean LiveData flags that observers set and watch to drive selection mode, the delete
 * and choose-all buttons, the floating button and data refreshes. It also checks usage-stats
 * access by asking for recent usage data.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.used

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Calendar
import java.util.Collections

class SharedViewModel : ViewModel() {
    val showDeleteButton = MutableLiveData<Boolean>()
    val turnonCheckBox = MutableLiveData<Boolean>()
    val allChoosing = MutableLiveData<Boolean>()
    val showChooseAllBtn = MutableLiveData<Boolean>()
    val hideFloatBtn = MutableLiveData<Boolean>()
    val selectAll = MutableLiveData<Boolean>()
    val onDataChanges: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // Without usage access the query yields the shared empty list. A null activity counts as no
    // access.
    fun isUsagePermission(activity: Activity?): Boolean {
        var granted = false
        val usageStatsManager = activity?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
        val calendar = Calendar.getInstance()
        val endTime = calendar.timeInMillis
        // The query covers the 24 hours up to now; at 12:00 it starts at 12:00 the day before.
        calendar.add(Calendar.HOUR, -24)
        val startTime = calendar.timeInMillis
        // This is null when the activity is null, so granted stays false.
        val stats = usageStatsManager?.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, startTime, endTime)
        // The test is by identity, so an empty list built some other way still counts as granted.
        if (stats != null && stats !== Collections.EMPTY_LIST) {
            granted = true
        }
        return granted
    }
}
