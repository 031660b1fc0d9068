/*
 * Lays out a three-column keypad and sends each press to the input connection that was set last.
 * Digits are committed as text, and the erase key sends a delete key press. Until a connection is
 * set, presses do nothing.
 */
package ru.velrefen.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridLayout;

import ru.velrefen.R;

/**
 * An on-screen keypad of digits and "erase" that types into the given input connection.
 */
public class NumericKeyboardView extends GridLayout {
    /**
     * Twelve keys fill four rows of three in reading order; the empty entry becomes a disabled gap
     * to the left of 0.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};

    private android.view.inputmethod.InputConnection inputConnection;

    public NumericKeyboardView(Context context) {
        this(context, null);
    }

    public NumericKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        for (String key : KEYS) {
            Button button = new Button(context);
            button.setText(key);
            button.setEnabled(!key.isEmpty());
            if (key.equals("⌫")) {
                button.setContentDescription(context.getString(R.string.keyboard_erase));
                button.setOnClickListener(v -> erase());
            } else {
                button.setOnClickListener(v -> type(key));
            }
            // Width 0 and equal weights on the row and column specs share the grid's space evenly,
            // so all three columns get the same width.
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(button, params);
        }
    }

    public void setInputConnection(android.view.inputmethod.InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    private void type(String digit) {
        // A new cursor position of 1 puts the cursor after the committed digit.
        if (inputConnection != null) inputConnection.commitText(digit, 1);
    }

    private void erase() {
        if (inputConnection != null) {
            // A down event followed by an up event makes one full key press, so the editor handles
            // it as a single press of a hardware delete key.
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
    }
}
