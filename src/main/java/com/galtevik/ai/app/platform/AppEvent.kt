/*
 * Closed set of app events: argument-free singletons to close the app or go back, and classes
 * carrying dialog, toast or navigation data.
 */
package com.galtevik.ai.app.platform

import android.os.Bundle

sealed class AppEvent {
    object OnCloseApp : AppEvent()

    object OnBackScreen : AppEvent()

    class OnOpenAlertDialog(val title: String?, val content: String?) : AppEvent()

    class OnShowToast(val content: String, val type: Int = 0) : AppEvent()

    class OnNavigation(val destination: Int, val bundle: Bundle? = null) : AppEvent()
}
