/*
 * Gives typed access to the pin_view, keyboard and forgot_code views. inflate creates
 * activity_input_pin_code, and bind resolves the three ids under the root in that order, throwing
 * if one is missing, before storing them in final fields.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.velrefen.R;
import ru.velrefen.app.widgets.NumericKeyboardView;
import ru.velrefen.app.widgets.PinCodeView;

public final class ActivityInputPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinCodeView pinView;

  @NonNull
  public final NumericKeyboardView keyboard;

  @NonNull
  public final TextView forgotCode;

  private ActivityInputPinCodeBinding(@NonNull LinearLayout rootView, @NonNull PinCodeView pinView, @NonNull NumericKeyboardView keyboard, @NonNull TextView forgotCode) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.keyboard = keyboard;
    this.forgotCode = forgotCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and its XML layout params
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_pin_code, parent, false);
    if (attachToParent) {
      // With attachToParent true the root is added as the parent's last child; with a null parent
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from activity_input_pin_code; it only reads views and never
   * changes them.
   */
  @NonNull
  public static ActivityInputPinCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If pin_view is missing, the keyboard and forgot_code lookups never run, and the message
      // names pin_view.
      id = R.id.pin_view;
      PinCodeView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumericKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.forgot_code;
      TextView forgotCode = ViewBindings.findChildViewById(rootView, id);
      if (forgotCode == null) {
        break missingId;
      }

      // All lookups and casts finish before the object exists, so a returned binding never holds a
      // null field.
      return new ActivityInputPinCodeBinding((LinearLayout) rootView, pinView, keyboard, forgotCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
