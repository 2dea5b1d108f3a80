// Stand-in for Firebase Remote Config: defaults from an XML resource, fetched values from the address in remote.config.url.
package com.google.firebase.remoteconfig

import android.app.Application
import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/**
 * A value is read from the activated fetch first, then from the defaults; a key in neither reads
 * as false, "" or 0. The fetch address is the JVM system property `remote.config.url`, answering
 * a JSON object of keys; without it, or without an answer, the fetch fails and values stay.
 * Task listeners run on the main looper.
 */
class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    @Volatile private var fetched: Map<String, String>? = null
    /**
     * Values are held in memory only, so activated values are lost on restart. Firebase keeps them
     * on disk and reads them back at start-up.
     */
    @Volatile private var active: Map<String, String> = emptyMap()
    /** Address and elapsed-realtime millis of the last successful fetch. */
    @Volatile private var lastFetch: Pair<String, Long>? = null
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a `<defaultsMap>` of `<entry><key/><value/></entry>` elements. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        // Keys are merged into the defaults from earlier calls, which stay. Firebase replaces the
        // whole default set on each call.
        val parser = application().resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { synchronized(defaults) { defaults[it] = parser.text.trim() } }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /** Within the interval since the last successful fetch from the same address, the fetch is skipped. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        val url = System.getProperty("remote.config.url")
            ?: return Tasks.forException(IOException("remote.config.url is not set"))
        val last = lastFetch
        if (last != null && last.first == url &&
            SystemClock.elapsedRealtime() - last.second < minimumFetchIntervalInSeconds * 1000
        ) return Tasks.forResult(null)
        val source = TaskCompletionSource<Void>()
        thread(name = "remote-config-fetch") {
            try {
                val json = JSONObject(URL(url).readText())
                fetched = json.keys().asSequence().associateWith { json.get(it).toString() }
                lastFetch = url to SystemClock.elapsedRealtime()
                source.setResult(null)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    /** True when fetched values were waiting and are now active. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        active = values
        fetched = null
        return Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> =
        fetch(settings.minimumFetchIntervalInSeconds).onSuccessTask { activate() }

    fun getString(key: String): String = active[key] ?: synchronized(defaults) { defaults[key] } ?: ""

    fun getBoolean(key: String) = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String) = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance

        /** Firebase finds the application through its start-up provider; here the framework is asked. */
        private fun application() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
    }
}
