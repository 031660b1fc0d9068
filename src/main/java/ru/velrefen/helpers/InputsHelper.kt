/*
 * Shows and hides the soft keyboard through InputMethodManager, and limits decimal input in text
 * fields.
 */
package ru.velrefen.helpers

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.JvmStatic

object InputsHelper {

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, a new unattached View stands in, so there is always a view to ask
        // for a window token.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Lets through a number with at most [digitsBeforeZero] whole digits and [digitsAfterZero]
     * digits after a '.' or ','.
     */
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        private val pattern =
            Regex("[0-9]{0,$digitsBeforeZero}([.,][0-9]{0,$digitsAfterZero})?")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text as it would read after the edit: the start of dest, then the
            // inserted source, then the rest of dest.
            val result = dest.substring(0, dstart) + source.subSequence(start, end) +
                    dest.substring(dend)
            // Returning null accepts the edit and "" rejects it. With limits 5 and 2, "123.45"
            // passes while "123.456" and "123456" fail. An empty field passes, because every part
            // of the pattern is optional.
            return if (pattern.matches(result)) null else ""
        }
    }
}
