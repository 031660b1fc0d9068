/*
 * One shared callback object that takes no arguments and does nothing when called.
 */
package ru.velrefen.modern.ui.components.buttons

internal object ComposableSingletonsButtonImageTextKt4_1_1 : Function0<Unit> {
    override fun invoke() {
    }
}
