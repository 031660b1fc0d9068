/*
 * Data-binding object for activity_login_password; all its state sits in NoVariablesBinding.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_login_password layout, whose views no code reads.
 */
public class ActivityLoginPasswordBindingImpl extends NoVariablesBinding {

    /**
     * Both arguments are forwarded unchanged and no child view is resolved.
     */
    public ActivityLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
