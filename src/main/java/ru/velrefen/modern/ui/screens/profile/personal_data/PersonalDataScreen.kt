/*
 * Draws the personal-data profile screen from the view model's state flow: a scaffold with a
 * back-arrow top bar, a lazy column with the data buttons and an email warning card, and a yes/no
 * success dialog in the outer box. Taps on name, phone or email go straight to caller callbacks.
 * Warning events and dialog confirmation go back to the view model, and the new state it emits
 * redraws the screen.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.cards.WarningMessage
import ru.velrefen.modern.ui.components.cards.WarningMessageClickEvent
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.screens.profile.personal_data.components.PersonalDataButtonsFragment
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Navigation stays with the caller, which gets the current field values through the three click
 * callbacks and handles the back press.
 */
@Composable
fun PersonalDataScreen(
    viewModel: PersonalDataScreenViewModel,
    navController: NavController,
    onUserFullNameClick: (firstName: String?, lastName: String?, middleName: String?) -> Unit,
    onPhoneNumberClick: (phoneNumber: String?) -> Unit,
    onEmailClick: (email: String?) -> Unit,
    onBackPressedListener: () -> Unit
) {
    // Each new emission from the container's state flow recomposes the parts that read
    // screenState.value.
    val screenState = viewModel.container.stateFlow.collectAsState()

    // The effect is keyed on the current back stack entry as well as the view model, so init runs
    // on first composition and again whenever that entry changes, such as after navigating away
    // and back.
    LaunchedEffect(viewModel, navController.currentBackStackEntry) {
        viewModel.init()
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The dialog is declared after the Scaffold in the same Box, so it is composed on top of
        // the screen content.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                AppTopBar(
                    type = AppTopBarType.REGULAR_BAR,
                    pageTitle = stringResource(R.string.profile_personal_data),
                    startIconDrawable = R.drawable.ic_back,
                    onStartIconClick = onBackPressedListener
                )
            },
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(
                        vertical = 24.dp
                    )
                ) {

                    item {
                        // The callbacks are passed through unchanged, so the button fragment
                        // decides which field values reach the caller.
                        PersonalDataButtonsFragment(
                            state = screenState.value.buttonsFragmentState,
                            onTextFieldClicked = onUserFullNameClick,
                            onPhoneClicked = onPhoneNumberClick,
                            onEmailClicked = onEmailClick
                        )
                    }

                    item {
                        // Whether the card shows and what it says both come from
                        // notConfirmedEmailMessageState.
                        WarningMessage(
                            state = screenState.value.notConfirmedEmailMessageState,
                            modifier = Modifier.fillMaxWidth(),
                            onEvent = { event ->
                                when (event) {
                                    // Resending is delegated to the view model, which reports the
                                    // result through later state.
                                    WarningMessageClickEvent.OnResendEmailClicked -> {
                                        viewModel.resendEmail()
                                    }
                                    WarningMessageClickEvent.OnCancelEmailChangingClicked -> {
                                        viewModel.cancelEmailChanging()
                                    }
                                }
                            }
                        )
                    }
                }

            }
        )

        // Only a yes handler is given, and it hides the dialog by updating the view model's state.
        YesNoDialog(
            state = screenState.value.successDialogState,
            onYesButtonClickListener = {
                viewModel.hideSuccessDialog()
            }
        )
    }
}
