/*
 * Catalogue state. It is parcelable so the view model's container can keep it in the saved state
 * handle.
 */
package ru.velrefen.modern.ui.screens.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service

/**
 * currentServiceId picks the chip whose children are shown. configurationItem is the item the tree
 * was loaded for.
 */
@Parcelize
data class ServicesState(
    val currentServiceId: Long? = null,
    /** The catalogue's root ("ROOT_SERVICE"), its children the root categories; null until loaded. */
    val rootService: Service? = null,
    val configurationItem: ConfigurationItem? = null
) : Parcelable
