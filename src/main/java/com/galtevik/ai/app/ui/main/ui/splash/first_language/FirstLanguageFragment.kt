/*
 * Shows the first-open language list with no row checked and hands a tap over to step 2 through
 * nav arguments. The ad for this screen is not loaded here: it is read from HomeViewModel, shared
 * with the activity, and either placed in flAdplaceholderActivity or removed. sizeNativeNewUser
 * decides which of the two ad frames stays.
 */
package com.galtevik.ai.app.ui.main.ui.splash.first_language

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ads.bkplus_ads.core.callforward.BkPlusNativeAd
import com.ads.bkplus_ads.core.model.BkNativeAd
import com.google.android.gms.ads.LoadAdError
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentFirstLanguageBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.HomeViewModel
import com.galtevik.ai.app.ui.main.ui.setting.language.LanguageItem
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.ContextUtils
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.extension.invisible
import com.galtevik.ai.app.utils.extension.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Step 1 of the first-open language choice: the list with nothing checked and the ad of language
 * slot 1. Tapping a language opens step 2 with it checked and the list at the same place (the
 * tapped row's position and its top offset in the list).
 */
class FirstLanguageFragment : BaseFragment<FragmentFirstLanguageBinding>(), LanguageItem.OnLanguageListener {

    /**
     * Scoped to the activity, so this is the same HomeViewModel that holds the preloaded ad.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val groupLanguage = GroupAdapter<GroupieViewHolder>()

    override fun getLayoutId() = R.layout.fragment_first_language

    override fun setupUI() {
        super.setupUI()
        TrackingManager.tracking("bb001_language")
        // The choice is made by tapping a row; the confirm button belongs to step 2.
        binding.choseBtn.invisible()
        // LARGE keeps only the large frame and MEDIUM only the medium one; any other value leaves
        // both.
        when (BasePrefers.getPrefsInstance().sizeNativeNewUser) {
            "LARGE" -> binding.frameMedium.gone()
            "MEDIUM" -> binding.frameLarge.gone()
        }
        groupLanguage.clear()
        // An empty selected code is passed, and it also becomes the shared code every LanguageItem
        // reads.
        groupLanguage.addAll(ContextUtils.getLocalesListFirst(resources).map { LanguageItem(it, this, "") })
        binding.languageSettingRcv.adapter = groupLanguage
        showNativeAdIfReady()
    }

    override fun onChooseLanguage(language: Language, position: Int) {
        // The tapped row's top edge within the list, or 0 if there is no layout manager or the row
        // has no view; for row 3 drawn 120 px down, step 2 gets position 3 and offset 120.
        val offset = binding.languageSettingRcv.layoutManager?.findViewByPosition(position)?.top ?: 0
        findNavController().navigate(
            FirstLanguageFragmentDirections.actionFirstLanguageFragmentToFirstLanguageFragment2(language.code, position, offset)
        )
    }

    /**
     * HomeActivity preloads slot 1 into nativeFirstLanguage (a BkNativeAd or a LoadAdError). With
     * native_language off nothing is loaded, so the ad area is hidden at once.
     */
    private fun showNativeAdIfReady() {
        if (!BasePrefers.getPrefsInstance().native_language) {
            removeNativeAd()
            return
        }
        // Observed with viewLifecycleOwner, so the observer ends with the view; a value that is
        // neither an ad nor an error is ignored and the shimmer keeps running.
        homeViewModel.nativeFirstLanguage.observe(viewLifecycleOwner) {
            when (it) {
                is BkNativeAd -> {
                    binding.shimmerContainerNative1.stopShimmer()
                    binding.shimmerContainerNative1.gone()
                    binding.flAdplaceholderActivity.visible()
                    BkPlusNativeAd.populateNativeAd(this, it, binding.flAdplaceholderActivity)
                }
                is LoadAdError -> removeNativeAd()
            }
        }
    }

    private fun removeNativeAd() {
        // Stops and hides the shimmer and hides the placeholder; the chosen frame itself stays.
        binding.shimmerContainerNative1.stopShimmer()
        binding.shimmerContainerNative1.gone()
        binding.flAdplaceholderActivity.gone()
    }
}
