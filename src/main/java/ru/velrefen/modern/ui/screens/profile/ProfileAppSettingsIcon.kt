/*
 * Draws the app-settings drawable through IconCircle, passing only its resource id.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.runtime.Composable
import ru.velrefen.R
import ru.velrefen.modern.ui.components.icons.IconCircle

@Composable
internal fun ProfileAppSettingsIcon() {
    IconCircle(resourceId = R.drawable.ic_app_settings)
}
