/*
 * Shared dp sizes: three fields are 56 dp high, a PIN box is 48 by 56 dp, and the total field is
 * 72 dp high.
 */
package ru.velrefen.modern.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Fixed sizes of the special text fields (meter, phone number, PIN box, payment amount).
 */
object TextFieldsParameters {
    val METER_FIELD_HEIGHT = 56.dp
    val PHONE_NUMBER_FIELD_HEIGHT = 56.dp
    val PIN_CODE_FIELD_HEIGHT = 56.dp
    val PIN_CODE_FIELD_WIDTH = 48.dp
    val TOTAL_FIELD_HEIGHT = 72.dp
}
