/*
 * Binding object for activity_esia_login with no fields of its own.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_esia_login layout, whose views no code reads.
 */
public class ActivityEsiaLoginBindingImpl extends NoVariablesBinding {

    /**
     * Construction forwards the arguments and resolves no ids from the layout.
     */
    public ActivityEsiaLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
