/*
 * An error dialog driven by a parcelable state: Gone draws nothing, and Visible draws a
 * YesNoDialog that has only its yes button filled. Confirming and dismissing both call onConfirm,
 * so one handler that sets the state back to Gone covers every way out.
 */
package ru.velrefen.modern.ui.components.dialogs

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize
import ru.velrefen.R

sealed class ErrorDialogState : Parcelable {
    @Parcelize
    object Gone : ErrorDialogState()

    @Parcelize
    data class Visible(
        val title: String? = "",
        val message: String? = "",
    ) : ErrorDialogState()
}

/**
 * An error with one confirm button; shown only while the state is Visible.
 */
@Composable
fun ErrorDialog(
    errorDialogState: ErrorDialogState,
    onConfirm: () -> Unit = {},
) {
    // A null title or message is shown as empty text through orEmpty.
    if (errorDialogState is ErrorDialogState.Visible) {
        YesNoDialog(
            mainHeader = errorDialogState.title.orEmpty(),
            mainText = errorDialogState.message.orEmpty(),
            yesButtonText = stringResource(R.string.ok),
            onYesButtonClickListener = onConfirm,
            onDismiss = onConfirm,
        )
    }
}
