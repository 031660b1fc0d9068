/*
 * Provides a composable lambda that draws the ic_arrow_go drawable as an Icon, tinted with
 * basicOnBgPrimary from VelrefenSdkConfigManager's ColorPalette when it composes.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velrefen.R
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

object ComposableSingletonsLabelTextPromptKt {

    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_go),
            contentDescription = "label_text_prompt_icon",
            tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
        )
    }
}
