/*
 * Two Parcelable singleton states, Gone and Visible, tell whether the address selector is shown.
 */
package ru.velrefen.modern.ui.screens.services.components.address_selector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AddressSelectorState : Parcelable {
  @Parcelize
  object Gone : AddressSelectorState()
  @Parcelize
  object Visible : AddressSelectorState()
}
