/*
 * Wraps the inflated activity_phone_esia root in a NoVariablesBinding subclass that holds no views
 * and runs no logic of its own.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of the activity_phone_esia layout. The screen reads its views through the view binding
 * ActivityPhoneEsiaBinding, so this one, made only when the layout is inflated through DataBindingUtil,
 * reads none.
 */
public class ActivityPhoneEsiaBindingImpl extends NoVariablesBinding {

    /**
     * Forwards the possibly null component and the root unchanged to the base constructor.
     */
    public ActivityPhoneEsiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
