/*
 * Maps the views of widget_bottom_payment into the fields of WidgetBottomPaymentBinding. The
 * static table sViewsWithIds gives each view id a slot in the array that mapBindings fills, and
 * the private constructor casts those slots into the superclass constructor. The layout has no
 * binding variables or observed fields. Because of that, setVariable, onFieldChange and
 * executeBindings write nothing to the views, and the binding's only state is the mDirtyFlags word
 * that invalidateAll sets and executeBindings clears.
 */
package ru.velrefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

public class WidgetBottomPaymentBindingImpl extends WidgetBottomPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 28 are assigned here, and slot 0 holds the root view. For example,
        // R.id.drag_panel maps to 1, and bindings[1] becomes the RelativeLayout in dragPanel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_panel, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.auto_payment_container, 3);
        sViewsWithIds.put(R.id.next_payment_date, 4);
        sViewsWithIds.put(R.id.auto_payment_description, 5);
        sViewsWithIds.put(R.id.basis, 6);
        sViewsWithIds.put(R.id.configuration_item_address, 7);
        sViewsWithIds.put(R.id.account_number, 8);
        sViewsWithIds.put(R.id.payment_value, 9);
        sViewsWithIds.put(R.id.edit_text_payment_value, 10);
        sViewsWithIds.put(R.id.insurance_container, 11);
        sViewsWithIds.put(R.id.insurance_checkbox, 12);
        sViewsWithIds.put(R.id.insurance_checkbox_text, 13);
        sViewsWithIds.put(R.id.commission_disclaimer, 14);
        sViewsWithIds.put(R.id.payment_delay, 15);
        sViewsWithIds.put(R.id.email_value, 16);
        sViewsWithIds.put(R.id.edit_text_email, 17);
        sViewsWithIds.put(R.id.email_not_verified, 18);
        sViewsWithIds.put(R.id.messege_for_email, 19);
        sViewsWithIds.put(R.id.view_cashback_mir, 20);
        sViewsWithIds.put(R.id.button_open_addition_info, 21);
        sViewsWithIds.put(R.id.text_cashback_mir, 22);
        sViewsWithIds.put(R.id.text_sbp_container, 23);
        sViewsWithIds.put(R.id.text_sbp, 24);
        sViewsWithIds.put(R.id.promo_banner, 25);
        // This id alone is camel case, and the constant must match the layout's id exactly.
        sViewsWithIds.put(R.id.googlePayButton, 26);
        sViewsWithIds.put(R.id.confirm_payment_button, 27);
        sViewsWithIds.put(R.id.offer_link, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WidgetBottomPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 29 slots: one for the root plus 28 ids. The size must stay above the largest
        // index in sViewsWithIds, which is 28, or storing that view would go past the array end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private WidgetBottomPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each cast must follow the
        // superclass parameter order. For example, the first view argument is accountNumber, taken
        // from bindings[8], which sViewsWithIds gave to R.id.account_number.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            );
        // The root LinearLayout sits in slot 0 and has no public field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which the view mapping consumed.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind on that view can find this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. executeBindings does nothing
        // besides reset the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this object's lock because hasPendingBindings and executeBindings read or
        // clear the same flag under that lock. requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag, because no expression needs writing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
