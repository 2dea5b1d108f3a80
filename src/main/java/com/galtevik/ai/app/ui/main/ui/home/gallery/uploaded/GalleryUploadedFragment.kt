/*
 * Shows the uploaded photos in a two-column grid fed by GalleryUsedViewModel.dataListUploaded, and
 * keeps selection and deletion in step with sibling screens through the activity-scoped
 * SharedViewModel and GalleryFragment's refresh and menuClick values. setupUI creates the adapter
 * and its observers. setupListener wires clicks and observers that act on that adapter; every
 * adapter call is null-safe, so those calls are skipped if the adapter is not yet assigned. The
 * add button opens the photo picker when media access is granted. Otherwise it opens a permissions
 * screen, whose result is matched back by this class's name.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery.uploaded

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentGalleryUploadedBinding
import com.galtevik.ai.app.ui.main.ui.home.HomeNavFragmentDirections
import com.galtevik.ai.app.ui.main.ui.home.gallery.GalleryFragment
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.GalleryUsedViewModel
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.SharedViewModel
import com.galtevik.ai.app.ui.main.ui.home.gallery.used.UsedAdapter
import com.galtevik.ai.app.ui.main.ui.permissions.Permission
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.getNavigationResult
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.observeOnce
import com.galtevik.ai.app.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryUploadedFragment :
    Hilt_GalleryUploadedFragment<FragmentGalleryUploadedBinding>() {

    companion object {
        /**
         * The arguments Bundle is created empty.
         */
        fun newInstance() = GalleryUploadedFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    private var adapter: UsedAdapter? = null
    /**
     * Activity-scoped, so the uploaded list and selection flags are shared with other fragments in
     * the same activity.
     */
    val viewModel: GalleryUsedViewModel by activityViewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun getLayoutId() = R.layout.fragment_gallery_uploaded

    override fun setupUI() {
        TrackingManager.tracking("bb001_gallery_uploaded_view", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_gallery_uploaded_view)
        adapter = UsedAdapter().apply {
            // The tapped item is passed to fragmentSetup as the Parcelable "entity".
            click = {
                navigateToDestination(R.id.fragmentSetup, Bundle().apply {
                    putParcelable("entity", it)
                })
            }
        }
        // A long press asks the shared model to select all; postValue delivers the value later on
        // the main thread.
        adapter?.longClick = {
            sharedViewModel.selectAll.postValue(true)
        }
        // The selected count fills the deletebtn format string; for example, 3 selected items put
        // 3 into the button label.
        adapter?.onSelectedCountChanged = {
            binding.btnDelete.text = resources.getString(R.string.deletebtn, it)
        }
        binding.rcvListPhoto1.layoutManager = GridLayoutManager(context, 2)
        binding.rcvListPhoto1.adapter = adapter
       // Each emitted list replaces the adapter items and signals onDataChanges. A null or empty
       // list shows the no-data view.
       viewModel.dataListUploaded.observe(viewLifecycleOwner) { items ->
            adapter?.updateItems(items)
            sharedViewModel.onDataChanges.postValue(true)
            binding.noDataUploaded.isVisible = items.isNullOrEmpty()
        }
        // The result key may be absent, so this is skipped on null. observeOnce handles a single
        // result, and only a result equal to this class's name, the value sent as openFrom below,
        // opens the picker.
        getNavigationResult<String>("PERMISSION_RESULT")?.let {
            it.observeOnce(viewLifecycleOwner) { result ->
                if (result == javaClass.name) {
                    navigateToDestination(R.id.photoPickerFragment)
                }
            }
        }
    }

    /**
     * On API 33 and later only READ_MEDIA_IMAGES is requested; older versions need both read and
     * write external storage.
     */
    val permission: Permission = Permission(
        nameText = R.string.access_media,
        descriptionMessage = R.string.allow_access_to_device_s_gallery_to_upload_media_when_needed,
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        resImage = R.drawable.ic_access_media,
    )

    override fun setupListener() {
        binding.imgAdd.setOnSingleClickListener {
            TrackingManager.tracking("bb001_gallery_plus_click", Bundle())
            trackAdjustEvent(AdjustEventToken.bb001_gallery_plus_click)
            if (permission.isPermissionGranted(
                    context
                )
            ) {
                navigateToDestination(R.id.photoPickerFragment)
            } else {
                findNavControllerSafely()?.let { controller ->
                    controller.navigate(
                        HomeNavFragmentDirections.openPermissions().apply {
                            setFlowSplash(false)
                            // Only the first listed permission is passed, which is
                            // READ_EXTERNAL_STORAGE on older versions.
                            setRequiredPermission(this@GalleryUploadedFragment.permission.permissions.firstOrNull())
                            setOpenFrom(this@GalleryUploadedFragment.javaClass.name)
                        }
                    )
                }
            }
        }
        // After reloading, the flag is reset to false so that a later true triggers a reload
        // again.
        GalleryFragment.refresh.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.getAll()
                GalleryFragment.refresh.postValue(false)
            }
        })
        // A false or null value hides the button and also clears every selection.
        sharedViewModel.showDeleteButton.observe(viewLifecycleOwner, Observer { showDeleteButton ->
            if (showDeleteButton == true) {
                binding.btnDelete.visibility = View.VISIBLE
            } else {
                binding.btnDelete.visibility = View.GONE
                adapter?.unChooseAll()
            }
        })
        sharedViewModel.turnonCheckBox.observe(viewLifecycleOwner) {
            adapter?.checkBox = it
        }
        sharedViewModel.allChoosing.observe(viewLifecycleOwner) {
            if (it) {
                adapter?.chooseAll()
            } else {
                adapter?.unChooseAll()
            }
        }
        // Each selection change recomputes the delete-button and choose-all state.
        adapter?.setItemSelectionChangeListener(object : UsedAdapter.OnItemSelectionChangeListener {
            override fun onItemSelectionChanged() {
                updateDeleteButtonVisibility()
            }
        })
        // Deletes the selected items, then signals the parent through menuClick.
        binding.btnDelete.setOnSingleClickListener {
            viewModel.deleteSelectedItems()
            GalleryFragment.menuClick.postValue(true)
        }
        sharedViewModel.hideFloatBtn.observe(viewLifecycleOwner) {
            if (it == true) binding.imgAdd.gone() else binding.imgAdd.visible()
        }
    }

    private fun updateDeleteButtonVisibility() {
        // True when any item is selected; the value is null if the adapter or its items are null.
        sharedViewModel.showDeleteButton.value = adapter?.items?.any { it.isSelected }
        // Choose-all is only updated in checkbox mode; for example, 4 of 4 selected gives true and
        // 3 of 4 gives false.
        if (adapter?.checkBox == true) {
            sharedViewModel.showChooseAllBtn.value = adapter?.items?.all { it.isSelected } ?: false
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears selections when the screen stops, so they are not kept when the user returns.
        adapter?.unChooseAll()
    }
}
