/*
 * Gone and Visible carry no data and are single objects; only VisibleItems carries the time
 * strings and the current one, and all three can be parcelled with the screen state.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The time slot picker: hidden, shown over the card's own date, or shown with the given times.
 */
sealed class TimeSlotSelectorState : Parcelable {
    @Parcelize
    object Gone : TimeSlotSelectorState()

    @Parcelize
    object Visible : TimeSlotSelectorState()

    @Parcelize
    data class VisibleItems(val items: List<String>, val currentItem: String) : TimeSlotSelectorState()
}
