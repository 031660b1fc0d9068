/*
 * Holds fixed composable lambdas that show the language selector with sample arguments; lambda_2
 * places lambda_1 in a Surface on the palette background, the same way the currency selector is
 * shown.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.domain.models.profile.LanguageType
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

object `ComposableSingletons$ButtomItemSelectorSettingsKt` {
	/**
	 * Lists the values of LanguageType.languagesMap and marks the first one as selected. If the
	 * map is empty, get(0) throws IndexOutOfBoundsException. The empty callbacks ignore all input.
	 */
	internal val lambda_1: @Composable () -> Unit = {
		BottomItemsSelectorSettings("Title", LanguageType.languagesMap.values.toList(), LanguageType.languagesMap.values.toList().get(0), {}, {})
	}

	// Shows the selector from lambda_1 on the themed background
	internal val lambda_2: @Composable () -> Unit = {
		Surface(
			modifier = Modifier.background(VelrefenSdkConfigManager.ColorPalette.background),
			content = lambda_1
		)
	}
}
