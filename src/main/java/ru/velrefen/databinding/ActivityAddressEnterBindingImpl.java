/*
 * Binding class for activity_address_enter that only forwards its arguments and holds no view
 * references.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_address_enter layout, whose views no code reads.
 */
public class ActivityAddressEnterBindingImpl extends NoVariablesBinding {

    /**
     * bindingComponent may be null; root is the inflated top view.
     */
    public ActivityAddressEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
