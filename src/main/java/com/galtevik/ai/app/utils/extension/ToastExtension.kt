/*
 * Debug-only toasts, as a nullable Context extension plus a Java-callable wrapper.
 */
package com.galtevik.ai.app.utils.extension

import android.content.Context
import android.widget.Toast
import com.galtevik.ai.app.BuildConfig

/**
 * A short toast for developers: shown only in builds with build_debug set, never to users.
 */
fun Context?.toastDebug(message: String) {
    // A null context shows nothing instead of failing.
    if (BuildConfig.build_debug && this != null) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

@JvmName("toastDebugIn")
fun toastDebug(context: Context?, message: String) = context.toastDebug(message)
