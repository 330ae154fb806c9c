/*
 * Holds the state of a leasing request form for the UI. initRequestForm loads the authorized user
 * and the stored leasing user info once, then builds and publishes the first state through the
 * transformer. Later calls only apply a changed calculation. Each setter checks its field with the
 * validator and passes the new value through updateLeasingRequestState, which publishes only real
 * changes. submitLeasingRequest validates the whole form, sends a body built from currentState and
 * leasingCalculation, and reports the request status through the form-status LiveData.
 */
package ch.welnezo.feature.leasing.ui.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.LeasingRepository
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import ch.welnezo.feature.leasing.ui.request.transformers.LeasingRequestTransformer

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class LeasingRequestViewModelImpl @Inject internal constructor(
    private val leasingRepository: LeasingRepository,
    private val transformer: LeasingRequestTransformer,
    private val validator: LeasingRequestValidator,
    private val userService: IUserService
) : ViewModel(), LeasingRequestViewModel {

    /**
     * Assigned only by the initial load coroutine; until then every setter and submit returns
     * early.
     */
    private lateinit var currentState: LeasingRequestState
    /**
     * Holds the calculation from the latest initRequestForm call, used both for change detection
     * and for the request body.
     */
    private lateinit var leasingCalculation: LeasingCalculation

    /**
     * Kept so a second submit is ignored while a send is still running.
     */
    private var submitLeasingJob: Job? = null

    private val _leasingRequestState = MutableLiveData<LeasingRequestState>()
    override val leasingRequestState: LiveData<LeasingRequestState> get() = _leasingRequestState

    private var _leasingRequestFromStatus = MutableLiveData<LeasingRequestFormStatus>()
    /**
     * Each read of this property clears the held status before returning the LiveData, so an
     * observer attaching then starts from null rather than the last status.
     */
    override val leasingRequestFromStatus: LiveData<LeasingRequestFormStatus> get() {
        _leasingRequestFromStatus.value = null
        return _leasingRequestFromStatus
    }

    override fun initRequestForm(leasingCalculation: LeasingCalculation) {
        // Both fields are set only after a load has finished. Until the load has assigned
        // currentState, each call takes the else branch and launches a load.
        if (::leasingCalculation.isInitialized && ::currentState.isInitialized) {
            // Compared with equals, so passing an equal calculation leaves the state and LiveData
            // untouched.
            if (this.leasingCalculation != leasingCalculation) {
                updateLeasingRequestState { transformer.updateLeasingCalculation(it, leasingCalculation) }
            }
        } else {
            viewModelScope.launch {
                val user = userService.getAuthorizedUser()
                // With no authorized user the info is looked up under id 0.
                val info = leasingRepository.getLeasingUserInfo(user?.id ?: 0)
                currentState = transformer.transformInitState(leasingCalculation, user, info)
                _leasingRequestState.postValue(currentState)
            }
        }
        // Stored in both branches, so the next call compares against it and sendRequest reads it.
        this.leasingCalculation = leasingCalculation
    }

    override fun setMessage(message: String?) {
        updateLeasingRequestState {
            transformer.updateMessage(it, message, validator.isMessageValid(message))
        }
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        updateLeasingRequestState {
            transformer.updatePhoneNumber(it, phoneNumber, validator.isPhoneNumberValid(phoneNumber))
        }
    }

    override fun setName(name: String?) {
        updateLeasingRequestState {
            transformer.updateName(it, name, validator.isNameValid(name))
        }
    }

    override fun setEmail(email: String?) {
        updateLeasingRequestState {
            transformer.updateEmailAddress(it, email, validator.isEmailValid(email))
        }
    }

    override fun setTradeIn(isTradeIn: Boolean) {
        updateLeasingRequestState {
            transformer.updateTradeIn(it, isTradeIn)
        }
    }

    override fun submitLeasingRequest() {
        val job = submitLeasingJob
        if (job != null && job.isActive) return

        // currentState is set only once the initial load has finished; a submit before that is
        // ignored.
        if (!::currentState.isInitialized) return
        // An invalid form posts the transformer's form-data error and sends nothing.
        if (validator.isFormValid(currentState)) {
            submitLeasingJob = sendRequest()
        } else {
            _leasingRequestFromStatus.postValue(transformer.transformFormDataError())
        }
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    private fun sendRequest(): Job {
        return viewModelScope.launch {
            // Requesting is posted before any network work, so observers can show progress for the
            // whole call.
            _leasingRequestFromStatus.postValue(LeasingRequestFormStatus.Requesting)
            try {
                // Null name, phone and email become empty strings, while the message is passed on
                // as is.
                val body = LeasingRequestBody(
                    vehicleId = leasingCalculation.vehicleId,
                    name = currentState.name.text ?: "",
                    phone = currentState.phoneNumber.text ?: "",
                    email = currentState.email.text ?: "",
                    message = currentState.message.text,
                    isTradeIn = currentState.isTradeIn,
                    contractLength = leasingCalculation.contractLength,
                    mileage = leasingCalculation.mileage,
                    deposit = leasingCalculation.deposit
                )
                leasingRepository.requestLeasing(body)

                // Runs only if requestLeasing returned without throwing. It stores the same
                // contact values that were sent, keyed by the user id or 0.
                leasingRepository.saveLeasingUserInfo(
                    LeasingUserInfo(
                        userService.getAuthorizedUser()?.id ?: 0,
                        body.name,
                        body.email,
                        body.phone
                    )
                )

                _leasingRequestFromStatus.postValue(LeasingRequestFormStatus.Success)
            } catch (apiError: ApiError) {
                _leasingRequestFromStatus.postValue(transformer.transformApiRequestError(apiError))
            }
        }
    }

    /**
     * Synchronized so concurrent setters cannot interleave the read, transform and write of
     * currentState.
     */
    @Synchronized
    private fun updateLeasingRequestState(
        transformBlock: (LeasingRequestState) -> LeasingRequestState
    ) {
        if (!::currentState.isInitialized) return
        val newState = transformBlock(currentState)
        // For example, setting the same name twice produces an equal state on the second call, so
        // nothing new is posted.
        if (currentState != newState) {
            currentState = newState
            _leasingRequestState.postValue(currentState)
        }
    }
}
