/*
 * Turns a snoozed battery alarm back on after a delay by using WorkManager. scheduleSnooze
 * enqueues a one-time request tagged "snooze", carrying the caller's data. When the request runs,
 * doWork reads the alarm settings stored as JSON, sets the flag for the given "type", saves the
 * settings and notifies observers. cancelWorker drops every pending snooze at once.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.PreviewFragment
import com.galtevik.ai.app.utils.BasePrefers
import java.util.concurrent.TimeUnit

class SnoozeWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        // A request without a "type" is treated as a low-battery snooze.
        val type = inputData.getInt("type", PreviewFragment.LOW)

        val batteryAlarm = Gson().fromJson(
            BasePrefers.prefsInstance.settingBatteryAlarm,
            BatteryAlarm::class.java
        )
        // Re-enable the alarm that was snoozed
        when (type) {
            // If the type matches no branch, the settings are saved unchanged, but observers are
            // still notified.
            PreviewFragment.LOW -> {
                batteryAlarm.isLowBatteryAlarm = true
            }

            PreviewFragment.FULL -> {
                batteryAlarm.isFullBatteryAlarm = true
            }

            PreviewFragment.TEMP -> {
                batteryAlarm.isTemperatureBatteryAlarm = true
            }
        }

        BasePrefers.prefsInstance.settingBatteryAlarm = Gson().toJson(batteryAlarm)
        // Posting true tells observers of the settings LiveData that the stored alarm settings
        // have changed.
        BasePrefers.prefsInstance.settingBatteryAlarmLiveData.postValue(true)

        return Result.success()
    }

    companion object {
        fun scheduleSnooze(context: Context, data: Data) {
            val workManager = WorkManager.getInstance(context.applicationContext)

            val request =
                OneTimeWorkRequest.Builder(SnoozeWorker::class.java).apply {
                    addTag("snooze")
                    // Sets the snooze length: the alarm comes back ten minutes after it is
                    // enqueued.
                    setInitialDelay(10, TimeUnit.MINUTES)
                    setInputData(data)
                }.build()
            workManager.enqueue(request)
        }

        fun cancelWorker(context: Context?) {
            if (context != null) {
                // Cancels snoozes of all types, because they all share the one tag.
                WorkManager.getInstance(context).cancelAllWorkByTag("snooze")
            }
        }
    }
}
