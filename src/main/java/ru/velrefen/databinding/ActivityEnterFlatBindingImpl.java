/*
 * Data-binding wrapper for activity_enter_flat that keeps no view references.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_enter_flat layout, whose views no code reads.
 */
public class ActivityEnterFlatBindingImpl extends NoVariablesBinding {

    /**
     * The nullable component and the non-null root go straight to NoVariablesBinding.
     */
    public ActivityEnterFlatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
