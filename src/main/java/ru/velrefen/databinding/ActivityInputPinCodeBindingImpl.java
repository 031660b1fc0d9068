/*
 * Lets activity_input_pin_code be created through data binding; typed access to pin_view, keyboard
 * and forgot_code comes from ActivityInputPinCodeBinding.bind on the root instead.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of the activity_input_pin_code layout. The screen reads its views through the view binding
 * ActivityInputPinCodeBinding, so this one, made only when the layout is inflated through DataBindingUtil,
 * reads none.
 */
public class ActivityInputPinCodeBindingImpl extends NoVariablesBinding {

    /**
     * Construction only forwards the two arguments.
     */
    public ActivityInputPinCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
