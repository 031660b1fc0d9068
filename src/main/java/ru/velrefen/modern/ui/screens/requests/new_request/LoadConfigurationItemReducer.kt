/*
 * Reducer that puts the customer address section into its loaded state, using the view model's
 * cached configuration item or, when none is cached, the basic item from configurationItems.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_address_fragment.CustomerAddressFragmentState

internal class LoadConfigurationItemReducer(
    private val viewModel: NewRequestViewModel,
    private val configurationItems: ConfigurationItems
) : (SimpleContext<NewRequestState>) -> NewRequestState {
    /**
     * isHintShown compares ids: it is true when the cached item's id equals the basic item's id,
     * and also when both are null, in which case configurationItem is null as well.
     */
    override fun invoke(context: SimpleContext<NewRequestState>) = context.state.copy(
        customerAddressFragmentState = CustomerAddressFragmentState.Loaded(
            configurationItem = viewModel.cachedConfigurationItem ?: configurationItems.basicConfigurationItem,
            isHintShown = viewModel.cachedConfigurationItem?.id == configurationItems.basicConfigurationItem?.id
        )
    )
}
