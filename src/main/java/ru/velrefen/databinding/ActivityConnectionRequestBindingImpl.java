/*
 * Binding class for activity_connection_request that adds no fields and no behaviour to
 * NoVariablesBinding.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_connection_request layout, whose views no code reads.
 */
public class ActivityConnectionRequestBindingImpl extends NoVariablesBinding {

    /**
     * Receives the component, possibly null, and the inflated root.
     */
    public ActivityConnectionRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
