/*
 * Holds fixed composable lambdas that show the currency selector with sample arguments: lambda_1
 * draws it, and lambda_2 reuses lambda_1 as the content of a Surface, so lambda_1 must be set up
 * before lambda_2 is called.
 */
package ru.velrefen.modern.ui.screens.profile.settings.components

import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velrefen.domain.models.profile.CurrencyType
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

object `ComposableSingletons$BottomItemSelectorSettingsCurrencyKt` {
	/**
	 * Marks "USD" as selected among CurrencyType.currencyNamesStringMap; both callbacks are empty,
	 * so taps change nothing.
	 */
	internal val lambda_1: @Composable () -> Unit = {
		BottomItemsSelectorSettingsCurrency("Title", CurrencyType.currencyNamesStringMap, "USD", {}, {})
	}

	// Shows the selector from lambda_1 on the themed background
	internal val lambda_2: @Composable () -> Unit = {
		Surface(
			modifier = Modifier.background(VelrefenSdkConfigManager.ColorPalette.background),
			content = lambda_1
		)
	}
}
