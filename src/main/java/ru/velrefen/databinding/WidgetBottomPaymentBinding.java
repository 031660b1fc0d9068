/*
 * Declares the view-holder type for the widget_bottom_payment layout, giving each view of the
 * payment panel a public final field so callers don't look views up by id. The static inflate
 * overloads inflate R.layout.widget_bottom_payment through ViewDataBinding.inflateInternal, and
 * bind attaches to a view tree that is already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the variant that takes one. A subclass such as
 * WidgetBottomPaymentBindingImpl fills every field once through the protected constructor, and the
 * fields never change after that.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.velrefen.R;

@SuppressWarnings("unchecked")
public abstract class WidgetBottomPaymentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView accountNumber;
    @NonNull
    public final LinearLayout autoPaymentContainer;
    @NonNull
    public final TextView autoPaymentDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView basis;
    @NonNull
    public final LinearLayout buttonOpenAdditionInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commissionDisclaimer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView configurationItemAddress;
    @NonNull
    public final Button confirmPaymentButton;
    @NonNull
    public final RelativeLayout dragPanel;
    @NonNull
    public final EditText editTextEmail;
    /**
     * Holds the plain EditText and is separate from the paymentValue TextInputLayout, so typed
     * text is read from this field or from paymentValue.getEditText().
     */
    @NonNull
    public final EditText editTextPaymentValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emailNotVerified;
    /**
     * This field is the TextInputLayout, not the EditText in editTextEmail, so error or hint
     * changes go here while text is read from editTextEmail.
     */
    @NonNull
    public final TextInputLayout emailValue;
    @NonNull
    public final LinearLayout googlePayButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox insuranceCheckbox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView insuranceCheckboxText;
    @NonNull
    public final LinearLayout insuranceContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messegeForEmail;
    @NonNull
    public final TextView nextPaymentDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offerLink;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentDelay;
    @NonNull
    public final TextInputLayout paymentValue;
    @NonNull
    public final ImageView promoBanner;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCashbackMir;
    @NonNull
    public final TextView textSbp;
    @NonNull
    public final LinearLayout textSbpContainer;
    @NonNull
    public final LinearLayout viewCashbackMir;
    /**
     * The first three arguments go to ViewDataBinding: the binding component, the root view and
     * the number of observed local fields. One view per field follows, in alphabetical field
     * order. Many arguments share a type, such as AppCompatTextView and LinearLayout, so a caller
     * that swaps two of them still compiles but binds the wrong view to a field.
     */
    protected WidgetBottomPaymentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView accountNumber, LinearLayout autoPaymentContainer,
            TextView autoPaymentDescription, androidx.appcompat.widget.AppCompatTextView basis,
            LinearLayout buttonOpenAdditionInfo, androidx.appcompat.widget.AppCompatTextView commissionDisclaimer,
            androidx.appcompat.widget.AppCompatTextView configurationItemAddress, Button confirmPaymentButton,
            RelativeLayout dragPanel, EditText editTextEmail, EditText editTextPaymentValue,
            androidx.appcompat.widget.AppCompatTextView emailNotVerified, TextInputLayout emailValue,
            LinearLayout googlePayButton, androidx.appcompat.widget.AppCompatCheckBox insuranceCheckbox,
            androidx.appcompat.widget.AppCompatTextView insuranceCheckboxText, LinearLayout insuranceContainer,
            androidx.appcompat.widget.AppCompatTextView messegeForEmail, TextView nextPaymentDate,
            androidx.appcompat.widget.AppCompatTextView offerLink, androidx.appcompat.widget.AppCompatTextView paymentDelay,
            TextInputLayout paymentValue, ImageView promoBanner, NestedScrollView scroll,
            androidx.appcompat.widget.AppCompatTextView textCashbackMir, TextView textSbp,
            LinearLayout textSbpContainer, LinearLayout viewCashbackMir) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.autoPaymentContainer = autoPaymentContainer;
        this.autoPaymentDescription = autoPaymentDescription;
        this.basis = basis;
        this.buttonOpenAdditionInfo = buttonOpenAdditionInfo;
        this.commissionDisclaimer = commissionDisclaimer;
        this.configurationItemAddress = configurationItemAddress;
        this.confirmPaymentButton = confirmPaymentButton;
        this.dragPanel = dragPanel;
        this.editTextEmail = editTextEmail;
        this.editTextPaymentValue = editTextPaymentValue;
        this.emailNotVerified = emailNotVerified;
        this.emailValue = emailValue;
        this.googlePayButton = googlePayButton;
        this.insuranceCheckbox = insuranceCheckbox;
        this.insuranceCheckboxText = insuranceCheckboxText;
        this.insuranceContainer = insuranceContainer;
        this.messegeForEmail = messegeForEmail;
        this.nextPaymentDate = nextPaymentDate;
        this.offerLink = offerLink;
        this.paymentDelay = paymentDelay;
        this.paymentValue = paymentValue;
        this.promoBanner = promoBanner;
        this.scroll = scroll;
        this.textCashbackMir = textCashbackMir;
        this.textSbp = textSbp;
        this.textSbpContainer = textSbpContainer;
        this.viewCashbackMir = viewCashbackMir;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static WidgetBottomPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBottomPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout id. The type argument relies on that
        // layout resolving to this binding class.
        return ViewDataBinding.<WidgetBottomPaymentBinding>inflateInternal(inflater, R.layout.widget_bottom_payment, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetBottomPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the result is detached and the root element's layout parameters are
        // not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBottomPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view tree unattached, and the caller
        // adds it where needed.
        return ViewDataBinding.<WidgetBottomPaymentBinding>inflateInternal(inflater, R.layout.widget_bottom_payment, null, false, component);
    }

    /**
     * For a view tree already inflated from widget_bottom_payment, for example by a parent layout,
     * this returns a binding over it without inflating again.
     */
    public static WidgetBottomPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetBottomPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of widget_bottom_payment.
        return (WidgetBottomPaymentBinding)bind(component, view, R.layout.widget_bottom_payment);
    }
}
