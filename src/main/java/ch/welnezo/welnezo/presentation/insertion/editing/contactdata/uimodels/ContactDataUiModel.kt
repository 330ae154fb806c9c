/*
 * Represents the state of the contact-data editing screen as one of three cases. It is either
 * loading, a failure with a code and a message, or a success that holds both addresses, the
 * editable attribute rows and the lists of country and phone-type choices.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels

import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.AddressUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType

sealed class ContactDataUiModel {
    data class Success(
        val publicAddressUiModel: AddressUiModel.PublicAddressUiModel,
        val billingAddressUiModel: AddressUiModel.BillingAddressUiModel,
        val listItems: List<ContactAttributeUiModel>,
        val listCountries: List<CountryUiModel>,
        val listPhoneTypes: List<PhoneType>,
    ) : ContactDataUiModel()

    data class Failure(
        val errorCode: Int,
        val errorMessage: String,
    ) : ContactDataUiModel()

    /**
     * Being a singleton, every loading state is the same instance and compares equal.
     */
    object Loading : ContactDataUiModel()
}
