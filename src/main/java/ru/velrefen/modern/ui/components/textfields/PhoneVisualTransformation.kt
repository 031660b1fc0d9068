/*
 * Display-only formatting for text fields. insertSeparators builds the shown string and a two-way
 * cursor mapping from a rule that says what goes before each character, and each transformation
 * only supplies that rule. The field's value is never changed.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the ten digits of a number after +7 as "(900) 123-45-67"; the value itself stays digits only.
 */
class PhoneVisualTransformation : VisualTransformation {
    /**
     * The rule works on positions, not digits. "9001" shows as "(900) 1", and characters after the
     * tenth get no separator.
     */
    override fun filter(text: AnnotatedString): TransformedText =
        insertSeparators(text.text) { index ->
            when (index) {
                0 -> "("
                3 -> ") "
                6, 8 -> "-"
                else -> ""
            }
        }
}

/**
 * Builds the shown text with separatorBefore(i) put before the i-th character, and the cursor
 * mapping between the two texts.
 */
internal fun insertSeparators(original: String, separatorBefore: (Int) -> String): TransformedText {
    val out = StringBuilder()
    // toTransformed[i] is where the i-th original character lands; the last entry is the end
    val toTransformed = IntArray(original.length + 1)
    original.forEachIndexed { index, ch ->
        out.append(separatorBefore(index))
        toTransformed[index] = out.length
        out.append(ch)
    }
    // For "12" with "(" before index 0, out becomes "(12" and toTransformed becomes [1, 2, 3], so
    // the end of the original maps to the end of the shown text.
    toTransformed[original.length] = out.length

    val offsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = toTransformed[offset]

        // A cursor inside a separator goes to the character after it
        override fun transformedToOriginal(offset: Int): Int =
            toTransformed.indexOfFirst { it >= offset }.let { if (it < 0) original.length else it }
    }
    return TransformedText(AnnotatedString(out.toString()), offsetMapping)
}
