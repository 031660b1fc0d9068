/*
 * Wraps the inflated activity_service_info_new root and declares no fields or logic, so all
 * behavior comes from NoVariablesBinding.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_service_info_new layout, whose views no code reads.
 */
public class ActivityServiceInfoNewBindingImpl extends NoVariablesBinding {

    /**
     * Forwards the possibly null component and the root unchanged; nothing else runs.
     */
    public ActivityServiceInfoNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
