/*
 * Wraps one android.media.MediaPlayer that playAudio replaces and killMediaPlayer releases.
 * Starting is asynchronous: playback begins from the prepared callback, and errors release the
 * player through the same kill path.
 */
package com.galtevik.ai.app.utils

import android.app.Application
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import javax.inject.Inject

/**
 * Plays one sound at a time (ringtones, animation sounds) from a content, file or http address.
 * Not a singleton: each screen holds its own and kills it when leaving.
 */
class MediaPlayer @Inject constructor(private val context: Application) {
    private var player: android.media.MediaPlayer? = null

    /**
     * Stops any sound of this player, then prepares url in the background and starts it. volume is
     * 0..100 (BatteryAlarm's slider); null plays at full volume. A sound that can't be opened is
     * logged and skipped.
     */
    fun playAudio(url: String?, loop: Boolean, volume: Float? = null) {
        // Any previous sound is released first, so a null url simply stops playback.
        killMediaPlayer()
        if (url == null) return
        player = android.media.MediaPlayer().apply {
            try {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                setDataSource(context, Uri.parse(url))
                isLooping = loop
                // A volume of 50 becomes 0.5 on both channels.
                volume?.let { setVolume(it / 100f, it / 100f) }
                setOnPreparedListener { it.start() }
                setOnErrorListener { _, what, extra ->
                    Log.e("---MediaPlayer", "error $what/$extra playing $url")
                    killMediaPlayer()
                    // Returning true marks the error as handled, so no completion callback
                    // follows.
                    true
                }
                prepareAsync()
            } catch (e: Exception) {
                Log.e("---MediaPlayer", "cannot play $url", e)
                // On a setup failure the new player is released and playAudio returns before
                // assigning it, leaving player null.
                release()
                return
            }
        }
    }

    fun killMediaPlayer() {
        player?.release()
        player = null
    }
}
