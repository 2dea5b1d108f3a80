// Stand-in for the BkPlus ads SDK's top-level helpers: its log lines and toasts.
package com.ads.bkplus_ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment

fun printLog(tag: String, msg: String) {
    Log.d(tag, msg)
}

fun printLogErr(tag: String, msg: String) {
    Log.e(tag, msg)
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** Does nothing once the fragment is detached. */
fun Fragment.toast(msg: String) {
    context?.showToast(msg)
}

/** Why every ad fails here: none is served. */
internal const val NO_FILL = "No fill."

/** Ad answers come on the main looper after the call returns, as the SDK's do. */
internal fun postAnswer(answer: () -> Unit) {
    Handler(Looper.getMainLooper()).post(answer)
}
