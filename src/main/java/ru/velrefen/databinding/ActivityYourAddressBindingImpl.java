/*
 * Wraps the inflated activity_your_address root and declares no fields or logic, so all behavior
 * comes from NoVariablesBinding.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_your_address layout, whose views no code reads.
 */
public class ActivityYourAddressBindingImpl extends NoVariablesBinding {

    /**
     * Forwards the possibly null component and the root unchanged; no views are looked up.
     */
    public ActivityYourAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
