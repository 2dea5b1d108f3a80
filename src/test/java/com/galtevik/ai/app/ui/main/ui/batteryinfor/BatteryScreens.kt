/*
 * Shared Robolectric helpers for opening HomeActivity on a chosen nav destination and reading the
 * fragment its nav host shows. Navigation commits run on the main looper, so callers idle it
 * before reading the shown screen.
 */
package com.galtevik.ai.app.ui.main.ui.batteryinfor

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** The screen HomeActivity's nav host shows now. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> HomeActivity.shownScreen(): F =
    (supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as F

/** Starts the app's HomeActivity and goes to [destination] of its nav graph. */
fun openOnHome(destination: Int): ActivityController<HomeActivity> {
    val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    idleMain()
    // Any fragment inside the nav host returns the host's controller, so navigating through
    // whichever screen is shown can reach any destination in the graph.
    controller.get().shownScreen<Fragment>().findNavController().navigate(destination)
    idleMain()
    return controller
}
