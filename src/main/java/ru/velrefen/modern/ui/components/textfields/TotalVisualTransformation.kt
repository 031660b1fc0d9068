/*
 * Amount formatting for display only: it finds where the whole part ends and gives
 * insertSeparators a rule that adds spaces.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows an amount with its whole part in groups of three: "1234567,50" as "1 234 567,50".
 */
class TotalVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val wholeLength = text.text.indexOfFirst { it == ',' || it == '.' }
            .let { if (it < 0) text.text.length else it }
        // A space goes before index i when 0 < i < wholeLength and wholeLength - i is a multiple
        // of 3. With wholeLength 7, that puts spaces before indices 1 and 4.
        return insertSeparators(text.text) { index ->
            if (index in 1 until wholeLength && (wholeLength - index) % 3 == 0) " " else ""
        }
    }
}
