/*
 * Shared helpers for the dialog fragments: they pick the fragment manager from the host and look
 * up the listener that hears the answer.
 */
package ru.velrefen.app.screens._base.ui.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Where a dialog is shown and who hears its answer: the parent fragment if there is one, else the
 * activity.
 */
final class DialogHost {
    private DialogHost() {
    }

    static FragmentManager fragmentManager(Object host) {
        // Any host that is neither a Fragment nor a FragmentActivity fails the cast with
        // ClassCastException.
        if (host instanceof Fragment) return ((Fragment) host).getChildFragmentManager();
        return ((FragmentActivity) host).getSupportFragmentManager();
    }

    static <L> L listener(Fragment dialog, Class<L> type) {
        // The parent fragment comes first. It is asked only when the dialog was shown from a
        // fragment's child manager.
        if (type.isInstance(dialog.getParentFragment())) return type.cast(dialog.getParentFragment());
        if (type.isInstance(dialog.getActivity())) return type.cast(dialog.getActivity());
        // Null when neither the parent fragment nor the activity implements the type; callers must
        // check.
        return null;
    }

    static void show(Object host, androidx.fragment.app.DialogFragment dialog, String tag) {
        FragmentManager fm = fragmentManager(host);
        // After state is saved, show would throw IllegalStateException, so the dialog is dropped
        // instead.
        if (fm.isStateSaved()) return;
        dialog.show(fm, tag);
    }
}
