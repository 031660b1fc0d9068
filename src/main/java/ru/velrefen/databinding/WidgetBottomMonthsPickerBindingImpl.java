package ru.velrefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the widget_bottom_months_picker layout, whose views no code reads.
 */
public class WidgetBottomMonthsPickerBindingImpl extends NoVariablesBinding {

    public WidgetBottomMonthsPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
