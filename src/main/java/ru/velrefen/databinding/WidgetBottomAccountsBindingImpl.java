package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the widget_bottom_accounts layout, whose views no code reads.
 */
public class WidgetBottomAccountsBindingImpl extends NoVariablesBinding {

    public WidgetBottomAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
