/*
 * Lets the user pick one photo from the device's image folders, or take a new one with the camera,
 * and opens a preview screen for it. It first asks for read access to images (READ_MEDIA_IMAGES
 * from API 33, READ_EXTERNAL_STORAGE before). Once access is granted, whether at once, from the
 * permission prompt or after returning from app settings, it builds the photo grid and folder list
 * in that order and then loads the folders. Tapping a folder rebinds the grid; tapping a photo
 * enables Apply, which converts the photo through the view model and navigates to the preview. A
 * native ad is loaded on every start and either fills its placeholder or is hidden.
 */
package com.galtevik.ai.app.ui.main.ui.home.gallery

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusAppOpenAdManager
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentPhotoPickerBinding
import com.galtevik.ai.app.manager.photo.ImageFolder
import com.galtevik.ai.app.manager.photo.Photo
import com.galtevik.ai.app.manager.photo.PhotoManager
import com.galtevik.ai.app.ui.main.ui.home.gallery.adapter.FolderAdapter
import com.galtevik.ai.app.ui.main.ui.home.gallery.adapter.PhotoAdapter
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.extension.disposedBy
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PhotoPickerFragment : Hilt_PhotoPickerFragment<FragmentPhotoPickerBinding>() {

    private val viewModel: PhotoPickerViewModel by viewModels()
    /**
     * Whether the folder list is shown. It starts collapsed and only showListFolderIfNeed changes
     * it.
     */
    private var isExpand = false

    /**
     * The photo Apply will open. Null keeps Apply hidden, and tapping the camera entry resets it
     * to null.
     */
    private var selectedPhoto: Photo? = null
    /**
     * Set to false once the sample folder stands in for real folders, so the folder list can no
     * longer be opened.
     */
    private var hasFolders = true
    // The folder whose photos the grid shows, as last given to bindListPhoto.
    private var shownFolderPath: String? = null

    /**
     * Both adapters are assigned only in the setupRecyclerView methods, so setupListFolderImage
     * and bindListPhoto must not run before them.
     */
    private lateinit var adapterFolder: FolderAdapter
    private lateinit var adapterPhoto: PhotoAdapter

    override fun getLayoutId(): Int = R.layout.fragment_photo_picker

    /**
     * A cancelled capture, or a result without a "data" bitmap, is ignored, and the picker stays on
     * screen.
     */
    private val cameraActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.resultCode == RESULT_CANCELED) return@registerForActivityResult
        // An ACTION_IMAGE_CAPTURE result without an output URI carries only a small bitmap under
        // "data".
        val bitmap = it.data?.extras?.get("data") as? Bitmap ?: return@registerForActivityResult
        // The path returned here is not used. The new JPEG reaches the grid through the Pictures
        // rebinding in onResume.
        getImagePath(bitmap)
    }

    /**
     * On grant, the UI is built in the same order as in requestReadStorage; on denial the picker
     * is left.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            setupRecyclerViewPhoto()
            setupRecyclerViewFolder()
            setupListFolderImage()
        } else {
            findNavControllerSafely()?.popBackStack()
        }
    }

    /**
     * The settings screen returns no useful result code, so the permission is checked again to see
     * whether the user granted it there.
     */
    private val requestPermissionSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (isPermissionGranted()) {
            setupRecyclerViewPhoto()
            setupRecyclerViewFolder()
            setupListFolderImage()
        } else {
            findNavControllerSafely()?.popBackStack()
        }
    }

    override fun setupUI() {
        requestReadStorage()
    }

    /**
     * Runs on every start, so coming back from the camera or settings loads a fresh ad.
     */
    override fun onStart() {
        super.onStart()
        loadNativeAd()
    }

    /**
     * The folder name and its icon both toggle the folder list. Apply does nothing until a photo
     * is selected.
     */
    override fun setupListener() = with(binding) {
        tvFolderName.setOnSingleClickListener { showListFolderIfNeed() }
        icList.setOnSingleClickListener { showListFolderIfNeed() }
        icMenu.setOnSingleClickListener { findNavController().popBackStack() }
        btnApply.setOnSingleClickListener {
            selectedPhoto?.let { photo ->
                makeUIPreview(photo)
            }
        }
    }

    override fun setupData() {
        // Each completion the view model emits closes the picker; the subscription is released
        // with bag.
        viewModel.uploadPhotoCompletionObservable().subscribe {
            findNavController().popBackStack()
        }.disposedBy(bag)
    }

    private fun setupRecyclerViewPhoto() {
        adapterPhoto = PhotoAdapter()
        adapterPhoto.setOnSingleClickListener {
            // The "camera" entry opens the camera instead of being selected
            selectedPhoto = if (it.pictureName == "camera") {
                checkPermissionCamera()
                null
            } else {
                it
            }
            // Apply follows the selection, so tapping the camera entry hides it even if a photo
            // was chosen before.
            binding.btnApply.visibility = if (selectedPhoto == null) View.GONE else View.VISIBLE
        }
        // Photos are laid out four per row.
        binding.rcvListPhoto.layoutManager = GridLayoutManager(context, 4)
        binding.rcvListPhoto.adapter = adapterPhoto
    }

    private fun setupRecyclerViewFolder() {
        adapterFolder = FolderAdapter()
        // A folder can only be tapped while the list is open, so the toggle after binding closes
        // it.
        adapterFolder.setOnSingleClickListener {
            bindListPhoto(it)
            showListFolderIfNeed()
        }
        binding.rcvListFolder.layoutManager = LinearLayoutManager(context)
        binding.rcvListFolder.adapter = adapterFolder
    }

    /**
     * lifecycleScope runs on the main dispatcher, so loading the folders also starts on the main
     * thread.
     */
    private fun setupListFolderImage() = lifecycleScope.launch {
        // With no context, folders stays null and nothing below changes the adapters.
        val folders = context?.let { PhotoManager.getInstance().getPicturePaths(it) }
        // With no folders, a single sample folder is shown instead, and hasFolders = false keeps
        // the folder list from being toggled open. If folders is null, nothing is added and the
        // adapter keeps its rows. The first folder's photos are shown at once.
        if (folders.isNullOrEmpty()) {
            // The sample folder has a null path, so bindListPhoto looks it up with an empty path.
            val folderFake = ImageFolder(
                null, context?.getString(R.string.camera_roll)
            ).apply {
                numberOfPics = 1
                type = ImageFolder.Companion.TYPE.SAMPLE
            }
            folders?.add(folderFake)
            hasFolders = false
        }
        withContext(Dispatchers.Main) {
            folders?.let { adapterFolder.setData(it) }
            folders?.firstOrNull()?.let { bindListPhoto(it) }
        }
    }

    /**
     * shownFolderPath is recorded before loading, so onResume compares against the latest folder
     * requested.
     */
    private fun bindListPhoto(folder: ImageFolder) = lifecycleScope.launch {
        shownFolderPath = folder.path
        val photos = context?.let {
            PhotoManager.getInstance().getAllImagesByFolder(it, folder.path.orEmpty())
        }
        // The camera entry always goes first, at index 0. For example, a folder with three images
        // gives four cells.
        photos?.add(0, Photo().apply { pictureName = "camera" })
        // For the sample folder, the bundled raw image is written out as a new JPEG on every bind
        // and appended. With no real images, this gives the cells [camera, sample].
        if (folder.type == ImageFolder.Companion.TYPE.SAMPLE) {
            val photo = Photo()
            photo.type = ImageFolder.Companion.TYPE.SAMPLE
            val btm = BitmapFactory.decodeResource(resources, R.raw.sample)
            photo.picturePath = getImagePath(btm)
            photos?.add(photo)
        }

        withContext(Dispatchers.Main) {
            photos?.let { adapterPhoto.setData(it) }
        }
    }

    /**
     * Example: the first call turns isExpand from false to true and shows the list; the next call
     * hides it.
     */
    private fun showListFolderIfNeed() {
        if (!hasFolders) return
        isExpand = !isExpand
        binding.rcvListFolder.visibility = if (!isExpand) View.GONE else View.VISIBLE
    }

    private fun makeUIPreview(photoSelected: Photo) {
        val data = viewModel.transformPhotoToGallery(photoSelected)
        // The converted model is passed to the preview under the key "model".
        navigateToDestination(R.id.previewFragment, Bundle().apply { putParcelable("model", data) })
    }

    override fun onResume() {
        super.onResume()
        // A picture from the camera is saved by getImagePath into the public Pictures directory.
        // Rebinding the folder whose name equals that directory name on each resume, while the grid
        // shows it, is what brings new captures into the grid; another folder the user chose stays.
        lifecycleScope.launch {
            // Listing folders needs read access, so a resume without it changes nothing.
            if (!isPermissionGranted()) return@launch
            context?.let { PhotoManager.getInstance().getPicturePaths(it) }?.let { folders ->
                for (folder in folders) {
                    // Example: if the grid shows the folder "Pictures" at the path last bound, it
                    // is reloaded; if the user picked "Download", nothing is reloaded.
                    if (folder.folderName == Environment.DIRECTORY_PICTURES && folder.path == shownFolderPath) {
                        // bindListPhoto starts its own coroutine, so this only queues the reload.
                        withContext(Dispatchers.Main) { bindListPhoto(folder = folder) }
                    }
                }
            }
        }
    }

    private fun startCamera() {
        // No EXTRA_OUTPUT is set, so the camera app returns only the "data" bitmap read in
        // cameraActivityResult.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        BkPlusAppOpenAdManager.disableAdResume()
        cameraActivityResult.launch(intent)
    }

    /**
     * With camera access, the camera opens at once. Otherwise the request goes through the
     * activity with GalleryFragment's request code, so the answer reaches the activity's
     * onRequestPermissionsResult, not this fragment. Without a context, nothing happens.
     */
    private fun checkPermissionCamera() {
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it, Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
                // Returning here skips the permission request once the camera has been started.
                return
            }
            activity?.let { activity ->
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.CAMERA), GalleryFragment.MY_PERMISSIONS_REQUEST_CAMERA,
                )
            }
        }
    }

    private fun loadNativeAd() {
        // When this preference is off, no ad is requested and the whole ad frame is hidden.
        if (BasePrefers.prefsInstance.native_select) {
            BkPlusNativeAd.loadNativeAd(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                R.layout.native_photo_picker,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAd(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        removeNativeAds()
                    }
                },
            )
        } else {
            binding.frNativeAdsActivity.gone()
        }
    }

    /**
     * Replaces the loading shimmer with the ad placeholder and fills it with the loaded ad.
     */
    private fun addNativeAd(ad: BkNativeAd) {
        binding.apply {
            shimmerContainerNative1.stopShimmer()
            shimmerContainerNative1.visibility = View.GONE
            flAdplaceholderActivity.visibility = View.VISIBLE
            BkPlusNativeAd.populateNativeAd(
                this@PhotoPickerFragment,
                ad,
                flAdplaceholderActivity,
            )
        }
    }

    /**
     * Hides the shimmer and the placeholder but leaves frNativeAdsActivity as it is, unlike the
     * preference-off branch.
     */
    private fun removeNativeAds() {
        binding.apply {
            shimmerContainerNative1.stopShimmer()
            shimmerContainerNative1.visibility = View.GONE
            flAdplaceholderActivity.visibility = View.GONE
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the public Pictures directory. The millisecond
     * timestamp in the name gives each call a new file.
     */
    private fun getImagePath(bitmapImage: Bitmap): String {
        var fos: FileOutputStream? = null
        val pictureFileDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val picName =
            "battery_charging_${System.currentTimeMillis()}.jpg"
        val file = File(pictureFileDir, picName)

        try {
            fos = FileOutputStream(file)
            bitmapImage.compress(
                Bitmap.CompressFormat.JPEG, 100, fos,
            )
        } catch (e: Exception) {
            // Write errors are only printed, so the path below is returned even if the file is
            // missing or incomplete.
            e.printStackTrace()
        } finally {
            // Closing in finally releases the stream on both success and failure.
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file.path
    }

    /**
     * If permission is missing, a prior denial (rationale needed) leads to the settings dialog,
     * and otherwise the system prompt is shown. Either way it returns, and the UI is built later
     * in the launcher callback.
     */
    private fun requestReadStorage() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (activity?.checkSelfPermission(READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(READ_MEDIA_IMAGES)) {
                        showPopupRequestPermission()
                    } else {
                        requestPermissionLauncher.launch(READ_MEDIA_IMAGES)
                    }
                    return
                }
            }

            else -> {
                if (activity?.checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                        showPopupRequestPermission()
                    } else {
                        requestPermissionLauncher.launch(READ_EXTERNAL_STORAGE)
                    }
                    return
                }
            }
        }

        // Reached only with permission already granted, so the UI is built at once.
        setupRecyclerViewPhoto()
        setupRecyclerViewFolder()
        setupListFolderImage()
    }

    /**
     * Allow opens this app's system settings page; requestPermissionSettingLauncher checks again
     * when the user returns. Cancel closes the picker through the dialog's nav controller.
     */
    private fun showPopupRequestPermission() {
        val dialog = RequestPermissionDialog()
        dialog.setOnClickAllowListener {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                // The package URI takes the package name from the dialog's context, which is set
                // while the dialog is shown and clickable.
                data = Uri.parse("package:" + dialog.context?.packageName)
            }
            requestPermissionSettingLauncher.launch(intent)
        }
        dialog.setOnCancelListener { dialog.findNavControllerSafely()?.popBackStack() }
        dialog.show(childFragmentManager, null)
    }

    /**
     * Checks the same API-dependent permission as requestReadStorage. With no activity the check
     * is not PERMISSION_GRANTED, so this returns false.
     */
    private fun isPermissionGranted(): Boolean {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (activity?.checkSelfPermission(READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }

            else -> {
                if (activity?.checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
        }
        return false
    }
}
