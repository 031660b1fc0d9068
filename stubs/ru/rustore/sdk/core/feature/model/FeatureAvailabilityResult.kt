// Stand-in for RuStore core's ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult (not
// served).
package ru.rustore.sdk.core.feature.model

import ru.rustore.sdk.core.exception.RuStoreException

sealed class FeatureAvailabilityResult {
    object Available : FeatureAvailabilityResult()
    class Unavailable(val cause: RuStoreException) : FeatureAvailabilityResult()
}
