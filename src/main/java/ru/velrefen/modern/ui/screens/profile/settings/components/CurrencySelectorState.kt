/*
 * Describes whether the currency selector is shown, as a Parcelable state.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, the state can only be Gone or Visible.
 */
sealed class CurrencySelectorState : Parcelable {
	@Parcelize
	object Gone : CurrencySelectorState()

	/**
	 * currentCurrency defaults to null, so a Visible state can have no currency selected.
	 */
	@Parcelize
	data class Visible(
		val currenciesMap: Map<String, String>,
		val currentCurrency: String? = null
	) : CurrencySelectorState()
}
