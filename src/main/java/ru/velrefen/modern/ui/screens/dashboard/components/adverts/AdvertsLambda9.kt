/*
 * Draws lambda8 from the adverts singletons on a Surface filled with the configured primary
 * background colour; the cast makes it a plain composable.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.adverts

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

internal val AdvertsLambda9: @Composable () -> Unit = {
	Surface(
		color = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
		content = AdvertsFragmentComposableSingletons.lambda8 as @Composable () -> Unit
	)
}
