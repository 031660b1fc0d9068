/*
 * Runs the bind action on every switch change, whatever the new checked state is.
 */
package ru.velrefen.modern.ui.screens.profile

class EsiaSwitchListener(
  private val onBindEsiaClick: () -> Unit,
) : (Boolean) -> Unit {

  override fun invoke(isChecked: Boolean) {
    onBindEsiaClick()
  }
}
