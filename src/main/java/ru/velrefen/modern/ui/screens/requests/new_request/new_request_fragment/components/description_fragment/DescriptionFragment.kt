/*
 * Renders the description section of a new-request form, choosing by the given state between a
 * skeleton placeholder, an editable text field, or nothing. The loaded field keeps its own text in
 * saveable state and sends every edit to the caller through onValueChange, so the caller only
 * receives text and never supplies it. The error highlight depends on both the state's flag and
 * whether the field is still empty.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.components.textfields.CustomTextField
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun DescriptionFragment(
    modifier: Modifier = Modifier,
    state: DescriptionFragmentState,
    onValueChange: (String) -> Unit
) {
    // The when over state decides what is drawn; Gone emits no composable at all, so the section
    // takes no space.
    when (state) {
        is DescriptionFragmentState.Loading -> {
            // The skeleton follows the loaded layout: a title line, an 8dp gap, then one tall
            // block standing in for the text field.
            Column(
                modifier = modifier.fillMaxWidth()
            ) {
                // The title placeholder takes the numeric value of body1's line height as dp. For
                // example, 24.sp becomes 24.dp, roughly matching the real title's height.
                TextLineLoading(
                    modifier = Modifier.width(150.dp),
                    height = velrefenTypography.body1.lineHeight.value.dp
                )
                Spacer(Modifier.height(8.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // This 200dp bar fills the area the loaded field will occupy; the real field
                    // is at least 128dp tall.
                    TextLineLoading(modifier = Modifier.fillMaxWidth(), height = 200.dp)
                }
                Spacer(Modifier.height(12.dp))
            }
        }
        is DescriptionFragmentState.Loaded -> {
            // Only isError is taken from the state, and the description text itself lives inside
            // DescriptionFragmentLoaded.
            DescriptionFragmentLoaded(
                modifier = modifier,
                isError = state.isError,
                onValueChange = onValueChange
            )
        }
        is DescriptionFragmentState.Gone -> {}
    }
}

@Composable
private fun DescriptionFragmentLoaded(
    modifier: Modifier = Modifier,
    isError: Boolean,
    onValueChange: (String) -> Unit
) {
    // rememberSaveable lets the typed text survive recomposition and activity recreation. It
    // starts empty because no initial value is passed in.
    var description by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.request_description),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.body1
        )
        Spacer(Modifier.height(8.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // heightIn sets a minimum of 128dp and no maximum, so the field can grow as text is
            // added.
            CustomTextField(
                modifier = Modifier
                    .heightIn(min = 128.dp)
                    .fillMaxWidth(),
                text = description,
                textStyle = TextStyle(
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    fontSize = velrefenTypography.body1.fontSize,
                    fontWeight = velrefenTypography.body1.fontWeight,
                    fontStyle = velrefenTypography.body1.fontStyle,
                    textAlign = TextAlign.Left
                ),
                // The error is shown only while the description is still empty
                isError = isError && description.isEmpty(),
                colors = ColorsVelrefen.velrefenTextFieldColors(),
                shape = velrefenTextFieldShapes.small,
                onValueChange = {
                    description = it
                    onValueChange(it)
                }
            )
        }
    }
}
