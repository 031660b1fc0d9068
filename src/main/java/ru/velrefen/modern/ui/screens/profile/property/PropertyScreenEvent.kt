/*
 * Lists the property screen's two user actions: back press and add-property click.
 */
package ru.velrefen.modern.ui.screens.profile.property

sealed class PropertyScreenEvent {

    object OnBackPressed: PropertyScreenEvent()
    object OnAddPropertyClicked: PropertyScreenEvent()

}
