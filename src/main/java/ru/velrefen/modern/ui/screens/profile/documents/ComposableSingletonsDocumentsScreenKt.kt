/*
 * Holds one composable lambda instance with an empty body, kept in a singleton object so it is
 * created once and shared.
 */
package ru.velrefen.modern.ui.screens.profile.documents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$DocumentsScreenKt` {
    /**
     * The cast is unchecked because composableLambdaInstance returns a Compose lambda type; false
     * marks it as not tracked for recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(287531912, false) { _: Composer, _: Int ->
        } as (Composer, Int) -> Unit
}
