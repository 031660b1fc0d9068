/*
 * Declares typed handles for the activity_account_info views as final fields, filled once by the
 * subclass constructor. inflate goes through the data-binding library, so the object it returns is
 * whatever binding is registered for this layout; the Impl in this package is the one that
 * supplies these fields. Callers read views from the fields instead of searching the tree.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

/**
 * Base type for the activity_account_info layout. Each public field holds the view with the matching id.
 */
public abstract class ActivityAccountInfoBinding extends NoVariablesBinding {
  @NonNull
  public final android.widget.EditText account;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout accountLayout;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.TextView period;

  @NonNull
  public final android.widget.TextView periodHint;

  @NonNull
  public final android.widget.Button skipButton;

  /**
   * The root of the layout: the Impl passes slot 0 here, so this is the same view given as root to
   * the constructor.
   */
  @NonNull
  public final ru.velrefen.app.widgets.ActiveSlidingUpPanel slidingLayout;

  @NonNull
  public final android.widget.FrameLayout slidingParent;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final android.widget.LinearLayout statusParent;

  @NonNull
  public final android.widget.EditText sum;

  @NonNull
  public final android.widget.TextView sumHint;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout sumLayout;

  /**
   * Parameters follow alphabetical field order, not layout order, and
   * ActivityAccountInfoBindingImpl picks slots to match, so a new view must be inserted at its
   * sorted place in both lists.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root,
      android.widget.EditText account,
      com.google.android.material.textfield.TextInputLayout accountLayout,
      android.widget.Button nextButton,
      android.widget.TextView period,
      android.widget.TextView periodHint,
      android.widget.Button skipButton,
      ru.velrefen.app.widgets.ActiveSlidingUpPanel slidingLayout,
      android.widget.FrameLayout slidingParent,
      android.widget.TextView status,
      android.widget.ImageView statusIcon,
      android.widget.LinearLayout statusParent,
      android.widget.EditText sum,
      android.widget.TextView sumHint,
      com.google.android.material.textfield.TextInputLayout sumLayout) {
    // Hands the component and root to NoVariablesBinding; every view field is final and is
    // assigned only in the lines below.
    super(_bindingComponent, _root);
    this.account = account;
    this.accountLayout = accountLayout;
    this.nextButton = nextButton;
    this.period = period;
    this.periodHint = periodHint;
    this.skipButton = skipButton;
    this.slidingLayout = slidingLayout;
    this.slidingParent = slidingParent;
    this.status = status;
    this.statusIcon = statusIcon;
    this.statusParent = statusParent;
    this.sum = sum;
    this.sumHint = sumHint;
    this.sumLayout = sumLayout;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's XML layout attributes are
    // dropped and the caller must add the root to a container itself; the generic call types the
    // result as this class.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
