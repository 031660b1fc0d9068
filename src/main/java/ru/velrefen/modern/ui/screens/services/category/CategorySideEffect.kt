/*
 * One-shot effect of the category screen, carrying a service to show, possibly null.
 */
package ru.velrefen.modern.ui.screens.services.category

import ru.velrefen.domain.models.Service

sealed class CategorySideEffect {
    data class ShowServiceSideEffect(val service: Service?) : CategorySideEffect()
}
