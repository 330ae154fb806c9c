/*
 * Converts between the listing contact-data domain models and the editable row models of the
 * contact screen, in both directions. The transform overloads build a ContactDataUiModel.Success
 * from loaded addresses, phone types and countries. Each Address becomes a billing or public
 * AddressUiModel, a missing one is replaced by a blank form, and both are flattened into the
 * ordered row list the screen shows. The transformBillingAddress, transformPublicAddress and
 * phone-number methods go the other way, reading the edited Success state back into SavedAddress
 * and PhoneNumber objects. Row titles come from LocalizationUseCase, and transform(throwable)
 * turns errors into a localized Failure.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.transformers

import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute.*
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.AddressUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.PhoneNumberUiModel
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneNumber
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress

/**
 * Holds nothing but the localization dependency, so every call builds fresh models from its
 * arguments and one instance can serve repeated loads and saves.
 */
class EditListingContactTransformer(private val localizationUseCase: LocalizationUseCase) {

    companion object {
        /**
         * Country id that transform(countries) drops from the selectable list. An address whose
         * country code belongs to that country is therefore not found by getCountryModel and shows
         * the default country instead.
         */
        const val DEUTSCHLAND_COUNTRY_ID = 3
        /**
         * Country preselected in every blank form, and the fallback when an address's country code
         * matches no entry in the list.
         */
        val DEFAULT_COUNTRY_UI_MODEL = CountryUiModel("CH", "Schweiz")
    }

    /**
     * When the same-as-public checkbox is checked, the billing rows are ignored and the public
     * address is returned instead. The saved billing data then mirrors the public fields,
     * including a null poBox and the public phone numbers.
     */
    fun transformBillingAddress(uiModel: ContactDataUiModel.Success): SavedAddress {
        if (uiModel.billingAddressUiModel.isSameAsPublic.isChecked) {
            return this.transformPublicAddress(uiModel)
        }
        return object : SavedAddress {
            /**
             * Gender is passed through unchanged, so a form whose selector was never touched saves
             * the initial value 0.
             */
            override val gender = uiModel.billingAddressUiModel.gender.value
            override val countryCode = uiModel.billingAddressUiModel.country.value.iso2Code
            /**
             * Empty text fields are saved as empty strings rather than null; the same holds for
             * every free-text property below.
             */
            override val firstname = uiModel.billingAddressUiModel.firstName.value ?: ""
            override val lastname = uiModel.billingAddressUiModel.lastName.value ?: ""
            override val companyName = uiModel.billingAddressUiModel.companyName.value ?: ""
            override val additionalInfo = uiModel.billingAddressUiModel.additionalInfo.value ?: ""
            override val street = uiModel.billingAddressUiModel.street.value ?: ""
            override val poBox = getPoBox(uiModel.billingAddressUiModel.poBox.value)
            /**
             * A null zip gives null, while an empty or non-numeric zip text makes toInt throw
             * NumberFormatException, so the zip row must hold digits or null here.
             */
            override val zip = uiModel.billingAddressUiModel.zip.value?.toInt()
            override val city = uiModel.billingAddressUiModel.city.value ?: ""
            override val phoneNumbers = transformBillingPhoneNumbers(uiModel.billingAddressUiModel.phones)
        }
    }

    /**
     * Maps null or "" to null and any other text through toInt, so "12" becomes 12 and non-numeric
     * text throws. createAddressUiModel shows a stored PO box of 0 as an empty field, so a 0 read
     * from the server is saved back as null.
     */
    private fun getPoBox(value: String?): Int? = if (value.isNullOrEmpty()) null else value.toInt()

