/*
 * Forwards its binding component and root to NoVariablesBinding, which tags the root and schedules
 * one pass that only clears the dirty flag.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the dialog_meter layout, whose views no code reads.
 */
public class DialogMeterBindingImpl extends NoVariablesBinding {

    public DialogMeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
