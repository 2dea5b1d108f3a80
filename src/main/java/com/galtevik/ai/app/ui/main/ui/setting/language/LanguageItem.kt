/*
 * Binds one language row and keeps the checked code in a companion field shared by every
 * LanguageItem. Each new item overwrites it with its selectedCode, and a tap sets it to the tapped
 * code before calling the listener.
 */
package com.galtevik.ai.app.ui.main.ui.setting.language

import androidx.core.view.isVisible
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.ItemLanguageBinding
import com.galtevik.ai.app.ui.main.ui.splash.first_language.Language
import com.xwray.groupie.databinding.BindableItem

/**
 * One row of a language list: flag, name and whether it is the chosen one. The rows of a list
 * share the chosen code, so a tap moves the check and the screen only has to redraw the list.
 */
class LanguageItem(
    private val language: Language,
    private val listener: OnLanguageListener,
    selectedCode: String
) : BindableItem<ItemLanguageBinding>() {

    interface OnLanguageListener {
        fun onChooseLanguage(language: Language, position: Int)
    }

    init {
        // The last item built sets the code for all rows, so the rows of one list must get the
        // same selectedCode.
        chosenCode = selectedCode
    }

    override fun getLayout() = R.layout.item_language

    override fun bind(viewBinding: ItemLanguageBinding, position: Int) {
        val checked = language.code == chosenCode
        viewBinding.flagImg.setImageResource(language.flag)
        viewBinding.languageNameTxt.text = language.name
        viewBinding.icChecked.isVisible = checked
        viewBinding.icUnchecked.isVisible = !checked
        viewBinding.root.setOnClickListener {
            // Set before the listener runs, so the redraw it triggers already checks the new row.
            chosenCode = language.code
            listener.onChooseLanguage(language, position)
        }
    }

    private companion object {
        /** The code checked in the list on screen; every list sets it when its rows are built. */
        var chosenCode = ""
    }
}
