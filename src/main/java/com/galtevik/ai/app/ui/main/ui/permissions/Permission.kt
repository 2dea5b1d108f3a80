/*
 * Describes one permission row and both ways of checking and requesting it. With a null context,
 * isPermissionGranted reports false; with a null activity, requestPermission does nothing. The
 * owner sets the launcher a row needs before the user taps Allow; if that launcher is null, the
 * request is skipped.
 */
package com.galtevik.ai.app.ui.main.ui.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * One permission row. [permissions] holds either runtime permission names, asked for through
 * [inAppPermissionsLauncher], or one system settings action, opened through [intentLauncher].
 * [isGrantedChecker] replaces the runtime check where the grant lives in system settings.
 */
class Permission(
    val id: Int = 0,
    @StringRes val nameText: Int,
    @StringRes val descriptionMessage: Int,
    val permissions: List<String>,
    @DrawableRes val resImage: Int,
    val isRequired: Boolean = false,
    private val isGrantedChecker: (() -> Boolean)? = null
) {
    var inAppPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    var intentLauncher: ActivityResultLauncher<Intent>? = null

    fun isPermissionGranted(context: Context?): Boolean {
        if (context == null) return false
        isGrantedChecker?.let { return it() }
        // An empty permissions list counts as granted, since all() holds when there are no
        // elements.
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestPermission(activity: Activity?) {
        if (activity == null) return
        // A settings action is recognized by its android.settings. prefix. When one is present,
        // any runtime names listed beside it are not requested.
        val action = permissions.firstOrNull { it.startsWith("android.settings.") }
        if (action == null) {
            inAppPermissionsLauncher?.launch(permissions.toTypedArray())
            return
        }
        val intent = Intent(action)
        // The app's own page of these settings is picked by its package.
        if (action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS || action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
            intent.data = Uri.parse("package:" + activity.packageName)
        }
        intentLauncher?.launch(intent)
    }
}
