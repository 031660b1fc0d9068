/*
 * Binds the activity_main layout, whose top element is an ActiveSlidingUpPanel. bind takes the
 * root itself as slidingLayout and looks up six descendants in order, stopping at the first
 * missing one with a NullPointerException that names it. The inflate overloads build the tree
 * first and then call bind. The resulting object keeps all seven views in final fields for as long
 * as the binding is held.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.velrefen.R;
import ru.velrefen.app.widgets.ActiveSlidingUpPanel;
import ru.velrefen.app.widgets.NavigationTabsView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as slidingLayout; bind assigns the root to both.
   */
  @NonNull
  private final ActiveSlidingUpPanel rootView;

  @NonNull
  public final ActiveSlidingUpPanel slidingLayout;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TabLayout requestsTabs;

  @NonNull
  public final NavigationTabsView tabsNavigation;

  @NonNull
  public final FrameLayout slidingParent;

  private ActivityMainBinding(@NonNull ActiveSlidingUpPanel rootView, @NonNull ActiveSlidingUpPanel slidingLayout, @NonNull LinearLayout rootContainer, @NonNull LinearLayout toolbarContainer, @NonNull ImageView mainIcon, @NonNull TabLayout requestsTabs, @NonNull NavigationTabsView tabsNavigation, @NonNull FrameLayout slidingParent) {
    this.rootView = rootView;
    this.slidingLayout = slidingLayout;
    this.rootContainer = rootContainer;
    this.toolbarContainer = toolbarContainer;
    this.mainIcon = mainIcon;
    this.requestsTabs = requestsTabs;
    this.tabsNavigation = tabsNavigation;
    this.slidingParent = slidingParent;
  }

  @Override
  @NonNull
  public ActiveSlidingUpPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() in the window or a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, attachToRoot is false; the parent only lends layout params here, and the
    // adding happens on the next line, before bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is the sliding panel itself, so it is cast rather than looked up among
      // descendants; a root of another class throws ClassCastException before any lookup, and no
      // id is set for it.
      ActiveSlidingUpPanel slidingLayout = (ActiveSlidingUpPanel) rootView;

      // The six lookups run in this order; for example, if tabs_navigation is absent, the first
      // four succeed, id holds R.id.tabs_navigation, and sliding_parent is never searched.
      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.requests_tabs;
      TabLayout requestsTabs = ViewBindings.findChildViewById(rootView, id);
      if (requestsTabs == null) {
        break missingId;
      }

      id = R.id.tabs_navigation;
      NavigationTabsView tabsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabsNavigation == null) {
        break missingId;
      }

      id = R.id.sliding_parent;
      FrameLayout slidingParent = ViewBindings.findChildViewById(rootView, id);
      if (slidingParent == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root field and once as slidingLayout.
      return new ActivityMainBinding((ActiveSlidingUpPanel) rootView, slidingLayout, rootContainer, toolbarContainer, mainIcon, requestsTabs, tabsNavigation, slidingParent);
    }
    // Reachable only through a break, so id is always one of the six looked-up ids, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
