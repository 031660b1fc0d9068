/*
 * Gives typed access to four views of the widget_bottom_accounts layout. inflate builds the layout
 * through the data binding library and returns it as this type. The concrete subclass passes each
 * looked-up view to the constructor, which stores it once.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

/**
 * Base type for the widget_bottom_accounts layout. Each public field holds the view with the matching id.
 */
public abstract class WidgetBottomAccountsBinding extends NoVariablesBinding {
  @NonNull
  public final android.widget.LinearLayout accountsList;

  @NonNull
  public final android.widget.Button declineButton;

  @NonNull
  public final android.widget.RelativeLayout dragPanel;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  /**
   * The shared base constructor runs first, tagging the root and requesting a pass, before the
   * four fields are set.
   */
  protected WidgetBottomAccountsBinding(Object _bindingComponent, View _root,
      android.widget.LinearLayout accountsList,
      android.widget.Button declineButton,
      android.widget.RelativeLayout dragPanel,
      androidx.core.widget.NestedScrollView scroll) {
    super(_bindingComponent, _root);
    this.accountsList = accountsList;
    this.declineButton = declineButton;
    this.dragPanel = dragPanel;
    this.scroll = scroll;
  }

  @NonNull
  public static WidgetBottomAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the caller must add the returned root to its
    // own container.
    return ViewDataBinding.<WidgetBottomAccountsBinding>inflateInternal(inflater, R.layout.widget_bottom_accounts, null, false, DataBindingUtil.getDefaultComponent());
  }
}
