/*
 * Declares an empty side-effect type with no members or data.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

class NewPropertyScreenSideEffect
