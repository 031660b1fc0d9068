/*
 * Shows an alert with an icon, a title, a message and one button whose text is passed in. The two
 * public open methods differ in what they carry: a message id with no code, or an error code with
 * message id 0. Both go through the private open, which stores every value in the arguments.
 * onCreateDialog builds the text from those arguments, and onDismiss reports the message id to the
 * parent fragment or the activity.
 */
package ru.velrefen.app.screens._base.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.velrefen.R;

/**
 * A message with an icon, a title and one button; an error code, if given, is shown under the text.
 */
public class MessageIconDialog extends DialogFragment {
    private static final String ARG_ICON = "MessageIconDialog.ICON";
    private static final String ARG_TITLE = "MessageIconDialog.TITLE";
    private static final String ARG_MESSAGE = "MessageIconDialog.MESSAGE";
    private static final String ARG_BUTTON = "MessageIconDialog.BUTTON";
    private static final String ARG_MESSAGE_ID = "MessageIconDialog.MESSAGE_ID";
    private static final String ARG_ERROR_CODE = "MessageIconDialog.ERROR_CODE";

    public static void open(Object host, @DrawableRes int icon, String title, String message, String button, int messageId) {
        open(host, icon, title, message, button, messageId, null);
    }

    public static void open(Object host, @DrawableRes int icon, String title, String message, String button, String errorCode) {
        // Error-code dialogs always report message id 0 when they close.
        open(host, icon, title, message, button, 0, errorCode);
    }

    private static void open(Object host, int icon, String title, String message, String button, int messageId, String errorCode) {
        MessageIconDialog dialog = new MessageIconDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON, icon);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BUTTON, button);
        args.putInt(ARG_MESSAGE_ID, messageId);
        // Null when there is no code; the dialog then shows the message unchanged.
        args.putString(ARG_ERROR_CODE, errorCode);
        dialog.setArguments(args);
        // Unlike MessageDialog, the tag has no message id, so every icon dialog uses the same tag.
        DialogHost.show(host, dialog, MessageIconDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String message = args.getString(ARG_MESSAGE);
        String errorCode = args.getString(ARG_ERROR_CODE);
        if (errorCode != null) {
            // The code goes after a blank line. For example, "Failed" with code "E42" becomes
            // "Failed", an empty line, then the formatted error_code text. With a null message
            // only the code line is shown.
            message = (message == null ? "" : message + "\n\n") + getString(R.string.error_code, errorCode);
        }
        return new AlertDialog.Builder(requireContext())
                .setIcon(args.getInt(ARG_ICON))
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(message)
                .setPositiveButton(args.getString(ARG_BUTTON), null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Uses MessageDialog's listener interface, so one host implementation hears both kinds of
        // dialog.
        MessageDialog.OnMessageClosedListener listener = DialogHost.listener(this, MessageDialog.OnMessageClosedListener.class);
        if (listener != null) listener.onMessageClosed(requireArguments().getInt(ARG_MESSAGE_ID));
    }
}
