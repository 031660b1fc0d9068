/*
 * Maps locale tags such as "ru-RU" to string resources that name them; other tags have no entry.
 */
package ru.velrefen.domain.models.profile

import ru.velrefen.R

object LocaleType {
    val localesMap: Map<String, Int> = mapOf(
        "ru-RU" to R.string.locales_type_ru,
        "en-US" to R.string.locales_type_en
    )
}
