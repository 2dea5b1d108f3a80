// Stand-in for the Kapng library's ApngDecoder: shows an animated PNG from a file or URL in an ImageView, as its still default image.
package oupson.apng.decoder

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlin.concurrent.thread

/**
 * Decoding runs on a worker thread; the drawable is set and the callback told on the main looper.
 * An APNG's default image is a plain PNG, so that still image is what is shown.
 */
object ApngDecoder {

    interface Callback {
        fun onSuccess(drawable: Drawable)
        fun onError(error: Exception)
    }

    fun decodeApngAsyncInto(context: Context, file: String, imageView: ImageView, callback: Callback? = null) {
        decodeInto(context, imageView, callback) { File(file).inputStream() }
    }

    fun decodeApngAsyncInto(context: Context, url: URL, imageView: ImageView, callback: Callback? = null) {
        decodeInto(context, imageView, callback) { url.openStream() }
    }

    private fun decodeInto(context: Context, imageView: ImageView, callback: Callback?, open: () -> InputStream) {
        val main = Handler(Looper.getMainLooper())
        thread(name = "apng-decoder") {
            try {
                val bitmap = open().use { BitmapFactory.decodeStream(it) } ?: throw IOException("not an image")
                val drawable = BitmapDrawable(context.resources, bitmap)
                main.post {
                    imageView.setImageDrawable(drawable)
                    callback?.onSuccess(drawable)
                }
            } catch (e: Exception) {
                main.post { callback?.onError(e) }
            }
        }
    }
}
