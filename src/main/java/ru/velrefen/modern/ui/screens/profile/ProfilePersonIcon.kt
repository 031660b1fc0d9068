/*
 * Draws the person drawable through IconCircle, passing nothing but its resource id.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.runtime.Composable
import ru.velrefen.R
import ru.velrefen.modern.ui.components.icons.IconCircle

@Composable
internal fun ProfilePersonIcon() {
    IconCircle(resourceId = R.drawable.ic_person_icon)
}
