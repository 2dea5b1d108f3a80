/*
 * Drives the app end to end on Robolectric. FlowDriver helpers wait for screens and click, and
 * after each step snap draws the window into a numbered PNG.
 */
package com.galtevik.ai.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.galtevik.ai.app.ui.main.FlowDriver
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.splash.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README), not a test: `mvn -B test` passes it by, as its name matches no
 * test pattern. It starts the API server, launches the app from the manifest's launcher intent,
 * goes through the first-run screens to home, opens a category's view all and saves a PNG of each
 * screen in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : FlowDriver() {
    /**
     * Cleared and recreated when the class is constructed, so old screenshots do not mix with a
     * new run.
     */
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    /**
     * Prefixes files in the order they are taken; the first snap is 01.
     */
    private var count = 0

    /**
     * The default name is the resource entry name of the current destination, which must not be
     * null.
     */
    private fun snap(name: String = app.resources.getResourceEntryName(nav.currentDestination!!.id)) {
        // Advances the main looper half a second, so pending posts and animations settle before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val view = activity.window.decorView
        // The qualifiers set 360 by 640 dp at xhdpi, twice mdpi, so the window is 720 by 1280
        // pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The third snap is saved as 03-firstLanguageFragment2.png.
        val file = File(dir, "%02d-%s.png".format(++count, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }

    @Test
    fun run() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails if the manifest's launcher entry is not HomeActivity.
        assertEquals(HomeActivity::class.java.name, launcher.component?.className)
        launch(launcher, allowNotifications = false)
        snap() // the splash, while the system asks for notifications
        allowRequestedPermissions()
        awaitScreen(R.id.firstLanguageFragment)
        list(R.id.language_setting_rcv).awaitRows()
        snap()
        click(row(R.id.language_setting_rcv, 0))
        awaitScreen(R.id.firstLanguageFragment2)
        snap()
        click(R.id.chose_btn)
        awaitScreen(R.id.onboardingFragment)
        val onboarding = (screen() as OnboardingFragment).binding
        repeat(3) {
            // currentItem is zero-based, so the pages are saved as onboarding-page1 to
            // onboarding-page3.
            snap("onboarding-page${onboarding.viewpagerOnboarding.currentItem + 1}")
            click(onboarding.continueButton)
        }
        // The third continue leaves onboarding for home.
        awaitScreen(R.id.homeNavFragment)
        list(R.id.recycler_view).awaitRows()
        repeat(100) { idle(); Thread.sleep(20) } // thumbnails come over HTTP
        snap()
        // The action view in row 2 of the home list opens view all.
        click(row(R.id.recycler_view, 2).findViewById<View>(R.id.action)!!)
        awaitScreen(R.id.viewAllFragment)
        // The same wait as on home: up to 100 rounds of 20 ms, about 2 seconds, with the looper
        // idled between sleeps.
        repeat(100) { idle(); Thread.sleep(20) }
        snap()
    }
}
