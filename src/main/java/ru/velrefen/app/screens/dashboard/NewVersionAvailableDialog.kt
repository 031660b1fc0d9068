/*
 * Shows a non-cancelable alert whose single button opens the store link from the arguments and
 * leaves the alert on screen. open() stores the link and request code in the arguments. It then
 * shows the dialog under the class-name tag. It returns early if the fragment manager has already
 * saved its state or a dialog with that tag exists, so repeated calls show at most one.
 */
package ru.velrefen.app.screens.dashboard

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ru.velrefen.R

/**
 * Says that this version can no longer be used and leads to the store; it can't be dismissed.
 */
class NewVersionAvailableDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blocks dismissal by the back button and by touching outside.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.new_version_title)
            .setMessage(R.string.new_version_message)
            .setPositiveButton(R.string.new_version_update, null)
            .create().apply {
                setOnShowListener {
                    // Set here so the button doesn't close the dialog: the old version stays blocked.
                    getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { openStore() }
                }
            }
    }

    private fun openStore() {
        // When open() was given a null link, the button does nothing.
        val link = arguments?.getString(ARG_LINK) ?: return
        // If no app can open the address, the exception is caught and the dialog simply stays.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        private const val ARG_LINK = "NewVersionAvailableDialog.LINK"
        private const val ARG_REQUEST_CODE = "NewVersionAvailableDialog.REQUEST_CODE"

        fun open(activity: FragmentActivity, linkToStore: String?, requestCode: Int) {
            val fm = activity.supportFragmentManager
            val tag = NewVersionAvailableDialog::class.java.name
            // Calling show after the state is saved would throw IllegalStateException, and the tag
            // check stops duplicates.
            if (fm.isStateSaved || fm.findFragmentByTag(tag) != null) return
            NewVersionAvailableDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_LINK, linkToStore)
                    putInt(ARG_REQUEST_CODE, requestCode)
                }
            }.show(fm, tag)
        }
    }
}
