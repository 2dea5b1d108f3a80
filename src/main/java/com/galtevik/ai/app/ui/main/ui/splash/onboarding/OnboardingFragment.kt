/*
 * Builds the onboarding pager and drives its continue button and analytics events from the current
 * page. The page list depends on enable_native_fullscreen: either five pages with full-screen
 * native ad pages between the intro pages, or the three intro pages alone. The same position index
 * therefore means a different page in each layout, which is why the page-change callback and the
 * click listener both branch on that flag. Leaving the last page navigates home and records in
 * prefs that onboarding is done, and onStart sends the pager back to page 0 when restartOnboard is
 * set.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentOnboardingBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.NativeFullScreenFragment
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.OnboardFirstFragment
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.OnboardSecondFragment
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.OnboardThirdFragment
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen.ViewPagerAdapter
import com.galtevik.ai.app.utils.AdjustEventToken
import com.galtevik.ai.app.utils.BasePrefers.Companion.prefsInstance
import com.galtevik.ai.app.utils.TrackingManager
import com.galtevik.ai.app.utils.extension.visible
import com.galtevik.ai.app.utils.extension.gone
import com.galtevik.ai.app.utils.trackAdjustEvent
import com.galtevik.ai.app.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>() {
    /**
     * Last selected page, used only to tell swipe direction; it starts at 0, so the first callback
     * for page 0 logs no swipe.
     */
    private var lastPosition = 0


    override fun getLayoutId(): Int = R.layout.fragment_onboarding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chooses which of the two ad frames to show; any other value leaves both frames as the
        // layout defines them.
        val size = prefsInstance.sizeNativeNewUser
        if(size == "LARGE"){
            binding.frameLarge.visible()
            binding.frameMedium.gone()
        } else if(size == "MEDIUM"){
            binding.frameLarge.gone()
            binding.frameMedium.visible()
        }
        // With the flag on, positions 1 and 3 are ad pages and the third intro page sits at 4;
        // with it off, the third intro page sits at 2.
        val list: ArrayList<BaseFragment<out ViewDataBinding>> = if (prefsInstance.enable_native_fullscreen) {
            arrayListOf(
                OnboardFirstFragment(),
                NativeFullScreenFragment(),
                OnboardSecondFragment(),
                NativeFullScreenFragment(),
                OnboardThirdFragment()
            )
        } else {
            arrayListOf(
                OnboardFirstFragment(),
                OnboardSecondFragment(),
                OnboardThirdFragment()
            )
        }
        val adapter = ViewPagerAdapter(
            list,
            this.childFragmentManager, this.lifecycle
        )
        binding.viewpagerOnboarding.adapter = adapter
        // With five pages and a limit of 3, both ad pages (1 and 3) are already in range from page
        // 0 and get created before the user reaches them.
        binding.viewpagerOnboarding.offscreenPageLimit = 3
        binding.viewpagerOnboarding.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the same position logs neither swipe event.
                if (lastPosition > position) {
                    TrackingManager.tracking(key = "bb001_onboard_swipe_left", Bundle())
                } else if (lastPosition < position) {
                    TrackingManager.tracking(key = "bb001_onboard_swipe_right", Bundle())
                }
                lastPosition = position

                // Position 4 exists only in the five-page layout; positions 1 and 3 are ad pages
                // there, so the button is hidden on them.
                when (position) {
                    4 -> {
                        TrackingManager.tracking("bb001_onboarding_3_view", Bundle())
                        trackAdjustEvent(AdjustEventToken.bb001_onboarding_3_view)
                        binding.continueButton.visible()
                    }

                    3 -> {
                        binding.continueButton.gone()
                    }

                    // Page 2 is the second intro page with the flag on and the last intro page
                    // with it off, so it sends that page's view event.
                    2 -> {
                        if (prefsInstance.enable_native_fullscreen) {
                            TrackingManager.tracking("bb001_onboarding_2_view", Bundle())
                            trackAdjustEvent(AdjustEventToken.bb001_onboarding_2_view)
                        } else {
                            TrackingManager.tracking("bb001_onboarding_3_view", Bundle())
                            trackAdjustEvent(AdjustEventToken.bb001_onboarding_3_view)
                        }
                        binding.continueButton.visible()
                    }

                    1 -> {
                        if (prefsInstance.enable_native_fullscreen) {
                            binding.continueButton.gone()
                        } else {
                            TrackingManager.tracking("bb001_onboarding_2_view", Bundle())
                            trackAdjustEvent(AdjustEventToken.bb001_onboarding_2_view)
                            binding.continueButton.visible()
                        }
                    }

                    0 -> {
                        TrackingManager.tracking("bb001_onboarding_1_view", Bundle())
                        trackAdjustEvent(AdjustEventToken.bb001_onboarding_1_view)
                        binding.continueButton.visible()
                    }

                }
                // The second assignment overrides the first in the three-page layout: with the
                // flag off, position 2 first gets next and then get_start.
                binding.continueButton.setText(if (position == 4) R.string.get_start else R.string.next)
                if (!prefsInstance.enable_native_fullscreen) {
                    binding.continueButton.setText(if (position == 2) R.string.get_start else R.string.next)
                }
            }
        })
        binding.pageIndicatorViewBanner.setViewPager2(binding.viewpagerOnboarding)
    }

    override fun onStart() {
        super.onStart()
        // Jumps back without animation, then binds the indicator to the pager again.
        if (prefsInstance.restartOnboard) {
            binding.viewpagerOnboarding.setCurrentItem(0, false)
            binding.pageIndicatorViewBanner.setViewPager2(binding.viewpagerOnboarding)
        }
    }

    override fun setupListener() {
        binding.continueButton.setOnSingleClickListener {
            // Only positions 0 to 3 send a click event; a click on position 4 sends none.
            when (binding.viewpagerOnboarding.currentItem) {
                0 -> {
                    TrackingManager.tracking(key = "bb001_onboarding_1_next_click", Bundle())
                    trackAdjustEvent(AdjustEventToken.bb001_onboarding_1_next_click)
                }

                1 -> {
                    TrackingManager.tracking("bb001_onboarding_2_next_click", Bundle())
                    trackAdjustEvent(AdjustEventToken.bb001_onboarding_2_next_click)
                }

                2 -> {
                    TrackingManager.tracking("bb001_onboarding_3_next_click", Bundle())
                    trackAdjustEvent(AdjustEventToken.bb001_onboarding_3_next_click)
                }

                3 -> {
                    TrackingManager.tracking("bb001_onboarding_4_get_start_click", Bundle())
                    trackAdjustEvent(AdjustEventToken.bb001_onboarding_4_get_start_click)
                }
            }
            // Advance to the next page, or leave onboarding from the last one
            if (prefsInstance.enable_native_fullscreen) {
                // Five-page layout: a click on page 0, 1 or 2 moves one page forward, and a click
                // on page 3 or 4 goes home.
                if (binding.viewpagerOnboarding.currentItem < 3) {
                    binding.viewpagerOnboarding.setCurrentItem(binding.viewpagerOnboarding.currentItem + 1)
                } else {
                    onGotoHome()
                }
            } else {
                // Three-page layout: pages 0 and 1 move forward, and page 2 goes home.
                if (binding.viewpagerOnboarding.currentItem < 2) {
                    binding.viewpagerOnboarding.setCurrentItem(binding.viewpagerOnboarding.currentItem + 1)
                } else {
                    onGotoHome()
                }
            }
        }
    }


    private fun onGotoHome() {
        activity?.let {
            // With no activity the navigation is skipped, but the prefs below are still written.
            Navigation.findNavController(it, R.id.nav_host_home_fragment).navigate(R.id.homeNavFragment)
        }
        prefsInstance.doneOnboard = true
        // doneOnboard has just been set to true, so switch_splash_flow is always set as well.
        if (prefsInstance.doneOnboard) {
            prefsInstance.switch_splash_flow = true
        }
    }


}
