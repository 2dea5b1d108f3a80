/*
 * Sets binding variables on real layouts and reads back view state. radios reduces a group of
 * image radios to a string such as -x, and every check follows executePendingBindings.
 */
package com.galtevik.ai.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galtevik.ai.app.DataBinderMapperImpl
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.ui.home.setup.ClosingMethod
import com.galtevik.ai.app.ui.main.ui.home.setup.PlayDuration
import com.google.android.material.tabs.TabItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's layouts inflated through DataBindingUtil, and what their bound variables set. */
@RunWith(RobolectricTestRunner::class)
class BoundVariablesTest {
    /**
     * The app theme is applied so that views needing theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Inflated with no parent; DataBindingUtil picks the binding class from the layout id.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    /**
     * The resource id Robolectric recorded when the drawable was created.
     */
    private fun ImageView.shows() = shadowOf(drawable).createdFromResId
    /**
     * One character per radio, in order: two radios with the second checked give -x.
     */
    private fun radios(vararg views: ImageView) = views.map { if (it.shows() == R.drawable.ic_ratio_checked) "x" else "-" }.joinToString("")

    @Test
    fun closingMethodChecksItsRadio() {
        val binding = inflate<DialogSetupClosingMethodBinding>(R.layout.dialog_setup_closing_method)
        binding.closingMethod = ClosingMethod.DOUBLE_TAB
        // Without this the bindings apply on the next frame; this applies them at once so the
        // views can be read.
        binding.executePendingBindings()
        assertEquals("-x", radios(binding.cb5s, binding.cb10s))
        // The unchecked radio must show ic_ratio_unchecked, not merely some other drawable.
        assertEquals(R.drawable.ic_ratio_unchecked, binding.cb5s.shows())

        binding.closingMethod = ClosingMethod.SINGLE_TAB
        binding.executePendingBindings()
        // Switching back moves the check to the first radio.
        assertEquals("x-", radios(binding.cb5s, binding.cb10s))
    }

    @Test
    fun playDurationChecksOneRadio() {
        val binding = inflate<DialogSetupPlayDurationBinding>(R.layout.dialog_setup_play_duration)
        val expected = mapOf(PlayDuration.DURATION_5S to "x---", PlayDuration.DURATION_10S to "-x--",
            PlayDuration.DURATION_30S to "--x-", PlayDuration.DURATION_ALWAYS to "---x")
        for ((duration, radios) in expected) {
            binding.playDuration = duration
            binding.executePendingBindings()
            assertEquals(duration.name, radios, radios(binding.cb5s, binding.cb10s, binding.cb30s, binding.cbAlways))
        }
    }

    @Test
    fun textColorTabShowsItsGroup() {
        val binding = inflate<DialogSetupTextColorBinding>(R.layout.dialog_setup_text_color)
        fun shown() = with(binding) {
            // The two sliders are compared through their parents, the rows that hold them.
            listOf(sliderDateTimeTextSize.parent as View, rvDateTimeColor, sliderBatteryPercentTextSize.parent as View, rvBatteryPercentColor)
                .joinToString("") { if (it.visibility == View.VISIBLE) "v" else "-" }
        }
        binding.executePendingBindings()
        assertEquals("no tab yet counts as tab 0", "vv--", shown())
        // Tab 0 comes after tab 1 to show that switching back restores the first groups; tab 2
        // hides all four.
        for ((tab, groups) in listOf(1 to "--vv", 0 to "vv--", 2 to "----")) {
            binding.tabPosition = tab
            binding.executePendingBindings()
            assertEquals("tab $tab", groups, shown())
        }
    }

    @Test
    fun adPageHidesTheSetupControls() {
        val binding = inflate<FragmentSetupChargingAnimationBinding>(R.layout.fragment_setup_charging_animation)
        fun shown() = with(binding) {
            // All six setup controls are counted, and the ad page must hide every one.
            listOf(imgBack, upButton, downButton, imgEditFont, imgSetting, btnSetAnimation).count { it.visibility == View.VISIBLE }
        }
        binding.isAd = true
        binding.executePendingBindings()
        assertEquals(0, shown())
        binding.isAd = false
        binding.executePendingBindings()
        assertEquals(6, shown())
    }

    @Test
    fun everyDataBindingLayoutFillsItsBindingFields() {
        val mapper = DataBinderMapperImpl()
        // Keeps only layouts whose name resolves to the same id and which the mapper knows under
        // the tag layout/name_0, that is, the data binding layouts.
        val missing = R.layout::class.java.fields.filter { layout ->
            val id = layout.getInt(null)
            // activity_home hosts a NavHostFragment, which only an activity can inflate
            layout.name != "activity_home" && context.resources.getIdentifier(layout.name, "layout", context.packageName) == id &&
                mapper.getLayoutId("layout/${layout.name}_0") == id
        }.flatMap { layout ->
            val binding = inflate<ViewDataBinding>(layout.getInt(null))
            // View fields left null after inflation are reported. TabItem fields are skipped
            // because TabLayout takes TabItems as tab definitions and does not keep them as views.
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) && it.type != TabItem::class.java && it.get(binding) == null }
                .map { "${layout.name}.${it.name}" }
        }
        // Each miss is listed as layout.field, so the failure names what was not bound.
        assertEquals(emptyList<String>(), missing)
    }

    @Test
    fun mapperRefusesARootTaggedForAnotherLayout() {
        // Inflated by plain LayoutInflater, so the root carries the tag of
        // dialog_setup_play_duration.
        val root = inflater.inflate(R.layout.dialog_setup_play_duration, null, false)
        val error = assertThrows(IllegalArgumentException::class.java) {
            // Asking the mapper to bind that root as dialog_setup_closing_method must throw.
            DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_setup_closing_method)
        }
        assertEquals("The tag for dialog_setup_closing_method is invalid. Received: layout/dialog_setup_play_duration_0", error.message)
    }
}
