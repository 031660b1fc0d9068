/*
 * Gives typed access to the ten views of the activity_phone layout under its FrameLayout root.
 * Callers either use one of the inflate methods, which end in bind, or call bind on a view tree
 * inflated elsewhere. bind fills every field once, and the binding never changes afterwards. Each
 * field points at a view in the returned tree, so the binding is only useful while that tree is.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.velrefen.R;

public final class ActivityPhoneBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts the passed root to FrameLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText editLoginPhone;

  @NonNull
  public final TextView enterPhoneError;

  @NonNull
  public final LinearLayout viewLicense;

  @NonNull
  public final CheckBox checkPersonalData;

  @NonNull
  public final TextView licenceMessage;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button btnEnterESIA;

  @NonNull
  public final TextView textLicenceAgreement;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityPhoneBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingProgressIndicator, @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText editLoginPhone, @NonNull TextView enterPhoneError, @NonNull LinearLayout viewLicense, @NonNull CheckBox checkPersonalData, @NonNull TextView licenceMessage, @NonNull Button sendButton, @NonNull Button btnEnterESIA, @NonNull TextView textLicenceAgreement) {
    this.rootView = rootView;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.nestedScrollView = nestedScrollView;
    this.editLoginPhone = editLoginPhone;
    this.enterPhoneError = enterPhoneError;
    this.viewLicense = viewLicense;
    this.checkPersonalData = checkPersonalData;
    this.licenceMessage = licenceMessage;
    this.sendButton = sendButton;
    this.btnEnterESIA = btnEnterESIA;
    this.textLicenceAgreement = textLicenceAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root can take layout params from it
    // without being added; adding is done below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order the fields are declared and stops at
   * the first one not found.
   */
  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the id that failed.
    missingId: {
      id = R.id.loading_progress_indicator;
      ProgressBar loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      TextInputEditText editLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.enter_phone_error;
      TextView enterPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneError == null) {
        break missingId;
      }

      id = R.id.view_license;
      LinearLayout viewLicense = ViewBindings.findChildViewById(rootView, id);
      if (viewLicense == null) {
        break missingId;
      }

      id = R.id.check_personal_data;
      CheckBox checkPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (checkPersonalData == null) {
        break missingId;
      }

      id = R.id.licence_message;
      TextView licenceMessage = ViewBindings.findChildViewById(rootView, id);
      if (licenceMessage == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.btnEnterESIA;
      Button btnEnterESIA = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterESIA == null) {
        break missingId;
      }

      id = R.id.text_licence_agreement;
      TextView textLicenceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textLicenceAgreement == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityPhoneBinding((FrameLayout) rootView, loadingProgressIndicator, nestedScrollView, editLoginPhone, enterPhoneError, viewLicense, checkPersonalData, licenceMessage, sendButton, btnEnterESIA, textLicenceAgreement);
    }
    // Example: if send_button is absent, the first seven lookups succeed, id holds
    // R.id.send_button, and the message becomes the prefix joined with that id's full name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
