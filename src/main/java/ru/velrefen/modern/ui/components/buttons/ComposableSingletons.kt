package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each nested object groups reusable composable lambdas for one button file.
 */
object ComposableSingletonsButtons {

	object ButtonSecondaryKt {

		/**
		 * Empty row content, held once so every caller passes the same lambda instance.
		 */
		internal val lambda_1: @Composable RowScope.() -> Unit = {}

		internal val lambda_2: @Composable RowScope.() -> Unit = {}

		// Preview of a secondary button with default styling
		internal val lambda_3: @Composable () -> Unit = {
			ButtonSecondary(text = "Text", onClick = {})
		}
	}

	object ButtonTertiaryKt {

		// Preview of a tertiary button with default styling
		internal val lambda_1: @Composable () -> Unit = {
			ButtonTertiary(text = "Text", onClick = {})
		}
	}
}
