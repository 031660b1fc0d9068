/*
 * Gives typed access to the WebView of the widget_bottom_iframe_webview layout. The concrete
 * subclass finds the view and passes it to the constructor, which stores it once.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velrefen.R;

/**
 * Base type for the widget_bottom_iframe_webview layout. Each public field holds the view with the matching id.
 */
public abstract class WidgetBottomIframeWebviewBinding extends NoVariablesBinding {
  @NonNull
  public final android.webkit.WebView webview;

  protected WidgetBottomIframeWebviewBinding(Object _bindingComponent, View _root,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root);
    this.webview = webview;
  }

  @NonNull
  public static WidgetBottomIframeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<WidgetBottomIframeWebviewBinding>inflateInternal(inflater, R.layout.widget_bottom_iframe_webview, null, false, DataBindingUtil.getDefaultComponent());
  }
}
