package ru.velrefen.modern.ui.screens.services.service_info.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The time slot picker: hidden, shown, or shown with the slots ("from - to") to pick from.
 */
@Parcelize
sealed class TimeSlotSelectorState : Parcelable {
    object Gone : TimeSlotSelectorState()
    object Visible : TimeSlotSelectorState()
    data class VisibleItems(val items: List<String>, val currentItem: String) : TimeSlotSelectorState()
}
