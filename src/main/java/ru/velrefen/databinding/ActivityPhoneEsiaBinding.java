/*
 * Gives typed access to five views of the activity_phone_esia layout under its LinearLayout root,
 * all filled in one pass by bind. Both inflate methods end in bind, and bind can also be called on
 * a tree inflated elsewhere. Once an instance exists, its fields never change.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.velrefen.R;

public final class ActivityPhoneEsiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editLoginPhone;

  @NonNull
  public final TextView enterPhoneError;

  @NonNull
  public final CheckBox checkPersonalData;

  @NonNull
  public final TextView licenceMessage;

  @NonNull
  public final Button sendButton;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityPhoneEsiaBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editLoginPhone, @NonNull TextView enterPhoneError, @NonNull CheckBox checkPersonalData, @NonNull TextView licenceMessage, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.editLoginPhone = editLoginPhone;
    this.enterPhoneError = enterPhoneError;
    this.checkPersonalData = checkPersonalData;
    this.licenceMessage = licenceMessage;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, and nothing is attached.
   */
  @NonNull
  public static ActivityPhoneEsiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneEsiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so the root takes layout params from
    // parent and is then added by hand below.
    View root = inflater.inflate(R.layout.activity_phone_esia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five ids in a fixed order and throws on the first one missing; it never returns a
   * partly filled binding.
   */
  @NonNull
  public static ActivityPhoneEsiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block and leaves id at the failing lookup, so the code
    // after the block can name that view.
    missingId: {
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

      // The cast requires the root itself to be a LinearLayout; any other root throws
      // ClassCastException here even if all five views were found.
      return new ActivityPhoneEsiaBinding((LinearLayout) rootView, editLoginPhone, enterPhoneError, checkPersonalData, licenceMessage, sendButton);
    }
    // Example: with check_personal_data absent, the first two lookups pass and the thrown message
    // names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
