/*
 * Binding for activity_check_ls that exposes no views; callers get only what NoVariablesBinding
 * offers.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_check_ls layout, whose views no code reads.
 */
public class ActivityCheckLsBindingImpl extends NoVariablesBinding {

    /**
     * Arguments pass through unchanged; nothing else happens at construction.
     */
    public ActivityCheckLsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
