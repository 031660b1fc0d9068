/*
 * Shows a text with one OK button and reports the message id to the host when the dialog closes.
 * open stores the text and id in the arguments. The dialog reads them back in onCreateDialog and
 * onDismiss, so a recreated dialog still works.
 */
package ru.velrefen.app.screens._base.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.velrefen.R;

/**
 * A text with an OK button; the host hears which message was closed through OnMessageClosedListener.
 */
public class MessageDialog extends DialogFragment {
    private static final String ARG_TEXT = "MessageDialog.TEXT";
    private static final String ARG_MESSAGE_ID = "MessageDialog.MESSAGE_ID";

    public static void open(Object host, String text, int messageId) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putInt(ARG_MESSAGE_ID, messageId);
        dialog.setArguments(args);
        // The tag ends with the id; for example, id 1201 gives the class name followed by "1201".
        DialogHost.show(host, dialog, MessageDialog.class.getName() + messageId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString(ARG_TEXT))
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Looks in the parent fragment first, then the activity; with neither implementing the
        // interface nothing is reported.
        OnMessageClosedListener listener = DialogHost.listener(this, OnMessageClosedListener.class);
        if (listener != null) listener.onMessageClosed(requireArguments().getInt(ARG_MESSAGE_ID));
    }

    public interface OnMessageClosedListener {
        void onMessageClosed(int messageId);
    }
}
