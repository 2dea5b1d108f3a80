/*
 * Downloads one URL with OkHttp into the app's files directory, streaming the body to disk and
 * reporting through three callbacks. All callbacks run on the caller's thread. Every failure,
 * whether thrown or an HTTP error, ends in onError rather than propagating.
 */
package com.galtevik.ai.app.api

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class FileDownloader @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * One client per downloader, reused across calls.
     */
    private val client = OkHttpClient()

    /**
     * Blocking: saves url into filesDir under its last path segment, reports the percent done while
     * the length is known, then the file's path, or the error's message.
     */
    fun downloadFile(
        url: String,
        onProgress: (Int) -> Unit,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // This return leaves downloadFile itself, and use still closes the response.
                if (!response.isSuccessful || body == null) {
                    onError("HTTP ${response.code} for $url")
                    return
                }
                // The saved name is the URL's last path segment, so URLs that share a last segment
                // map to the same file, which outputStream truncates and rewrites.
                val file = File(context.filesDir, url.toHttpUrl().pathSegments.last())
                val total = body.contentLength()
                var done = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var read = input.read(buffer)
                        while (read >= 0) {
                            output.write(buffer, 0, read)
                            done += read
                            // contentLength is -1 when the length is unknown, so no progress is
                            // sent then; 512 of 2048 bytes gives 25.
                            if (total > 0) onProgress((done * 100 / total).toInt())
                            read = input.read(buffer)
                        }
                    }
                }
                onSuccess(file.path)
            }
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        }
    }
}
