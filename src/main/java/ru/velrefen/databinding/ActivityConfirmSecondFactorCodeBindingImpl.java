/*
 * Binding for activity_confirm_second_factor_code that holds no view references of its own.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_confirm_second_factor_code layout, whose views no code reads.
 */
public class ActivityConfirmSecondFactorCodeBindingImpl extends NoVariablesBinding {

    /**
     * Forwards both arguments and looks up no ids.
     */
    public ActivityConfirmSecondFactorCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
