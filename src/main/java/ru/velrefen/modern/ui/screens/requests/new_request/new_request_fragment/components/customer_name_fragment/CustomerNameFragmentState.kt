/*
 * States of the customer-name part of the new-request form: loading, error, or loaded.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.customer_name_fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.data.model.User

@Parcelize
sealed class CustomerNameFragmentState : Parcelable {
    object Loading : CustomerNameFragmentState()
    object Error : CustomerNameFragmentState()
    /**
     * Loaded can still carry a null user.
     */
    data class Loaded(val user: User?) : CustomerNameFragmentState()
}
