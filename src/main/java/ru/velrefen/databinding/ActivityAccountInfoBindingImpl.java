/*
 * Builds the activity_account_info binding by walking the inflated tree once: mapBindings fills a
 * 14-slot array guided by sViewsWithIds, and the private constructor casts each slot to the view
 * type its field expects.
 */
package ru.velrefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.velrefen.R;

/**
 * Concrete binding of activity_account_info: it only looks up views.
 */
public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

  /**
   * Maps each view id to its slot in the bindings array; the slots run from 1 to 13 with no gaps.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.period, 1);
    sViewsWithIds.put(R.id.period_hint, 2);
    sViewsWithIds.put(R.id.status_parent, 3);
    sViewsWithIds.put(R.id.status_icon, 4);
    sViewsWithIds.put(R.id.status, 5);
    sViewsWithIds.put(R.id.account_layout, 6);
    sViewsWithIds.put(R.id.account, 7);
    sViewsWithIds.put(R.id.sum_layout, 8);
    sViewsWithIds.put(R.id.sum, 9);
    sViewsWithIds.put(R.id.sum_hint, 10);
    sViewsWithIds.put(R.id.next_button, 11);
    sViewsWithIds.put(R.id.skip_button, 12);
    sViewsWithIds.put(R.id.sliding_parent, 13);
  }

  public ActivityAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 is the 13 mapped ids plus slot 0 for the root, so every slot number in
    // sViewsWithIds must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the superclass's alphabetical parameter order; for example, account reads
    // bindings[7] because R.id.account was put at 7. A slot holding a different view class fails
    // its cast with ClassCastException.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[12]
        , (ru.velrefen.app.widgets.ActiveSlidingUpPanel) bindings[0]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]);
  }
}
