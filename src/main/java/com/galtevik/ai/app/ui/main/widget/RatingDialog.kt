/*
 * Shows a five-star rating dialog whose only lasting effect is opening the store page. rating
 * holds the tapped count, drives the stars and face, and gates Rate us.
 */
package com.galtevik.ai.app.ui.main.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.DialogRateAppBinding
import com.galtevik.ai.app.platform.BaseDialogFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener

/**
 * Asks for a rating: tapping a star fills it and those before it, and the face follows the count.
 * Rate us, once a star is tapped, opens the app's store page (the store app, else its web page);
 * close only dismisses.
 */
class RatingDialog : BaseDialogFragment<DialogRateAppBinding>() {

    /**
     * 0 means no star has been tapped yet; otherwise it is 1 to 5.
     */
    private var rating = 0

    override fun getLayoutId() = R.layout.dialog_rate_app

    override fun setupListener() {
        super.setupListener()
        val stars = with(binding) { listOf(star1, star2, star3, star4, star5) }
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                // Tapping the third star gives index 2 and rating 3: stars 0 to 2 are filled, the
                // rest emptied, and the face is faces[2].
                rating = index + 1
                stars.forEachIndexed { i, s -> s.setImageResource(if (i < rating) R.drawable.ic_star_fill else R.drawable.ic_star_empty) }
                binding.iconFaceRate.setImageResource(faces[index])
            }
        }
        binding.btnRateUs.setOnSingleClickListener {
            // With rating 0 Rate us does nothing and the dialog stays open.
            if (rating > 0) {
                openStorePage()
                dismiss()
            }
        }
        binding.closePopUp.setOnSingleClickListener { dismiss() }
    }

    private fun openStorePage() {
        val appPackageName = requireContext().packageName
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a task of its own.
        val intent = Intent(Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri())
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the market scheme, so the same page is opened by its web address.
            startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$appPackageName".toUri()))
        }
    }

    private companion object {
        /** The face for one to five stars. */
        val faces = intArrayOf(
            R.drawable.weary_face, R.drawable.downcast_face_with_sweat, R.drawable.astonished_face,
            R.drawable.winking_face, R.drawable.smiling_face_with_heart_eyes
        )
    }
}
