/*
 * Gives activity_confirm_code2 a binding object whose only state lives in NoVariablesBinding.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_confirm_code2 layout, whose views no code reads.
 */
public class ActivityConfirmCode2BindingImpl extends NoVariablesBinding {

    /**
     * Nothing is looked up here, so the layout's ids are never checked.
     */
    public ActivityConfirmCode2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
