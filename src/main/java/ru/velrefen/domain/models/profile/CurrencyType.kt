/*
 * Maps currency codes to their Russian display names; other codes have no entry.
 */
package ru.velrefen.domain.models.profile

object CurrencyType {
    val currencyNamesStringMap: Map<String, String> = mapOf(
        "RUB" to "Российский рубль",
        "USD" to "Доллар США",
        "EUR" to "Евро"
    )
}
