/*
 * Renders a profile-screen row button by adapting nullable and optional inputs to ButtonImageText,
 * plus an empty card shown while data loads. Both use an 80 dp height, so swapping the placeholder
 * for the real button keeps the row height.
 */
package ru.velrefen.modern.ui.screens.profile.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.buttons.ButtonImageText
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ButtonProfileScreen(
    text: String?,
    leadingIcon: (@Composable () -> Unit)? = null,
    count: Int = 0,
    maxLines: Int = 1,
    isClickable: Boolean = true,
    onClick: () -> Unit,
    additionalText: String? = null
) {

    // A null text becomes an empty string, and the leading slot always receives a lambda that
    // draws nothing when no icon is given.
    ButtonImageText(
        text = text.orEmpty(),
        additionalText = additionalText,
        count = count,
        maxLines = maxLines,
        isClickable = isClickable,
        leadingIcon = {
            leadingIcon?.let {
                // Box stacks both children at its start, so the slot is at least 12 dp wide even
                // if the icon is narrower.
                Box {
                    leadingIcon()
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
        },
        trailingIcon = { ArrowForward() },
        modifier = Modifier
            .height(80.dp),
        onClick = onClick,
        textColor = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
    )
}

@Composable
fun ButtonProfileScreenLoading() {
    // Content is left empty, so only the shape shows, with no shadow since elevation is zero.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        shape = velrefenShapes.medium,
        elevation = 0.dp
    ) {

    }
}
