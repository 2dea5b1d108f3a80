/*
 * Shared top-level helpers for the app: Glide image loading, dp and pixel conversion, linear
 * rescaling, battery-drain estimation, an interstitial-ad cooldown, reading asset properties,
 * opening links, downloading files into internal storage and a stored list of free items. Battery
 * estimation depends on call order: gatherBatteryData moves the current sample into the previous
 * slots and then runs estimateBatterySpeed, whose stored milliseconds-per-percent value is what
 * batteryEst multiplies by the remaining level. The ad cooldown pairs resetInterCoolDown, which
 * stamps the time, with isInterCooledDown, which compares elapsed time against ads_interval. The
 * free list is kept as one Gson JSON string in BasePrefers.
 */
package com.galtevik.ai.app.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.galtevik.ai.app.ui.main.ui.home.gallery.GalleryFragment
import com.galtevik.ai.app.utils.api.Item
import com.galtevik.ai.app.utils.api.ItemList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Properties
import java.util.concurrent.TimeUnit

/**
 * Process-wide time in milliseconds when an interstitial was last shown; 0 means none has been
 * shown since the process started.
 */
var lastTimeShownInterAd = 0L
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
/**
 * fetch(0) asks for a fetch with no cache age, but getBoolean returns the value that is active at
 * the moment of the call.
 */
fun isShowNativeLanguage():Boolean{
    var config = FirebaseRemoteConfig.getInstance()
    config.fetch(0)
    return config.getBoolean("native_language")
}
/**
 * Scales by densityDpi/160; at 480 dpi a factor of 3 turns 10 dp into 30 px.
 */
