/*
 * Shows an alert with a title, a text, an OK button and an optional extra button. open packs every
 * value into the arguments so the dialog can be rebuilt from them. The extra button's action is
 * kept in a plain field. Any dismissal, whether by a button, back or an outside tap, tells the
 * activity the message id.
 */
package ru.velrefen.app.screens._base.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A titled text with an OK button and an optional second button; closing it is reported to the
 * host's MessageDialog.OnMessageClosedListener with the message id.
 */
class InfoDialogFragment : DialogFragment() {

    /**
     * Set only in open; it is not in the arguments, so a dialog rebuilt from its arguments has no
     * action here.
     */
    private var additionalButtonClickListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_TEXT))
            .setPositiveButton(args.getInt(ARG_OK_BUTTON), null)
        // containsKey tells a missing extra button apart from an id; open writes the key only for
        // a non-null resource.
        if (args.containsKey(ARG_ADDITIONAL_BUTTON)) {
            builder.setNeutralButton(args.getInt(ARG_ADDITIONAL_BUTTON)) { _, _ ->
                additionalButtonClickListener?.invoke()
            }
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? MessageDialog.OnMessageClosedListener)
            ?.onMessageClosed(requireArguments().getInt(ARG_MESSAGE_ID))
    }

    companion object {
        private const val ARG_TITLE = "InfoDialogFragment.TITLE"
        private const val ARG_TEXT = "InfoDialogFragment.TEXT"
        private const val ARG_OK_BUTTON = "InfoDialogFragment.OK_BUTTON"
        private const val ARG_ADDITIONAL_BUTTON = "InfoDialogFragment.ADDITIONAL_BUTTON"
        private const val ARG_MESSAGE_ID = "InfoDialogFragment.MESSAGE_ID"

        fun open(
            context: FragmentActivity,
            title: String?,
            text: String?,
            okButtonStringRes: Int,
            additionalButtonStringRes: Int?,
            additionalButtonClickListener: (() -> Unit)?,
            messageId: Int
        ) {
            val fm = context.supportFragmentManager
            // Returns without showing when state is saved, so the message is silently lost.
            if (fm.isStateSaved) return
            InfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_TEXT, text)
                    putInt(ARG_OK_BUTTON, okButtonStringRes)
                    additionalButtonStringRes?.let { putInt(ARG_ADDITIONAL_BUTTON, it) }
                    putInt(ARG_MESSAGE_ID, messageId)
                }
                this.additionalButtonClickListener = additionalButtonClickListener
            }.show(fm, InfoDialogFragment::class.java.name + messageId)
        }
    }
}
