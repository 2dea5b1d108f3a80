/*
 * Previews a charging animation over either a picked photo or a gallery item, and lets the user
 * style the battery percentage, date and time shown on top of it. Arguments fill model or entity
 * in setupData, and the image is loaded from whichever is present. When a Glide or APNG load
 * succeeds, an observer on the view model's pauseMediaWhenAdsShow starts the entity's sound while
 * the screen is resumed. On confirm, setAnimation checks the overlay permission and the
 * battery-optimization exemption, persists the choice and navigates to the success screen. The
 * media player and the onResume flag are tied to onResume/onPause.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.databinding.FragmentSetupBinding
import com.galtevik.ai.app.manager.database.GalleryModel
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.home.setup.dialog.SetupChargingAnimationDialog
import com.galtevik.ai.app.ui.main.ui.home.setup.dialog.SetupTextColorDialog
import com.galtevik.ai.app.ui.main.ui.permissions.Permission
import com.galtevik.ai.app.ui.main.widget.ForegroundServiceDialog
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.MediaPlayer
import com.galtevik.ai.app.utils.SingleLiveData
import com.galtevik.ai.app.utils.TimeUtils
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.getInternalFileNoConflict
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.getNavigationResult
import com.galtevik.ai.app.utils.extension.observeOnce
import com.galtevik.ai.app.utils.extension.parseColor
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oupson.apng.decoder.ApngDecoder

/**
 * Screen state lives in mutable fields: model and entity come from arguments, while
 * showingSetupDialog and onResume gate the loading overlay and sound playback.
 */
@AndroidEntryPoint
class SetupFragment : Hilt_SetupFragment<FragmentSetupBinding>() {
    /**
     * Scoped to this fragment; its pauseMediaWhenAdsShow drives audio playback, and
     * insert/chooseAnother persist the chosen animation.
     */
    private val setupViewModel by viewModels<SetupViewModel>()

    /**
     * Created anew in every onResume and killed in onPause, so audio started by the load observers
     * only plays between those two calls.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Cancelling this job in onPause during its three-second delay means its gone() call never
     * runs.
     */
    private var job: Job? = null

