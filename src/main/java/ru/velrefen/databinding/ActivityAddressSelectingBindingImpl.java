/*
 * Gives activity_address_selecting a data-binding object with no view fields and no logic of its
 * own.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_address_selecting layout, whose views no code reads.
 */
public class ActivityAddressSelectingBindingImpl extends NoVariablesBinding {

    /**
     * The whole setup is the NoVariablesBinding call.
     */
    public ActivityAddressSelectingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
