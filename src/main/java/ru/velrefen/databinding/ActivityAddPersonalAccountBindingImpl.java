/*
 * Lets activity_add_personal_account be inflated through data binding without exposing any of its
 * views as fields.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_add_personal_account layout, whose views no code reads.
 */
public class ActivityAddPersonalAccountBindingImpl extends NoVariablesBinding {

    /**
     * Passes the component and the root straight to NoVariablesBinding.
     */
    public ActivityAddPersonalAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
