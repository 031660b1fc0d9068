/*
 * Applies a whole configuration in one reduce step. It derives the properties, address visibility,
 * signature, customer name, address data and time slot section states from the configuration and
 * the view model. It also clears the loading flag and puts the order button into loading.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.OrderButtonState

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.reduceConfigurationItems(
    viewModel: NewRequestViewModel,
    configurationItems: ConfigurationItems
) {
    // Everything is built inside one reduce block, so observers see a single state change rather
    // than several partial ones.
    reduce {
        val propertiesState = createPropertiesState(configurationItems.properties)
        val customerAddressFragmentState =
            createIsCustomerAddressVisible(configurationItems.properties)
        val signatureFragmentState = createIsDigitalSignatureVisible(configurationItems.properties)
        // User, address and time slot come from the view model when the reducer runs, so they
        // reflect its values at that moment.
        val loadedUser = createUserLoadedState(viewModel.user)
        val customerAddressState = createCustomerAddressState(viewModel.customerAddress)
        val timeSlotFragmentState = createTimeSlotFragmentState(viewModel.currentTimeSlot)
        state.copy(
            isLoading = false,
            customerNameFragmentState = loadedUser,
            propertiesFragmentState = propertiesState,
            customerAddressFragmentState = customerAddressFragmentState,
            timeSlotFragmentState = timeSlotFragmentState,
            signatureFragmentState = signatureFragmentState,
            customerAddressState = customerAddressState,
            orderButtonState = OrderButtonState.Loading
        )
    }
}
