// Empty here so the dashboard host compiles: s13's services issue fills this route.
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

@Composable
fun fullScreenImageScreen(activity: FragmentActivity) {
}
