/*
 * Draws a full-width, flat, tappable card row: an optional leading icon, a label and a counter
 * badge on the start side, and optional secondary text and a trailing icon on the end side. The
 * whole card handles the tap, so the inner slots only draw. isClickable turns the tap off and also
 * hides the trailing icon. A separate shimmer card stands in while content loads, and two previews
 * render both versions inside the theme. Two plain Int height values close the file.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.badges.BadgeCounter
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.shimmerEffect

@Composable
fun ButtonImageText(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
    additionalText: String? = null,
    count: Int,
    maxLines: Int = 1,
    isClickable: Boolean = true,
    leadingIcon: (@Composable (() -> Unit))? = null,
    trailingIcon: (@Composable (() -> Unit))? = null,
    backgroundColor: Color = MaterialTheme.colors.surface,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition. With
    // indication set to null, a tap shows no ripple or pressed highlight on the card.
    val source = remember { MutableInteractionSource() }
    // The card has zero elevation and takes its colour from backgroundColor. When isClickable is
    // false, the clickable modifier is disabled, so onClick never runs.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = isClickable,
                onClick = onClick,
            ),
        shape = velrefenShapes.medium,
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        // SpaceBetween pushes the label group to the start and the additional text and icon group
        // to the end; the label group takes only the room the end group leaves, so a long label
        // wraps or ellipsizes instead of pushing the end group out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With fill = false this group may end up narrower than the space it is given. A short
            // label stays at its natural width instead of stretching to the end group.
            Row(
                modifier = Modifier.weight(1f, fill = false),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The 12dp gap is added only together with the icon, so a row without an icon
                // starts its label right at the 16dp row padding.
                if (leadingIcon != null) {
                    leadingIcon()
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // Single-line text wraps its content and ellipsizes; multi-line text takes most of the row
                Text(
                    text = text,
                    modifier = if(maxLines == 1) Modifier.wrapContentWidth() else Modifier.fillMaxWidth(0.85f),
                    color = textColor,
                    overflow = if(maxLines == 1) TextOverflow.Ellipsis else TextOverflow.Visible,
                    maxLines = maxLines
                )
                // The badge and its 8dp gap appear only for a positive count. A count of 0 or a
                // negative count shows nothing.
                if (count > 0) {
                    Spacer(modifier = Modifier.width(8.dp))
                    BadgeCounter(
                        count = count,
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // Both null and "" skip this text. It stays on one line and is clipped, not
                // ellipsized, in the secondary palette colour.
                if (!additionalText.isNullOrEmpty()) {
                    Text(
                        text = additionalText,
                        color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                    )
                }
                // The trailing icon shows only when the button is clickable. It is centred in a
                // fixed 48dp square, which also sets the row's end spacing, since the outer row
                // has no end padding.
                if (isClickable && trailingIcon != null) {
                    Box(
                        modifier = Modifier.size(48.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        trailingIcon()
                    }
                }
            }
        }
    }
}

@Composable
fun ButtonImageTextLoading(
    modifier: Modifier = Modifier,
) {
    // The card has no content of its own. Its size comes entirely from the caller's modifier,
    // which is also applied again to the shimmer box.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = velrefenShapes.medium,
        elevation = 0.dp,
    ) {
        Box(
            modifier = modifier.shimmerEffect()
        )
    }
}

@Preview
@Composable
private fun ButtonImageTextPreview() {
    VelrefenTheme {
        // A count of 1 makes the badge visible, and both icon slots are filled. The empty trailing
        // lambda is the onClick handler.
        ButtonImageText(
            modifier = Modifier.padding(16.dp),
            text = "Светильник в прикорожной",
            count = 1,
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Home,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        ) {

        }
    }
}

@Preview
@Composable
private fun ButtonImageTextLoadingPreview() {
    VelrefenTheme {
        // The 56dp height matches the value of BUTTON_APP_PREFERENCES_HEIGHT.
        ButtonImageTextLoading(
            modifier = Modifier
                .padding(16.dp)
                .height(56.dp)
        )
    }
}

/**
 * These are bare Ints, not Dp values, so a caller must convert them, for example 56.dp.
 */
const val BUTTON_APP_PREFERENCES_HEIGHT = 56
const val BUTTON_PROFILE_SCREEN_HEIGHT = 80
