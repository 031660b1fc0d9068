/*
 * Gives typed access to three views of the widget_bottom_months_picker layout. inflate builds the
 * layout through the data binding library and returns it as this type. The concrete subclass
 * passes each looked-up view to the constructor, which stores it once.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

/**
 * Base type for the widget_bottom_months_picker layout. Each public field holds the view with the matching id.
 */
public abstract class WidgetBottomMonthsPickerBinding extends NoVariablesBinding {
  @NonNull
  public final android.widget.RelativeLayout dragPanel;

  @NonNull
  public final android.widget.LinearLayout monthsList;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  /**
   * The base constructor runs first, tagging the root and requesting a pass, before the three
   * fields are set.
   */
  protected WidgetBottomMonthsPickerBinding(Object _bindingComponent, View _root,
      android.widget.RelativeLayout dragPanel,
      android.widget.LinearLayout monthsList,
      androidx.core.widget.NestedScrollView scroll) {
    super(_bindingComponent, _root);
    this.dragPanel = dragPanel;
    this.monthsList = monthsList;
    this.scroll = scroll;
  }

  @NonNull
  public static WidgetBottomMonthsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<WidgetBottomMonthsPickerBinding>inflateInternal(inflater, R.layout.widget_bottom_months_picker, null, false, DataBindingUtil.getDefaultComponent());
  }
}
