/*
 * Keeps the settings language rows and the pending choice in the view model LanguageFragment
 * holds, so a recreated view keeps what was tapped; nothing reaches BasePrefers from here.
 */
package com.galtevik.ai.app.ui.main.ui.setting.language

import androidx.lifecycle.ViewModel
import com.galtevik.ai.app.ui.main.ui.splash.first_language.Language
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor() : ViewModel() {
    /**
     * The rows of the language list. They outlive the view, so a screen refills them only after
     * clearing.
     */
    val groupLocales = ArrayList<LanguageItem>()

    /**
     * The language last tapped in the list; null until the user picks one.
     */
    var chosenLanguage: Language? = null
}
