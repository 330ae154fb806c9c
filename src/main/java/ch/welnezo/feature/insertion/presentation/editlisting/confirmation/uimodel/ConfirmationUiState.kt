/*
 * Confirmation screen state: loading or error with a message, or success carrying the page model.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel

sealed class ConfirmationUiState {
    data class Loading(val msg: String) : ConfirmationUiState()
    data class Success(val uiModel: ConfirmationPageUiModel) : ConfirmationUiState()
    data class Error(val msg: String) : ConfirmationUiState()
}
