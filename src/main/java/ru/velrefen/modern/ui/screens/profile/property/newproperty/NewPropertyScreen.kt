/*
 * Draws the form for adding a personal account and reports every user action to the caller as a
 * NewPropertyScreenEvent. The account number and sum text are held in remembered local state, and
 * each accepted change is also sent through onEvent. The chosen period, the period list, whether
 * that list is open, the button state and the error dialog all come from NewPropertyScreenState.
 * As a result, the period row and list only change when the caller passes new state.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.helpers.DatesHelper
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.dialogs.ErrorDialog
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** Adds a personal account: its number, the last receipt's sum and the receipt's month. */
@Composable
fun NewPropertyScreen(
    state: NewPropertyScreenState,
    onEvent: (NewPropertyScreenEvent) -> Unit,
) {
    // The field texts live in the composable, not in the screen state. remember keeps them across
    // recomposition, but they reset when the composable leaves composition or the activity is
    // recreated.
    var accountNumber by remember { mutableStateOf("") }
    var sum by remember { mutableStateOf("") }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                type = AppTopBarType.REGULAR_BAR,
                pageTitle = stringResource(R.string.profile_add_property),
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = { onEvent(NewPropertyScreenEvent.OnBackPressed) },
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            LabelTextField(
                text = accountNumber,
                labelText = stringResource(R.string.account_number_hint),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            ) {
                // The local text is updated first so the field shows it, then the same text goes
                // to the caller. KeyboardType.Number only chooses the keyboard and does not filter
                // input, so any characters can arrive here.
                accountNumber = it
                onEvent(NewPropertyScreenEvent.OnAccountNumberChanged(it))
            }
            LabelTextField(
                text = sum,
                labelText = stringResource(R.string.user_verification_sum_hint),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            ) {
                // Edits that don't parse as a number are dropped, so the field keeps its previous
                // text. A comma counts as a decimal point for the check only; the stored and sent
                // text keep the comma. For example, "12,5" is checked as "12.5", parses and is
                // kept. "12,5a" fails and is ignored. Clearing the field to "" is allowed. "12,"
                // also passes, so the user can go on typing decimals.
                if (it.replace(',', '.').toDoubleOrNull() != null || it.isEmpty()) {
                    sum = it
                    onEvent(NewPropertyScreenEvent.OnSumChanged(it))
                }
            }
            // Shows the label, a colon and the formatted selectedPeriod. If
            // DatesHelper.getFormattedDate returns null, only the label and colon remain. A tap
            // only sends OnPeriodClicked.
            Text(
                modifier = Modifier.fillMaxWidth().clickable { onEvent(NewPropertyScreenEvent.OnPeriodClicked) },
                text = stringResource(R.string.receipt_period_hint) + ": " +
                    DatesHelper.getFormattedDate(state.selectedPeriod).orEmpty(),
                style = velrefenTypography.body1,
            )
            // The periods are listed inline below the row. Each tap sends OnPeriodPicked with that
            // period, and the list stays visible for as long as the caller keeps the flag set.
            if (state.periodsBottomSelectorShown) {
                state.paymentPeriods.forEach { period ->
                    Text(
                        modifier = Modifier.fillMaxWidth().clickable { onEvent(NewPropertyScreenEvent.OnPeriodPicked(period)) },
                        text = DatesHelper.getFormattedDate(period).orEmpty(),
                        style = velrefenTypography.body1,
                    )
                }
            }
            // Continue sends only the event. The values to submit are the ones already sent
            // through OnAccountNumberChanged and OnSumChanged.
            ButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                state = state.buttonState,
                text = stringResource(R.string.button_continue),
                onClick = { onEvent(NewPropertyScreenEvent.OnContinueClicked) },
            )
        }
        // Placed after the form inside the Scaffold content. What it shows depends on
        // state.errorDialogState, and its callback sends OnHideErrorDialogClicked.
        ErrorDialog(state.errorDialogState) { onEvent(NewPropertyScreenEvent.OnHideErrorDialogClicked) }
    }
}
