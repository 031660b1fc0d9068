/*
 * Wraps the inflated activity_qr_scanner root and declares no fields or logic, so all behavior
 * comes from NoVariablesBinding.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_qr_scanner layout, whose views no code reads.
 */
public class ActivityQrScannerBindingImpl extends NoVariablesBinding {

    /**
     * Forwards the possibly null component and the root unchanged; nothing else runs.
     */
    public ActivityQrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
