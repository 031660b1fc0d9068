/*
 * These are the three states of the subcategory list. @Parcelize makes each one storable in the
 * container's saved state.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.Service

sealed class SubcategoryState : Parcelable {
    @Parcelize
    data class Loaded(val subcategoryList: List<Service> = emptyList()) :
        SubcategoryState()

    @Parcelize
    object Loading : SubcategoryState()

    @Parcelize
    object Error : SubcategoryState()
}
