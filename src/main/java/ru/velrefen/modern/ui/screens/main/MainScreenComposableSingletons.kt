/*
 * Keeps two main-screen composable bodies as shared ComposableLambda instances with fixed group
 * keys; lambda1 takes no arguments, while lambda2 also receives PaddingValues, as a content slot
 * given inner padding does.
 */
package ru.velrefen.modern.ui.screens.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object MainScreenComposableSingletons {
	internal val lambda1: Function2<Composer, Int, Unit> =
			composableLambdaInstance(-1125561785, false, MainLambda1) as Function2<Composer, Int, Unit>

	internal val lambda2: Function3<PaddingValues, Composer, Int, Unit> =
			composableLambdaInstance(-1798139569, false, MainLambda2) as Function3<PaddingValues, Composer, Int, Unit>
}
