/*
 * Holds a composable lambda that stacks two LabelTextField instances in a top-aligned,
 * start-aligned column, each driven by its own remembered text state. Each field's onValueChange
 * writes the new text back into that state, so the next recomposition passes it in as text. The
 * first field also gets placeholder and error strings, while the second gets only a label.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsLabelTextFieldKt {

    internal val lambda_1: @Composable () -> Unit = {
        var labelText by remember {
            mutableStateOf("")
        }
        var labelTextWarning by remember {
            mutableStateOf("")
        }
        var deleteState by remember {
            mutableStateOf(true)
        }
        var deleteStateWarning by remember {
            mutableStateOf(false)
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each edit flips deleteState, so two consecutive edits bring it back to its starting
            // value of true.
            LabelTextField(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = labelText,
                labelText = "Label",
                placeholderText = "Placeholder text",
                errorText = "To many characters",
                onValueChange = {
                    labelText = it
                    deleteState = !deleteState
                }
            )

            LabelTextField(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = labelTextWarning,
                labelText = "Label",
                onValueChange = {
                    labelTextWarning = it
                    deleteStateWarning = !deleteStateWarning
                }
            )
        }
    }
}
