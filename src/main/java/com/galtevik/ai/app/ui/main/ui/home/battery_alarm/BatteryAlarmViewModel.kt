/*
 * Lists the device's ringtones for the battery alarm screen and publishes them through a LiveData.
 * loadRingtones queries the system ringtone store on the IO dispatcher. For each row it builds a
 * content URI and measures the duration by briefly creating a MediaPlayer. It turns that duration
 * into text with formatDuration. The finished list is posted once, after the cursor is closed.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm

import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtevik.ai.app.ui.main.ui.home.battery_alarm.ringtone.Ringtone
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatteryAlarmViewModel : ViewModel() {
    /**
     * Stays null until the first load finishes, and loadRingtones uses that null to decide whether
     * to query.
     */
    val ringtones = MutableLiveData<ArrayList<Ringtone>>()

    fun loadRingtones(context: Context) {
        // Once a list has been posted, later calls return at once instead of querying the store
        // again.
        if (ringtones.value != null) {
            return
        }
        viewModelScope.launch {
            // The cursor query and the creation of one MediaPlayer per ringtone are blocking work,
            // so they run off the main thread.
            withContext(Dispatchers.IO) {
                val manager = RingtoneManager(context)
                manager.setType(RingtoneManager.TYPE_RINGTONE)
                val cursor = manager.cursor
                val list = arrayListOf<Ringtone>()
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                        val baseUri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
                        val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
                        // The cursor gives the base URI and the id separately
                        val uri = Uri.parse("$baseUri/$id")
                        // Stays 0 when the player cannot be created, so that ringtone shows as
                        // "0:00". MediaPlayer.create returns null on failure, and the exception
                        // that follows is caught below. A created player is released once read.
                        var duration = 0
                        try {
                            val mediaPlayer = MediaPlayer.create(context, uri)
                            duration = mediaPlayer.duration
                            mediaPlayer.release()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val durationText = formatDuration(duration)
                        list.add(
                            Ringtone(
                                title,
                                durationText,
                                uri,
                                false,
                                false
                            )
                        )
                    }
                    // If the cursor is null, nothing is posted, so the value stays null and a
                    // later call tries again.
                    cursor.close()
                    // postValue is used because this runs on an IO thread, where setValue is not
                    // allowed.
                    ringtones.postValue(list)
                }
            }
        }
    }

    /**
     * Gives whole minutes and zero-padded seconds, for example 125000 ms gives 2 and 5, shown as
     * "2:05".
     */
    internal fun formatDuration(milliseconds: Int): String {
        return String.format(
            "%d:%02d",
            milliseconds / 1000 / 60,
            milliseconds % 60000 / 1000
        )
    }
}
