/*
 * Shows the app's permission checklist, either as a setup step after the splash screen or when
 * opened from elsewhere, and hosts a native ad below it. setupData builds four Permission entries
 * and registers their result launchers; setupUI hands that list to PermissionAdapter, whose allow
 * click starts each entry's request. Every launcher callback refreshes the list and calls
 * showNextButton, which reveals Next once the permission named in args.requiredPermission is
 * granted. Next then either marks first-run permissions done and opens the main screen, or pops
 * back and posts a navigation result.
 */
package com.galtevik.ai.app.ui.main.ui.permissions

import android.Manifest
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentPermissionsBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.extension.setNavigationResult
import java.util.Calendar
import java.util.Collections

class PermissionsFragment : BaseFragment<FragmentPermissionsBinding>() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; each setupData overwrites it with
         * the current navigation argument.
         */
        var flowSplash = true
    }

    override fun getLayoutId() = R.layout.fragment_permissions
    /**
     * Runs on every start, so returning to this screen requests a fresh ad each time.
     */
    override fun onStart() {
        super.onStart()
        loadNativeAd()
    }

    /**
     * Filled only by setupData, which appends without clearing, and passed to the adapter in
     * setupUI.
     */
    private val listPermissions = ArrayList<Permission>()
    private lateinit var adapter: PermissionAdapter

    private val args: PermissionsFragmentArgs by navArgs()


    /**
     * Launchers may only be registered before the fragment moves past its created state, so
     * everything here relies on setupData being called that early.
     */
    override fun setupData() {
        super.setupData()
        flowSplash = args.flowSplash
        listPermissions.add(
            Permission(
                id = 1,
                nameText = R.string.allow_notification,
                descriptionMessage = R.string.send_notifications_for_app_s_detail_and_latest_news_to_user_s_device,
                permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(Manifest.permission.POST_NOTIFICATIONS) else listOf(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                ),
                resImage = R.drawable.ic_notification,
                isRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                isGrantedChecker = {
                    context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } == true
                },
            ).apply{
                // Callbacks use the lateinit adapter assigned in setupUI, so no result may arrive
                // before setupUI has run.
                inAppPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
                    adapter.updateItem(this)
                    showNextButton(this)
                }

                intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                    // Settings screens report no grant result, so every row is rebound with a
                    // payload to re-check its state.
                    adapter.notifyItemRangeChanged(0,adapter.itemCount,true)
                    showNextButton(this)
                }
            }
        )

        listPermissions.add(
            Permission(
                id = 2,
                nameText = R.string.access_media,
                descriptionMessage = R.string.allow_access_to_device_s_gallery_to_upload_media_when_needed,
                permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                    Manifest.permission.READ_MEDIA_IMAGES) else listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                resImage = R.drawable.ic_access_media,
                isRequired = true
            ).apply{
                inAppPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
                    adapter.updateItem(this)
                    showNextButton(this)
                }

                intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                    adapter.notifyItemRangeChanged(0,adapter.itemCount,true)
                    showNextButton(this)
                }
            }
        )

        listPermissions.add(
            Permission(
                id = 3,
                nameText = R.string.draw_over_apps,
                descriptionMessage = R.string.allow_charging_animation_to_activate_when_device_is_charged,
                permissions = listOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                resImage = R.drawable.ic_draw_overlay,
                isRequired = false,
                isGrantedChecker = { Settings.canDrawOverlays(context) },
            ).apply {
                intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                    adapter.notifyItemRangeChanged(0,adapter.itemCount,true)
                    showNextButton(this)
                }
            }
        )

        listPermissions.add(
            Permission(
                id = 4,
                nameText = R.string.usage_access,
                descriptionMessage = R.string.usage_access_text,
                permissions = listOf(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                resImage = R.drawable.battery_usage_active,
                isRequired = false,
                isGrantedChecker = {
                    val usageStatsManager = activity?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    val calendar: Calendar = Calendar.getInstance()
                    val endTime = calendar.timeInMillis
                    calendar.add(Calendar.HOUR, -24)
                    val usageStatsList = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_YEARLY,
                        calendar.timeInMillis,
                        endTime
                    )
                    // Treated as granted unless the query hands back the shared empty list instance
                    usageStatsList != null && usageStatsList !== Collections.emptyList<Any>()
                },
            ).apply {
                intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                    adapter.notifyItemRangeChanged(0,adapter.itemCount,true)
                    showNextButton(this)
                }
            }
        )

    }

    override fun setupUI() {
        super.setupUI()
        // Logs the class name at error level each time the UI is set up.
        Log.e(javaClass.simpleName, javaClass.simpleName)

        // Next starts visible only in the splash flow; in the other flow it stays hidden until
        // showNextButton reveals it, while Back is shown instead.
        binding.tvNext.visibility = if (args.flowSplash) View.VISIBLE else View.GONE
        binding.icBack.visibility = if (args.flowSplash) View.GONE else View.VISIBLE

        adapter = PermissionAdapter().apply {
            // The adapter passes back the tapped Permission, which makes its own request against
            // the host activity.
            onClickAllow = {
                it.requestPermission(activity)
            }
        }

        binding.rvPermissions.adapter = adapter
        // requiredPermission goes to the adapter too, alongside the list.
        adapter.updateData(listPermissions,args.requiredPermission)
    }

    override fun setupListener() {
        super.setupListener()
        binding.tvNext.setOnClickListener {
            // Splash flow goes to the main screen; any other flow returns to the caller.
            if (args.flowSplash) {
                gotoMain()
            } else {
                Log.e(binding.javaClass.simpleName, findNavController().currentDestination.toString())
                // The back stack is popped first, and the result carrying args.openFrom is posted
                // afterwards under the PERMISSION_RESULT key.
                findNavController().popBackStack()
                setNavigationResult(this, "PERMISSION_RESULT", args.openFrom)
            }
        }

        binding.icBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun gotoMain() {
        // The flag is saved before navigating, so it stays set even when no activity is attached
        // and navigation is skipped.
        BasePrefers.getPrefsInstance().doneFirstPermission = true
        activity?.let {
            // Uses the activity's home nav host rather than this fragment's controller to run the
            // openMain action.
            Navigation.findNavController(
                it, R.id.nav_host_home_fragment
            ).navigate(
                R.id.openMain
            )
        }
    }

    /**
     * Only ever shows Next and never hides it. For example, on API 33 with requiredPermission set
     * to READ_MEDIA_IMAGES, granting the media entry reveals Next, while granting notifications
     * does not.
     */
    private fun showNextButton(permission: Permission){
        if (permission.isPermissionGranted(context) && permission.permissions.contains(args.requiredPermission)){
            binding.tvNext.visible()
        }
    }

    /**
     * A shimmer placeholder stands in while loading; success from either callback swaps in the ad,
     * and a failure hides the whole area.
     */
    private fun loadNativeAd() {
        // Switched off, the ad area is hidden.
        if (BasePrefers.getPrefsInstance().native_permission) {
            // Clears any ad populated by an earlier onStart before a new one loads.
            binding.flAdplaceholderActivity.removeAllViews()
            binding.shimmerContainerNative1.startShimmer()
            binding.shimmerContainerNative1.visibility = View.VISIBLE

            BkPlusNativeAd.loadNativeAd(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                "ca-app-pub-0000000000000000/0000000001",
                R.layout.native_onboard,
                object : BkPlusNativeAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        addNativeAd(nativeAd)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        removeNativeAds()
                    }
                },
                object : BkPlusNativeAdHighFloorCallback() {
                    // A high-floor ad goes through the same display path as a normal one.
                    override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                        super.onNativeAdHighFloorLoaded(nativeAd)
                        addNativeAd(nativeAd)
                    }
                })
        } else {
            removeNativeAds()
        }
    }


    /**
     * Stops the placeholder and shows the container that the library fills with the ad.
     */
    private fun addNativeAd(ad: BkNativeAd) {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.VISIBLE
        BkPlusNativeAd.populateNativeAd(
            activity,
            ad,
            binding.flAdplaceholderActivity
        )
    }

    /**
     * Used both when ads are switched off in preferences and when loading fails, leaving neither
     * placeholder nor container visible.
     */
    private fun removeNativeAds() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.visibility = View.GONE
        binding.flAdplaceholderActivity.visibility = View.GONE
    }
}
