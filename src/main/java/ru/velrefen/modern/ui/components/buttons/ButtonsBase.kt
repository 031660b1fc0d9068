/*
 * Shared styling for the app's action buttons. ButtonBase maps a type string to colours, a border
 * and a trailing arrow, and ButtonBaseLoading stands in for it with the same height and corner
 * shape while data loads. Colours come from the SDK's ColorPalette each time the button composes,
 * and heights come from ButtonHeight, so a button and its placeholder line up when given the same
 * value.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette
import ru.velrefen.utils.shimmerEffect

/**
 * Heights of the action buttons.
 */
object ButtonHeight {
    val LARGE: Dp = 48.dp
    val SMALL: Dp = 36.dp
}

/**
 * The one button all action buttons draw with; type (a ButtonType key) picks the colours: primary
 * is filled, secondary outlined, tertiary and jump are text only, jump with an arrow after the text.
 */
@Composable
fun ButtonBase(
    modifier: Modifier = Modifier,
    text: String,
    buttonHeight: Dp,
    type: String,
    enabled: Boolean = true,
    startIcon: (@Composable RowScope.() -> Unit)? = {},
    onClick: () -> Unit
) {
    // Any type other than primary or secondary, including jump and unknown strings, falls to the
    // transparent text-only colours.
    val colors = when (type) {
        ButtonType.PRIMARY -> ButtonDefaults.buttonColors(
            backgroundColor = ColorPalette.buttonPrimaryBgActive,
            contentColor = ColorPalette.buttonPrimaryOnBgActive,
            disabledBackgroundColor = ColorPalette.buttonPrimaryBgDisabled,
            disabledContentColor = ColorPalette.basicOnBgSecondary
        )

        ButtonType.SECONDARY -> ButtonDefaults.buttonColors(
            backgroundColor = ColorPalette.basicBgForeground,
            contentColor = ColorPalette.buttonSecondaryOnBgActive,
            disabledBackgroundColor = ColorPalette.basicBgForeground,
            disabledContentColor = ColorPalette.buttonTertiaryOnBgDisabled
        )

        else -> ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = ColorPalette.buttonTertiaryOnBgActive,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = ColorPalette.buttonTertiaryOnBgDisabled
        )
    }
    // Only the secondary button has a border; it greys out with the text when disabled
    val border = if (type == ButtonType.SECONDARY) BorderStroke(
        1.dp,
        if (enabled) ColorPalette.buttonSecondaryBorderActive else ColorPalette.buttonSecondaryBorderDisabled
    ) else null

    // Elevation is zero at rest and when pressed, so buttons stay flat. buttonHeight is chained
    // after the caller's modifier.
    Button(
        onClick = onClick,
        modifier = modifier.height(buttonHeight),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = velrefenShapes.medium,
        border = border,
        colors = colors
    ) {
        // startIcon defaults to an empty lambda that draws nothing; passing null skips the call.
        if (startIcon != null) startIcon()
        // One line only: a long label is cut with an ellipsis instead of wrapping and growing the
        // button.
        Text(
            text = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = velrefenTypography.button
        )
        // The arrow sits 4dp after the text. With no tint given, it takes the button's content
        // colour, so it greys out with the label.
        if (type == ButtonType.JUMP) {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_go),
                contentDescription = "jump_icon"
            )
        }
    }
}

/**
 * Placeholder of a button while its data loads: a shimmering block of the button's height, with
 * no text and no click.
 */
@Composable
fun ButtonBaseLoading(
    modifier: Modifier = Modifier,
    buttonHeight: Dp
) {
    // fillMaxWidth comes after the caller's modifier, so the block spans the available width
    // unless that modifier already set a width. It clips to the same medium shape as ButtonBase.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(buttonHeight)
            .clip(velrefenShapes.medium)
            .shimmerEffect()
    )
}
