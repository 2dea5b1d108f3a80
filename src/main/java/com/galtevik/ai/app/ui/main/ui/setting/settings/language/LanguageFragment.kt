/*
 * Shows the settings language list and applies the choice. setupUI rebuilds the rows into
 * LanguageViewModel and the adapter, a tap records the language in the view model and redraws, and
 * Apply writes the locale and restarts HomeActivity, or just goes back if nothing was tapped.
 */
package com.galtevik.ai.app.ui.main.ui.setting.settings.language

import android.annotation.SuppressLint
import android.content.Intent
import androidx.fragment.app.viewModels
import com.galtevik.ai.app.R
import com.galtevik.ai.app.databinding.FragmentLanguageBinding
import com.galtevik.ai.app.platform.BaseFragment
import com.galtevik.ai.app.ui.main.HomeActivity
import com.galtevik.ai.app.ui.main.ui.setting.language.LanguageItem
import com.galtevik.ai.app.ui.main.ui.setting.language.LanguageViewModel
import com.galtevik.ai.app.ui.main.ui.splash.first_language.Language
import com.galtevik.ai.app.utils.BasePrefers
import com.galtevik.ai.app.utils.ContextUtils
import com.galtevik.ai.app.utils.extension.findNavControllerSafely
import com.galtevik.ai.app.utils.setOnSingleClickListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The language setting: the app's languages with the current one checked. Apply saves the chosen
 * one as the locale and starts HomeActivity again with REFRESH_LAYOUT, which takes it straight to
 * the main screen in the new language.
 */
class LanguageFragment : BaseFragment<FragmentLanguageBinding>(), LanguageItem.OnLanguageListener {

    private val languageViewModel: LanguageViewModel by viewModels()
    private val groupLanguage = GroupAdapter<GroupieViewHolder>()

    override fun getLayoutId() = R.layout.fragment_language

    override fun setupUI() {
        super.setupUI()
        // The pending choice comes first, so a recreated view keeps the tapped row; then the saved
        // locale; then an empty code.
        val selected = languageViewModel.chosenLanguage?.code ?: BasePrefers.getPrefsInstance().locale ?: ""
        // The view model's rows outlive the view, so without clearing each setupUI would append a
        // second copy.
        languageViewModel.groupLocales.clear()
        ContextUtils.getLocalesList(resources).mapTo(languageViewModel.groupLocales) { LanguageItem(it, this, selected) }
        // The adapter is a field of the fragment and can outlive its view too, so it is emptied
        // before refilling.
        groupLanguage.clear()
        groupLanguage.addAll(languageViewModel.groupLocales)
        binding.rvLanguage.adapter = groupLanguage
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChooseLanguage(language: Language, position: Int) {
        languageViewModel.chosenLanguage = language
        // The whole list is redrawn because the previously checked row's position is not kept.
        groupLanguage.notifyDataSetChanged()
    }

    override fun setupListener() {
        super.setupListener()
        binding.backBtn.setOnSingleClickListener { findNavControllerSafely()?.popBackStack() }
        binding.btnApply.setOnSingleClickListener {
            // Nothing tapped: the language stays and the screen just closes.
            val language = languageViewModel.chosenLanguage
            if (language == null) {
                findNavControllerSafely()?.popBackStack()
                return@setOnSingleClickListener
            }
            // Saved before the restart so the new HomeActivity reads the new locale.
            BasePrefers.getPrefsInstance().locale = language.code
            val activity = activity ?: return@setOnSingleClickListener
            activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("REFRESH_LAYOUT", "REFRESH_LAYOUT"))
            // Finishing leaves no activity in the old language behind the new one.
            activity.finish()
        }
    }
}
