/*
 * Declares how leasing data, API errors and user input become calculator screen states. Loading,
 * Error and initial Form states come from loadingState, transformErrorState and
 * transformFormState. Every update method takes the current Form and returns the next one, so the
 * caller must keep the returned state and pass it into the next call.
 */
package ch.welnezo.feature.leasing.ui.calculator.transformers

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption

interface LeasingCalculatorTransformer {

    val loadingState: LeasingCalculatorState.Loading

    val depositTooHighErrorMessage: String

    fun transformErrorState(
        apiError: ApiError,
    ): LeasingCalculatorState.Error

    fun transformFormState(
        leasingInformation: LeasingInformation,
    ): LeasingCalculatorState.Form

    /**
     * The current Form is passed in so that fields the update does not touch carry over into the
     * returned state.
     */
    fun updateLeasingCalculationResult(
        currentState: LeasingCalculatorState.Form,
        leasingInformation: LeasingInformation,
    ): LeasingCalculatorState.Form

    fun updateLeasingCalculationApiError(
        currentState: LeasingCalculatorState.Form,
        apiError: ApiError,
    ): LeasingCalculatorState.Form

    fun updateLeasingLoadingStatus(
        currentState: LeasingCalculatorState.Form,
    ): LeasingCalculatorState.Form

    /**
     * The deposit and its error are applied together, and a null errorMessage means the deposit
     * has no error.
     */
    fun updateDeposit(
        currentState: LeasingCalculatorState.Form,
        deposit: Double,
        errorMessage: String?,
    ): LeasingCalculatorState.Form

    fun updateContractLength(
        currentState: LeasingCalculatorState.Form,
        contractLengthOption: LeasingPropertyOption,
    ): LeasingCalculatorState.Form

    fun updateMileage(
        currentState: LeasingCalculatorState.Form,
        mileageOption: LeasingPropertyOption,
    ): LeasingCalculatorState.Form
}
