/*
 * Binds the activity_confirm_code layout: bind checks header, pin_password and repeat_button, in
 * that order, under a LinearLayout root and keeps them in final fields. The inflate overloads
 * create the tree and then delegate to bind.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import ru.velrefen.app.widgets.PinCodeView;

public final class ActivityConfirmCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Typed as PinCodeView, so a view of another class under pin_password makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final PinCodeView pinPassword;

  @NonNull
  public final Button repeatButton;

  private ActivityConfirmCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull PinCodeView pinPassword, @NonNull Button repeatButton) {
    this.rootView = rootView;
    this.header = header;
    this.pinPassword = pinPassword;
    this.repeatButton = repeatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent, while attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.activity_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; a break jumps past the return to the error path below, leaving
    // id set to the view that failed.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pin_password;
      PinCodeView pinPassword = ViewBindings.findChildViewById(rootView, id);
      if (pinPassword == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      Button repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the root cast throws ClassCastException if the top
      // element isn't a LinearLayout.
      return new ActivityConfirmCodeBinding((LinearLayout) rootView, header, pinPassword, repeatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
