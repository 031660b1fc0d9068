/*
 * Holds typed references to the activity_agreement views. inflate builds the tree, and bind
 * resolves the title, the body text and the agree button under the LinearLayout root, throwing if
 * any is absent. The fields are set once in the private constructor, so a binding always refers to
 * a single tree.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personalAgreementTitle;

  @NonNull
  public final TextView personalAgreementTextView;

  @NonNull
  public final Button agreeButton;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView personalAgreementTitle, @NonNull TextView personalAgreementTextView, @NonNull Button agreeButton) {
    this.rootView = rootView;
    this.personalAgreementTitle = personalAgreementTitle;
    this.personalAgreementTextView = personalAgreementTextView;
    this.agreeButton = agreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the parent only supplies layout params and the
    // attach happens on the next line. parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, the code after the block
      // reports exactly that view.
      id = R.id.personal_agreement_title;
      TextView personalAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalAgreementTitle == null) {
        break missingId;
      }

      id = R.id.personal_agreement_text_view;
      TextView personalAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalAgreementTextView == null) {
        break missingId;
      }

      id = R.id.agree_button;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, personalAgreementTitle, personalAgreementTextView, agreeButton);
    }
    // Reached only through a break; getResourceName gives a name like package:id/agree_button, so
    // the message names the first missing view and later ones go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
