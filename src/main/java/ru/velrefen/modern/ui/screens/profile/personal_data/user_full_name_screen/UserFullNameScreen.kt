/*
 * Shows a form for editing a user's first, last and middle name. Three saveable local fields are
 * seeded from the parameters and hold the typed text. The same parameters go to the view model
 * once through init. The view model's state flow supplies the error flags and the Save button
 * state. Edits stay local until Save passes all three values to saveUser, whose callback then runs
 * the back listener.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun UserFullNameScreen(
    viewModel: UserFullNameScreenViewModel,
    name: String,
    lastName: String,
    middleName: String,
    onBackPressedListener: () -> Unit,
) {
    // Each emission of the view model's state flow recomposes the screen, so error flags and the
    // button state follow the view model.
    val state by viewModel.container.stateFlow.collectAsState()

    // Keyed on viewModel, so init runs once per view model instance rather than on every
    // recomposition. isRecreated passes the current state.isInitialized value.
    LaunchedEffect(viewModel) {
        viewModel.init(
            firstName = name,
            lastName = lastName,
            middleName = middleName,
            isRecreated = state.isInitialized,
        )
    }

    // rememberSaveable keeps typed text across configuration changes. The parameter values only
    // seed these fields the first time, so later changes to name, lastName or middleName do not
    // overwrite what the user typed.
    var mName by rememberSaveable { mutableStateOf(name) }
    var mLastName by rememberSaveable { mutableStateOf(lastName) }
    var mMiddleName by rememberSaveable { mutableStateOf(middleName) }

    // Attached to the first-name field below, so that field takes focus.
    val userNameFocusRequester = remember { FocusRequester() }

    // The constant key makes this run once when the screen enters composition. Effects run after
    // composition, so the focusRequester modifier is already attached when requestFocus is called.
    LaunchedEffect(true) {
        userNameFocusRequester.requestFocus()
    }

    // Save sits as a centered floating button. It is enabled only while first and last name are
    // both non-empty, so a name made only of spaces still enables it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = stringResource(R.string.profile_user_full_name_label),
                type = AppTopBarType.REGULAR_BAR,
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
            )
        },
        floatingActionButton = {
            ButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                state = state.buttonState,
                text = stringResource(R.string.save),
                enabled = mName.isNotEmpty() && mLastName.isNotEmpty(),
                onClick = {
                    viewModel.saveUser(
                        name = mName,
                        lastName = mLastName,
                        middleName = mMiddleName,
                    ) {
                        // This runs inside the callback given to saveUser, so the screen navigates
                        // back only when the view model invokes that callback, not right after the
                        // click.
                        onBackPressedListener()
                    }
                }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    ) {
        // The vertical scroll keeps every field reachable when the content is taller than the
        // screen, for example while the keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.profile_user_full_name_label),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                style = velrefenTypography.h2,
            )

            Spacer(Modifier.height(16.dp))

            // Each edit updates the local text. removeNameErrorState is called only while the
            // error flag is set, so ordinary typing makes no view model call.
            LabelTextField(
                modifier = Modifier.focusRequester(userNameFocusRequester),
                text = mName,
                labelText = stringResource(R.string.user_registration_name),
                errorText = stringResource(R.string.required_field_error),
                isError = state.isNameError,
                onValueChange = {
                    mName = it
                    if (state.isNameError) viewModel.removeNameErrorState()
                }
            )

            Spacer(Modifier.height(16.dp))

            // Same rule as the first-name field, using the last-name error flag and
            // removeLastNameErrorState.
            LabelTextField(
                text = mLastName,
                labelText = stringResource(R.string.user_registration_last_name),
                errorText = stringResource(R.string.required_field_error),
                isError = state.isLastNameError,
                onValueChange = {
                    mLastName = it
                    if (state.isLastNameError) viewModel.removeLastNameErrorState()
                }
            )

            Spacer(Modifier.height(16.dp))

            // The middle name has no error flag or error text, and it does not affect whether Save
            // is enabled, so it can be left empty.
            LabelTextField(
                text = mMiddleName,
                labelText = stringResource(R.string.middle_name),
                onValueChange = {
                    mMiddleName = it
                }
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.profile_middle_name_hint),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.caption,
            )
        }
    }
}
