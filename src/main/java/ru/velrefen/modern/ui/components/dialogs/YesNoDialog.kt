/*
 * Shows a modal yes/no confirmation dialog built on the Material AlertDialog, with a title, body
 * text, optional extra text and two text buttons. Callers either pass a DialogState, where the
 * state-based overload draws nothing unless the state is Visible and otherwise forwards its
 * fields, or call the string-based overload directly. Colours come from
 * VelrefenSdkConfigManager.ColorPalette and text styles from velrefenTypography. The dialog never
 * hides itself, so callers must change the state they pass in from their listeners to close it.
 */
package ru.velrefen.modern.ui.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The dialog keeps this fixed width whatever the screen size, for example 280dp on the 360dp-wide
 * preview device.
 */
private val DIALOG_WIDTH = 280.dp
/**
 * Public so UI tests can find the dialog node by this tag, which is set on the AlertDialog
 * modifier.
 */
const val YES_NO_DIALOG_TEST_TAG = "yesNoDialogTestTag"

@Composable
fun YesNoDialog(
    state: DialogState,
    onYesButtonClickListener: () -> Unit = {},
    onNoButtonClickListener: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // For any state other than Visible, nothing is composed, so switching the caller's state away
    // from Visible is what removes the dialog.
    if (state is DialogState.Visible) {
        YesNoDialog(
            mainHeader = state.mainHeader,
            mainText = state.mainText,
            additionalText = state.additionalText,
            yesButtonText = state.yesButtonText,
            noButtonText = state.noButtonText,
            onYesButtonClickListener = onYesButtonClickListener,
            onNoButtonClickListener = onNoButtonClickListener,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun YesNoDialog(
    mainHeader: String = "",
    mainText: String = "",
    additionalText: String = "",
    yesButtonText: String = "",
    noButtonText: String = "",
    onYesButtonClickListener: () -> Unit = {},
    onNoButtonClickListener: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // This full-size box paints the shading overlay over the area the caller composes it into and
    // centres the dialog within it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VelrefenSdkConfigManager.ColorPalette.shadingOverlay),
        contentAlignment = Alignment.Center,
    ) {
        // onDismissRequest fires on back press or a tap outside the dialog. It only calls
        // onDismiss, so closing still depends on the caller.
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = Modifier
                .width(DIALOG_WIDTH)
                .testTag(YES_NO_DIALOG_TEST_TAG),
            title = {
                Text(
                    text = mainHeader,
                    style = velrefenTypography.h2,
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                )
                Spacer(modifier = Modifier.height(16.dp))
            },
            text = {
                Column {
                    // The explicit W400 weight takes precedence over whatever weight body2 sets.
                    Text(
                        text = mainText,
                        fontWeight = FontWeight.W400,
                        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                        style = velrefenTypography.body2,
                    )

                    // Text containing only whitespace counts as blank, so it adds no 20dp gap and
                    // no empty line.
                    if (additionalText.isNotBlank()) {
                        Text(
                            text = additionalText,
                            modifier = Modifier.padding(top = 20.dp),
                            fontWeight = FontWeight.W400,
                            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                            style = velrefenTypography.body2,
                        )
                    }
                }
            },
            confirmButton = {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // With End arrangement the yes text sits left of the no text, and both sit
                    // against the right edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Box(
                            modifier = Modifier
                                .height(40.dp)
                                .padding(horizontal = 16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Only the text itself is clickable, not the 40dp box, so the tap area
                            // is as large as the text plus nothing more.
                            Text(
                                modifier = Modifier.clickable {
                                    // The dialog stays on screen after this call unless the
                                    // listener changes the caller's state.
                                    onYesButtonClickListener()
                                },
                                text = yesButtonText,
                                style = velrefenTypography.button,
                                color = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .height(40.dp)
                                .padding(horizontal = 16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                modifier = Modifier.clickable {
                                    onNoButtonClickListener()
                                },
                                text = noButtonText,
                                style = velrefenTypography.button,
                                color = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive,
                            )
                        }
                        // This trailing spacer keeps the no button 8dp in from the dialog's right
                        // edge.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // This adds 24dp of empty space below the button row inside the confirm slot.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            },
            shape = RoundedCornerShape(28.dp),
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        )
    }
}

/**
 * The preview renders on a 360 by 640dp device, and showBackground is false, so the
 * backgroundColor setting is not drawn.
 */
@Preview(
    device = "spec:width=360dp,height=640dp,navigation=buttons",
    showBackground = false,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun YesNoDialogPreview() {
    // The dialog is wrapped in the app theme, and all callbacks are left as their no-op defaults.
    VelrefenTheme {
        YesNoDialog(
            mainHeader = "Убрать устройство?",
            mainText = "Заголовок",
            additionalText = "Дополнительный текст. Для примера",
            yesButtonText = "Да",
            noButtonText = "Нет",
        )
    }
}
