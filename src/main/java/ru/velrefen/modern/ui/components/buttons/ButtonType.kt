/*
 * String keys naming the button styles passed to ButtonBase as its type.
 */
package ru.velrefen.modern.ui.components.buttons

class ButtonType {
    companion object {
        val PRIMARY: String = "primary"
        val SECONDARY: String = "secondary"
        val TERTIARY: String = "tertiary"
        val JUMP: String = "jump"
    }
}
