/*
 * A dialog for a created request, driven by a parcelable state whose Visible case carries the
 * request id and the texts. The yes button is labelled with buttonText and calls openRequest. The
 * no button uses the fixed ok string and calls onConfirm, as dismissing does. The dialog itself
 * never reads requestId.
 */
package ru.velrefen.modern.ui.components.dialogs

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize
import ru.velrefen.R

/**
 * Visible's text and buttonText default to empty strings, which the dialog shows as they are.
 */
sealed class RequestSuccessDialogState : Parcelable {
    @Parcelize
    object Gone : RequestSuccessDialogState()

    @Parcelize
    data class Visible(
        val requestId: Long,
        val text: String = "",
        val buttonText: String = "",
    ) : RequestSuccessDialogState()
}

/**
 * A created request: its button opens the request, the other one confirms and closes.
 */
@Composable
fun RequestSuccessDialog(
    requestSuccessDialogState: RequestSuccessDialogState,
    openRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    if (requestSuccessDialogState is RequestSuccessDialogState.Visible) {
        YesNoDialog(
            mainText = requestSuccessDialogState.text,
            yesButtonText = requestSuccessDialogState.buttonText,
            noButtonText = stringResource(R.string.ok),
            onYesButtonClickListener = openRequest,
            onNoButtonClickListener = onConfirm,
            onDismiss = onConfirm,
        )
    }
}
