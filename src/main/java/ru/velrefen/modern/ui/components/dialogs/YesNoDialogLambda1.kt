/*
 * Shows a YesNoDialog whose header, main text and yes/no labels are read from string resources,
 * with no state of its own.
 */
package ru.velrefen.modern.ui.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.velrefen.R

@Composable
internal fun YesNoDialogLambda1() {
    // Both listeners are empty lambdas, so pressing either button does nothing.
    YesNoDialog(
        mainHeader = stringResource(id = R.string.profile_are_you_sure),
        mainText = stringResource(id = R.string.profile_delete_profile_not_look_status),
        yesButtonText = stringResource(id = R.string.yes),
        noButtonText = stringResource(id = R.string.no),
        onYesButtonClickListener = {},
        onNoButtonClickListener = {},
    )
}
