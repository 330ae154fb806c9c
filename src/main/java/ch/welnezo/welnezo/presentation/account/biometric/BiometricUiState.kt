/*
 * Models the two biometric dialogs. The store variant carries the credentials and a success
 * message, while the retrieve variant carries only the dialog texts.
 */
package ch.welnezo.welnezo.presentation.account.biometric

sealed class BiometricUiState {
    data class BiometricStorePasswordState(
        val userName: String,
        val password: String,
        val dialogTitle: String,
        val dialogDescription: String,
        val dialogNegativeButtonText: String,
        val successMessage: String
    ) : BiometricUiState()

    data class BiometricRetrievePassword(
        val dialogTitle: String,
        val dialogDescription: String,
        val dialogNegativeButtonText: String
    ) : BiometricUiState()

    /**
     * These are plain Int stage codes, matching the Int state parameter of
     * BiometricViewModel.initBiometricUiModel.
     */
    companion object {
        const val STAGE_RETRIEVE_PASSWORD = 0
        const val STAGE_STORE_PASSWORD = 1
    }
}
