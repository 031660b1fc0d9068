/*
 * A masked numeric PIN field capped at PIN_LENGTH characters. One text watcher, built in the
 * constructor, restores the normal background tint on every edit and calls the listener whenever
 * the text reaches full length. showError clears the text and applies the alert tint, which lasts
 * until the next edit runs the watcher again.
 */
package ru.velrefen.app.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import ru.velrefen.R;

/**
 * A four-digit code field: tells its listener once all digits are typed and can show the code as
 * wrong until the next digit.
 */
public class PinCodeView extends AppCompatEditText {
    public static final int PIN_LENGTH = 4;

    private OnPinCompleteListener onPinCompleteListener;

    public PinCodeView(Context context) {
        this(context, null);
    }

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter drops anything past four characters, so the watcher never sees more
        // than PIN_LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restores the normal tint, including the clear in showError, and this is
                // how an error mark ends at the next digit.
                setTint(R.color.basic_on_bg_input);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly PIN_LENGTH characters, text set in
                // code included; with no listener set, a full code is ignored.
                if (s.length() == PIN_LENGTH && onPinCompleteListener != null) {
                    onPinCompleteListener.onPinComplete(s.toString());
                }
            }
        });
    }

    public void setOnPinCompleteListener(OnPinCompleteListener onPinCompleteListener) {
        this.onPinCompleteListener = onPinCompleteListener;
    }

    /**
     * The connection an on-screen keypad types into.
     */
    public InputConnection getInputConnection() {
        // Each call builds a new connection from a blank EditorInfo; text committed through it
        // goes into the same Editable, so the filter and watcher treat it like typed text.
        return onCreateInputConnection(new EditorInfo());
    }

    /**
     * Clears the code and marks the field as wrong.
     */
    public void showError() {
        // The text must be cleared before the alert tint is set: clearing runs onTextChanged,
        // which would otherwise replace the alert tint with the normal one at once.
        setText("");
        setTint(R.color.basic_on_bg_alert);
    }

    public void showPinError() {
        showError();
    }

    private void setTint(int colorRes) {
        setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    public interface OnPinCompleteListener {
        void onPinComplete(String pin);
    }
}
