/*
 * Wraps the activity_login tree: bind finds the phone input and the send button under the
 * LinearLayout root and stores them in final fields. The inflate overloads create the tree,
 * optionally add it to a parent, and then bind it.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.velrefen.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final Button sendButton;

  /**
   * Private, so a binding comes only from bind, which has already checked every reference.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText phone, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.phone = phone;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id fixes which XML this class expects; bind throws for a tree lacking phone or
    // send_button.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Example: a tree with phone but no send_button passes this check, then breaks at the next
      // one with id equal to R.id.send_button.
      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, phone, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException rather than returning null, so callers never see
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
