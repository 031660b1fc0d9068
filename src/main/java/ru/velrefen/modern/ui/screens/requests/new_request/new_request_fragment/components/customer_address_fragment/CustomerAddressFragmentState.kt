/*
 * Models the section's three display states as a Parcelable sealed hierarchy that Compose treats
 * as Stable.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItem

@Stable
@Parcelize
sealed class CustomerAddressFragmentState : Parcelable {
    object Loading : CustomerAddressFragmentState()
    /**
     * Carries an optional configuration item, null by default, and the hint flag.
     */
    data class Loaded(
        val configurationItem: ConfigurationItem? = null,
        val isHintShown: Boolean,
    ) : CustomerAddressFragmentState()

    object Gone : CustomerAddressFragmentState()
}
