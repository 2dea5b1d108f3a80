/*
 * Checks that BasePrefers keeps what it is given. Values written through one instance are read
 * back through a new BasePrefers over the same application, so they must come from storage and not
 * from the first object. Typed values (enum, float, long, string, booleans) and JSON-backed values
 * (the selected category list and the setup setting) are both covered.
 */
package com.galtevik.ai.app.utils

import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration
import com.galtevik.ai.app.ui.main.ui.home.setup.SetupSetting
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasePrefersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = BasePrefers(app)

    @Test
    fun typedSettingsRoundTrip() {
        prefs.chargingAnimationPlayDuration = PlayDuration.DURATION_30S
        prefs.chargingAnimationTimeTextSize = 40f
        prefs.batterySpeed = 1234L
        prefs.locale = "vi"
        // Read back, this flag depends on isSubscribed: it reads false while isSubscribed is true
        // and true once isSubscribed is false.
        prefs.native_animation_charging_fullscreen = true
        prefs.isSubscribed = true
        with(BasePrefers(app)) {
            assertEquals(PlayDuration.DURATION_30S, chargingAnimationPlayDuration)
            assertEquals(40f, chargingAnimationTimeTextSize)
            assertEquals(1234L, batterySpeed)
            assertEquals("vi", locale)
            assertFalse(native_animation_charging_fullscreen)
            isSubscribed = false
            assertTrue(native_animation_charging_fullscreen)
        }
    }

    @Test
    fun jsonSettingsRoundTrip() {
        // With nothing stored, the selected categories are expected to be a single category with
        // id "1".
        assertEquals(listOf("1"), prefs.listCategorySelected.map { it.id })
        prefs.listCategorySelected = arrayListOf(Category("3"), Category("7"))
        // The second call replaces the first, so only "43" is expected to remain.
        prefs.changeCurrentId("42")
        prefs.changeCurrentId("43")
        with(BasePrefers(app)) {
            assertEquals(listOf("3", "7"), listCategorySelected.map { it.id })
            // The stored JSON must decode to a SetupSetting equal to one built with only id =
            // "43".
            assertEquals(SetupSetting(id = "43"), Gson().fromJson(setupSetting, SetupSetting::class.java))
        }
    }
}
