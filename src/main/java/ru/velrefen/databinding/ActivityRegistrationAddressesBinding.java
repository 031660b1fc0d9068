/*
 * Gives typed access to the list and the next and skip buttons of the
 * activity_registration_addresses layout under its LinearLayout root. The inflate methods inflate
 * the layout and then call bind. bind either finds all three views or throws, so every public
 * field is non-null once an instance exists.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.velrefen.R;

public final class ActivityRegistrationAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  private ActivityRegistrationAddressesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull Button nextButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.list = list;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, if asked for, happens next through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationAddressesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run list, next_button, skip_button in that order; the first null one breaks out with
    // id set to it.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ActivityRegistrationAddressesBinding((LinearLayout) rootView, list, nextButton, skipButton);
    }
    // Example: with only skip_button missing, the third lookup fails and the message ends with
    // skip_button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
