/*
 * Models an address form's editable state as a sealed hierarchy with a public and a billing
 * variant. Both variants expose the same name, gender, company, phone and postal fields as
 * form-field models, so code holding the base type can read them without knowing the variant.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels

import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel.Checkbox
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel.Countries
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel.Genders
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel.InputText
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel.PhoneNumber
import java.util.HashMap

/**
 * Sealed, so a when over AddressUiModel can cover both variants without an else branch.
 */
sealed class AddressUiModel {
    abstract val firstName: InputText
    abstract val lastName: InputText
    abstract val gender: Genders
    abstract val companyName: InputText
    /**
     * A null value still occupies its key, and copy() on either data class shares this same
     * mutable map.
     */
    abstract val phones: HashMap<ContactAttribute, PhoneNumber?>
    abstract val street: InputText
    abstract val additionalInfo: InputText
    abstract val zip: InputText
    abstract val city: InputText
    abstract val country: Countries

    /**
     * Each abstract val is overridden as a var, so fields can be reassigned only through the
     * concrete type.
     */
    data class PublicAddressUiModel(
            override var firstName: InputText,
            override var lastName: InputText,
            override var gender: Genders,
            override var companyName: InputText,
            override var phones: HashMap<ContactAttribute, PhoneNumber?>,
            override var street: InputText,
            override var additionalInfo: InputText,
            override var zip: InputText,
            override var city: InputText,
            override var country: Countries
    ) : AddressUiModel()

    /**
     * Adds a same-as-public checkbox and a PO box field that the base type does not expose.
     */
    data class BillingAddressUiModel(
            var isSameAsPublic: Checkbox,
            override var firstName: InputText,
            override var lastName: InputText,
            override var gender: Genders,
            override var companyName: InputText,
            override var phones: HashMap<ContactAttribute, PhoneNumber?>,
            override var street: InputText,
            override var additionalInfo: InputText,
            var poBox: InputText,
            override var zip: InputText,
            override var city: InputText,
            override var country: Countries
    ) : AddressUiModel()
}
