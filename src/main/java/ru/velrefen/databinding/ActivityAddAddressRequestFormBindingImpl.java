/*
 * Supplies the data-binding object for activity_add_address_request_form and adds no fields.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_add_address_request_form layout, whose views no code reads.
 */
public class ActivityAddAddressRequestFormBindingImpl extends NoVariablesBinding {

    /**
     * Both arguments go unchanged to NoVariablesBinding; no child view is looked up.
     */
    public ActivityAddAddressRequestFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
