/*
 * Immutable screen state with three sub-states that default to Loading and Gone, so a new instance
 * needs no arguments; updates go through copy.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.profile.personal_data.components.PersonalDataButtonsFragmentState

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must itself be parcelable.
 */
@Parcelize
data class PersonalDataScreenState(
    val buttonsFragmentState: PersonalDataButtonsFragmentState = PersonalDataButtonsFragmentState.Loading,
    val successDialogState: DialogState = DialogState.Gone,
    val notConfirmedEmailMessageState: WarningMessageState = WarningMessageState.Gone,
) : Parcelable
