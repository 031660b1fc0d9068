/*
 * Finds the three views of widget_bottom_months_picker by id through mapBindings and passes them,
 * cast, to WidgetBottomMonthsPickerBinding; it adds no binding logic.
 */
package ru.velrefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.velrefen.R;

/**
 * Concrete binding of widget_bottom_months_picker: it only looks up views.
 */
public class WidgetBottomMonthsPickerBindingImpl extends WidgetBottomMonthsPickerBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Each value is the array index mapBindings fills for that id, so slots 1 to 3 need an array
    // of 4.
    sViewsWithIds.put(R.id.drag_panel, 1);
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.months_list, 3);
  }

  public WidgetBottomMonthsPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WidgetBottomMonthsPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the table, not slot order: 1 is drag_panel, 3 months_list and 2 scroll, in the
    // base constructor's argument order.
    super(bindingComponent, root
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]);
  }
}
