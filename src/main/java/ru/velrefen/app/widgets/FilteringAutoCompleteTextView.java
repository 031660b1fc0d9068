/*
 * Gives the AppCompat autocomplete field a no-argument filtering call, so the owner can re-filter
 * the suggestions against the text already typed after it sets a new list.
 */
package ru.velrefen.app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An autocomplete field whose owner can filter the suggestions by the current text when it sets a
 * new list.
 */
public class FilteringAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public FilteringAutoCompleteTextView(Context context) {
        super(context);
    }

    public FilteringAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void performFiltering() {
        // enoughToFilter compares the text length with the threshold, so with a threshold of 2 and
        // one character typed this call does nothing.
        if (enoughToFilter()) {
            performFiltering(getText(), 0);
        }
    }
}
