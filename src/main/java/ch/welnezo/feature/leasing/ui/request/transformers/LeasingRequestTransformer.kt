/*
 * Declares how the leasing request screen state is built and changed. One call creates the
 * starting state. Each update call takes the current state plus one new input and returns the next
 * state. Two further calls build error statuses for the form.
 */
package ch.welnezo.feature.leasing.ui.request.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState

internal interface LeasingRequestTransformer {
    /**
     * The caller decides isValid and passes it in. The transformer only records that outcome
     * against the stored text.
     */
    fun updateMessage(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updateName(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updatePhoneNumber(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updateEmailAddress(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updateTradeIn(currentState: LeasingRequestState, value: Boolean): LeasingRequestState
    fun updateLeasingCalculation(
        currentState: LeasingRequestState,
        leasingCalculation: LeasingCalculation
    ): LeasingRequestState

    /**
     * appUser is nullable, so a starting state must be possible without a user object.
     */
    fun transformInitState(
        leasingCalculation: LeasingCalculation,
        appUser: User?,
        leasingUserInfo: LeasingUserInfo
    ): LeasingRequestState

    /**
     * Both error builders return only the Error variant of the form status, never a success state.
     */
    fun transformApiRequestError(apiError: ApiError): LeasingRequestFormStatus.Error
    fun transformFormDataError(): LeasingRequestFormStatus.Error
}
