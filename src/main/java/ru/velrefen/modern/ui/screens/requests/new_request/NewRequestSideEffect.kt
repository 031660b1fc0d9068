/*
 * Effects the new-request form posts once, for the screen to act on rather than keep in its state.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

/**
 * One-shot effects of the form that the screen carries out: the image picker, limited to the
 * photos the form can still take, and the permission request that comes before it.
 */
sealed class NewRequestSideEffect {
    /**
     * This is a data class, so two pickers with the same count compare equal.
     */
    data class OpenImagePicker(val allowedPhotoCount: Int) : NewRequestSideEffect()

    /**
     * A plain class compares by identity, so two requests with the same permissions and text are
     * never equal.
     */
    class OpenPermissionsActivity(val permissions: Array<out String>, val textResourceId: Int) :
        NewRequestSideEffect()
}
