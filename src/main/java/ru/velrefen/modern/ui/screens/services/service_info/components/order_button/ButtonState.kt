/*
 * Having no fields, each state is a single object, so callers tell them apart only by type, for
 * example in a when over ButtonState.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Button states of the screens: Loaded draws the button, Loading a placeholder of the same height,
 * Gone nothing. Parcelable, so a screen state holding it can be saved and restored.
 */
sealed class ButtonState : Parcelable {
    @Parcelize
    object Loaded : ButtonState()

    @Parcelize
    object Loading : ButtonState()

    @Parcelize
    object Gone : ButtonState()
}
