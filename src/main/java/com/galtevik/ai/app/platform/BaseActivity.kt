/*
 * Base screen that applies the saved locale, inflates the data-binding layout the subclass names,
 * then calls the data, UI and listener hooks in that order. Whenever the window gains focus the
 * system bars are hidden and come back briefly on a swipe. Subclasses supply getLayoutId and may
 * override initBinding, the three hooks and hideSystemUI.
 */
package com.galtevik.ai.app.platform

import android.os.Bundle
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ads.bkplus_ads.core.BkPlusActivity
import com.galtevik.ai.app.utils.BasePrefers
import java.util.Locale

abstract class BaseActivity<T : ViewDataBinding> : BkPlusActivity() {
    lateinit var binding: T
    /**
     * An override must still assign binding, because reading the lateinit field before it is set
     * throws.
     */
    protected open fun initBinding() {
        binding = createBinding()
    }

    private fun createBinding(): T {
        return DataBindingUtil.setContentView(this, getLayoutId())
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun setupUI() {}
    protected open fun setupData() {}
    protected open fun setupListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved locale is applied before the layout is inflated, so its text is in that
        // language. The binding must exist before the setup hooks run, since subclasses may use it
        // there.
        setupLanguage()
        initBinding()
        setupData()
        setupUI()
        setupListener()
        Log.d("---screen:", this::class.java.simpleName)
    }

    private fun setupLanguage() {
        // With no stored locale, the tag "en" is used.
        val langCode = BasePrefers.initPrefs(this).locale ?: "en"
        val locale = Locale.forLanguageTag(langCode)
        val config = resources.configuration
        Locale.setDefault(locale)
        config.setLocale(locale)
        createConfigurationContext(config)
        // The activity's own resources get the new configuration, so strings loaded afterwards
        // resolve in the chosen language.
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    open fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // binding.root is passed to the controller, so this must only run after initBinding.
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
