/*
 * Keeps each adverts composable body as one object-level ComposableLambda, so the same instance is
 * reused wherever it is read. Each entry wraps an AdvertsLambdaN body with its own integer group
 * key and tracked set to false, and the cast fixes the arity that callers invoke.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.adverts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object AdvertsFragmentComposableSingletons {
	/**
	 * Entries one to four take a LazyItemScope receiver, so they fit lazy list item content; the
	 * Composer and Int are the composer and change flags every composable receives.
	 */
	internal val lambda1: Function3<LazyItemScope, Composer, Int, Unit> =
			composableLambdaInstance(342723592, false, AdvertsLambda1) as Function3<LazyItemScope, Composer, Int, Unit>

	internal val lambda2: Function3<LazyItemScope, Composer, Int, Unit> =
			composableLambdaInstance(-1985206785, false, AdvertsLambda2) as Function3<LazyItemScope, Composer, Int, Unit>

	internal val lambda3: Function3<LazyItemScope, Composer, Int, Unit> =
			composableLambdaInstance(-2098817280, false, AdvertsLambda3) as Function3<LazyItemScope, Composer, Int, Unit>

	internal val lambda4: Function3<LazyItemScope, Composer, Int, Unit> =
			composableLambdaInstance(2082539521, false, AdvertsLambda4) as Function3<LazyItemScope, Composer, Int, Unit>

	internal val lambda5: Function2<Composer, Int, Unit> =
			composableLambdaInstance(-1973452226, false, AdvertsLambda5) as Function2<Composer, Int, Unit>

	internal val lambda6: Function2<Composer, Int, Unit> =
			composableLambdaInstance(-295856263, false, AdvertsLambda6) as Function2<Composer, Int, Unit>

	internal val lambda7: Function2<Composer, Int, Unit> =
			composableLambdaInstance(-1252188355, false, AdvertsLambda7) as Function2<Composer, Int, Unit>

	internal val lambda8: Function2<Composer, Int, Unit> =
			composableLambdaInstance(-817877963, false, AdvertsLambda8) as Function2<Composer, Int, Unit>

	/**
	 * Although lambda8 is declared first, AdvertsLambda9 reads it only when it runs, to place it
	 * inside a Surface.
	 */
	internal val lambda9: Function2<Composer, Int, Unit> =
			composableLambdaInstance(2057050353, false, AdvertsLambda9) as Function2<Composer, Int, Unit>
}
