/*
 * The loading placeholder for a root category card, drawn entirely by RootCategoryCardLoading.
 */
package ru.velrefen.modern.ui.screens.services.components.services_list

import androidx.compose.runtime.Composable
import ru.velrefen.modern.ui.components.cards.servescards.RootCategoryCardLoading

@Composable
fun RootCategoryLoadingCard() {
    RootCategoryCardLoading()
}
