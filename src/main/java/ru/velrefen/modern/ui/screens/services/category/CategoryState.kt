/*
 * State of the category screen: an expanded flag and the content, which start collapsed and
 * loading.
 */
package ru.velrefen.modern.ui.screens.services.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.screens.services.category.category_fragment.CategoryFragmentState

@Parcelize
data class CategoryState(
    val isExpanded: Boolean = false,
    val fragmentState: CategoryFragmentState = CategoryFragmentState.Loading
) : Parcelable
