/*
 * Drives a leasing calculator screen: it loads leasing information for one vehicle, publishes a
 * loading, form or error state through LiveData, and asks the repository to recalculate whenever
 * the deposit, contract length or mileage changes. Every state change goes through setState or
 * updateFormState, which share one lock, keep formState in step with the posted value and skip
 * states equal to the current one. Edits cancel any running recalculation before changing the
 * form, and a new one starts only while the deposit does not exceed the maximum. initLeasing has
 * to finish loading first, because the lateinit leasingInformation is read by validation, tracking
 * and recalculation.
 */
package ch.welnezo.feature.leasing.ui.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.LeasingRepository
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.ui.LeasingTracking
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyType
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformer
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LeasingCalculatorViewModelImpl @Inject constructor(
    private val leasingRepository: LeasingRepository,
    private val transformer: LeasingCalculatorTransformer,
    private val tracking: LeasingTracking,
) : ViewModel(), LeasingCalculatorViewModel {

    override val leasingCalculatorState: LiveData<LeasingCalculatorState>
        get() = _leasingCalculatorState
    private val _leasingCalculatorState = MutableLiveData<LeasingCalculatorState>()
    /**
     * Held by setState and updateFormState so that reading formState, comparing it with the
     * current value and posting happen as one step.
     */
    private val stateLocker = Any()

    private lateinit var leasingInformation: LeasingInformation
    private var vehicleId = 0
    private var calculateLeasingJobs: Job? = null

    /**
     * Latest posted Form state, or null while loading or after an error; while it is null, the
     * setters and retry leave the form alone and start no recalculation.
     */
    private var formState: LeasingCalculatorState.Form? = null

    override fun initLeasing(vehicleId: Int) {
        // Reloads only for a different vehicle or when no form is held, so a repeated call for the
        // same vehicle keeps the user's edits.
        if (this.vehicleId != vehicleId || this.formState == null) {
            this.vehicleId = vehicleId
            setState(transformer.loadingState)
            viewModelScope.launch {
                try {
                    leasingInformation = leasingRepository.getLeasingInformation(vehicleId)
                    setState(transformer.transformFormState(leasingInformation))
                } catch (apiError: ApiError) {
                    setState(transformer.transformErrorState(apiError))
                }
            }
        }
    }

    /**
     * Reads the lateinit leasingInformation, so it must be called after a successful load.
     */
    override fun trackRequestLeasingDealer() =
        tracking.trackRequestLeasingDealer(leasingInformation.trackingUrl)

    override fun setDeposit(deposit: Int) {
        // Compares as Double, so setDeposit(5000) returns early when the form already holds
        // 5000.0; with no form, the comparison against null is false and the method continues.
        if (deposit.toDouble().equals(this.formState?.formData?.deposit)) return
        calculateLeasingJobs?.run { if (isActive) cancel() }
        updateFormState {
            // A deposit above depositMax is still stored, but it carries an error message and
            // blocks the recalculation below.
            transformer.updateDeposit(
                currentState = it,
                deposit = deposit.toDouble(),
                errorMessage = if (!isDepositValid(deposit.toDouble())) transformer.depositTooHighErrorMessage else null,
            )
        }
        // Read after the update so the request uses the newly stored form data.
        val formState = this.formState
        if (formState != null && isFormValid(formState)) {
            calculateLeasingJobs = recalculateLeasing(formState)
        }
    }

    override fun setProperty(option: LeasingPropertyOption) {
        // A chosen option equal to the current mileage or contract length changes nothing and is
        // ignored.
        if (option == formState?.formData?.mileage || option == formState?.formData?.contractLength) return
        calculateLeasingJobs?.run { if (isActive) cancel() }
        updateFormState {
            // Any property type other than these two throws inside the locked update.
            when (option.leasingPropertyType) {
                LeasingPropertyType.ContractLength -> transformer.updateContractLength(
                    currentState = it,
                    contractLengthOption = option,
                )
                LeasingPropertyType.Mileage -> transformer.updateMileage(
                    currentState = it,
                    mileageOption = option,
                )
                else -> throw UnsupportedOperationException()
            }
        }
        val formState = this.formState
        if (formState != null && isFormValid(formState)) {
            calculateLeasingJobs = recalculateLeasing(formState)
        }
    }

    /**
     * Reruns the calculation with the current form data, for example after an API error, but only
     * if a form exists and its deposit is valid.
     */
    override fun retryLeasingCalculation() {
        this.formState?.let { formState ->
            calculateLeasingJobs?.run { if (isActive) cancel() }
            if (isFormValid(formState)) {
                calculateLeasingJobs = recalculateLeasing(formState)
            }
        }
    }

    private fun isFormValid(formState: LeasingCalculatorState.Form) = isDepositValid(formState.formData.deposit)

    /**
     * The bound is inclusive: with depositMax 10000, a deposit of 10000.0 passes and 10000.5
     * fails.
     */
    private fun isDepositValid(deposit: Double) = deposit <= leasingInformation.depositMax

    private fun setState(state: LeasingCalculatorState) {
        synchronized(stateLocker) {
            if (state != leasingCalculatorState.value) {
                // Any non-Form state clears formState, which turns the setters into no-ops.
                this.formState = state as? LeasingCalculatorState.Form
                _leasingCalculatorState.postValue(state)
            }
        }
    }

    private fun updateFormState(updateBlock: (LeasingCalculatorState.Form) -> LeasingCalculatorState.Form?) {
        synchronized(stateLocker) {
            // The block runs only when a form exists; a null or unchanged result posts nothing.
            val newState = formState?.let(updateBlock)
            if (newState != null && newState != leasingCalculatorState.value) {
                this.formState = newState
                _leasingCalculatorState.postValue(newState)
            }
        }
    }

    /**
     * The values sent come from the form passed in, captured before the loading status is applied.
     */
    private fun recalculateLeasing(formState: LeasingCalculatorState.Form) = viewModelScope.launch {
        try {
            val formData = formState.formData
            val deposit = formData.deposit
            val contractLength = formData.contractLength.option.value
            val mileage = formData.mileage.option.value

            updateFormState(transformer::updateLeasingLoadingStatus)

            val leasingRecalculate = leasingRepository.getLeasingRecalculate(
                vehicleId = vehicleId,
                deposit = deposit,
                contractLength = contractLength,
                mileage = mileage,
            )

            updateFormState { state ->
                // Only apply the result if the form hasn't changed since the request was made
                if (formData == state.formData) {
                    // Folds the result into leasingInformation so that later recalculations and
                    // tracking use the latest figures.
                    leasingInformation = leasingInformation.copy(
                        deposit = deposit,
                        contractLength = contractLength,
                        mileage = mileage,
                        nominalInterestRate = leasingRecalculate.nominalInterestRate,
                        effectiveInterestRate = leasingRecalculate.effectiveInterestRate,
                        residualValue = leasingRecalculate.residualValue,
                        totalLeasingAmount = leasingRecalculate.totalLeasingAmount,
                        monthlyPayment = leasingRecalculate.monthlyPayment,
                    )
                    transformer.updateLeasingCalculationResult(state, leasingInformation)
                } else {
                    // The form changed while the request was running, so the stale result is
                    // dropped and the current state is kept.
                    state
                }
            }
        } catch (apiError: ApiError) {
            // The API error is applied to whichever form is current at that moment.
            updateFormState { transformer.updateLeasingCalculationApiError(it, apiError) }
        }
    }
}
