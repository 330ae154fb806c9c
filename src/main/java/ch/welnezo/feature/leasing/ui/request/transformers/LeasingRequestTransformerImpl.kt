/*
 * Builds leasing request screen state by copying the immutable state and taking every visible
 * label and message from localization lookups. Each field update replaces one text field's text.
 * It sets that field's error to a localized message only when the caller reports the input as
 * invalid. The dealer message is generated from the leasing calculation through the template
 * helper, both at start and whenever the calculation changes. The two error builders differ only
 * in error code, message key and whether a retry action label is given.
 */
package ch.welnezo.feature.leasing.ui.request.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestTextField
import ch.welnezo.shared.common.S24Formatter

import javax.inject.Inject

/**
 * localizationUseCase is the only source of user-visible text here, so every label changes with
 * its localization keys.
 */
internal class LeasingRequestTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : LeasingRequestTransformer {

    /**
     * The field's label is kept, and the text becomes value even when it is null. The error is
     * cleared when isValid is true. For example, isValid=false keeps the typed text but attaches
     * the localized invalid-message error. All other state fields pass through copy unchanged.
     */
    override fun updateMessage(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(
            message = currentState.message.copy(
                text = value,
                error = if (isValid) {
                    null
                } else {
                    localizationUseCase.localize("vehicleDetail.leasing.request.invalidMessageError")
                }
            )
        )

    /**
     * This follows the same pattern as updateMessage, but only for the name field.
     */
    override fun updateName(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(
            name = currentState.name.copy(
                text = value,
                error = if (isValid) {
                    null
                } else {
                    localizationUseCase.localize("vehicleDetail.leasing.request.invalidNameError")
                }
            )
        )

    /**
     * This follows the same pattern, for the phone field only.
     */
    override fun updatePhoneNumber(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(
            phoneNumber = currentState.phoneNumber.copy(
                text = value,
                error = if (isValid) {
                    null
                } else {
                    localizationUseCase.localize("vehicleDetail.leasing.request.invalidPhoneError")
                }
            )
        )

    /**
     * This follows the same pattern, for the email field only.
     */
    override fun updateEmailAddress(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(
            email = currentState.email.copy(
                text = value,
                error = if (isValid) {
                    null
                } else {
                    localizationUseCase.localize("vehicleDetail.leasing.request.invalidEmailError")
                }
            )
        )

    /**
     * Only the trade-in flag changes. The trade-in label keeps the value set at start.
     */
    override fun updateTradeIn(currentState: LeasingRequestState, value: Boolean) =
        currentState.copy(
            isTradeIn = value
        )

    /**
     * The whole message field is replaced rather than copied. Any text the user typed and any
     * error shown are discarded, and the label is looked up again. Deposit, contract length and
     * mileage are each formatted with S24Formatter.formatInt before they fill the template.
     */
    override fun updateLeasingCalculation(
        currentState: LeasingRequestState,
        leasingCalculation: LeasingCalculation
    ): LeasingRequestState =
        currentState.copy(
            message = LeasingRequestTextField(
                label = localizationUseCase.localize("vehicleDetail.leasing.request.messageLabel"),
                text = generateMessageForDealer(
                    deposit = S24Formatter.formatInt(leasingCalculation.deposit),
                    contractLength = S24Formatter.formatInt(leasingCalculation.contractLength),
                    mileage = S24Formatter.formatInt(leasingCalculation.mileage)
                ),
                error = null
            )
        )

    /**
     * Name and email take the stored leasing user info first and fall back to appUser, which may
     * itself be null. For example, if the stored name is null and appUser is null, the name text
     * stays null. Phone has no fallback. Every field starts with no error, and trade-in starts as
     * false.
     */
    override fun transformInitState(
        leasingCalculation: LeasingCalculation,
        appUser: User?,
        leasingUserInfo: LeasingUserInfo
    ): LeasingRequestState =
        LeasingRequestState(
            navigationTitle = localizationUseCase.localize("vehicleDetail.leasing.request.navigationTitle"),
            message = LeasingRequestTextField(
                label = localizationUseCase.localize("vehicleDetail.leasing.request.messageLabel"),
                text = generateMessageForDealer(
                    deposit = S24Formatter.formatInt(leasingCalculation.deposit),
                    contractLength = S24Formatter.formatInt(leasingCalculation.contractLength),
                    mileage = S24Formatter.formatInt(leasingCalculation.mileage)
                ),
                error = null
            ),
            name = LeasingRequestTextField(
                label = localizationUseCase.localize("vehicleDetail.leasing.request.nameLabel"),
                text = leasingUserInfo.name
                    ?: appUser?.name,
                error = null
            ),
            phoneNumber = LeasingRequestTextField(
                label = localizationUseCase.localize("vehicleDetail.leasing.request.phoneLabel"),
                text = leasingUserInfo.phone,
                error = null
            ),
            email = LeasingRequestTextField(
                label = localizationUseCase.localize("vehicleDetail.leasing.request.emailLabel"),
                text = leasingUserInfo.email ?: appUser?.email,
                error = null
            ),
            isTradeIn = false,
            tradeInLabel = localizationUseCase.localize("vehicleDetail.leasing.request.tradeInMessage"),
            term = localizationUseCase.localize("vehicleDetail.leasing.request.term"),
            submitButtonLabel = localizationUseCase.localize("vehicleDetail.leasing.request.submitButton")
        )

    /**
     * apiError is never inspected, so every API failure maps to code 2 with a retry button label
     * and the same network message.
     */
    override fun transformApiRequestError(apiError: ApiError): LeasingRequestFormStatus.Error =
        LeasingRequestFormStatus.Error(
            errorCode = LEASING_ERROR_TYPE_API,
            errorMessage = localizationUseCase.localize("vehicleDetail.leasing.networkErrorMessage"),
            actionButtonLabel = localizationUseCase.localize("vehicleDetail.leasing.retryButton")
        )

    /**
     * This uses code 1 and a null action label, so the error offers no retry action.
     */
    override fun transformFormDataError(): LeasingRequestFormStatus.Error =
        LeasingRequestFormStatus.Error(
            errorCode = LEASING_ERROR_TYPE_FORM_DATA,
            errorMessage = localizationUseCase.localize("vehicleDetail.leasing.request.formErrorSnackbarMessage"),
            actionButtonLabel = null
        )

    // Fills the {0}, {1} and {2} placeholders of the localized template.
    private fun generateMessageForDealer(
        deposit: String,
        contractLength: String,
        mileage: String
    ): String =
        localizationUseCase.localize("vehicleDetail.leasing.request.messageTemplate")
            .replace("{0}", deposit)
            .replace("{1}", contractLength)
            .replace("{2}", mileage)

    /**
     * Distinct codes let callers tell form-data failures (1) from API failures (2).
     */
    private companion object {
        private const val LEASING_ERROR_TYPE_FORM_DATA = 1
        private const val LEASING_ERROR_TYPE_API = 2
    }
}
