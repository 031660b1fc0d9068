/*
 * Data-binding object for activity_ais_main; it stores nothing beyond what NoVariablesBinding
 * keeps.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_ais_main layout, whose views no code reads.
 */
public class ActivityAisMainBindingImpl extends NoVariablesBinding {

    /**
     * No mapBindings pass is made, so child views are not visited.
     */
    public ActivityAisMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
