/*
 * Lays out the main screen as a scaffold with a bottom bar and the SDK palette's background color.
 * Its content is a full-size, centered box that hosts the navigation graph.
 */
package ru.velrefen.modern.ui.screens.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun MainScreen(modifier: Modifier = Modifier) {
    Scaffold(
        modifier = modifier,
        bottomBar = { BottomBar() },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.background
    ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            NavigationGraph()
        }
    }
}
