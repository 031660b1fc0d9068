/*
 * Declares an empty side-effect type for the property screen.
 */
package ru.velrefen.modern.ui.screens.profile.property

class PropertyScreenSideEffect
