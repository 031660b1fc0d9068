/*
 * Builds a two-button question from fragment arguments: the text, both labels and the message id.
 * Keeping them there lets onCreateDialog rebuild the dialog after the fragment is recreated. open
 * packs the arguments and passes the dialog to DialogHost.show. A yes tap looks up a
 * DialogOkListener through DialogHost.listener and hands it the stored id; the no button only
 * closes the dialog.
 */
package ru.velrefen.app.screens._base.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A question with two buttons; "yes" is reported to the host's DialogOkListener with the message id.
 */
public class YesNoDialog extends DialogFragment {
    private static final String ARG_TEXT = "YesNoDialog.TEXT";
    private static final String ARG_YES = "YesNoDialog.YES";
    private static final String ARG_NO = "YesNoDialog.NO";
    private static final String ARG_MESSAGE_ID = "YesNoDialog.MESSAGE_ID";

    public static void open(Object host, String text, String yes, String no, int messageId) {
        YesNoDialog dialog = new YesNoDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putString(ARG_YES, yes);
        args.putString(ARG_NO, no);
        args.putInt(ARG_MESSAGE_ID, messageId);
        dialog.setArguments(args);
        // The tag joins the class name and messageId, so for example ids 3 and 4 give two
        // different tags.
        DialogHost.show(host, dialog, YesNoDialog.class.getName() + messageId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_TEXT))
                .setPositiveButton(args.getString(ARG_YES), (d, which) -> {
                    DialogOkListener listener = DialogHost.listener(this, DialogOkListener.class);
                    // When no listener is found, the yes tap is dropped without any report.
                    if (listener != null) listener.onOkClicked(args.getInt(ARG_MESSAGE_ID));
                })
                .setNegativeButton(args.getString(ARG_NO), null)
                .create();
    }

    public interface DialogOkListener {
        void onOkClicked(int requestCode);
    }
}
