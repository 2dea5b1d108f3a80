/*
 * Shows the image of a GalleryModel read from the "model" argument, and can pass that same model
 * on to fragmentSetup or go back. setupData fills model, and the forward button sends whatever
 * model then holds.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery

import android.os.Build
import android.os.Bundle
import com.bumptech.glide.Glide
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentPreviewBinding
import com.galtevik.ai.app.manager.database.GalleryModel
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.findNavControllerSafely

class PreviewFragment :
    BaseFragment<FragmentPreviewBinding>() {
    /**
     * Stays null until setupData reads the arguments, and also stays null if no "model" entry was
     * passed.
     */
    var model: GalleryModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview
    }

    override fun setupData() {
        model = arguments?.let {
            // On API 33 and up the class-checked getParcelable overload is used, and older
            // versions use the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("model", GalleryModel::class.java)
            } else {
                it.getParcelable("model")
            }
        }
        // With no model, no image load is started and the view keeps its layout default.
        model?.let {
            Glide.with(this).load(model?.photoPath).into(binding.image)
        }
    }

    override fun setupListener() {
        binding.iconSetAnimation.setOnSingleClickListener {
            navigateToDestination(
                R.id.fragmentSetup,
                Bundle().apply {
                    // If no model was received, null is put under "model" for the next screen.
                    putParcelable("model", model)
                })
        }
        binding.iconLeft.setOnSingleClickListener {
            // The safe call skips the pop when no nav controller is returned.
            findNavControllerSafely()?.popBackStack()
        }
    }
}
