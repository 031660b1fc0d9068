/*
 * Wraps the inflated activity_request_connection root and declares no fields or logic, so all
 * behavior comes from NoVariablesBinding.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_request_connection layout, whose views no code reads.
 */
public class ActivityRequestConnectionBindingImpl extends NoVariablesBinding {

    /**
     * Forwards the possibly null component and the root unchanged; nothing else runs.
     */
    public ActivityRequestConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
