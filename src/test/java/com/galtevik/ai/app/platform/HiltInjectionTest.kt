/*
 * Starts HomeActivity and checks that Hilt filled its fields, that a Hilt view model resolves, and
 * that the splash fragment in its nav host was injected too.
 */
package com.galtevik.ai.app.platform

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.splash.SplashNavFragment
import com.galtevik.ai.app.utils.api.DataViewModel
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {
    @Test
    fun homeActivityAndItsSplashFragmentAreInjectedAndGetHiltViewModels() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertNotNull(activity.networkState)
        assertNotNull(activity.appManager)
        // The viewModels delegate resolves on first read, so assertNotNull creates the view model.
        val dataViewModel: DataViewModel by activity.viewModels()
        assertNotNull(dataViewModel)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment) as NavHostFragment
        // The primary navigation fragment is the shown destination; the cast fails if it is not
        // the splash.
        val splash = host.childFragmentManager.primaryNavigationFragment as SplashNavFragment
        assertNotNull(splash.adsContainer)
    }
}
