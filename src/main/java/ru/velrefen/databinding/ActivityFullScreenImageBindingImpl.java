/*
 * Binding for activity_full_screen_image that holds no view fields.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the activity_full_screen_image layout, whose views no code reads.
 */
public class ActivityFullScreenImageBindingImpl extends NoVariablesBinding {

    /**
     * Passes through the nullable component and the root; no views are searched.
     */
    public ActivityFullScreenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
