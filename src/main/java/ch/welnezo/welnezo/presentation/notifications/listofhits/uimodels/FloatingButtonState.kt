/*
 * Floating button state: either no button, or a button that carries its label text.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels

sealed class FloatingButtonState {
  object None : FloatingButtonState()
  data class EditSearchJob(val buttonLabel: String) : FloatingButtonState()
}
