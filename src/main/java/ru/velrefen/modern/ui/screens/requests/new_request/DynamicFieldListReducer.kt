/*
 * Builds a reducer that copies the view model's dynamic field list into the screen state and
 * leaves everything else unchanged.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun NewRequestViewModel.dynamicFieldListReducer() = fun SimpleContext<NewRequestState>.() =
    this.state.copy(dynamicFieldsList = this@dynamicFieldListReducer.dynamicFieldList)
