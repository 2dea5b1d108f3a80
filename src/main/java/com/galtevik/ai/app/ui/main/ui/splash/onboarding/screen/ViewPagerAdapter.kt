/*
 * Feeds ViewPager2 the onboarding pages from a caller-built list. The page count is the list size,
 * and position N returns the list's Nth fragment object directly.
 */
package com.galtevik.ai.app.ui.main.ui.splash.onboarding.screen

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtevik.ai.app.platform.BaseFragment

class ViewPagerAdapter(
    private val fragmentList: ArrayList<BaseFragment<out ViewDataBinding>>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

}
