package com.galtevik.ai.app.ui.main.ui.splash.first_language

import androidx.annotation.DrawableRes

/**
 * One entry of the language lists: its BCP-47 code (what BasePrefers.locale stores), its name as
 * shown, and its flag.
 */
data class Language(val code: String, val name: String, @DrawableRes val flag: Int)
