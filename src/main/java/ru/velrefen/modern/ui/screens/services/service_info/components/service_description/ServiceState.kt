/*
 * Models a service screen's three load states: in progress, loaded with the service and a debtor
 * flag, or failed. Each state can be written to a Parcel.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.service_description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Service

sealed class ServiceState: Parcelable {

    @Parcelize
    object Loading: ServiceState()

    @Parcelize
    data class Success(
        val service: Service,
        val isDebtor: Boolean
    ): ServiceState()

    @Parcelize
    object Error: ServiceState()
}
