/*
 * Renders the change-email form and connects it to EmailScreenViewModel, whose container state
 * drives the button state, the field's error text and the success dialog. On first composition the
 * view model is initialized with the incoming email. The text the user types is kept locally and
 * passed to saveEmail when the continue button is pressed. Editing the field clears any error
 * through resetErrorState. The success dialog's yes and dismiss actions both leave the screen
 * through onBackPressedListener.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.cards.InfoMessage
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

@Composable
fun EmailScreen(
    viewModel: EmailScreenViewModel,
    email: String,
    onBackPressedListener: () -> Unit,
) {

    // Every emission of the state flow recomposes the screen, so button, error and dialog always
    // reflect the latest view model state.
    val state by viewModel.container.stateFlow.collectAsState()
    // Keyed on the view model instance, so init runs once per instance rather than on every
    // recomposition; isRecreated is read from the state at that first composition.
    LaunchedEffect(viewModel) {
        viewModel.init(email, state.isRecreated)
    }
    // The typed text lives here, not in the view model; rememberSaveable keeps it across activity
    // recreation, and it starts empty rather than with the email parameter.
    val mEmail = rememberSaveable { mutableStateOf("") }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                AppTopBar(
                    pageTitle = stringResource(R.string.profile_user_change_email_label),
                    type = AppTopBarType.REGULAR_BAR,
                    startIconDrawable = R.drawable.ic_back,
                    onStartIconClick = onBackPressedListener
                )
            },
            floatingActionButton = {
                ButtonPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.button_continue),
                    state = state.buttonState,
                    onClick = { viewModel.saveEmail(mEmail.value) },
                )
            },
            floatingActionButtonPosition = FabPosition.Center,
            backgroundColor = ColorPalette.basicBgPrimary,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                Text(
                    text = stringResource(R.string.profile_user_change_email_label),
                    color = ColorPalette.basicOnBgPrimary,
                    style = velrefenTypography.h2
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                InfoMessage(
                    text = stringResource(R.string.edit_email_tip)
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                // isError is derived from errorText, so an empty string means no error. Each
                // keystroke both stores the text and calls resetErrorState, so a shown error
                // disappears as soon as the user edits.
                LabelTextField(
                    text = mEmail.value,
                    placeholderText = stringResource(R.string.edit_email_hint),
                    errorText = state.errorText,
                    isError = state.errorText.isNotEmpty(),
                    onValueChange = {
                        mEmail.value = it
                        viewModel.resetErrorState()
                    },
                )
            }
        }
        // Drawn after the Scaffold in the same Box. Both confirming and dismissing call
        // onBackPressedListener, so either choice exits the screen.
        YesNoDialog(state = state.requestSuccessDialogState, onYesButtonClickListener = onBackPressedListener, onDismiss = onBackPressedListener)
    }
}
