/*
 * Models the popular-services block as loading, loaded or failed states, parcelable so the state
 * can be saved and restored.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.popular_services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velrefen.domain.models.Service

sealed class PopularServicesState : Parcelable {

    @Parcelize
    object Loading : PopularServicesState()
    @Parcelize
    data class Success(val popularServices: List<Service>?) : PopularServicesState()
    @Parcelize
    object Error : PopularServicesState()
}
