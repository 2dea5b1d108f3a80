/*
 * Shows a first-run list of languages next to a native ad slot, and saves the chosen language
 * before moving on to onboarding or the main screen. setupData builds the adapter and its rows and
 * must run before setupUI, which attaches that lateinit adapter to the RecyclerView. The first ad
 * comes from the activity-scoped HomeViewModel's LiveData, and each later onStart loads a fresh ad
 * directly. Tapping a row stores the pick in LanguageViewModel; the choose button reads it back,
 * saves the locale, updates resources and navigates.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdCallback
import com.ads.bkplus_ads.core.callback.BkPlusNativeAdHighFloorCallback
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ads.AdsContainer
import com.galtevik.ai.app.databinding.FragmentFirstLanguageBinding
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.ui.main.ui.setting.language.LanguageItem
import com.galtevik.ai.app.ui.main.ui.setting.language.LanguageViewModel
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.ContextUtils
import com.galtevik.ai.app.utils.MyContextWrapper
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.galtevik.ai.app.utils.trackAdjustEvent
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.toastDebug
import com.galtevik.ai.app.utils.extension.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirstLanguageFragment2 : Hilt_FirstLanguageFragment2<FragmentFirstLanguageBinding>(),
    LanguageItem.OnLanguageListener {

    /**
     * Injected by Hilt before the fragment's lifecycle callbacks run.
     */
    @Inject
    lateinit var adsContainer: AdsContainer
    private val args: FirstLanguageFragment2Args by navArgs()
    private val languageViewModel: LanguageViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private lateinit var groupLanguage: GroupAdapter<GroupieViewHolder>
    /**
     * Stays false through the first onStart so the ad supplied by HomeViewModel is used, and
     * becomes true afterwards. Example: first onStart sees false, skips the reload and sets true;
     * coming back to the screen gives a second onStart, which sees true and reloads.
     */
    private var isReloadAd: Boolean = false
    private lateinit var locales: ArrayList<Language>
    override fun getLayoutId() = R.layout.fragment_first_language

    override fun setupData() {
        super.setupData()
        groupLanguage = GroupAdapter()
        // The adapter was just created, so this clear does nothing yet; clearing groupLocales
        // matters because the fragment-scoped view model can outlive the view, and without it
        // rebuilding the view would add every locale a second time.
        groupLanguage.clear()
        languageViewModel.groupLocales.clear()
        initLanguage()
        showNativeAdIfReady()
    }

    override fun onStart() {
        super.onStart()
        if (BasePrefers.getPrefsInstance().native_language_2 && isReloadAd) {
            reloadNativeAd()
        }
        isReloadAd = true
    }

    private fun reloadNativeAd() {
        Log.d(javaClass.simpleName, "reload native ad")
        // Drops any ad view already in the placeholder so the shimmer shows alone while the new
        // request runs.
        binding.flAdplaceholderActivity.removeAllViews()
        binding.shimmerContainerNative1.startShimmer()
        binding.shimmerContainerNative1.visibility = View.VISIBLE
        activity?.let {
            // The high-floor path registers two callbacks, and either success path calls
            // addNativeAd. Failure is handled only through the first callback, which hides the ad
            // area.
            if (BasePrefers.getPrefsInstance().native_language_2_highfloor) {
                BkPlusNativeAd.loadNativeAd(
                    activity = it,
                    adId = "ca-app-pub-0000000000000000/1111111111",
                    highFloorID = "ca-app-pub-0000000000000000/2222222222",
                    layoutId = if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_language_first_open,
                    object : BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            addNativeAd(nativeAd)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            removeNativeAd()
                        }
                    }, object : BkPlusNativeAdHighFloorCallback() {
                        override fun onNativeAdHighFloorLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdHighFloorLoaded(nativeAd)
                            addNativeAd(nativeAd)
                            // Debug-only toast that marks which floor served the ad.
                            context.toastDebug("language 2floor ${nativeAd.hashCode()}")
                        }
                    })

            } else {
                BkPlusNativeAd.loadNativeAd(
                    activity = it,
                    adId = "ca-app-pub-0000000000000000/1111111111",
                    layoutId = if (BasePrefers.getPrefsInstance().sizeNativeNewUser.equals("MEDIUM")) R.layout.native_medium else R.layout.native_language_first_open,
                    object : BkPlusNativeAdCallback() {
                        override fun onNativeAdLoaded(nativeAd: BkNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            addNativeAd(nativeAd)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            removeNativeAd()
                        }
                    })
            }
        }
    }


    private fun showNativeAdIfReady() {
        if (BasePrefers.getPrefsInstance().native_language_2) {
            // Observing with viewLifecycleOwner ties the observer to the view's lifecycle. The
            // LiveData may carry either an ad or a load error; any other value changes nothing, so
            // the shimmer keeps running.
            homeViewModel.nativeFirstLanguage2.observe(viewLifecycleOwner, Observer {
                if (it is BkNativeAd) {
                    addNativeAd(it)
                } else if (it is LoadAdError) {
                    removeNativeAd()
                    context.toastDebug("native language 2 fail")
                }
            })
        } else {
            removeNativeAd()
        }
    }


    private fun initLanguage() {
        // Each locale becomes a LanguageItem with this fragment as its listener and args.language
        // as the language passed in by the caller.
        locales = ContextUtils.getLocalesListFirst(resources)
        locales.forEach {
            languageViewModel.groupLocales.add(
                LanguageItem(
                    it,
                    this,
                    args.language
                )
            )
        }
        // Items are kept in the view model's list and also copied into the adapter, so both hold
        // the same LanguageItem instances.
        groupLanguage.addAll(languageViewModel.groupLocales)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onChooseLanguage(language: Language, position: Int) {
        // notifyDataSetChanged rebinds every row, not only the tapped one, after the stored choice
        // changes; position is not used.
        languageViewModel.chosenLanguage = language
        groupLanguage.notifyDataSetChanged()
    }


    override fun setupUI() {
        super.setupUI()

        val sizeNative = BasePrefers.getPrefsInstance().sizeNativeNewUser
        // Only "LARGE" and "MEDIUM" are matched; any other value leaves both frames as the layout
        // defines them.
        if (sizeNative == "LARGE") {
            binding.frameLarge.visible()
            binding.frameMedium.gone()
        } else if (sizeNative == "MEDIUM") {
            binding.frameLarge.gone()
            binding.frameMedium.visible()
        }

        binding.languageSettingRcv.apply {
            setHasFixedSize(false)
            this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = groupLanguage
        }
        // The plain scroll is followed by scrollToPositionWithOffset, which restores both the row
        // index and the pixel offset passed in the navigation args.
        binding.languageSettingRcv.layoutManager?.scrollToPosition(args.position)
        (binding.languageSettingRcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            args.position,
            args.offset
        )
    }

    override fun setupListener() {
        super.setupListener()
        binding.choseBtn.setOnSingleClickListener {
            // If no row was tapped, chosenLanguage is null, so the code is null and args.language
            // is used for both the saved locale and the wrapped context.
            languageViewModel.chosenLanguage?.code.let { chosenLanguageCode ->
                BasePrefers.getPrefsInstance().locale = chosenLanguageCode ?: args.language
                val localizedContext = context?.let {
                    MyContextWrapper.wrap(
                        it,
                        chosenLanguageCode ?: args.language
                    )
                }
                // Copies the wrapped context's configuration into this fragment's resources, so
                // strings resolved through them afterwards use the chosen locale.
                resources.updateConfiguration(
                    localizedContext?.resources?.configuration,
                    localizedContext?.resources?.displayMetrics
                )
            }
            //go to onboarding
            goToOnboarding()

            // Click tracking runs after navigation has been requested, under the same event name
            // in both trackers.
            trackAdjustEvent(AdjustEventToken.bb001_language_choose_language_v_click)
            TrackingManager.tracking("bb001_language_choose_language_v_click", Bundle())
        }
    }

    /**
     * A new user goes to onboarding, anyone else goes to the main screen. newUser is then cleared
     * so later runs go to main. switch_splash_flow is cleared only once doneOnboard is set.
     * Nothing here runs if the fragment is detached from its activity.
     */
    private fun goToOnboarding() {
        activity?.let {
            val navController = Navigation.findNavController(it, R.id.nav_host_home_fragment)
            if (BasePrefers.getPrefsInstance().newUser) {
                navController.navigate(R.id.openOnboarding)
            } else {
                navController.navigate(R.id.openMain)
            }
            BasePrefers.getPrefsInstance().newUser = false
            if (BasePrefers.getPrefsInstance().doneOnboard) {
                BasePrefers.getPrefsInstance().switch_splash_flow = false
            }
        }
    }

    /**
     * Shared by both load paths and the LiveData observer: stops the shimmer, shows the
     * placeholder and lets the ad library fill it.
     */
    private fun addNativeAd(nativeAd: BkNativeAd) {
        binding.shimmerContainerNative1.gone()
        binding.shimmerContainerNative1.stopShimmer()
        binding.flAdplaceholderActivity.visible()
        BkPlusNativeAd.populateNativeAd(this, nativeAd, binding.flAdplaceholderActivity)
    }

    /**
     * Hides both the shimmer and the placeholder, so no ad area remains, whether the ad failed or
     * the ad flag is off.
     */
    private fun removeNativeAd() {
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.gone()
        binding.flAdplaceholderActivity.visibility = View.GONE

    }

    /**
     * Only logs; onStart handles ad reloading when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        Log.d("TAG_ONSTOP", "TRUE")
    }
}
