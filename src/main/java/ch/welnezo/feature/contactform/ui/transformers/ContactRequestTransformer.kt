/*
 * Contract for producing the contact request form's state. One call builds the initial state from
 * user data. Each update call takes the current state and returns a new one with a single part
 * changed. Two calls build the error statuses for an API failure and for invalid form data.
 */
package ch.welnezo.feature.contactform.ui.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState

interface ContactRequestTransformer {

    fun transformDateMileage(vehicle: Vehicle): String
    fun transformInitState(appUser: User?, contactUserInfo: ContactUserInfo): ContactRequestState

    fun transformApiRequestError(): ContactRequestFormStatus.Error
    fun transformFormDataError(): ContactRequestFormStatus.Error

    fun updateButton(currentState: ContactRequestState, isProgress: Boolean): ContactRequestState

    /**
     * For the field updates, value replaces the field text and isValid decides whether its error
     * is cleared or set.
     */
    fun updateMessage(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState
    fun updateName(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState
    fun updatePhoneNumber(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState
    fun updateEmailAddress(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState
    fun updateIsSendCopyEnabled(currentState: ContactRequestState, value: Boolean): ContactRequestState
}
