/*
 * Builds a question with an icon, title, subtitle and two buttons, all rebuilt from fragment
 * arguments so it survives recreation. open packs the values into a Bundle and shows the dialog on
 * the given fragment manager. Each button looks up an ActionListener through DialogHost.listener
 * when tapped and passes the stored request code. Closing the dialog by back or an outside tap
 * calls neither listener method.
 */
package ru.velrefen.app.screens._base.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A question with an icon, a title, a subtitle and two buttons, both reported to the host's
 * ActionListener with the request code.
 */
public class YesNoExtendedDialog extends DialogFragment {
    private static final String ARG_ICON = "YesNoExtendedDialog.ICON";
    private static final String ARG_TITLE = "YesNoExtendedDialog.TITLE";
    private static final String ARG_SUBTITLE = "YesNoExtendedDialog.SUBTITLE";
    private static final String ARG_YES = "YesNoExtendedDialog.YES";
    private static final String ARG_NO = "YesNoExtendedDialog.NO";
    private static final String ARG_REQUEST_CODE = "YesNoExtendedDialog.REQUEST_CODE";

    public static void open(FragmentManager fm, @DrawableRes int icon, String title, String subtitle,
                            String yes, String no, int requestCode) {
        YesNoExtendedDialog dialog = new YesNoExtendedDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON, icon);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putString(ARG_YES, yes);
        args.putString(ARG_NO, no);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        dialog.setArguments(args);
        // When the manager has saved state, nothing is shown and nothing is reported, because the
        // show would throw. The tag is the class name plus requestCode, so codes 1 and 2 get
        // separate tags.
        if (!fm.isStateSaved()) dialog.show(fm, YesNoExtendedDialog.class.getName() + requestCode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Read once, before the lambdas are built, so both buttons report the same code.
        int requestCode = args.getInt(ARG_REQUEST_CODE);
        return new AlertDialog.Builder(requireContext())
                .setIcon(args.getInt(ARG_ICON))
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_SUBTITLE))
                .setPositiveButton(args.getString(ARG_YES), (d, which) -> {
                    // The listener is looked up at click time rather than kept from creation. A
                    // null result drops the tap without any report.
                    ActionListener listener = DialogHost.listener(this, ActionListener.class);
                    if (listener != null) listener.onYesClicked(requestCode);
                })
                .setNegativeButton(args.getString(ARG_NO), (d, which) -> {
                    ActionListener listener = DialogHost.listener(this, ActionListener.class);
                    if (listener != null) listener.onNoClicked(requestCode);
                })
                .create();
    }

    public interface ActionListener {
        void onYesClicked(int requestCode);

        void onNoClicked(int requestCode);
    }
}
