/*
 * Adds nothing to NoVariablesBinding: its constructor passes the component and root up, where the
 * root is tagged and one binding pass is requested.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the dialog_meter_selecting_address layout, whose views no code reads.
 */
public class DialogMeterSelectingAddressBindingImpl extends NoVariablesBinding {

    public DialogMeterSelectingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
