/*
 * Blocking update prompt with a spinning icon and an Update Now button that opens the app's store
 * listing. Dismissing the dialog by any route ends the process. setupUI starts the animation and
 * hides the optional-update button, which comes from the layout this dialog shares with
 * ForceUpdateOptionDialog. setupListener wires the update button. openAppInPlayStore tries the
 * market: URI first and falls back to the web listing.
 */
package com.galtevik.ai.app.ui.main.widget

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.galtevik.ai.app.BuildConfig
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogForceUpdateBinding
import com.galtevik.ai.app.platform.BaseDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener
import kotlin.system.exitProcess

class ForceUpdateDialog() : BaseDialogFragment<DialogForceUpdateBinding>() {

    override fun getLayoutId() = R.layout.dialog_force_update

    override fun setupUI() {
        super.setupUI()
        val rotate =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // The pivots of 0.5 relative to self spin the icon about its own center. It makes one full
        // turn every 900 ms, repeated forever, with the default accelerate-decelerate pacing on
        // each turn.
        rotate.duration = 900
        rotate.repeatCount = Animation.INFINITE
        binding.icForce.startAnimation(rotate)

        binding.btnOptionUpdate.isVisible = false
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnUpdateNow.setOnSingleClickListener {
            openAppInPlayStore()
        }
    }

    private fun openAppInPlayStore() {
        val appPackageName = BuildConfig.APPLICATION_ID
        // A market: URI needs an installed store app; when none can handle it,
        // startActivityForResult throws ActivityNotFoundException and the catch opens the https
        // listing instead.
        val intent = Intent(Intent.ACTION_VIEW, ("market://details?id=$appPackageName").toUri())
        // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as a separate task.
        val flags =
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        try {
            startActivityForResult(intent, 9999)
        } catch (e: ActivityNotFoundException) {
            startActivityForResult(
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=$appPackageName&hl=en_IE").toUri()
                ),
                9999
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because the process ends here, the user cannot close the prompt and keep using the app.
        exitProcess(0)
    }
}
