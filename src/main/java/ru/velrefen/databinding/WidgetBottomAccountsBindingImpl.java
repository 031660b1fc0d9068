/*
 * Finds the four views of widget_bottom_accounts by id through mapBindings and hands them, cast to
 * their types, to WidgetBottomAccountsBinding; it adds no binding logic.
 */
package ru.velrefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.velrefen.R;

/**
 * Concrete binding of widget_bottom_accounts: it only looks up views.
 */
public class WidgetBottomAccountsBindingImpl extends WidgetBottomAccountsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Each value is the array index mapBindings fills for that id, so slots 1 to 4 need an array
    // of 5.
    sViewsWithIds.put(R.id.drag_panel, 1);
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.accounts_list, 3);
    sViewsWithIds.put(R.id.decline_button, 4);
  }

  public WidgetBottomAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WidgetBottomAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the table, not slot order: 3 is accounts_list, 4 decline_button, 1 drag_panel
    // and 2 scroll, matching the base constructor's argument order.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]);
  }
}
