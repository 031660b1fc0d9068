/*
 * Draws alert-tinted warning cards. The state-driven WarningMessage reads a WarningMessageState
 * and, only when it is Visible, picks one of three card layouts by its warningType. The plain-text
 * overload is one of those layouts, and callers can also use it on its own with any string. Only
 * the unconfirmed-email card reports clicks, sending WarningMessageClickEvent values up through
 * the caller's onEvent callback. All cards share the statusTintAlert background, zero elevation
 * and the ic_alert icon, and the previews wrap them in VelrefenTheme.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.components.buttons.ButtonSecondary
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Entry point for state-driven warnings. onEvent defaults to a no-op, so a caller only needs to
 * pass it when the email card can appear.
 */
@Composable
fun WarningMessage(
    modifier: Modifier = Modifier,
    state: WarningMessageState,
    onEvent: (WarningMessageClickEvent) -> Unit = {}
) {
    // Only a Visible state carries warningType and text, and the smart cast from the is check lets
    // the branches below read them. Gone or any other state renders nothing and takes no layout
    // space.
    if (state != WarningMessageState.Gone && state is WarningMessageState.Visible) {
        when (state.warningType) {
            WarningMessageType.IS_DEBT -> WarningMessagePayDebt(modifier)
            // The second positional argument is a String rather than a WarningMessageState, so
            // this call resolves to the text overload below, not back to this function. Here
            // state.text is ignored and the message comes from resources.
            WarningMessageType.IS_SEVERAL_ITEMS -> WarningMessage(
                modifier,
                stringResource(id = R.string.dashboard_warning_message_is_several_items)
            )

            // This is the only branch that forwards state.text and onEvent. The text is the email
            // address that is inserted into the card's message.
            WarningMessageType.NOT_CONFIRMED_EMAIL -> WarningMessageNotConfirmedEmail(
                modifier,
                state.text,
                onEvent
            )

            else -> {}
        }
    }
}

/**
 * Single-message card with the icon on the left and the text filling the remaining width.
 */
@Composable
fun WarningMessage(
    modifier: Modifier = Modifier,
    text: String
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = velrefenShapes.small,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.statusTintAlert,
        elevation = 0.dp,
    ) {
        // Top alignment keeps the icon beside the first line when the text wraps to several lines.
        Row(verticalAlignment = Alignment.Top) {
            Box(contentAlignment = Alignment.TopCenter) {
                // The 8dp padding on every side of the icon already leaves an 8dp gap on its
                // right. That is why the text has zero start padding.
                Image(painterResource(id = R.drawable.ic_alert), "alert", Modifier.padding(8.dp))
            }
            Box(Modifier.fillMaxWidth(), Alignment.CenterStart) {
                // The 10dp top padding starts the text 2dp below the icon's 8dp top inset. The 8dp
                // end padding keeps wrapped lines off the card edge.
                Text(
                    text = text, modifier = Modifier.padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary, fontWeight = FontWeight.W400,
                    style = velrefenTypography.body2
                )
            }
        }
    }
}


/**
 * Debt card with a title, an explanation and a small secondary button, stacked with 8dp gaps. It
 * takes only a modifier and no click callback.
 */
@Composable
private fun WarningMessagePayDebt(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = velrefenShapes.small,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.statusTintAlert,
        elevation = 0.dp,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painterResource(id = R.drawable.ic_alert),
                "alert",
                Modifier.padding(start = 8.dp, top = 8.dp)
            )
            // The bottom padding is 16dp against 8dp on the other sides, which leaves extra room
            // under the button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    ), verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The title uses caption1 at weight W500, while the explanation below uses
                // caption2 at W400, so the title reads heavier.
                Text(
                    stringResource(id = R.string.dashboard_warning_message_has_debt),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                    style = velrefenTypography.caption1,
                    fontWeight = FontWeight.W500
                )
                Text(
                    stringResource(id = R.string.dashboard_warning_message_has_debt_pay_off_debt),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                    style = velrefenTypography.caption2,
                    fontWeight = FontWeight.W400
                )
                ButtonSecondary(
                    text = stringResource(
                        id = R.string.dashboard_warning_message_has_debt_pay_off_debt_button,
                    ),
                    buttonHeight = ButtonHeight.SMALL
                ) {

                }
            }
        }
    }
}

/**
 * Preview of the debt card inside the app theme.
 */
@Preview
@Composable
private fun WarningMessagePayOffDebt() {
    VelrefenTheme {
        WarningMessagePayDebt(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Two-part card: an icon and message row on top, then two full-width buttons stacked 8dp apart.
 * The outer column keeps 16dp between the two parts.
 */
@Composable
private fun WarningMessageNotConfirmedEmail(
    modifier: Modifier = Modifier,
    notConfirmedEmail: String,
    onEvent: (WarningMessageClickEvent) -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.statusTintAlert,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Image(
                    painter = painterResource(R.drawable.ic_alert),
                    contentDescription = "alert"
                )

                // The email address fills the format argument of the string resource, so the shown
                // message includes the address.
                Text(
                    text = stringResource(R.string.summary_screen_unapproved_email, notConfirmedEmail),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                    fontWeight = FontWeight.W400,
                    style = velrefenTypography.body2
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Both buttons are fixed to ButtonState.Loaded. Each click sends its own event, so
                // the caller decides whether to resend the email or cancel the change.
                ButtonSecondary(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.profile_email_repeat),
                    state = ButtonState.Loaded,
                    buttonHeight = ButtonHeight.SMALL,
                    onClick = { onEvent(WarningMessageClickEvent.OnResendEmailClicked) }
                )

                ButtonPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.profile_email_cancel),
                    state = ButtonState.Loaded,
                    buttonHeight = ButtonHeight.SMALL,
                    onClick = { onEvent(WarningMessageClickEvent.OnCancelEmailChangingClicked) }
                )
            }
        }
    }
}

/**
 * Preview of the email card with a sample address and a no-op callback.
 */
@Preview
@Composable
private fun WarningMessageNotConfirmedEmailPreview() {
    VelrefenTheme {
        WarningMessageNotConfirmedEmail(
            modifier = Modifier.fillMaxWidth(),
            notConfirmedEmail = "user@mail.example",
            onEvent = {}
        )
    }
}

/**
 * Shows two plain cards 12dp apart, one with long text that wraps and one with a short line, to
 * compare how the layout handles each.
 */
@Preview
@Composable
private fun WarningMessagePreview() {
    VelrefenTheme {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column {
                WarningMessage(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Для одной или нескольких организаций доступны неотправленные показания счетчиков"
                )
                Spacer(modifier = Modifier.height(12.dp))
                WarningMessage(
                    modifier = Modifier.fillMaxWidth(), text = "You want to milk"
                )
            }
        }
    }
}
