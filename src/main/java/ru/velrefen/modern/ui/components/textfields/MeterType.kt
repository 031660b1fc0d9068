/*
 * Sizes of meter-reading fields. MeterType gives the digits before and after the comma, and the
 * two classes turn those counts into character limits and widths for the two text fields.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Meter kinds by the digits of their whole part; the hot water meter has five whole digits and
 * three after the comma.
 */
enum class MeterType(val primaryDigits: Int, val secondaryDigits: Int) {
    FOUR(4, 2),
    FIVE(5, 2),
    EIGHT(8, 2),
    HOT_WATER(5, 3)
}

/**
 * How many characters each part of a meter reading takes.
 */
class MeterTextFieldMaxCharacters(meterType: MeterType) {
    val primaryTextFieldMaxCharacters: Int = meterType.primaryDigits
    val secondaryTextFieldMaxCharacters: Int = meterType.secondaryDigits
}

/**
 * Field widths that fit each part's characters: a digit of the h2 style with letter spacing, plus
 * the field's side padding.
 */
class MeterTextFieldWidth(meterType: MeterType) {
    val primaryTextFieldSize: Dp = widthFor(meterType.primaryDigits)
    val secondaryTextFieldSize: Dp = widthFor(meterType.secondaryDigits)

    /**
     * For FOUR, 4 digits give 4 * 18 + 32 = 104 dp and 2 digits give 68 dp; HOT_WATER's 3 fraction
     * digits give 86 dp.
     */
    private fun widthFor(characters: Int): Dp = (characters * 18 + 32).dp
}
