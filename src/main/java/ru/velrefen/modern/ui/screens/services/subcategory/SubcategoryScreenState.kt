/*
 * Parcelable screen state holding one field, which starts as Loading until replaced.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubcategoryScreenState(
    val subcategoryScreenState: SubcategoryState = SubcategoryState.Loading
) : Parcelable
