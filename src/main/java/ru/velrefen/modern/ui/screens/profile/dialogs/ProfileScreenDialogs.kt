/*
 * Shows the profile screen's two dialogs from flags in ProfileState and passes their button
 * actions to ProfileViewModel. The first asks the user to confirm deletion, and the second reports
 * success and then opens StartActivity. Each flag is checked on its own, so both dialogs are
 * composed when both flags are true.
 */
package ru.velrefen.modern.ui.screens.profile.dialogs

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import ru.velrefen.R
import ru.velrefen.app.screens.newregistration.start.StartActivity
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.screens.profile.ProfileState
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel

@Composable
fun ProfileScreenDialogs(
    activity: FragmentActivity,
    context: Context,
    state: ProfileState,
    viewModel: ProfileViewModel
) {
    if (state.showDeleteProfileDialog) {
        // No only hides this dialog, while yes calls deleteProfile and hides nothing here.
        YesNoDialog(
            mainHeader = stringResource(id = R.string.profile_are_you_sure),
            mainText = stringResource(id = R.string.profile_delete_profile_not_look_status),
            noButtonText = stringResource(id = R.string.cancel),
            yesButtonText = stringResource(id = R.string.ok),
            onNoButtonClickListener = viewModel::hideDeleteProfileDialog,
            onYesButtonClickListener = viewModel::deleteProfile
        )
    }
    // Yes clears both flags so neither dialog is still set, then starts StartActivity through the
    // passed activity with an intent built from context.
    if (state.showDeletedProfileDialog) {
        YesNoDialog(
            mainHeader = stringResource(id = R.string.profile_delete_profile_success),
            mainText = stringResource(id = R.string.profile_delete_profile_success_text),
            yesButtonText = stringResource(id = R.string.ok),
            onYesButtonClickListener = {
                val intent = Intent(context, StartActivity::class.java)
                viewModel.hideDeleteProfileDialog()
                viewModel.hideDeletedProfileDialog()
                activity.startActivity(intent)
            }
        )
    }
}
