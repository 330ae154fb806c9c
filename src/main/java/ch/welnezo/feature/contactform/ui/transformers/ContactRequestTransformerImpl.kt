/*
 * Builds and updates the contact request form's state using texts from ContactFormTranslator. The
 * initial state fills the labels and prefills name, phone and email from the given user data. Each
 * update copies the current ContactRequestState and replaces one part, so callers must keep the
 * returned object. The class also formats the vehicle's date and mileage line and builds the two
 * error statuses, which differ in code and message.
 */
package ch.welnezo.feature.contactform.ui.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.ConditionType
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.ui.ContactFormTranslator
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import ch.welnezo.feature.contactform.ui.models.ContactRequestTextField
import ch.welnezo.shared.common.S24Formatter
import java.util.Locale
import javax.inject.Inject

class ContactRequestTransformerImpl @Inject constructor(
    private val translator: ContactFormTranslator
) : ContactRequestTransformer {

    /**
     * Builds the subtitle as date plus mileage. Example: month 3, year 2019, 45000 km gives
     * "03.2019 &#8226; " followed by the km label for 45000.
     */
    override fun transformDateMileage(vehicle: Vehicle): String {
        var result: String = when {
            // The new-vehicle check comes first, so a new vehicle shows no registration date even
            // if one is set.
            vehicle.conditionTypeId == ConditionType.NewVehicle.id -> {
                translator.labelNew()
            }
            // Month 0 means no month is known, so year 2019 gives just "2019".
            vehicle.firstRegMonth == 0 -> {
                String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
            }
            else -> {
                String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear)
            }
        }
        // The km text is built for every vehicle but is appended only when the vehicle is a
        // trailer neither by type nor by segmentation.
        val kilometers = translator.unitKm(S24Formatter.formatInt(vehicle.km))
        // Trailers show only the date, without mileage
        if (vehicle.getVehicleType() != VehicleType.Trailer && !vehicle.isSegmentationTypeTrailer()) {
            // The separator is an HTML character reference, so it shows as a bullet only where the
            // text is rendered as HTML.
            result += " &#8226; " + kilometers
        }
        return result
    }

    /**
     * Code 2 marks a failed API request and code 1 in transformFormDataError marks invalid form
     * data; neither offers an action button.
     */
    override fun transformApiRequestError(): ContactRequestFormStatus.Error {
        return ContactRequestFormStatus.Error(
            errorCode = 2,
            errorMessage = translator.errorApiMessage(),
            actionButtonLabel = null
        )
    }

    override fun transformFormDataError(): ContactRequestFormStatus.Error {
        return ContactRequestFormStatus.Error(
            errorCode = 1,
            errorMessage = translator.errorFormDataMessage(),
            actionButtonLabel = null
        )
    }

    /**
     * Only the label changes: the in-request label while progress is true, and the normal label
     * otherwise.
     */
    override fun updateButton(currentState: ContactRequestState, isProgress: Boolean): ContactRequestState {
        return currentState.copy(
            submitButtonLabel = when {
                isProgress -> translator.labelButtonInRequest()
                else -> translator.labelButton()
            }
        )
    }

    /**
     * The text is stored even when invalid, so the input is kept. A valid value clears the error
     * and an invalid one sets the message error text. The field label comes unchanged from the
     * current state. The name, phone and email updates below follow the same rule.
     */
    override fun updateMessage(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState {
        return currentState.copy(
            message = currentState.message.copy(
                text = value,
                error = when {
                    isValid -> null
                    else -> translator.errorMessage()
                }
            )
        )
    }

    override fun updateName(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState {
        return currentState.copy(
            name = currentState.name.copy(
                text = value,
                error = when {
                    isValid -> null
                    else -> translator.errorName()
                }
            )
        )
    }

    override fun updatePhoneNumber(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState {
        return currentState.copy(
            phoneNumber = currentState.phoneNumber.copy(
                text = value,
                error = when {
                    isValid -> null
                    else -> translator.errorPhone()
                }
            )
        )
    }

    override fun updateEmailAddress(currentState: ContactRequestState, value: String?, isValid: Boolean): ContactRequestState {
        return currentState.copy(
            email = currentState.email.copy(
                text = value,
                error = when {
                    isValid -> null
                    else -> translator.errorEmail()
                }
            )
        )
    }

    /**
     * Only the checkbox flag changes, and no validation takes place.
     */
    override fun updateIsSendCopyEnabled(currentState: ContactRequestState, value: Boolean): ContactRequestState {
        return currentState.copy(
            isSendCopyEnabled = value
        )
    }

    /**
     * Name and email take the contact info first and fall back to the app user, which may be null;
     * phone comes only from the contact info. For example, a null contact name with a user name
     * set gives the user name, and if both are null the field starts empty. The message starts
     * empty, no errors are shown and the send-copy option starts off.
     */
    override fun transformInitState(appUser: User?, contactUserInfo: ContactUserInfo): ContactRequestState {
        return ContactRequestState(
            navigationTitle = translator.titleContactRequest(),
            message = ContactRequestTextField(
                label = translator.labelMessage(),
                text = null,
                error = null
            ),
            name = ContactRequestTextField(
                label = translator.labelName(),
                text = contactUserInfo.name ?: appUser?.name,
                error = null
            ),
            phoneNumber = ContactRequestTextField(
                label = translator.labelPhone(),
                text = contactUserInfo.phone,
                error = null
            ),
            email = ContactRequestTextField(
                label = translator.labelEmail(),
                text = contactUserInfo.email ?: appUser?.email,
                error = null
            ),
            isSendCopyEnabled = false,
            copyText = translator.labelSendCopy(),
            term = translator.labelTerm(),
            submitButtonLabel = translator.labelButton()
        )
    }
}
