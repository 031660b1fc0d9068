/*
 * Finds the one id'd view of widget_bottom_iframe_webview through mapBindings and passes it, cast
 * to WebView, to the base binding; it adds no binding logic.
 */
package ru.velrefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.velrefen.R;

/**
 * Concrete binding of widget_bottom_iframe_webview: it only looks up views.
 */
public class WidgetBottomIframeWebviewBindingImpl extends WidgetBottomIframeWebviewBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
  }

  public WidgetBottomIframeWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 2 slots: 0 for the root and 1 for the view with id webview, which the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WidgetBottomIframeWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.webkit.WebView) bindings[1]);
  }
}
