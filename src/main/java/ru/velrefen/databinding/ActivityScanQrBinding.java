/*
 * Gives typed access to the scanner view, camera error view, back button, hint and manual input
 * button of the activity_scan_qr layout under a FrameLayout root. inflate creates the tree and
 * hands it to bind. bind finds each view or throws, then stores the views in final fields.
 */
package ru.velrefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import ru.velrefen.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View cameraErrorView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button handInputButton;

  /**
   * Private; instances come only from bind, once all five views are found.
   */
  private ActivityScanQrBinding(@NonNull FrameLayout rootView, @NonNull CodeScannerView scannerView,
      @NonNull View cameraErrorView, @NonNull ImageButton btnBack, @NonNull TextView hint,
      @NonNull Button handInputButton) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.cameraErrorView = cameraErrorView;
    this.btnBack = btnBack;
    this.hint = hint;
    this.handInputButton = handInputButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out of this block, with id naming the missing view.
    missingId: {
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.camera_error_view;
      View cameraErrorView = ViewBindings.findChildViewById(rootView, id);
      if (cameraErrorView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hand_input_button;
      Button handInputButton = ViewBindings.findChildViewById(rootView, id);
      if (handInputButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even after every lookup has
      // succeeded.
      return new ActivityScanQrBinding((FrameLayout) rootView, scannerView, cameraErrorView, btnBack, hint, handInputButton);
    }
    // Example: if hint is missing, the scanner, error view and back button lookups pass, and the
    // message names R.id.hint's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
