/*
 * Gives plain fragments an optional view built in code and a way to hide the soft keyboard.
 */
package ru.velrefen.app.screens._base.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Plain fragment base: a subclass may build its view in code instead of a layout, and can hide the
 * keyboard.
 */
abstract class BaseSimpleFragment : Fragment() {

    /**
     * Null by default, meaning no view is built in code.
     */
    open fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun hideKeyboard() {
        // Prefers the activity's focused view and falls back to the fragment's root. It returns
        // silently when neither exists, for example before the view is created.
        val view = activity?.currentFocus ?: view ?: return
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
