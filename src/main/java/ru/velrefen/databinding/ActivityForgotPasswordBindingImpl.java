/*
 * Gives activity_forgot_password a data-binding object that exposes none of its views.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_forgot_password layout, whose views no code reads.
 */
public class ActivityForgotPasswordBindingImpl extends NoVariablesBinding {

    /**
     * Only the NoVariablesBinding call runs here, and nothing is cached.
     */
    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
