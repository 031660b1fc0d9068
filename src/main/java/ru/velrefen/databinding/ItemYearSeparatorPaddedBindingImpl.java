/*
 * Its only member passes the binding component and root to NoVariablesBinding, which attaches the
 * binding to the root and requests a pass.
 */
package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the item_year_separator_padded layout, whose views no code reads.
 */
public class ItemYearSeparatorPaddedBindingImpl extends NoVariablesBinding {

    public ItemYearSeparatorPaddedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
