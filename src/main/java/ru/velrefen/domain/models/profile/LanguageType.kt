/*
 * Maps language codes to string resource ids of their display names; other codes are absent.
 */
package ru.velrefen.domain.models.profile

import ru.velrefen.R

object LanguageType {
    val languagesMap: Map<String, Int> = mapOf(
        "ru" to R.string.locales_languages_ru,
        "en" to R.string.locales_languages_en
    )
}
