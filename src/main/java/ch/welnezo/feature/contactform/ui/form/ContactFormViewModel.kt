/*
 * Backs a contact form for one vehicle: it shows the vehicle's summary, keeps the form's editable
 * state and sends the contact request. manageVehicleData must run first, since it stores the
 * vehicle id and, once the saved user info has loaded, sets the initial form state. Until then
 * every setter and submit is ignored. Each setter passes the current state through the transformer
 * together with the validator's verdict and publishes the result. Submitting validates the whole
 * state, saves the contact details, sends the email request and reports progress and outcome
 * through contactRequestFormStatus.
 */
package ch.welnezo.feature.contactform.ui.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.contactform.ContactFormTracking
import ch.welnezo.feature.contactform.data.ContactFormRepository
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.data.models.ContactVehicleEmail
import ch.welnezo.feature.contactform.ui.ContactRequestValidator
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import ch.welnezo.feature.contactform.ui.models.ContactVehicleInfo
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.utils.Resource
import ch.welnezo.vehicledetailfeature.utils.SingleLiveEvent
import ch.welnezo.vehicledetailfeature.utils.VehicleUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

class ContactFormViewModel @Inject constructor(
    private val repository: ContactFormRepository,
    private val transformer: ContactRequestTransformer,
    private val tracking: ContactFormTracking,
    private val validator: ContactRequestValidator,
    private val userService: IUserService,
    private val localizationService: ILocalizationService,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Single source of truth for the form; both writers hold the instance lock, since the initial
     * load runs off the main thread.
     */
    private lateinit var currentState: ContactRequestState
    private val _contactRequestState = MutableLiveData<ContactRequestState>()
    private val _contactRequestFormStatus = MutableLiveData<ContactRequestFormStatus>()
    val bindVehicleInfo = SingleLiveEvent<ContactVehicleInfo>()
    /**
     * Set in manageVehicleData and copied into every request; stays 0 if a submit happens before
     * that call.
     */
    private var vehicleId: Int = 0
    /**
     * Tracks the in-flight submission so a repeated submit doesn't start a second request.
     */
    private var submitContactJob: Job? = null

    val contactRequestState: LiveData<ContactRequestState>
        get() = _contactRequestState

    val contactRequestFormStatus: LiveData<ContactRequestFormStatus>
        get() {
            // Every read of this property clears the held status, so a newly attached observer
            // does not get the previous status replayed.
            _contactRequestFormStatus.value = null
            return _contactRequestFormStatus
        }

    fun manageVehicleData(vehicle: Vehicle) {
        tracking.setupTrackingData(vehicle)

        // Uses only the first relative path; the image URL is null when paths are missing or
        // empty.
        val images = vehicle.images?.relativePaths?.takeIf { it.isNotEmpty() }?.let {
            VehicleUtil.buildImageUrl(
                vehicle.images?.host,
                "640x2048/3/90",
                it[0],
            )
        }
        vehicleId = vehicle.id
        val vehicleType = vehicle.typeNameFull
        val firstRegisterMileageText = transformer.transformDateMileage(vehicle)
        val localized = S24Formatter.formatPrice(vehicle.price)
        bindVehicleInfo.value = ContactVehicleInfo(images, vehicleType, firstRegisterMileageText, localized)
        viewModelScope.launch(Dispatchers.IO) {
            val user = userService.authorizedUser
            // Falls back to user id 0 when no user is authorized.
            repository.getContactUserInfo(user?.id ?: 0).apply {
                val initState = transformer.transformInitState(user, this)
                // Same monitor as the @Synchronized updateContactRequestState, so the initial
                // state can't interleave with a field update.
                synchronized(this@ContactFormViewModel) {
                    currentState = initState
                    _contactRequestState.postValue(currentState)
                }
            }
        }
    }

    fun setMessage(message: String?) {
        updateContactRequestState {
            transformer.updateMessage(it, message, validator.isMessageValid(message))
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        updateContactRequestState {
            transformer.updatePhoneNumber(it, phoneNumber, validator.isPhoneNumberValid(phoneNumber))
        }
    }

    fun setName(name: String?) {
        updateContactRequestState {
            transformer.updateName(it, name, validator.isNameValid(name))
        }
    }

    fun setEmail(email: String?) {
        updateContactRequestState {
            transformer.updateEmailAddress(it, email, validator.isEmailValid(email))
        }
    }

    fun setButtonLabel(isProgress: Boolean) {
        updateContactRequestState {
            transformer.updateButton(it, isProgress)
        }
    }

    fun setIsSendCopyEnabled(copy: Boolean) {
        updateContactRequestState {
            transformer.updateIsSendCopyEnabled(it, copy)
        }
    }

    fun submitContactRequest() {
        // currentState is lateinit and only set once the user info load in manageVehicleData
        // finishes; a submit before that is ignored.
        if (!::currentState.isInitialized) return
        _contactRequestFormStatus.postValue(ContactRequestFormStatus.Requesting)
        // Requesting has already been posted even when an active job makes this call return.
        if (submitContactJob?.isActive == true) return // Disable spamming submit
        if (validator.isFormValid(currentState)) {
            submitContactJob = requestEmailContact()
        } else {
            _contactRequestFormStatus.postValue(transformer.transformFormDataError())
        }
    }

    /**
     * Snapshots the state at launch; null field texts are sent as empty strings.
     */
    private fun requestEmailContact() = viewModelScope.launch {
        val name = currentState.name.text ?: ""
        val email = currentState.email.text ?: ""
        val phoneNumber = currentState.phoneNumber.text ?: ""
        val message = currentState.message.text ?: ""
        val isSendCopyEnabled = currentState.isSendCopyEnabled
        val language = localizationService.currentIsoLanguage
        val contactEmail = ContactVehicleEmail(
            wantsCopy = isSendCopyEnabled,
            phoneNumber = phoneNumber,
            lng = language,
            comments = message,
            vehicleId = vehicleId,
            contactName = name,
            requestorEmail = email,
        )
        with(contactEmail) {
            // The contact details are saved before the send and whatever its result.
            repository.saveContactUserInfo(
                ContactUserInfo(
                    userId = userService.authorizedUser?.id ?: 0,
                    name = this.contactName,
                    email = this.requestorEmail,
                    phone = this.phoneNumber,
                ),
            )
        }

        with(repository.requestEmailContact(contactEmail)) {
            if (this.status == Resource.Status.SUCCESS) {
                // Success tracking and the user tag update run only when data equals 200, while
                // Success is posted for any SUCCESS status.
                if (this.data == 200) {
                    tracking.sendEmailSuccess()
                    updateUserTag(contactEmail.requestorEmail)
                }
                // Statuses other than SUCCESS and ERROR post nothing, so the form stays in
                // Requesting.
                _contactRequestFormStatus.postValue(ContactRequestFormStatus.Success)
            } else if (this.status == Resource.Status.ERROR) {
                _contactRequestFormStatus.postValue(transformer.transformApiRequestError())
            }
        }
    }

    @Synchronized
    private fun updateContactRequestState(transformBlock: (ContactRequestState) -> ContactRequestState) {
        if (!::currentState.isInitialized) return
        val newState = transformBlock(currentState)
        // An unchanged state is not posted again, so observers see no duplicate emissions.
        if (currentState == newState) return
        currentState = newState
        _contactRequestState.postValue(currentState)
    }

    private fun updateUserTag(requestorEmail: String) {
        viewModelScope.launch(ioDispatcher) {
            try {
                // Blocks the ioDispatcher thread until the call finishes; any failure is only
                // logged and doesn't change the form status.
                val result = userService.updateUserTagInfo(requestorEmail).blockingGet()
                Timber.d("Updated user tag $result")
            } catch (ex: Throwable) {
                Timber.d("Could not up date user tag with error $ex")
            }
        }
    }
}
