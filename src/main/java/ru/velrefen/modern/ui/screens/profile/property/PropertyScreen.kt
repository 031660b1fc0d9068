/*
 * Draws the property list screen without holding any state of its own. Every user action goes up
 * through onEvent as a PropertyScreenEvent, and the caller owns the state changes that answer
 * them. The back icon in the top bar sends OnBackPressed. The floating primary button sends
 * OnAddPropertyClicked and takes its look from state.buttonState. The body shows
 * PropertyListFragment, fed by propertyListFragmentState.
 */
package ru.velrefen.modern.ui.screens.profile.property

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.screens.profile.property.components.PropertyListFragment
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun PropertyScreen(
    state: PropertyScreenState,
    onEvent: (PropertyScreenEvent) -> Unit,
) {
    // The background color comes from the SDK config palette, not from VelrefenTheme. The floating
    // button fills the width with a 32 dp start inset.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                type = AppTopBarType.REGULAR_BAR,
                pageTitle = stringResource(id = R.string.user_items),
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = { onEvent(PropertyScreenEvent.OnBackPressed) },
            )
        },
        floatingActionButton = {
            ButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp),
                text = stringResource(id = R.string.profile_add_property),
                state = state.buttonState,
                buttonHeight = ButtonHeight.LARGE,
                onClick = { onEvent(PropertyScreenEvent.OnAddPropertyClicked) }
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
    ) { innerPadding ->
        // Scaffold content padding is applied through the wrapping Box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Only the list state goes down to the fragment, and it gets no event callback here.
            PropertyListFragment(
                state = state.propertyListFragmentState
            )
        }
    }
}

@Preview
@Composable
private fun PropertyScreenDefaultPreview() {
    // The theme wrapper gives the preview the same styling context as the running app.
    VelrefenTheme {
        // The default state shows the list as Loading, with the button and the error dialog Gone.
        PropertyScreen(
            state = PropertyScreenState(),
            onEvent = {},
        )
    }
}
