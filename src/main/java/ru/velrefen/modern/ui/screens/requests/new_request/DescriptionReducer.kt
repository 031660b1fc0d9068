/*
 * Builds a reducer that replaces only the description fragment state with a loaded one built from
 * the view model's description.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import ru.velrefen.modern.ui.screens.requests.new_request.new_request_fragment.components.description_fragment.DescriptionFragmentState

/**
 * The description is read when the returned lambda runs, not when this function is called.
 */
internal fun NewRequestViewModel.descriptionReducer() = fun SimpleContext<NewRequestState>.() =
    this.state.copy(
        descriptionFragmentState = DescriptionFragmentState.Loaded(this@descriptionReducer.description, false)
    )