    /**
     * Set once the set-up action starts; after that onResume stops showing the three-second
     * loading overlay, for example on returning from the success screen.
     */
    private var showingSetupDialog: Boolean = false
    /**
     * Receives true at the same moment setupData hides the loading background.
     */
    private val pauseMediaWhenAdsShow = SingleLiveData<Boolean>()
    var manager: DownloadManager? = null
    /**
     * True between onResume and onPause; the load observers check it so sound plays only on a
     * resumed screen.
     */
    var onResume: Boolean = false
    /**
     * Picked photo from the "model" argument; on set-up its file is copied and the record is
     * inserted.
     */
    var model: GalleryModel? = null
    /**
     * Gallery item from the "entity" argument; on set-up it is passed to chooseAnother.
     */
    var entity: ItemEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_setup
    }

    /**
     * Android 13 (TIRAMISU) and later use the typed getParcelable overload, older versions the
     * deprecated untyped one; either yields null when the argument is absent.
     */
    override fun setupData() {
        model = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("model", GalleryModel::class.java)
            else @Suppress("DEPRECATION") it.getParcelable("model")
        }
        entity = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("entity", ItemEntity::class.java)
            else @Suppress("DEPRECATION") it.getParcelable("entity")
        }
        // Without the interstitial flag the loading background simply hides 3000 ms after setup;
        // with it, the same delay starts only once turnOffLoading turns true.
        if (!isFromInterAd) {
            @Suppress("DEPRECATION")
            Handler(Looper.getMainLooper()).postDelayed({
                binding.bgLoading.gone()
                pauseMediaWhenAdsShow.postValue(true)
            }, 3000)
        } else {
            turnOffLoading.observe(viewLifecycleOwner) {

                if (it) {
                    @Suppress("DEPRECATION")
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.bgLoading.gone()
                        pauseMediaWhenAdsShow.postValue(true)
                    }, 3000)
                    // Resetting both companion values sends the next instance down the direct
                    // path, and keeps a stale true from firing a new observer at once, since
                    // LiveData hands its current value to new observers.
                    turnOffLoading.postValue(false)
                    isFromInterAd = false
                }
            }
        }

        // The loading ad request starts before the images load.
        loadNativeLoading()

        // Each helper does nothing when its argument is null.
        setupFromGallery()
        setupFromPicker()
    }

    /**
     * Shows the picked photo straight from its file path.
     */
    private fun setupFromPicker() {
        model?.let {
            Glide.with(this).load(it.photoPath).into(binding.image)
        }
    }


    /**
     * Uploaded entities show their local path; others show thumbUrl first, and then the animation
     * is loaded into the same ImageView.
     */
    private fun setupFromGallery() {
        entity?.let {
            if (it.isUploaded) {
                Glide.with(this).load(it.path).into(binding.image)
            } else {
                Glide.with(this).load(it.thumbUrl).into(binding.image)

                // A URL not ending in ".png" is loaded through Glide, one ending in ".png" through
                // the APNG decoder; a null animatationUrl loads neither and leaves the thumbnail.
                if (it.animatationUrl?.endsWith(".png") == false) {
                    loadGifEntity()
                } else if (it.animatationUrl != null) {
                    loadApngEntity()
                }
            }

        }
    }

    /**
     * Besides the battery text and view event, this re-clicks the set button when the permission
     * screen returns this class's name as PERMISSION_RESULT and the overlay permission is now
     * granted, so the flow resumes without a second tap.
     */
    override fun setupUI() {
        showBatteryPercent()

        TrackingManager.tracking("bb001_charging_animation_view", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_charging_animation_view)

        getNavigationResult<String>("PERMISSION_RESULT")?.observeOnce(viewLifecycleOwner) { result ->
            if (result == javaClass.name && permission.isPermissionGranted(context)) {
                binding.btnSetAnimation.performClick()
            }
        }

        // One Calendar snapshot gives the date and time texts the same instant; saved colors and
        // sizes are applied before the text is set.
        val date = Calendar.getInstance().time
        restoreCurrentUIState()
        binding.tvDate.text = TimeUtils.getTime(TimeUtils.TimeFormat.TimeFormat6, date)
        binding.tvTime.text = TimeUtils.getTime(TimeUtils.TimeFormat.TimeFormat7, date)
    }

    override fun setupListener() {
        // Pops back to galleryFragment; false keeps that destination on the stack.
        binding.imgBack.setOnSingleClickListener {
            TrackingManager.tracking("bb001_home_category_theme_back_click", Bundle())
            trackAdjustEvent(AdjustEventToken.bb001_home_category_theme_back_click)
            findNavControllerSafely()?.popBackStack(R.id.galleryFragment, false)
        }
        // setAnimation runs from the dialog's onDismiss callback, not from the click itself.
        binding.btnSetAnimation.setOnSingleClickListener {
            val dialog = ForegroundServiceDialog.newInstance(
                onDismiss = {
                    setAnimation()
                }
            )
            dialog.show(childFragmentManager)


        }

        binding.imgEditFont.setOnSingleClickListener {
            showTextColorDialog()
        }

        // The settings dialog has no listener here, so nothing on this screen reacts to it
        // directly.
        binding.imgSetting.setOnSingleClickListener {
            val dialog = SetupChargingAnimationDialog()
            dialog.show(childFragmentManager)
        }
    }

    /**
     * requestIgnoreBatteryOptimization invokes the lambda directly only when the overlay
     * permission is granted and the app is already exempt from battery optimization; otherwise
     * this call opens the permission screen or the system exemption request instead.
     */
    private fun setAnimation() {
        TrackingManager.tracking("bb001_charging_animation_done", Bundle())
        trackAdjustEvent(AdjustEventToken.bb001_charging_animation_done)

        checkPermissionAndRequest {
            // Set before the copy, so later resumes of this fragment skip the loading overlay even
            // if the copy fails.
            showingSetupDialog = true
            model?.let {
                // The picked photo is copied under a non-conflicting name, and that copy's path is
                // stored. On failure the error is shown as a toast and the flow stops here.
                try {
                    // Kotlin's copyTo throws when the destination exists, so a non-conflicting
                    // name is chosen first; photoPath is rewritten before insert so the stored
                    // record points to the copy, not the original.
                    val destination = it.photoPath.let {
                        getInternalFileNoConflict(File(it))
                    }
                    File(it.photoPath).copyTo(destination)
                    it.photoPath = destination.path
                    setupViewModel.insert(model)
                } catch (e: Exception) {
                    context?.let { ctx -> Toast.makeText(ctx, e.toString(), Toast.LENGTH_SHORT).show() }
                    return@checkPermissionAndRequest
                }
            }

            entity?.let {
                setupViewModel.chooseAnother(it)
            }

            // Set whenever the set-up completes, including for the gallery-entity path.
            BasePrefers.getPrefsInstance().receiver = true

            // The first set-up ever passes RATE=true to the success screen and flips
            // setupedAnimation; every later one navigates with no arguments.
            if (!BasePrefers.getPrefsInstance().setupedAnimation) {
                BasePrefers.getPrefsInstance().setupedAnimation = true
                findNavControllerSafely()?.navigate(
                    R.id.fragmentSuccess, bundleOf("RATE" to true)
                )
            } else {
                findNavControllerSafely()?.navigate(R.id.fragmentSuccess)
            }
        }

    }

    /**
     * Listener callbacks preview changes directly on the views; onDismissed reapplies BasePrefers,
     * so a preview outlasts the dialog only if BasePrefers holds that value by then.
     */
    private fun showTextColorDialog() {
        val dialog = SetupTextColorDialog().apply {
            setListener(object : SetupTextColorDialog.Listener {
                override fun onSelectBatteryPercentColor(color: String) {
                    binding.tvPercent.setTextColor(parseColor(color))
                    binding.imgLightning.setColorFilter(parseColor(color))
                }

                override fun onSelectDateTimeColor(color: String) {
                    binding.tvTime.setTextColor(parseColor(color))
                    binding.tvDate.setTextColor(parseColor(color))
                }

                override fun onBatteryPercentTextSizeChanged(textSize: Int) {
                    binding.tvPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                }

                // Icon size goes into layout params as pixels, unlike the text sizes, which are
                // sp.
                override fun onChargingIconSizeChanged(iconSize: Int) {
                    binding.imgLightning.layoutParams.width = iconSize
                    binding.imgLightning.layoutParams.height = iconSize
                }

                override fun onDateTextSizeChanged(textSize: Int) {
                    binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                }

                override fun onTimeTextSizeChanged(textSize: Int) {
                    binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                }

                override fun onDismissed() {
                    restoreCurrentUIState()
                }
            })
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Reads six stored styling values and applies them; text sizes are in sp, and the icon size is
     * truncated to whole pixels, so 48.7 becomes 48.
     */
    fun restoreCurrentUIState() {
        val batteryPercentTextSize = BasePrefers.getPrefsInstance().chargingAnimationBatteryPercentTextSize
        val dateTextSize = BasePrefers.getPrefsInstance().chargingAnimationDateTextSize
        val timeTextSize = BasePrefers.getPrefsInstance().chargingAnimationTimeTextSize
        val batteryPercentTextColor = BasePrefers.getPrefsInstance().chargingAnimationBatteryPercentTextColor
        val dateTimeTextColor = BasePrefers.getPrefsInstance().chargingAnimationDateTimeTextColor
        val iconSize = BasePrefers.getPrefsInstance().chargingAnimationIconSize

        binding.tvPercent.setTextColor(parseColor(batteryPercentTextColor))
        binding.imgLightning.setColorFilter(parseColor(batteryPercentTextColor))
        binding.tvTime.setTextColor(parseColor(dateTimeTextColor))
        binding.tvDate.setTextColor(parseColor(dateTimeTextColor))

        binding.tvPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, batteryPercentTextSize)
        binding.imgLightning.layoutParams.width = iconSize.toInt()
        binding.imgLightning.layoutParams.height = iconSize.toInt()
        binding.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, dateTextSize)
        binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, timeTextSize)
    }

    /**
     * BATTERY_PROPERTY_CAPACITY is a 0–100 percentage, shown with a space before the sign, for
     * example "85 %".
     */
    private fun showBatteryPercent() {
        val bm = activity?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        binding.tvPercent.text = "$batteryLevel %"
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer = MediaPlayer(
            (activity as HomeActivity).application
        )

        // onResume is false on the first resume and after each pause, so true is posted to the
        // view model once per resume; observers registered after an image load then start the
        // sound.
        if (!onResume) {
            setupViewModel.pauseMediaWhenAdsShow.postValue(true)
        }
        onResume = true



        // The overlay is shown for three seconds on each resume until set-up has started.
        if (!showingSetupDialog) {
            job = lifecycleScope.launch {
                binding.bgLoading.visible()
                delay(3000L)
                binding.bgLoading.gone()
            }
        }
    }

    /**
     * Resetting onResume makes the next resume post true again and stops observers from playing
     * sound while paused.
     */
    override fun onPause() {
        super.onPause()
        job?.cancel()
        mediaPlayer?.killMediaPlayer()
        onResume = false
    }

    /**
     * Hides both the shimmer placeholder and the ad frame, leaving no ad space.
     */
    private fun removeNativeAdsLoading() {
        binding.shimmerContainerNative2.stopShimmer()
        binding.shimmerContainerNative2.visibility = View.GONE
        binding.flAdplaceholderActivity2.visibility = View.GONE
    }

    /**
     * The native_loading preference turns this ad off entirely; on success the ad replaces the
     * shimmer, on failure both are hidden and a debug toast shows the error. With no activity
     * nothing is requested and the shimmer stays.
     */
    private fun loadNativeLoading() {
        if (!BasePrefers.getPrefsInstance().native_loading) {
            removeNativeAdsLoading()
            return
        }
        activity?.let {
            BkPlusNativeAd.loadNativeAd(
                it,
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.native_setup_loading,
                object : BkPlusNativeAdCallback() {

                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        addNativeAdsLoading(nativeAd)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        toastDebug(context, "native loading loads failed ${error.message}")
                        removeNativeAdsLoading()
                    }
                })
        }
    }

    /**
     * Swaps the shimmer for the placeholder frame, then fills that frame with the loaded ad.
     */
    private fun addNativeAdsLoading(ad: BkNativeAd) {
        // Show the ad.
        binding.shimmerContainerNative2.stopShimmer()
        binding.shimmerContainerNative2.visibility = View.GONE
        binding.flAdplaceholderActivity2.visibility = View.VISIBLE

        BkPlusNativeAd.populateNativeAd(this, ad, binding.flAdplaceholderActivity2)
    }

    /**
     * Asks PowerManager whether this package is exempt from battery optimizations.
     */
    private fun isIgnoredBatteryOptimization(): Boolean {
        val powerManager = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context?.packageName)
    }

    /**
     * Runs the action at once when already exempt; otherwise it opens the system exemption request
     * for this package under request code 3232 and returns without running it.
     */
    @Suppress("DEPRECATION")
    fun requestIgnoreBatteryOptimization(action: () -> Unit) {
        if (isIgnoredBatteryOptimization()) {
            action.invoke()
            return
        }
        startActivityForResult(
            Intent(
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:${context?.packageName}")
            ), ACTION_IGNORE_BATTERY_OPTIMIZATIONS_REQUEST_CODE
        )
    }

    //PERMISSION
    private val permission = Permission(
        nameText = R.string.draw_over_apps,
        descriptionMessage = R.string.allow_charging_animation_to_activate_when_device_is_charged,
        permissions = listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
        resImage = R.drawable.ic_draw_overlay,
        isRequired = false,
        isGrantedChecker = { Settings.canDrawOverlays(context) })


    /**
     * The caller's action is used only in the else branch.
     */
    private fun checkPermissionAndRequest(action: () -> Unit) {
        // When the overlay permission is missing, the permissions screen opens with that
        // permission and this class's name as openFrom, which comes back as the PERMISSION_RESULT
        // checked in setupUI.
        if (!permission.isPermissionGranted(context)) {
            findNavControllerSafely()?.let {
                val directions =
                    SetupFragmentDirections.openPermissions().apply {
                        setFlowSplash(false)
                        setRequiredPermission(permission.permissions.firstOrNull())
                        setOpenFrom(this@SetupFragment.javaClass.name)
                    }
                it.navigate(directions)
            }
        } else {
            requestIgnoreBatteryOptimization(action)
        }
    }

    //END-PERMISSION
    private fun loadApngEntity() {
        // The animation URL is decoded asynchronously by the APNG decoder straight into the
        // preview ImageView.
        val url = URL(entity?.animatationUrl)
        context?.let {
            ApngDecoder.decodeApngAsyncInto(it, url, binding.image, callback = object : ApngDecoder.Callback {
                // Each success adds an observer; because LiveData replays its latest value, a true
                // posted earlier starts the sound immediately if the screen is resumed and
                // soundUrl is set.
                override fun onSuccess(drawable: Drawable) {
                    setupViewModel.pauseMediaWhenAdsShow.observe(viewLifecycleOwner) {
                        if (it == true) {
                            @Suppress("SENSELESS_COMPARISON")
                            if (entity?.soundUrl != null) if (onResume) mediaPlayer?.playAudio(
                                entity?.soundUrl,
                                true
                            )
                        }
                    }
                }

                // A decode failure is shown to the user as a toast with the exception message.
                override fun onError(e: Exception) {
                    context?.let { ctx ->
                        Toast.makeText(ctx, "Failed to load image: ${e.message}", Toast.LENGTH_SHORT)
                            .show()
                    }

                }

            })
        }
    }

    /**
     * Both listener callbacks return false, so Glide still applies its default handling, putting
     * the drawable into binding.image or handling the failure itself.
     */
    private fun loadGifEntity() {
        Glide.with(this).load(entity?.animatationUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                // Same playback rule as the APNG path: sound starts on a true value only while
                // resumed and when soundUrl is present.
                setupViewModel.pauseMediaWhenAdsShow.observe(viewLifecycleOwner) {
                    if (it == true) {
                        @Suppress("SENSELESS_COMPARISON") if (entity?.soundUrl != null) if (onResume) mediaPlayer?.playAudio(
                            entity?.soundUrl, true
                        )
                    }
                }
                return false
            }

        }).into(binding.image)

    }

    /**
     * Companion values are shared by all instances of this fragment.
     */
    companion object {
        const val ACTION_IGNORE_BATTERY_OPTIMIZATIONS_REQUEST_CODE = 3232
        /**
         * When true, setupData waits for turnOffLoading before starting the loading delay.
         */
        var isFromInterAd: Boolean = false
        /**
         * Starts false; setupData reacts only when it turns true, then resets it to false.
         */
        val turnOffLoading = MutableLiveData<Boolean>(false)
    }

}
