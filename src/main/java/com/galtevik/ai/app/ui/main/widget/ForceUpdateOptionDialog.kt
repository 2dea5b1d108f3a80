/*
 * Optional update prompt on the same layout as the forced one: a spinning icon, a Cancel button
 * that closes it and an Update button that opens the store listing. setupUI hides the forced
 * variant's Update Now button, and setupListener wires the other two buttons. Unlike
 * ForceUpdateDialog, dismissing it leaves the process running.
 */
package com.galtevik.ai.app.ui.main.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.galtevik.ai.app.BuildConfig
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogForceUpdateBinding
import com.galtevik.ai.app.platform.BaseDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener

class ForceUpdateOptionDialog() : BaseDialogFragment<DialogForceUpdateBinding>() {

    override fun getLayoutId() = R.layout.dialog_force_update

    override fun setupUI() {
        super.setupUI()
        // The icon rotates about its own center, one full turn every 1500 ms. Constant speed means
        // the turns join without a visible slowdown at each restart.
        val rotate =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.interpolator = (LinearInterpolator()) // for smooth animation
        rotate.duration = 1500 // animation duration
        rotate.repeatCount = Animation.INFINITE // animation repeat count
        binding.icForce.startAnimation(rotate)

        // Update Now belongs to the forced flow in the shared layout, so it is hidden here.
        binding.btnUpdateNow.isVisible = false
    }

    override fun setupListener() {
        super.setupListener()
        binding.btnCancel.setOnSingleClickListener {
            // Cancel only closes the prompt and the app carries on.
            dismiss()
        }
        binding.btnUpdate.setOnSingleClickListener {
            openAppInPlayStore()
        }
    }

    private fun openAppInPlayStore() {
        val appPackageName = BuildConfig.APPLICATION_ID
        // If no store app handles the market: URI, the catch falls back to the https listing page.
        val intent = Intent(Intent.ACTION_VIEW, ("market://details?id=$appPackageName").toUri())
        // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK with
        // NEW_DOCUMENT opens it in a separate task.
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
}