    /**
     * The public form has no PO box row, so poBox is always null on the returned address.
     */
    fun transformPublicAddress(uiModel: ContactDataUiModel.Success): SavedAddress = object : SavedAddress {
        override var poBox: Int? = null
        override val gender = uiModel.publicAddressUiModel.gender.value
        override val countryCode = uiModel.publicAddressUiModel.country.value.iso2Code
        override val firstname = uiModel.publicAddressUiModel.firstName.value ?: ""
        override val lastname = uiModel.publicAddressUiModel.lastName.value ?: ""
        override val companyName = uiModel.publicAddressUiModel.companyName.value ?: ""
        override val additionalInfo = uiModel.publicAddressUiModel.additionalInfo.value ?: ""
        override val street = uiModel.publicAddressUiModel.street.value ?: ""
        override val zip = uiModel.publicAddressUiModel.zip.value?.toInt()
        override val city = uiModel.publicAddressUiModel.city.value ?: ""
        override val phoneNumbers = transformPublicPhoneNumbers(uiModel.publicAddressUiModel.phones)
    }

    /**
     * Reads the billing phone rows under the fixed keys BILLING_PHONE_NUMBER_1 to _4, in that
     * order, into domain PhoneNumber objects. A missing key or a null value is skipped, so a map
     * holding only keys 1 and 3 yields a two-item list; keys outside these four are never read.
     */
    fun transformBillingPhoneNumbers(hashMap: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber?>): List<PhoneNumber> {
        val phoneList = mutableListOf<PhoneNumber>()

        // Each slot copies the row's current value into a new PhoneNumber, so whatever the row
        // model holds at call time is what gets saved.
        hashMap[BILLING_PHONE_NUMBER_1]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }

