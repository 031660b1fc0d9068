/*
 * Shows and hides a progress spinner that cannot be cancelled. Both static methods find the one
 * instance through the fragment manager under a single fixed tag. dismiss does nothing when no
 * spinner is showing.
 */
package ru.velrefen.app.screens._base.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner that can't be cancelled; at most one per fragment manager.
 */
public class WaitingDialog extends DialogFragment {
    private static final String TAG = WaitingDialog.class.getName();

    public static void show(FragmentManager fm) {
        // Returns early when a spinner already sits under the tag, so repeated calls never stack.
        // Also returns when state is saved, since committing the show then would throw.
        if (fm.findFragmentByTag(TAG) != null || fm.isStateSaved()) return;
        new WaitingDialog().show(fm, TAG);
        // Runs the commit at once, so a show or dismiss called right after already finds this
        // dialog by its tag.
        fm.executePendingTransactions();
    }

    public static void dismiss(FragmentManager fm) {
        Fragment dialog = fm.findFragmentByTag(TAG);
        if (dialog instanceof WaitingDialog) ((WaitingDialog) dialog).dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on the fragment so back presses and outside taps cannot close the spinner; only
        // dismiss removes it.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setView(new ProgressBar(requireContext()))
                .create();
    }
}
