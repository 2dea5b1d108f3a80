/*
 * Opens SetupFragment in HomeActivity with a row whose downloaded file is missing and waits,
 * pumping the main looper, until the image shows something. One test gives the row an animation
 * address on the local ApiServer and expects Glide's GifDrawable; the other gives none and expects
 * a drawable from the thumbnail while the screen stays current and resumed.
 */
package com.galtevik.ai.app.ui.main.ui.home.setup.setupfragment

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import apiserver.ApiServer
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.galtevik.ai.app.R
import com.galtevik.ai.app.database.entity.ItemEntity
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.utils.BasePrefers
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The setup screen a gallery row opens, reached the way the gallery goes there: with the row as "entity". */
@RunWith(RobolectricTestRunner::class)
class SetupFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ApiServer().start()
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        // Cleared again in tearDown along with stopping the server.
        System.setProperty("api.server.url", server.baseUrl)
        BasePrefers.initPrefs(app).newUser = false
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.server.url")
    }

    /**
     * Unlike a plain idle, each round advances the looper clock by 20 ms so delayed tasks also
     * run; 250 rounds give about five seconds of looper and real time.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private fun openSetup(entity: ItemEntity): SetupFragment {
        activity = Robolectric.buildActivity(
            HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("REFRESH_LAYOUT", "REFRESH_LAYOUT")
        ).setup().get()
        // The row travels under "entity", as the gallery passes it.
        activity.findNavController(R.id.nav_host_home_fragment).navigate(R.id.fragmentSetup, bundleOf("entity" to entity))
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_home_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SetupFragment
    }

    // A row set from the server whose download has not arrived (yet): its file is not there.
    private fun row(animation: String?) = ItemEntity().apply {
        id = "101"
        // Nothing here creates this file, so the screen must load from an address.
        path = File(app.filesDir, "anim101.gif").path
        thumbUrl = "${server.baseUrl}thumb/101.png"
        // Null or the server's GIF address, which is what separates the two tests.
        animatationUrl = animation
    }

    @Test
    fun rowNotUploadedShowsItsAnimationFromItsAddress() {
        val setup = openSetup(row("${server.baseUrl}anim/101.gif"))
        // GifDrawable comes from Glide, so the image was decoded as an animated GIF from the
        // server.
        idleUntil { setup.binding.image.drawable is GifDrawable }
    }

    @Test
    fun rowWithoutAnimationAddressOpensOnItsThumbnail() {
        val setup = openSetup(row(null))
        // Any drawable counts here; the thumbnail address points at a PNG.
        idleUntil { setup.binding.image.drawable != null }
        assertEquals(R.id.fragmentSetup, activity.findNavController(R.id.nav_host_home_fragment).currentDestination?.id)
        // Loading the thumbnail must neither leave nor finish the setup screen.
        assertTrue(setup.isResumed)
    }
}
