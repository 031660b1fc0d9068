/*
 * Content of the category screen: loading, error, or the loaded header data with its services.
 * Each case carries its own @Parcelize, since the sealed base has none.
 */
package ru.velrefen.modern.ui.screens.services.category.category_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Service

sealed class CategoryFragmentState : Parcelable {
    @Parcelize
    object Loading : CategoryFragmentState()

    @Parcelize
    object Error : CategoryFragmentState()

    /**
     * In Loaded only the service list is non-null, and every header field may be null.
     */
    @Parcelize
    data class Loaded(
        val isTilesView: Boolean?,
        val imageUrl: String?,
        val categoryName: String?,
        val description: String?,
        val categoryList: ArrayList<Service>
    ) : CategoryFragmentState()
}
