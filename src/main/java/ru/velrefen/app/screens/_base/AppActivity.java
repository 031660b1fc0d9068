/*
 * Gives every controller screen its shared start-up and its MVC.ViewOperations. onCreate locks the
 * screen to portrait and sets the content view. It then hooks up the optional toolbar and decides
 * whether the title goes to a custom text view or to the action bar. Two kinds of loader exist: a
 * WaitingDialog fragment and a ProgressDialog with a message, and hideLoadingDialog closes both.
 * Messages go to dialog fragments that report back through their message ids.
 */
package ru.velrefen.app.screens._base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.app.screens._base.ui.dialog.MessageDialog;
import ru.velrefen.app.screens._base.ui.dialog.MessageIconDialog;
import ru.velrefen.app.screens._base.ui.dialog.WaitingDialog;
import ru.velrefen.app.screens._base.ui.dialog.YesNoDialog;
import ru.velrefen.helpers.ProfileHelper;
import ru.velrefen.utils.AuthKt;

/**
 * Base of the controller (MVC) screens: sets the content from getLayoutView or getLayoutId, sets
 * up the toolbar with its own title view, and shows the controller's loaders and messages.
 */
public abstract class AppActivity extends AppCompatActivity implements MVC.ViewOperations {
    /**
     * Non-null only while showLoadingDialogNoRemove's dialog is shown; hideLoadingDialog resets
     * it.
     */
    private ProgressDialog progressDialog;
    private TextView toolbarTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // A view from code wins over the layout id. A subclass must return either a view or a real
        // layout id, because the defaults are null and 0.
        View layoutView = getLayoutView();
        if (layoutView != null) {
            setContentView(layoutView);
        } else {
            setContentView(getLayoutId());
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitleView = findViewById(R.id.toolbar_title);
        // 0 means no colour override; any other value is used as a colour resource id.
        if (toolbarTitleView != null && getToolbarTextColor() != 0) {
            toolbarTitleView.setTextColor(ContextCompat.getColor(this, getToolbarTextColor()));
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // With a custom title view, the action bar's own title is hidden so the title is
                // not shown twice.
                actionBar.setDisplayShowTitleEnabled(toolbarTitleView == null);
                actionBar.setDisplayHomeAsUpEnabled(showBackButton());
            }
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView() {
        return null;
    }

    /** The toolbar title's colour resource; 0 keeps the layout's colour. */
    public int getToolbarTextColor() {
        return 0;
    }

    public boolean showBackButton() {
        return true;
    }

    /**
     * Must be called after onCreate, since toolbarTitleView is looked up there. Without the custom
     * view the activity title is used.
     */
    public void setToolbarTitle(String title) {
        if (toolbarTitleView != null) {
            toolbarTitleView.setText(title);
        } else {
            setTitle(title);
        }
    }

    public void setToolbarTitleVisibility(boolean visible) {
        if (toolbarTitleView != null) {
            toolbarTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Sends the home arrow through the back dispatcher, so registered back callbacks handle it
        // exactly like the system back.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingDialog() {
        // Uses the WaitingDialog fragment; the ProgressDialog field is not touched here.
        WaitingDialog.show(getSupportFragmentManager());
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        WaitingDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public void showLoadingDialog(String message) {
        // Closes any loader first, so the new message is always shown in a fresh dialog.
        hideLoadingDialog();
        showLoadingDialogNoRemove(message);
    }

    @Override
    public void showLoadingDialogNoRemove(String message) {
        // Does nothing while a ProgressDialog is already up, so its message stays unchanged;
        // showLoadingDialog(String) removes the old one first.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Not cancelable: the user cannot dismiss it with back, so only hideLoadingDialog
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // Uses message id 1201, the same default that showIconMessage(title, message) passes.
        showMessage(message, 1201);
    }

    @Override
    public void showMessage(String message, int messageId) {
        MessageDialog.open(this, message, messageId);
    }

    @Override
    public void showYesNoDialog(String text, String yesButton, String noButton, int messageId) {
        YesNoDialog.open(this, text, yesButton, noButton, messageId);
    }

    @Override
    public void showIconMessage(String message) {
        showIconMessage(getString(R.string.new_version_default_title_4_0_0), message);
    }

    @Override
    public void showIconMessage(String title, String message) {
        showIconMessage(title, message, 1201);
    }

    @Override
    public void showIconMessage(String title, String message, int messageId) {
        // A null or blank message is replaced by the generic error text. The errorCode overload
        // below does not do this.
        if (message == null || message.trim().isEmpty()) {
            message = getString(R.string.error_message_unspecified_error);
        }
        MessageIconDialog.open(this, R.drawable.ic_alert, title, message, getString(R.string.ok), messageId);
    }

    @Override
    public void showIconMessage(String title, String message, String errorCode) {
        // The error code is shown under the text; MessageIconDialog reports message id 0 on close.
        MessageIconDialog.open(this, R.drawable.ic_alert, title, message, getString(R.string.ok), errorCode);
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void logout() {
        ProfileHelper.logout(this, AuthKt.isMoeAuth(), AuthKt.isCommonAuth());
    }
}
