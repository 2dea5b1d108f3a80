/*
 * Defines the events sent to Adjust and two ways to send one, as a plain function or as an
 * extension.
 */
package com.galtevik.ai.app.utils

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Events sent to Adjust. The dashboard tokens of the app's Adjust account are not known here, so
 * each event's token is its own name.
 */
enum class AdjustEventToken {
    bb001_battery_info_view,
    bb001_charging_animation_apply,
    bb001_charging_animation_done,
    bb001_charging_animation_view,
    bb001_gallery_plus_click,
    bb001_gallery_uploaded_view,
    bb001_gallery_view,
    bb001_home_battery_info_click,
    bb001_home_category_theme_back_click,
    bb001_home_top_trending_theme_choose,
    bb001_home_view,
    bb001_home_view_all_click,
    bb001_language_choose_language_v_click,
    bb001_native_success,
    bb001_onboarding_1_next_click,
    bb001_onboarding_1_view,
    bb001_onboarding_2_next_click,
    bb001_onboarding_2_view,
    bb001_onboarding_3_next_click,
    bb001_onboarding_3_view,
    bb001_onboarding_4_get_start_click,
    bb001_welcome,
    bb001_welcome_next;

    /**
     * The token is the constant's name, so renaming a constant changes what Adjust receives.
     */
    val token: String
        get() = name
}

fun trackAdjustEvent(token: AdjustEventToken) {
    // Each call sends a new AdjustEvent with no extra parameters.
    Adjust.trackEvent(AdjustEvent(token.token))
}

/**
 * Both functions compile to the same static signature, so this one needs its own JVM name.
 */
@JvmName("trackAdjustEventOf")
fun AdjustEventToken.trackAdjustEvent() = trackAdjustEvent(this)
