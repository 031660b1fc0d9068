/*
 * One-off events for the subcategory screen's description: one carries plain text, the other HTML.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

sealed class SubcategoryScreenSideEffect {
    data class SetInvisibleSubcategoryScreenDescription(val text: String) : SubcategoryScreenSideEffect()
    data class ShowSubcategoryScreenDescription(val html: String) : SubcategoryScreenSideEffect()
}
