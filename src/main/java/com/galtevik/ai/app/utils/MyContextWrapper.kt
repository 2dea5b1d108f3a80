/*
 * Gives a context whose resources resolve in another language: wrap copies the caller's
 * configuration, sets the locale parsed from the tag, and wraps a configuration context built from
 * that copy.
 */
package com.galtevik.ai.app.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

object MyContextWrapper {
    /**
     * A context whose resources use the language of languageCode (a BCP-47 tag such as "vi").
     */
    fun wrap(context: Context, languageCode: String): ContextWrapper {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(languageCode))
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