        hashMap[BILLING_PHONE_NUMBER_2]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }

        hashMap[BILLING_PHONE_NUMBER_3]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }

        hashMap[BILLING_PHONE_NUMBER_4]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }
        return phoneList
    }
    /**
     * Mirrors transformBillingPhoneNumbers for the PUBLIC_PHONE_NUMBER_1 to _4 keys. These key
     * sets must match the ones passed to getPhoneNumbersUiModel in createAddressUiModel, or loaded
     * numbers would not be read back.
     */
    fun transformPublicPhoneNumbers(hashMap: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber?>): List<PhoneNumber> {
        val phoneList = mutableListOf<PhoneNumber>()

        hashMap[PUBLIC_PHONE_NUMBER_1]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }

        hashMap[PUBLIC_PHONE_NUMBER_2]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }

        hashMap[PUBLIC_PHONE_NUMBER_3]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }

        hashMap[PUBLIC_PHONE_NUMBER_4]?.let { numberUiModel ->
            phoneList.add(object : PhoneNumber {
                override val type = numberUiModel.value.phoneTypeId
                override val nr = numberUiModel.value.phoneNumber
            })
        }
        return phoneList
    }

    /**
     * Builds the whole screen state. The countries are converted once and shared by both address
     * models, so both country pickers offer the same list.
     */
    fun transform(
        addresses: List<Address>,
        phoneTypes: List<PhoneType>,
        countries: List<Country>
    ): ContactDataUiModel.Success {
        val countriesUiModel = transform(countries)
        var publicAddress: AddressUiModel.PublicAddressUiModel? = null
        var billingAddress: AddressUiModel.BillingAddressUiModel? = null

        // addressType 1 builds the billing model and 2 the public one; any other type is ignored.
        // If two addresses share a type, the later one in the list overwrites the earlier.
        addresses.forEach {
            if (it.addressType == 1) {
                billingAddress =
                    createAddressUiModel(
                        address = it,
                        countriesUiModel = countriesUiModel,
                        phoneTypes = phoneTypes
                    ) as AddressUiModel.BillingAddressUiModel
            } else if (it.addressType == 2) {
                publicAddress =
                    createAddressUiModel(
                        address = it,
                        countriesUiModel = countriesUiModel,
                        phoneTypes = phoneTypes
                    ) as AddressUiModel.PublicAddressUiModel
            }
        }
        // A missing public address is replaced by a blank public form, so the screen always has
        // both models.
        if (publicAddress == null) publicAddress =
            createEmptyAddressUiModel(
                addressType = 2,
                countriesUiModel = countriesUiModel,
                phoneTypes = phoneTypes
            ) as AddressUiModel.PublicAddressUiModel
        // A missing billing address gets a blank billing form whose same-as-public checkbox starts
        // checked. Only the public rows and the checkbox are then listed until the user unchecks
        // it.
        if (billingAddress == null) billingAddress =
            createEmptyAddressUiModel(
                addressType = 1,
                countriesUiModel = countriesUiModel,
                phoneTypes = phoneTypes
            ) as AddressUiModel.BillingAddressUiModel
        // listItems is the flat row list the screen renders, built from both address
        // models in display order.
        return ContactDataUiModel.Success(
            publicAddressUiModel = publicAddress!!,
            billingAddressUiModel = billingAddress!!,
            listCountries = countriesUiModel,
            listItems = transform(
                billingAddress = billingAddress!!,
                publicAddress = publicAddress!!
            ),
            listPhoneTypes = phoneTypes
        )
    }

    /**
     * Flattens both address models in display order: all public rows, then the billing title and
     * the same-as-public checkbox, then the billing rows only when the checkbox is unchecked.
     * Running this again after the checkbox changes is what shows or hides the billing rows.
     */
    fun transform(
        billingAddress: AddressUiModel.BillingAddressUiModel,
        publicAddress: AddressUiModel.PublicAddressUiModel
    ): List<ContactAttributeUiModel> {
        val list = mutableListOf<ContactAttributeUiModel>()
        // Both row lists are built up front, even though the billing list is dropped when the
        // checkbox is checked.
        val publicAddressUiModel = transformPublishAddress(publicAddress)
        val billingAddressUiModel = transformBillingAddress(billingAddress)
        list.addAll(publicAddressUiModel)
        // The billing title and checkbox are added whatever the checkbox state, so the user can
        // always toggle it back.
        list.add(ContactAttributeUiModel.Title(id = BILLING_ADDRESS_TITLE, title = localizationUseCase.localize(
            "insertion.contactData.billingAddress"
        )))
        list.add(billingAddress.isSameAsPublic)
        if (!billingAddress.isSameAsPublic.isChecked) {
            list.addAll(billingAddressUiModel)
        }
        return list
    }

    /**
     * Billing rows in display order. Unlike the public list there are no section titles, and the
     * PO box row is included.
     */
    private fun transformBillingAddress(uiModel: AddressUiModel.BillingAddressUiModel): List<ContactAttributeUiModel> {
        val list = mutableListOf<ContactAttributeUiModel>()
        list.add(uiModel.gender)
        list.add(uiModel.firstName)
        list.add(uiModel.lastName)
        // The company-name row is listed only when the gender selector holds 3. For other values,
        // including the 0 of a blank form, the row is hidden, but transformBillingAddress still
        // reads its value.
        if (uiModel.gender.value == 3) list.add(uiModel.companyName)
        // Phone rows follow the map's iteration order. For loaded models that is the LinkedHashMap
        // order from key 1 upward, and null entries are dropped.
        list.addAll(uiModel.phones.values.filterNotNull())
        list.add(uiModel.street)
        list.add(uiModel.additionalInfo)
        list.add(uiModel.poBox)
        list.add(uiModel.zip)
        list.add(uiModel.city)
        list.add(uiModel.country)
        return list
    }

    /**
     * Public rows: a contact title, the person fields and phones, then an address title and the
     * address fields. There is no PO box row, which matches the always-null poBox in
     * transformPublicAddress.
     */
    private fun transformPublishAddress(uiModel: AddressUiModel.PublicAddressUiModel): List<ContactAttributeUiModel> {
        val list = mutableListOf<ContactAttributeUiModel>()
        list.add(ContactAttributeUiModel.Title(id = PUBLIC_CONTACT_TITLE, title = localizationUseCase.localize(
            "insertion.contactData.contact"
        )))
        list.add(uiModel.gender)
        list.add(uiModel.firstName)
        list.add(uiModel.lastName)
        // Same gender-3 rule as the billing list: the company row is shown only for that value.
        if (uiModel.gender.value == 3) list.add(uiModel.companyName)
        list.addAll(uiModel.phones.values.filterNotNull())
        list.add(ContactAttributeUiModel.Title(id = PUBLIC_ADDRESS_TITLE, title = localizationUseCase.localize(
            "insertion.contactData.address"
        )))
        list.add(uiModel.street)
        list.add(uiModel.additionalInfo)
        list.add(uiModel.zip)
        list.add(uiModel.city)
        list.add(uiModel.country)
        return list
    }

    /**
     * Builds a blank form for addressType 1 (billing) or any other value (public). Text fields
     * start empty, gender starts at 0, the country is the default, and there is a single phone row
     * built from the private phone type.
     */
    private fun createEmptyAddressUiModel(
        addressType: Int,
        countriesUiModel: List<CountryUiModel>,
        phoneTypes: List<PhoneType>
    ): AddressUiModel {
        if (addressType == 1) {
            // Starting checked makes a new billing address a copy of the public one, so
            // transformBillingAddress returns the public data until the user unchecks this.
            val isSameAsPublicCheckbox = ContactAttributeUiModel.Checkbox(
                id = BILLING_ADDRESS_CHECKBOX,
                title = localizationUseCase.localize(
                    "insertion.contactData.billingAddressInfo"
                ),
                isChecked = true
            )
            val firstName = ContactAttributeUiModel.InputText(
                id = BILLING_FIRST_NAME,
                title = localizationUseCase.localize(
                    "insertion.contactData.firstName"
                )
            )
            val lastName = ContactAttributeUiModel.InputText(
                id = BILLING_LAST_NAME,
                title = localizationUseCase.localize(
                    "insertion.contactData.lastName"
                )
            )
            val gender = ContactAttributeUiModel.Genders(
                id = ContactAttribute.BILLING_GENDER,
                title = "",
                female = localizationUseCase.localize(
                    "insertion.contactData.gender.female"
                ),
                male = localizationUseCase.localize(
                    "insertion.contactData.gender.male"
                ),
                company = localizationUseCase.localize(
                    "insertion.contactData.gender.company"
                ),
                value = 0
            )
            val companyName = ContactAttributeUiModel.InputText(
                id = BILLING_COMPANY,
                title = localizationUseCase.localize(
                    "insertion.contactData.companyName"
                )
            )
            // Only the first phone key is present. transformBillingPhoneNumbers treats the absent
            // keys 2 to 4 as no number, but it still saves this row even when the user never fills
            // it in.
            val phoneNumbers: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber?> = hashMapOf(
                ContactAttribute.BILLING_PHONE_NUMBER_1 to ContactAttributeUiModel.PhoneNumber(
                    id = BILLING_PHONE_NUMBER_1,
                    title = localizationUseCase.localize(
                        "insertion.contactData.phoneNumber"
                    ),
                    value = PhoneNumberUiModel("", getPrivatePhoneType(phoneTypes).id, null)
                )
            )
            val street = ContactAttributeUiModel.InputText(
                id = BILLING_STREET,
                title = localizationUseCase.localize(
                    "insertion.contactData.street"
                )
            )
            val additionalInfo = ContactAttributeUiModel.InputText(
                id = BILLING_ADDITIONAL_INFO,
                title = localizationUseCase.localize(
                    "insertion.contactData.additionalInfo"
                )
            )
            val poBox = ContactAttributeUiModel.InputText(
                id = BILLING_PO_BOX,
                title = localizationUseCase.localize(
                    "insertion.contactData.poBox"
                )
            )
            val zipCode = ContactAttributeUiModel.InputText(
                id = BILLING_ZIP_CODE,
                title = localizationUseCase.localize(
                    "insertion.contactData.zipCode"
                )
            )
            val city = ContactAttributeUiModel.InputText(
                id = BILLING_CITY,
                title = localizationUseCase.localize(
                    "insertion.contactData.city"
                )
            )
            val countries = ContactAttributeUiModel.Countries(
                id = BILLING_COUNTRY,
                title = localizationUseCase.localize(
                    "insertion.contactData.country"
                ),
                countries = countriesUiModel,
                value = DEFAULT_COUNTRY_UI_MODEL
            )
            return AddressUiModel.BillingAddressUiModel(
                isSameAsPublicCheckbox,
                firstName,
                lastName,
                gender,
                companyName,
                phoneNumbers,
                street,
                additionalInfo,
                poBox,
                zipCode,
                city,
                countries
            )
        } else {
            // The public blank form has the same fields as the billing one, minus the
            // same-as-public checkbox and the PO box.
            val firstName = ContactAttributeUiModel.InputText(
                id = PUBLIC_FIRST_NAME,
                title = localizationUseCase.localize(
                    "insertion.contactData.firstName"
                )
            )
            val lastName = ContactAttributeUiModel.InputText(
                id = PUBLIC_LAST_NAME,
                title = localizationUseCase.localize(
                    "insertion.contactData.lastName"
                )
            )
            val gender = ContactAttributeUiModel.Genders(
                id = ContactAttribute.PUBLIC_GENDER,
                title = "",
                female = localizationUseCase.localize(
                    "insertion.contactData.gender.female"
                ),
                male = localizationUseCase.localize(
                    "insertion.contactData.gender.male"
                ),
                company = localizationUseCase.localize(
                    "insertion.contactData.gender.company"
                ),
                value = 0
            )
            val companyName = ContactAttributeUiModel.InputText(
                id = PUBLIC_COMPANY,
                title = localizationUseCase.localize(
                    "insertion.contactData.companyName"
                )
            )
            // As in the billing branch, only PUBLIC_PHONE_NUMBER_1 is created, so a blank public
            // form starts with one phone row.
            val phoneNumbers: HashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber?> = hashMapOf(
                ContactAttribute.PUBLIC_PHONE_NUMBER_1 to ContactAttributeUiModel.PhoneNumber(
                    id = PUBLIC_PHONE_NUMBER_1,
                    title = localizationUseCase.localize(
                        "insertion.contactData.phoneNumber"
                    ),
                    value = PhoneNumberUiModel("", getPrivatePhoneType(phoneTypes).id, null)
                )
            )

            val street = ContactAttributeUiModel.InputText(
                id = PUBLIC_STREET,
                title = localizationUseCase.localize(
                    "insertion.contactData.street"
                )
            )
            val additionalInfo = ContactAttributeUiModel.InputText(
                id = PUBLIC_ADDITIONAL_INFO,
                title = localizationUseCase.localize(
                    "insertion.contactData.additionalInfo"
                )
            )
            val zipCode = ContactAttributeUiModel.InputText(
                id = PUBLIC_ZIP_CODE,
                title = localizationUseCase.localize(
                    "insertion.contactData.zipCode"
                )
            )
            val city = ContactAttributeUiModel.InputText(
                id = PUBLIC_CITY,
                title = localizationUseCase.localize(
                    "insertion.contactData.city"
                ),
                value = ""
            )
            val countries = ContactAttributeUiModel.Countries(
                id = PUBLIC_COUNTRY,
                title = localizationUseCase.localize(
                    "insertion.contactData.country"
                ),
                countries = countriesUiModel,
                value = DEFAULT_COUNTRY_UI_MODEL
            )
            return AddressUiModel.PublicAddressUiModel(
                firstName,
                lastName,
                gender,
                companyName,
                phoneNumbers,
                street,
                additionalInfo,
                zipCode,
                city,
                countries
            )
        }
    }

    // Falls back to a built-in private phone type when the list has none
    private fun getPrivatePhoneType(phoneTypes: List<PhoneType>): PhoneType {
        // Matches on the id of the core Private phone type, so the result does not depend on where
        // that type sits in the loaded list.
        val privatePhoneType = phoneTypes.firstOrNull { it.id == ch.welnezo.core.entities.vehicle.PhoneType.Private.id }
        // Without a match, an object carrying the Private id and its name as description is
        // returned. A blank form therefore gets a private phone row even when phoneTypes is empty.
        return privatePhoneType ?: object : PhoneType {
            override val id = ch.welnezo.core.entities.vehicle.PhoneType.Private.id
            override val description = ch.welnezo.core.entities.vehicle.PhoneType.Private.name
        }
    }

    private fun createAddressUiModel(
        address: Address,
        countriesUiModel: List<CountryUiModel>,
        phoneTypes: List<PhoneType>
    ): AddressUiModel {
        // addressType 1 gives a billing model with the checkbox unchecked, so loaded billing data
        // is shown and edited separately from the public data; any other type gives a public
        // model. A stored PO box of 0 becomes an empty field, and the country code is resolved
        // through getCountryModel.
        if (address.addressType == 1) {
            return AddressUiModel.BillingAddressUiModel(
                isSameAsPublic = ContactAttributeUiModel.Checkbox(
                    id = BILLING_ADDRESS_CHECKBOX,
                    title = localizationUseCase.localize(
                        "insertion.contactData.billingAddressInfo"
                    ),
                    isChecked = false
                ),
                firstName = ContactAttributeUiModel.InputText(
                    id = BILLING_FIRST_NAME,
                    title = localizationUseCase.localize(
                        "insertion.contactData.firstName"
                    ),
                    value = address.firstname
                ),
                lastName = ContactAttributeUiModel.InputText(
                    id = BILLING_LAST_NAME,
                    title = localizationUseCase.localize(
                        "insertion.contactData.lastName"
                    ),
                    value = address.lastname
                ),
                gender = ContactAttributeUiModel.Genders(
                    id = ContactAttribute.BILLING_GENDER,
                    title = "",
                    female = localizationUseCase.localize(
                        "insertion.contactData.gender.female"
                    ),
                    male = localizationUseCase.localize(
                        "insertion.contactData.gender.male"
                    ),
                    company = localizationUseCase.localize(
                        "insertion.contactData.gender.company"
                    ),
                    value = address.gender
                ),
                companyName = ContactAttributeUiModel.InputText(
                    id = BILLING_COMPANY,
                    title = localizationUseCase.localize(
                        "insertion.contactData.companyName"
                    ),
                    value = address.companyName
                ),
                phones = getPhoneNumbersUiModel(
                    address.phoneNumbers,
                    phoneTypes,
                    listOf(
                        BILLING_PHONE_NUMBER_1,
                        BILLING_PHONE_NUMBER_2,
                        BILLING_PHONE_NUMBER_3,
                        BILLING_PHONE_NUMBER_4
                    )
                ),
                street = ContactAttributeUiModel.InputText(
                    id = BILLING_STREET,
                    title = localizationUseCase.localize(
                        "insertion.contactData.street"
                    ),
                    value = address.street
                ),
                additionalInfo = ContactAttributeUiModel.InputText(
                    id = BILLING_ADDITIONAL_INFO,
                    title = localizationUseCase.localize(
                        "insertion.contactData.additionalInfo"
                    ),
                    value = address.additionalInfo
                ),
                poBox = ContactAttributeUiModel.InputText(
                    id = BILLING_PO_BOX,
                    title = localizationUseCase.localize(
                        "insertion.contactData.poBox"
                    ),
                    value = if (address.poBox != 0) address.poBox.toString() else null
                ),
                zip = ContactAttributeUiModel.InputText(
                    id = BILLING_ZIP_CODE,
                    title = localizationUseCase.localize(
                        "insertion.contactData.zipCode"
                    ),
                    value = address.zip.toString()
                ),
                city = ContactAttributeUiModel.InputText(
                    id = BILLING_CITY,
                    title = localizationUseCase.localize(
                        "insertion.contactData.city"
                    ),
                    value = address.city
                ),
                country = ContactAttributeUiModel.Countries(
                    id = BILLING_COUNTRY,
                    title = localizationUseCase.localize(
                        "insertion.contactData.country"
                    ),
                    countries = countriesUiModel,
                    value = getCountryModel(address.countryCode, countriesUiModel)
                )
            )
        } else {
            // The public model is built like the billing one but without the checkbox and PO box,
            // and its phones use the PUBLIC key set.
            return AddressUiModel.PublicAddressUiModel(
                firstName = ContactAttributeUiModel.InputText(
                    id = PUBLIC_FIRST_NAME,
                    title = localizationUseCase.localize(
                        "insertion.contactData.firstName"
                    ),
                    value = address.firstname
                ),
                lastName = ContactAttributeUiModel.InputText(
                    id = PUBLIC_LAST_NAME,
                    title = localizationUseCase.localize(
                        "insertion.contactData.lastName"
                    ),
                    value = address.lastname
                ),
                gender = ContactAttributeUiModel.Genders(
                    id = ContactAttribute.PUBLIC_GENDER,
                    title = "",
                    female = localizationUseCase.localize(
                        "insertion.contactData.gender.female"
                    ),
                    male = localizationUseCase.localize(
                        "insertion.contactData.gender.male"
                    ),
                    company = localizationUseCase.localize(
                        "insertion.contactData.gender.company"
                    ),
                    value = address.gender
                ),
                companyName = ContactAttributeUiModel.InputText(
                    id = PUBLIC_COMPANY,
                    title = localizationUseCase.localize(
                        "insertion.contactData.companyName"
                    ),
                    value = address.companyName
                ),
                phones = getPhoneNumbersUiModel(
                    address.phoneNumbers,
                    phoneTypes,
                    listOf(
                        PUBLIC_PHONE_NUMBER_1,
                        PUBLIC_PHONE_NUMBER_2,
                        PUBLIC_PHONE_NUMBER_3,
                        PUBLIC_PHONE_NUMBER_4
                    )
                ),
                street = ContactAttributeUiModel.InputText(
                    id = PUBLIC_STREET,
                    title = localizationUseCase.localize(
                        "insertion.contactData.street"
                    ),
                    value = address.street
                ),
                additionalInfo = ContactAttributeUiModel.InputText(
                    id = PUBLIC_ADDITIONAL_INFO,
                    title = localizationUseCase.localize(
                        "insertion.contactData.additionalInfo"
                    ),
                    value = address.additionalInfo
                ),
                zip = ContactAttributeUiModel.InputText(
                    id = PUBLIC_ZIP_CODE,
                    title = localizationUseCase.localize(
                        "insertion.contactData.zipCode"
                    ),
                    value = address.zip.toString()
                ),
                city = ContactAttributeUiModel.InputText(
                    id = PUBLIC_CITY,
                    title = localizationUseCase.localize(
                        "insertion.contactData.city"
                    ),
                    value = address.city
                ),
                country = ContactAttributeUiModel.Countries(
                    id = PUBLIC_COUNTRY,
                    title = localizationUseCase.localize(
                        "insertion.contactData.country"
                    ),
                    countries = countriesUiModel,
                    value = getCountryModel(
                        countryCode = address.countryCode,
                        countries = countriesUiModel
                    )
                )
            )
        }
    }

    /**
     * Pairs each loaded phone number with the next key in phonesEnum via zip, which stops at the
     * shorter list. With five numbers and four keys the fifth is dropped; with two numbers only
     * keys 1 and 2 get rows. A null phoneNumbers list yields an empty map.
     */
    private fun getPhoneNumbersUiModel(
        phoneNumbers: List<PhoneNumber>?,
        phoneTypes: List<PhoneType>,
        phonesEnum: List<ContactAttribute>
    ): LinkedHashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber?> {
        val phones = getPhoneNumbers(phoneNumbers, phoneTypes).zip(phonesEnum)
        // A LinkedHashMap keeps the keys in insertion order, so the rows appear on screen as 1, 2,
        // 3, 4.
        val phoneNumberUiModels: LinkedHashMap<ContactAttribute, ContactAttributeUiModel.PhoneNumber?> =
            LinkedHashMap()
        phones.forEach {
            phoneNumberUiModels[it.second] = ContactAttributeUiModel.PhoneNumber(
                id = it.second,
                title = localizationUseCase.localize(
                    "insertion.contactData.phoneNumber"
                ),
                value = it.first
            )
        }
        return phoneNumberUiModels
    }

    /**
     * An exact, case-sensitive match on iso2Code returns a new model with the listed country name.
     * An unknown code, or one filtered out by transform(countries), falls back to the default
     * country, so the picker always has a value.
     */
    private fun getCountryModel(
        countryCode: String,
        countries: List<CountryUiModel>
    ): CountryUiModel {
        countries.forEach {
            if (countryCode == it.iso2Code) return CountryUiModel(countryCode, it.countryName)
        }
        return DEFAULT_COUNTRY_UI_MODEL
    }

    /**
     * Maps every country except the one with DEUTSCHLAND_COUNTRY_ID and keeps the input order; an
     * empty input gives an empty list.
     */
    fun transform(countries: List<Country>): List<CountryUiModel> {
        val list = mutableListOf<CountryUiModel>()
        countries.forEach {
            if (it.id != DEUTSCHLAND_COUNTRY_ID) {
                list.add(
                    CountryUiModel(
                        it.iso2Code,
                        it.description
                    )
                )
            }
        }
        return list
    }

    /**
     * For an ApiError, codes -2 and -1 pick their own status texts, every other code picks the
     * internal-error text, and the HTTP code is passed through. Any other Throwable becomes code
     * -1 with the internal-error text, so a Failure code of -1 alone does not tell the two cases
     * apart.
     */
    fun transform(throwable: Throwable): ContactDataUiModel.Failure {
        if (throwable is ApiError) {
            val code = throwable.httpCode
            var message = when (code) {
                -2 -> localizationUseCase.localize("hud.statustext.notavailable")
                -1 -> localizationUseCase.localize("hud.statustext.nointernet")
                else -> localizationUseCase.localize("hud.statustext.internalerror")
            }
            return ContactDataUiModel.Failure(throwable.httpCode, message)
        } else {
            return ContactDataUiModel.Failure(
                -1,
                localizationUseCase.localize("hud.statustext.internalerror")
            )
        }
    }

    /**
     * Converts domain numbers into row values, keeping the number and type id as they are. The
     * title is the description of the first phone type with a matching id, otherwise the id as
     * text, so a number of type 7 missing from phoneTypes shows "7". A null input gives an empty
     * list.
     */
    private fun getPhoneNumbers(phoneNumbers: List<PhoneNumber>?, phoneTypes: List<PhoneType>): List<PhoneNumberUiModel> {
        val list = mutableListOf<PhoneNumberUiModel>()
        phoneNumbers?.forEach {
            var selectedPhoneType: PhoneType? = null
            // Linear search with an early break; if phoneTypes holds duplicate ids, the first one
            // wins.
            for (phoneType in phoneTypes) {
                if (phoneType.id == it.type) {
                    selectedPhoneType = phoneType
                    break
                }
            }
            list.add(
                PhoneNumberUiModel(
                    phoneNumber = it.nr,
                    phoneTypeId = it.type,
                    phoneTypeTitle = (selectedPhoneType?.description ?: it.type.toString())
                )
            )
        }
        return list
    }
}
