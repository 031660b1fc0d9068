/*
 * Wraps activity_demonstration for data binding; its views stay reachable only through the root.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_demonstration layout, whose views no code reads.
 */
public class ActivityDemonstrationBindingImpl extends NoVariablesBinding {

    /**
     * Hands both arguments to NoVariablesBinding unchanged and captures no child views.
     */
    public ActivityDemonstrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
