/*
 * Renders the order button from an OrderButtonState: nothing when Gone, a large loading
 * placeholder while Loading, and a full-width large primary button showing the state's text once
 * Loaded, with clicks reaching onClick only in that case.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonBaseLoading
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonType

@Composable
fun OrderButtonRegular(
    modifier: Modifier = Modifier,
    state: OrderButtonState,
    onClick: () -> Unit,
) {
    // The when covers every subclass of the sealed state, so adding a subclass forces a new branch
    // here; the caller's modifier is applied only in the Loaded branch.
    when (state) {
        is OrderButtonState.Gone -> Unit
        is OrderButtonState.Loading -> ButtonBaseLoading(buttonHeight = ButtonHeight.LARGE)
        is OrderButtonState.Loaded -> {
            ButtonBase(
                modifier = modifier.fillMaxWidth(),
                text = state.buttonText,
                buttonHeight = ButtonHeight.LARGE,
                onClick = onClick,
                type = ButtonType.PRIMARY,
            )
        }
    }
}