fun convertDpToPixel(dp: Float, context: Context): Float {
    return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * This method converts device specific pixels to density independent pixels.
 *
 * @param px      A value in px (pixels) unit. Which we need to convert into dp
 * @param context Context to get resources and device specific display metrics
 * @return A float value to represent dp equivalent to px value
 */
fun convertPixelsToDp(px: Float, context: Context): Float {
    return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}
/**
 * Uses the system horizontal xdpi rather than a Context; with xdpi 320, 8.toPx() gives round(8 *
 * 2) = 16.
 */
fun Int.toPx():Int{
    val xdpi = Resources.getSystem().displayMetrics.xdpi
    return Math.round(this * (xdpi / DisplayMetrics.DENSITY_DEFAULT))
}
/**
 * Maps linearly between ranges, e.g. 5 in 0..10 onto 0..100 gives 50; require throws
 * IllegalArgumentException for a value outside oldMin..oldMax.
 */
fun normalize(value: Float, oldMin: Float, oldMax: Float, newMin: Float, newMax: Float): Float {
    require(value in oldMin..oldMax) { "Value out of range: $value is not between $oldMin and $oldMax." }
    if (oldMax - oldMin == 0F) return newMin // could also be newMax

    return newMin + (value - oldMin) * (newMax - newMin) / (oldMax - oldMin)
}
/**
 * Returns "" until a speed has been estimated; otherwise speed times remaining percent, e.g. 60000
 * ms × 50 = 3,000,000 ms, which prints as "50m".
 */
fun batteryEst(level: Int): String {
    return if (BasePrefers.prefsInstance.batterySpeed.toInt() == 0) ""
    else {
        longToTime(BasePrefers.prefsInstance.batterySpeed * level)
    }
}
fun gatherBatteryData(level: Int) {
    // A repeated level is ignored, so each stored time difference spans a real level change.
    if (level == BasePrefers.prefsInstance.levelCurrent) return
    BasePrefers.prefsInstance.timePrevious = BasePrefers.prefsInstance.timeCurrent
    BasePrefers.prefsInstance.levelPrevious = BasePrefers.prefsInstance.levelCurrent

    BasePrefers.prefsInstance.timeCurrent = Calendar.getInstance().time.time
    BasePrefers.prefsInstance.levelCurrent = level

    estimateBatterySpeed()
}
fun estimateBatterySpeed() {
    // A positive delta means the level dropped since the last sample.
    val levelDelta = BasePrefers.prefsInstance.levelPrevious - BasePrefers.prefsInstance.levelCurrent
    val timeDelta = BasePrefers.prefsInstance.timeCurrent - BasePrefers.prefsInstance.timePrevious

    println(levelDelta)
    println(timeDelta)
    if (levelDelta <= 0) return
    // record only discharging event

    val estimateSpeed = timeDelta / levelDelta

    // The first estimate is stored as is; later ones are averaged with the stored value, e.g.
    // 60000 and 40000 give 50000, so older samples lose half their weight on each update.
    if (BasePrefers.prefsInstance.batterySpeed.toInt() == 0) {
        BasePrefers.prefsInstance.batterySpeed = estimateSpeed
    } else {
        BasePrefers.prefsInstance.batterySpeed = (estimateSpeed + BasePrefers.prefsInstance.batterySpeed) / 2
    }
}
/**
 * Splits milliseconds into whole hours and the remaining minutes, e.g. 5,400,000 ms gives "1h
 * 30m"; abs makes a negative duration print as positive.
 */
fun longToTime(time: Long): String {
    return try {
        val hours = Math.abs(TimeUnit.MILLISECONDS.toHours(time))
        val minutes = Math.abs(
            TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    time
                )
            )
        )
        var stringValue = if (hours > 0L) {
            ("${hours}h $minutes" + "m")
        } else {
            "${minutes}m"
        }
        val formatterTime = SimpleDateFormat("HH:mm dd MMM")
        val formattedDate = formatterTime.format(Date())
        stringValue = String.format(stringValue, formattedDate)
        stringValue
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
fun isInterCooledDown():Boolean{
    // ads_interval is in seconds, so a value of 30 requires more than 30000 ms since the last
    // reset.
    return System.currentTimeMillis() - lastTimeShownInterAd > BasePrefers.prefsInstance.ads_interval * 1000
}
fun resetInterCoolDown(){
    lastTimeShownInterAd = System.currentTimeMillis()
}
/**
 * get value from config.properties
 */
fun Context.safeGetValueFromConfig(key: String): String {
    // Stays "" when the asset cannot be opened or read, or when the key is absent.
    var value = ""
    try {
        val properties = Properties()
        assets.open("config.properties").use { inputStream ->
            properties.load(inputStream)
        }
        value = properties.getProperty(key) ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return value
}

/**
 * open the url in an external viewer, prefixing http:// when no scheme is given
 */
fun Fragment.openWebViewer(url: String) {
    try {
        var webpage: Uri =
            Uri.parse(url)
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://$url")
        }
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // The null check comes before requireActivity, which would throw, and resolveActivity
        // makes sure some app can handle the intent before it is started.
        if (activity != null && intent.resolveActivity(requireActivity().packageManager) != null) {
            BkPlusAppOpenAdManager.disableAdResume()
            startActivity(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
fun isUserSubscribed():Boolean{
    return BasePrefers.prefsInstance.isSubscribed
}
fun Fragment.downloadFileInInternalStorage(link: String, fileName: String) {
    val request = Request.Builder()
        .url(link)
        .build()

    val client = OkHttpClient.Builder().build()

    // An existing file of this name is treated as already downloaded, so no request is made.
    val file = File(context?.filesDir, fileName)
    if (file.exists()) {
        return
    }
    // enqueue runs the callbacks on an OkHttp background thread, which is why the refresh is
    // posted rather than set.
    client.newCall(request).enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            // An error status writes no file, so a later call downloads again.
            if (!response.isSuccessful) return response.close()

            // Closing the body stream also releases the response.
            response.body?.byteStream()?.use {
                try {
                    // a failed read or write removes the partial file, so a later call downloads
                    // again; refresh only on success
                    runCatching {
                        // readBytes holds the whole body in memory before it is written in one
                        // step.
                        context?.openFileOutput(fileName, Context.MODE_PRIVATE)
                            .use { stream ->
                                stream?.write(it.readBytes())
                            }
                    }.onSuccess {
                        GalleryFragment.refresh.postValue(true)
                    }.onFailure {
                        file.delete()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
        }
    })
}
/**
 * Picks the smallest free suffix starting at 1, e.g. with photo.jpg and photo-1.jpg present it
 * returns photo-2.jpg; the file is not created.
 */
fun Fragment.getInternalFileNoConflict(file: File): File{
    val toFile = File(context?.filesDir, file.name)
    if(toFile.exists()){
        var version = 1
        while (File(context?.filesDir, "${file.nameWithoutExtension}-$version.${file.extension}").exists()){
            version +=1
        }

        return File(context?.filesDir, "${file.nameWithoutExtension}-$version.${file.extension}")
    }
    return toFile
}
/**
 * Reads the whole stored list, appends one item and rewrites the full JSON.
 */
fun addFree(item: Item){
    val itemList = getFree()
    itemList?.items?.add(item)
    BasePrefers.prefsInstance.listFree = Gson().toJson(itemList)
}

/**
 * Gson returns null for an empty stored string.
 */
fun getFree():ItemList?{
    return Gson().fromJson(BasePrefers.prefsInstance.listFree, ItemList::class.java)
}
