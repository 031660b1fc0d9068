/*
 * Data-binding wrapper for activity_city_address_chooser with no view fields; its constructor is
 * its entire behaviour.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_city_address_chooser layout, whose views no code reads.
 */
public class ActivityCityAddressChooserBindingImpl extends NoVariablesBinding {

    /**
     * root is the layout's inflated top view; the component may be null.
     */
    public ActivityCityAddressChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
