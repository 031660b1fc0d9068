/*
 * Sends a one-off side effect asking the view to open the image picker with the given allowed
 * photo count.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.postOpenImagePickerEffect(
    allowedPhotoCount: Int
) = postSideEffect(NewRequestSideEffect.OpenImagePicker(allowedPhotoCount))
