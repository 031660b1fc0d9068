package ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components

import androidx.compose.runtime.Composable

// Page counter showing page 1 of 3 with the default modifier
internal val AttachedImagesLambda1: @Composable () -> Unit = {
    PageCounterRounded(page = 1, pagesQuantity = 3)
}
