/*
 * Builds the app's two language lists from string-array resources, pairing each code with the name
 * at the same index and a flag picked from the code's language part.
 */
package com.galtevik.ai.app.utils

import android.content.res.Resources
import com.galtevik.ai.app.R
import com.galtevik.ai.app.ui.main.ui.splash.first_language.Language

object ContextUtils {
    /**
     * Keyed by the language part only; a code whose part is not here gets the app icon as its
     * flag.
     */
    private val flags = mapOf(
        "en" to R.mipmap.ic_uk, "vi" to R.mipmap.ic_vn, "fr" to R.mipmap.ic_french,
        "de" to R.mipmap.ic_german, "it" to R.mipmap.ic_it, "pt" to R.mipmap.ic_portu,
        "es" to R.mipmap.ic_spain, "hi" to R.mipmap.ic_hindi, "bn" to R.mipmap.ic_bengal,
        "zh" to R.mipmap.ic_china, "ja" to R.mipmap.ic_japan, "ko" to R.mipmap.ic_korea,
        "mr" to R.mipmap.ic_marathi, "ru" to R.mipmap.ic_russian, "ta" to R.mipmap.ic_tamil,
        "te" to R.mipmap.ic_telugu, "th" to R.mipmap.ic_thailand, "tr" to R.mipmap.ic_turkish
    )

    /**
     * The first-open language list, in the order of R.array.supported_locales_first (codes) with
     * the names of R.array.supported_locales_names_first; the flag follows the code's language.
     */
    fun getLocalesListFirst(resources: Resources) =
        getLocales(resources, R.array.supported_locales_first, R.array.supported_locales_names_first)

    /**
     * The settings language list, from R.array.supported_locales and supported_locales_names.
     */
    fun getLocalesList(resources: Resources) =
        getLocales(resources, R.array.supported_locales, R.array.supported_locales_names)

    private fun getLocales(resources: Resources, codesId: Int, namesId: Int): ArrayList<Language> {
        val codes = resources.getStringArray(codesId)
        val names = resources.getStringArray(namesId)
        // The names array needs at least as many entries as the codes array or the lookup throws;
        // extra names are ignored. For pt-BR the key is pt, giving ic_portu.
        return codes.indices.mapTo(ArrayList()) { i ->
            Language(codes[i], names[i], flags[codes[i].substringBefore('-')] ?: R.mipmap.ic_launcher)
        }
    }
}
