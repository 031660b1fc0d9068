/*
 * Finds the thirteen activity_tenant_info views by slot and hands them to
 * ActivityTenantInfoBinding. The static table maps each view id to a slot, and mapBindings fills
 * an array of that many slots from the root. The private constructor then casts each slot to its
 * field type.
 */
package ru.velrefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.velrefen.R;

/**
 * Concrete binding of activity_tenant_info: it only looks up views.
 */
public class ActivityTenantInfoBindingImpl extends ActivityTenantInfoBinding {

  /**
   * Slots 1 to 13 are taken; a new view needs the next free slot here and a larger count in the
   * mapBindings call.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_name_layout, 1);
    sViewsWithIds.put(R.id.first_name, 2);
    sViewsWithIds.put(R.id.last_name_layout, 3);
    sViewsWithIds.put(R.id.last_name, 4);
    sViewsWithIds.put(R.id.patronymic_name_layout, 5);
    sViewsWithIds.put(R.id.patronymic_name, 6);
    sViewsWithIds.put(R.id.patronymic_warning, 7);
    sViewsWithIds.put(R.id.email_layout, 8);
    sViewsWithIds.put(R.id.email, 9);
    sViewsWithIds.put(R.id.email_hint, 10);
    sViewsWithIds.put(R.id.birthdate, 11);
    sViewsWithIds.put(R.id.license, 12);
    sViewsWithIds.put(R.id.next_button, 13);
  }

  public ActivityTenantInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one root slot plus thirteen mapped views; the null argument means no included layouts
    // are described.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityTenantInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slots are picked out of sequence:
    // birthdate, which comes first, is slot 11, and email is slot 9.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.EditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.TextView) bindings[7]);
  }
}
