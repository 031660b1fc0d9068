// Stand-in for the input-mask library's MaskedTextChangedListener (com.redmadrobot:input-mask-android),
// which no registry here serves: a text watcher that formats a field by a mask such as
// "+7 [000] [000]-[00]-[00]". Inside brackets '0' is a required digit and '9' an optional one;
// characters outside brackets are shown as they are.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener(
    private val format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?
) : TextWatcher {

    fun interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private var deleting = false
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        deleting = before > 0 && count == 0
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val result = applyMask(format, s.toString(), autocomplete && !deleting)
        if (result.formatted != s.toString()) {
            editing = true
            field.setText(result.formatted)
            field.setSelection(result.formatted.length)
            editing = false
        }
        listener?.afterTextChanged(field.text)
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    class Result(val formatted: String, val extracted: String, val complete: Boolean)

    companion object {
        /**
         * Formats [text] by [format]: input characters equal to a fixed mask character are taken
         * as that character, other non-digits are dropped. With [autocomplete] the fixed
         * characters after the last entered digit are added too.
         */
        fun applyMask(format: String, text: String, autocomplete: Boolean): Result {
            val formatted = StringBuilder()
            val extracted = StringBuilder()
            var pending = StringBuilder()
            var input = 0
            var inBrackets = false
            var complete = true
            for (ch in format) {
                if (ch == '[') { inBrackets = true; continue }
                if (ch == ']') { inBrackets = false; continue }
                if (!inBrackets) {
                    if (input < text.length && text[input] == ch) input++
                    pending.append(ch)
                    continue
                }
                while (input < text.length && text[input] !in '0'..'9') input++
                if (input >= text.length) {
                    complete = false
                    break
                }
                formatted.append(pending)
                pending = StringBuilder()
                formatted.append(text[input])
                extracted.append(text[input])
                input++
            }
            if (autocomplete && (extracted.isNotEmpty() || formatted.isEmpty())) formatted.append(pending)
            return Result(formatted.toString(), extracted.toString(), complete)
        }
    }
}
