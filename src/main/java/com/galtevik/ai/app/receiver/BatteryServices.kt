/*
 * Keeps a foreground service alive with an ongoing battery notification and reacts to battery
 * broadcasts. onCreate creates a low-importance channel, goes foreground with a 0% notification
 * and registers one receiver. Each battery-changed broadcast updates BatteryInfo and refreshes the
 * notification, and may open BatteryAlarmActivity with a JSON preview of the first alarm reached.
 * A power-connected broadcast may open ChargingActivity. serviceIsRunningAndAppKilled is static
 * state that other code can read; it is set from how the service was started and whether its task
 * went away.
 */
package com.galtevik.ai.app.receiver

import android.app.Notification
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.BatteryAlarm
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.preview.Preview
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.batteryEst
import com.galtevik.ai.app.utils.gatherBatteryData
import com.google.gson.Gson

/**
 * Foreground service that watches the battery while the app is in the background. Every battery
 * broadcast feeds BatteryInfo and checks the alarms; plugging in opens ChargingActivity when the
 * charging animation is turned on (the receiver setting). Starting activities from here relies on
 * the overlay permission the app asks for first.
 */
class BatteryServices : Service() {
    companion object {
        private const val CHANNEL_ID = "battery_service"
        /**
         * The same id is used for startForeground and for later notify calls, so each update
         * replaces the foreground notification instead of adding another.
         */
        private const val NOTIFICATION_ID = 1

        /**
         * True while the service runs on without the app's task: the task was removed, or the
         * system restarted the service with no intent. A start from the app clears it.
         */
        var serviceIsRunningAndAppKilled = false
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it hears broadcasts only while the
     * service is alive.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> onBatteryChanged(intent)
                // The setting is read on every connect, so a change takes effect without
                // restarting the service.
                Intent.ACTION_POWER_CONNECTED -> if (BasePrefers.prefsInstance.receiver) {
                    // A Service context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                    startActivity(
                        Intent(context, ChargingActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Creating a channel whose id already exists only updates it, so repeated service creation
        // is harmless.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.app_name))
                .build()
        )
        // Must follow startForegroundService at once, before the battery state is known.
        startForeground(NOTIFICATION_ID, notification(0))
        // The sticky ACTION_BATTERY_CHANGED is delivered right away, so BatteryInfo fills at once.
        ContextCompat.registerReceiver(
            this, batteryReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
                addAction(Intent.ACTION_POWER_CONNECTED)
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A START_STICKY restart passes a null intent, which is how a restart without the app is
        // told apart from a start by the app.
        serviceIsRunningAndAppKilled = intent == null
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        serviceIsRunningAndAppKilled = true
    }

    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        serviceIsRunningAndAppKilled = false
        super.onDestroy()
    }

    private fun onBatteryChanged(intent: Intent) {
        BatteryInfo.update(this, intent)
        // Read after update so the level matches this broadcast; a broadcast without a level
        // repeats the previous one.
        val level = BatteryInfo.batteryPercent.value
        gatherBatteryData(level)
        NotificationManagerCompat.from(this).apply {
            // Updates are posted only while notifications are enabled; setOnlyAlertOnce keeps
            // every post after the first silent.
            if (areNotificationsEnabled()) notify(NOTIFICATION_ID, notification(level))
        }
        // The alarm screen switches its alarm off when it stops, so each alarm rings once.
        if (BatteryAlarmActivity.isRunning) return
        // EXTRA_PLUGGED is 0 only when unplugged, so any plug type counts as charging here.
        val preview = alarmPreview(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0, level)
            ?: return
        // The preview travels as JSON under the key "Preview", so the receiving screen has to
        // parse the same Preview type.
        startActivity(
            Intent(this, BatteryAlarmActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("Preview", Gson().toJson(preview))
        )
    }

    /**
     * The first alarm that is on and reached, in the shape BatteryAlarmFragment previews it: full
     * while charging at or above its level, low while unplugged at or below its level, or a
     * temperature at or above its value.
     */
    private fun alarmPreview(charging: Boolean, level: Int): Preview? {
        val prefs = BasePrefers.prefsInstance
        // Gson gives null for a null or empty setting, so no saved alarm means no alarm fires.
        val alarm = Gson().fromJson(prefs.settingBatteryAlarm, BatteryAlarm::class.java) ?: return null
        val temperature = BatteryInfo.batteryTemperature.value
        // Cases are tried in order and the first match wins. For example, with the full alarm at
        // 90 and the temperature alarm also reached while charging at 92, only the full-battery
        // preview is returned.
        return when {
            // A null flag counts as off because of the == true test.
            alarm.isFullBatteryAlarm == true && charging && level >= alarm.valueFullBattery -> Preview(
                R.drawable.ic_ac_power, R.string.ac_power, true, level, null,
                R.string.full_battery_alarm, prefs.native_low_full_alarm,
                "ca-app-pub-0000000000000000/0000000001"
            )

            alarm.isLowBatteryAlarm == true && !charging && level <= alarm.valueLowBattery -> Preview(
                R.drawable.ic_unplugged_alarm, R.string.unplugged, true, level, null,
                R.string.low_battery_alarm, prefs.native_low_battery_alarm,
                "ca-app-pub-0000000000000000/0000000002"
            )

            // The temperature alarm ignores the plug state; BatteryInfo's degrees are truncated
            // toward zero for the preview.
            alarm.isTemperatureBatteryAlarm == true && temperature >= alarm.valueTemperature -> Preview(
                R.drawable.ic_ac_power, R.string.usb, false, null, temperature.toInt(),
                R.string.battery_temperature_alarm, prefs.native_temperature_alarm,
                "ca-app-pub-0000000000000000/0000000003"
            )

            else -> null
        }
    }

    /**
     * The battery level with the remaining time estimated from the discharge speed.
     */
    private fun notification(level: Int): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("$level%")
            .setContentText(batteryEst(level).ifEmpty { getString(R.string.estimating) })
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
}
