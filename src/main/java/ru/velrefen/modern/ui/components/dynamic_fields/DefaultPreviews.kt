package ru.velrefen.modern.ui.components.dynamic_fields

import androidx.compose.ui.tooling.preview.Preview

/**
 * The previews every dynamic field is looked at in: a narrow and a wide phone, with background.
 */
@Preview(name = "Narrow", showBackground = true, widthDp = 320)
@Preview(name = "Wide", showBackground = true, widthDp = 411)
annotation class DefaultPreviews
