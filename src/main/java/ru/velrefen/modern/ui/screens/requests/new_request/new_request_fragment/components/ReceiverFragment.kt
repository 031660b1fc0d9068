/*
 * Renders an optional receiver block for a new request: a toggle and, when it is enabled, name and
 * phone inputs. Control passes down from ReceiverFragment, which draws only for the Visible state,
 * to ReceiverFragmentVisible, which shows the toggle, and then to ReceiverShown, which holds the
 * typed text. Every edit and toggle is reported upward through callbacks. The caller owns
 * ReceiverFragmentState and must supply a new isReceiverShown for the fields to appear or hide.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.components.textfields.PhoneNumberTextField
import ru.velrefen.modern.ui.components.textfields.ToggleText
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.receiver_fragment.ReceiverFragmentState
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme

@Composable
fun ReceiverFragment(
    modifier: Modifier = Modifier,
    state: ReceiverFragmentState,
    onNameValueChange: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onToggleClicked: (Boolean) -> Unit
) {
    // Any state other than Visible emits nothing, so the block takes no space in the layout.
    if (state is ReceiverFragmentState.Visible) {
        ReceiverFragmentVisible(
            modifier = modifier,
            isReceiverShown = state.isReceiverShown,
            onToggleClicked = onToggleClicked,
            onNameValueChange = onNameValueChange,
            onPhoneNumberChanged = onPhoneNumberChanged
        )
    }
}

@Composable
private fun ReceiverFragmentVisible(
    modifier: Modifier,
    isReceiverShown: Boolean,
    onToggleClicked: (Boolean) -> Unit,
    onNameValueChange: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The toggle gets no checked value from state; the new boolean is only forwarded, so the
        // fields change only after the caller updates isReceiverShown.
        ToggleText(
            text = stringResource(R.string.request_add_recipient),
            onCheckedChange = { onToggleClicked(it) }
        )

        // When this turns false, ReceiverShown leaves composition and its remembered text is
        // dropped, so toggling back on shows empty fields even if the caller still holds the old
        // values.
        if (isReceiverShown) {
            ReceiverShown(
                onNameValueChange = onNameValueChange,
                onPhoneNumberChanged = onPhoneNumberChanged
            )
        }
    }
}

@Composable
private fun ReceiverShown(
    onNameValueChange: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit
) {
    // The text lives here rather than in the passed state, so both inputs start empty each time
    // this enters composition.
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.request_receiver),
            fontWeight = FontWeight.Bold
        )
        CustomTextField(
            text = name.value,
            placeholder = stringResource(R.string.request_receiver_name),
            colors = ColorsVelrefen.velrefenTextFieldColors(),
            onValueChange = {
                name.value = it
                onNameValueChange(name.value)
            }
        )
        PhoneNumberTextField(
            modifier = Modifier.fillMaxWidth(),
            phone = phone.value,
            placeholder = stringResource(R.string.request_receiver_phone),
            trailingIcon = 0,
            onPhoneValueChange = {
                phone.value = it
                onPhoneNumberChanged(phone.value)
            }
        )
    }
}

@Preview
@Composable
private fun RecipientFragmentPreview() {
    VelrefenTheme {
        // isReceiverShown is true so the preview draws the name and phone fields as well as the
        // toggle.
        ReceiverFragment(
            state = ReceiverFragmentState.Visible(isReceiverShown = true),
            onPhoneNumberChanged = {},
            onNameValueChange = {},
            onToggleClicked = {}
        )
    }
}
