package ru.velrefen.modern.ui.screens.profile.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velrefen.R
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The arrow at the end of a profile row. */
@Composable
fun ArrowForward() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_right),
        contentDescription = null,
        tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
    )
}
