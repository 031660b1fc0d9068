/*
 * Wraps an inflated activity_auth_user_verification root for data binding without resolving any
 * child view.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_auth_user_verification layout, whose views no code reads.
 */
public class ActivityAuthUserVerificationBindingImpl extends NoVariablesBinding {

    /**
     * Only forwards the nullable component and the non-null root to NoVariablesBinding.
     */
    public ActivityAuthUserVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
