/*
 * Data-binding object for activity_connection_data; no view of that layout is exposed through it.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_connection_data layout, whose views no code reads.
 */
public class ActivityConnectionDataBindingImpl extends NoVariablesBinding {

    /**
     * The constructor body is just the NoVariablesBinding call.
     */
    public ActivityConnectionDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
