/*
 * A rating prompt driven by a two-state parcelable state that carries no data, because all its
 * texts come from string resources. Yes, no and dismiss each go to their own callback, so the
 * caller can tell a refusal apart from a dismissal.
 */
package ru.velrefen.modern.ui.components.dialogs

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize
import ru.velrefen.R

/**
 * Visible is a plain object because the prompt holds no values; the state only says whether it is
 * shown.
 */
sealed class ReviewDialogState : Parcelable {
    @Parcelize
    object Gone : ReviewDialogState()

    @Parcelize
    object Visible : ReviewDialogState()
}

/**
 * Asks the user to rate the app: yes starts the store's review flow.
 */
@Composable
fun ReviewDialog(
    reviewDialogState: ReviewDialogState,
    positiveListener: () -> Unit,
    negativeListener: () -> Unit,
    dismissAction: () -> Unit,
) {
    if (reviewDialogState is ReviewDialogState.Visible) {
        YesNoDialog(
            mainHeader = stringResource(R.string.review_dialog_title),
            mainText = stringResource(R.string.review_dialog_text),
            yesButtonText = stringResource(R.string.review_dialog_yes),
            noButtonText = stringResource(R.string.review_dialog_no),
            onYesButtonClickListener = positiveListener,
            onNoButtonClickListener = negativeListener,
            onDismiss = dismissAction,
        )
    }
}
