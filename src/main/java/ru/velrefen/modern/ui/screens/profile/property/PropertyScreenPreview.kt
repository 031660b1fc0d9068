/*
 * Renders the property screen in a Compose preview with a system UI frame, showing a loaded
 * property list and a loaded button, while its event handler ignores every event.
 */
package ru.velrefen.modern.ui.screens.profile.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.velrefen.modern.helpers.getTestConfigurationItem
import ru.velrefen.modern.ui.screens.profile.property.components.PropertyListFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun PropertyScreenPreview() {
    // Three items from the test helper, so the preview shows a list with several entries.
    val list = listOf(getTestConfigurationItem(), getTestConfigurationItem(), getTestConfigurationItem())
    PropertyScreen(
        state = PropertyScreenState(
            propertyListFragmentState = PropertyListFragmentState.Loaded(list),
            buttonState = ButtonState.Loaded
        ),
        onEvent = {}
    )
}
