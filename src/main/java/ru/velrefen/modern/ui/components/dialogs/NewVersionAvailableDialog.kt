/*
 * A blocking update dialog. The empty onDismissRequest, together with DialogProperties that ignore
 * back presses and outside taps, keeps it on screen. Its only action is the button, which opens
 * the link with an ACTION_VIEW intent started from the given activity.
 */
package ru.velrefen.modern.ui.components.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import ru.velrefen.R

/**
 * Says that this version can no longer be used and leads to the store; it can't be dismissed, so
 * the old version stays blocked.
 */
@Composable
fun NewVersionAvailableDialog(activity: FragmentActivity, linkToGoogleStore: String?) {
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.new_version_title)) },
        text = { Text(stringResource(R.string.new_version_message)) },
        confirmButton = {
            TextButton(onClick = {
                if (linkToGoogleStore != null) {
                    // With a null link the button does nothing. The ActivityNotFoundException,
                    // thrown when no app handles the link, is caught so the tap doesn't crash and
                    // the dialog stays up.
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkToGoogleStore)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }) { Text(stringResource(R.string.new_version_update)) }
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}
