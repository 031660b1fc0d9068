/*
 * Renders the date and time-slot part of a new request form from a TimeSlotFragmentState.
 * TimeSlotFragment picks what to draw from the state. Loaded shows a bold heading and two
 * read-only fields, and Loading shows two placeholder cards in the same column layout. Picking a
 * date or time happens outside this code: the fields only report taps through the caller's
 * callbacks and show whatever text the state holds.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.timeslot_fragment

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.components.textfields.LabelTextField
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun TimeSlotFragment(
    modifier: Modifier = Modifier,
    state: TimeSlotFragmentState,
    onDateSelectorClick: () -> Unit,
    onTimeSelectorClick: () -> Unit,
) {
    // Any state other than Loaded or Loading falls into the empty else branch and emits nothing,
    // so the section takes up no space.
    when (state) {
        is TimeSlotFragmentState.Loaded -> TimeSlotFragmentLoaded(
            modifier = modifier,
            loaded = state,
            onDateSelectorClick = onDateSelectorClick,
            onTimeSelectorClick = onTimeSelectorClick,
        )

        is TimeSlotFragmentState.Loading -> TimeSlotFragmentLoading(modifier = modifier)
        else -> {}
    }
}

/**
 * Renders the loaded layout in both light and dark mode, so the palette colours can be checked
 * against each background.
 */
@Preview(
    name = "Light Mode",
    group = "Time slot fragment",
    showBackground = true,
)
@Preview(
    name = "Dark Mode",
    group = "Time slot fragment",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun TimeSlotFragmentLoadedPreview() {
    VelrefenTheme {
        // Sample state with a date and a 0 to 4 slot, so both fields have text to display.
        TimeSlotFragmentLoaded(
            loaded = TimeSlotFragmentState.Loaded(
                date = "26.06.2024",
                timeSlot = "00:00 - 04:00",
            ),
            onDateSelectorClick = {},
            onTimeSelectorClick = {},
        )
    }
}

@Composable
private fun TimeSlotFragmentLoaded(
    modifier: Modifier = Modifier,
    loaded: TimeSlotFragmentState.Loaded,
    onDateSelectorClick: () -> Unit,
    onTimeSelectorClick: () -> Unit,
) {
    // The 8.dp spacing and full width match the loading column, so the layout keeps its position
    // when the state changes.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One heading sits above both fields and is styled in bold with the palette's primary
        // on-background colour.
        Text(
            text = stringResource(R.string.request_date),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.Bold,
            style = velrefenTypography.body1,
        )
        // The field is passed enabled = false, and taps go through the clickable modifier to
        // onDateSelectorClick. Its disabled indicator colour is set to basicOnBgPrimary, the same
        // colour as the heading.
        LabelTextField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onDateSelectorClick() },
            text = loaded.dateText,
            placeholderText = stringResource(id = R.string.date_request),
            enabled = false,
            isError = loaded.isError() && loaded.dateText.isEmpty(),
            colors = ColorsVelrefen.velrefenTextFieldColors(
                disabledIndicatorColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            )
        )
        // The error flag is set only when the state reports an error and this field's text is
        // empty. For example, with an error, a date chosen and no time, only the time field is
        // flagged.
        LabelTextField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onTimeSelectorClick() },
            text = loaded.timeText,
            placeholderText = stringResource(id = R.string.time_request),
            enabled = false,
            isError = loaded.isError() && loaded.timeText.isEmpty(),
            colors = ColorsVelrefen.velrefenTextFieldColors(
                disabledIndicatorColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            )
        )
    }
}

/**
 * Shows the loading placeholders in light and dark mode.
 */
@Preview(
    name = "Light Mode",
    group = "Time slot fragment",
    showBackground = true,
)
@Preview(
    name = "Dark Mode",
    group = "Time slot fragment",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun TimeSlotFragmentLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Draws one placeholder per field. Each has a fixed 53.dp height and the medium text-field
        // shape.
        repeat(2) {
            CardLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(53.dp),
                shape = velrefenTextFieldShapes.medium
            )
        }
    }
}
