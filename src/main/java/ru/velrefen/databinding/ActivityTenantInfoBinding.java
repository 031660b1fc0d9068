/*
 * Declares the thirteen views of the activity_tenant_info layout as public final fields, which the
 * constructor sets once from views a subclass supplies. The constructor is protected, so instances
 * come only from a subclass such as ActivityTenantInfoBindingImpl, which finds the views. The
 * static inflate inflates the layout with no parent and no attaching, using the default binding
 * component. It returns the result of ViewDataBinding.inflateInternal typed as this class.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

/**
 * Base type for the activity_tenant_info layout. Each public field holds the view with the matching id.
 */
public abstract class ActivityTenantInfoBinding extends NoVariablesBinding {
  /**
   * Every field is final and assigned once in the constructor, so later code can read these views
   * but never swap them.
   */
  @NonNull
  public final android.widget.TextView birthdate;

  @NonNull
  public final android.widget.EditText email;

  @NonNull
  public final android.widget.TextView emailHint;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final android.widget.EditText firstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstNameLayout;

  @NonNull
  public final android.widget.EditText lastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout lastNameLayout;

  @NonNull
  public final android.widget.TextView license;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.EditText patronymicName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout patronymicNameLayout;

  @NonNull
  public final android.widget.TextView patronymicWarning;

  /**
   * Parameters follow the alphabetical field order, not the slot order used in
   * ActivityTenantInfoBindingImpl; the component and root go to NoVariablesBinding before any
   * field is set.
   */
  protected ActivityTenantInfoBinding(Object _bindingComponent, View _root,
      android.widget.TextView birthdate,
      android.widget.EditText email,
      android.widget.TextView emailHint,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      android.widget.EditText firstName,
      com.google.android.material.textfield.TextInputLayout firstNameLayout,
      android.widget.EditText lastName,
      com.google.android.material.textfield.TextInputLayout lastNameLayout,
      android.widget.TextView license,
      android.widget.Button nextButton,
      android.widget.EditText patronymicName,
      com.google.android.material.textfield.TextInputLayout patronymicNameLayout,
      android.widget.TextView patronymicWarning) {
    super(_bindingComponent, _root);
    this.birthdate = birthdate;
    this.email = email;
    this.emailHint = emailHint;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.license = license;
    this.nextButton = nextButton;
    this.patronymicName = patronymicName;
    this.patronymicNameLayout = patronymicNameLayout;
    this.patronymicWarning = patronymicWarning;
  }

  @NonNull
  public static ActivityTenantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root unattached, and DataBindingUtil.getDefaultComponent
    // supplies whatever component was set as the default, which may be null.
    return ViewDataBinding.<ActivityTenantInfoBinding>inflateInternal(inflater, R.layout.activity_tenant_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
