/*
 * Binding for activity_enable_otp_auth_factor with no view fields, built only from a component and
 * a root.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_enable_otp_auth_factor layout, whose views no code reads.
 */
public class ActivityEnableOtpAuthFactorBindingImpl extends NoVariablesBinding {

    /**
     * No child lookup occurs here.
     */
    public ActivityEnableOtpAuthFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
