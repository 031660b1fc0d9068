/*
 * Holds one fixed composable that draws the right-arrow icon, tinted with the palette's secondary
 * on-background colour.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velrefen.R
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

object `ComposableSingletons$ButtonPreferenceKt` {
	/**
	 * contentDescription is null, so accessibility services do not read this icon.
	 */
	internal val lambda_1: @Composable () -> Unit = {
		Icon(
			painter = painterResource(R.drawable.ic_arrow_right),
			contentDescription = null,
			tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
		)
	}
}
