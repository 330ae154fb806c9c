/*
 * Backs an editable form for a listing's public and billing contact addresses. It loads the user's
 * addresses, phone types and countries, holds them as one mutable Success state, checks each field
 * as the user edits it, and saves both addresses at the end. initAttributes must run first,
 * because it fills currentState, and onAttributeChanged, saveContactData and every validation
 * helper read or write that state. Each edit is checked, merged into the state by update, and
 * published again through a BehaviorSubject that the view observes as a Flowable. Saving checks
 * the fields again, copies the public data into billing when the same-as-public box is checked,
 * and calls the address use case only when the whole form passes.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels

import ch.welnezo.welnezo.extensions.isNull
import ch.welnezo.welnezo.presentation.base.BaseViewModel
import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.transformers.EditListingContactTransformer
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactDataUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.AddressUiModel
import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.user.UserCountryUseCase
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * The transformer is called to build the Success state from loaded data, to turn a load error into
 * a UI model, to rebuild listItems after every change, and to produce the billing and public
 * addresses handed to saveUserAddress.
 */
internal class EditListingContactViewModelImpl constructor(
    private val userCountryUseCase: UserCountryUseCase,
    private val localizationUseCase: LocalizationUseCase,
    private val transformer: EditListingContactTransformer,
    private val userAddressUseCase: UserAddressUseCase

) : BaseViewModelImpl(), EditListingContactViewModel, BaseViewModel {

    companion object {
        /**
         * Spaces and dots are removed before matching. The pattern accepts an optional plus,
         * optional leading zeros, an optional prefix of two or three digits that starts with 1-9
         * and ends in a hyphen, then 5 to 30 digits. For example, "+41791234567" matches with 11
         * digits. "044-1234" fails: the zero is consumed, "44-" is the prefix, and only 4 digits
         * remain.
         */
        private const val REGEX_PHONE_NUMBER = "\\A(\\+)?(0+)?([1-9][0-9]{1,2}-)?([0-9]){5,30}\\Z"
        /**
         * Subtracted from the adapter position of an unchecked checkbox to get the index sent to
         * openBillingContact. For example, a checkbox at position 5 emits 3.
         */
        private const val BILLING_CONTACT_DELTA_POSITION = 2
    }

    /**
     * Assigned only when a load succeeds. After that, update and the update*ContactData methods
     * change its nested address models in place, and the whole reference is replaced by copies
     * with rebuilt listItems.
     */
    private lateinit var currentState: ContactDataUiModel.Success
    /**
     * A BehaviorSubject keeps the latest model, so a view that subscribes late still gets the
     * current form. saveContactData also reads its value to detect the Loading state.
     */
    private var _contactDataUiModel: BehaviorSubject<ContactDataUiModel> = BehaviorSubject.create()
    /**
     * Emits an adapter position shifted by BILLING_CONTACT_DELTA_POSITION when a checkbox
     * attribute is unchecked. The view is expected to use it to show the billing contact section.
     */
    private var _openBillingContact: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * LATEST backpressure keeps only the newest position if the consumer falls behind.
     */
    override val openBillingContact: Flowable<Int>
        get() = _openBillingContact.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Same LATEST strategy: a slow consumer skips intermediate form states and sees only the
     * newest.
     */
    override val contactAttributesUiModel: Flowable<ContactDataUiModel>
        get() = _contactDataUiModel.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Also used for every error message produced by the validation helpers below.
     */
    override fun localize(key: String) = localizationUseCase.localize(key)
    /**
     * Publishes Loading first, so the view can show progress and saveContactData refuses to run
     * until the zip in getAddresses resolves. The load runs on the io scheduler and its result is
     * delivered on the main thread.
     */
    override fun initAttributes() {
        _contactDataUiModel.onNext(ContactDataUiModel.Loading)
        addDisposable(
            getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { addresses ->
                        currentState = addresses
                        // The state is stored before it is published, so edits and saves triggered
                        // by the new emission already work on it.
                        _contactDataUiModel.onNext(currentState)
                    },
                    {
                        // On failure the transformer turns the throwable into a UI model and
                        // currentState stays uninitialized, so any save fails until a later load
                        // succeeds.
                        _contactDataUiModel.onNext(transformer.transform(it))
                    }

                )
        )
    }

    /**
     * Fails straight away with the localized form error title when nothing usable is loaded.
     * Otherwise it first refreshes all field errors in the published state, then saves through the
     * address use case only when isContactDataValid reports true.
     */
    override fun saveContactData(): Completable {

        // Both conditions matter. Loading covers a reload in progress while an older state exists,
        // and the isInitialized check covers a failed first load, whose published value is not
        // Loading.
        if (_contactDataUiModel.value is ContactDataUiModel.Loading || !this::currentState.isInitialized) {
            return Completable.error(Throwable(message = localize("mylistings.formErrorTitle")))
        }

        // andThen subscribes to the validity check only after updateContactData completes, so the
        // user sees per-field errors even when the save is rejected.
        return updateContactData()
            .andThen(
                isContactDataValid()
                    .flatMapCompletable { isValid ->

                        if (isValid) {
                            // Both addresses are derived from the same currentState. When the
                            // same-as-public box is checked, the billing fields have just been
                            // copied from the public ones.
                            userAddressUseCase.saveUserAddress(
                                transformer.transformBillingAddress(currentState),
                                transformer.transformPublicAddress(currentState)
                            )
                        } else {
                            // An invalid form ends the Completable with an error carrying the same
                            // localized title used by the guard above.
                            Completable.error(Throwable(localize("mylistings.formErrorTitle")))
                        }
                    }
            )
    }

    /**
     * fromAction defers the work until subscription. The in-place edits to the address models are
     * followed by a copy with fresh listItems, so the list adapter receives rows that carry the
     * new error messages. doOnComplete then publishes that copy.
     */
    private fun updateContactData(): Completable {
        return Completable.fromAction {
            // Public data is handled first; updateBillingContactData reads
            // currentState.publicAddressUiModel when the same-as-public box is checked.
            updatePublicContactData(currentState.publicAddressUiModel)
            updateBillingContactData(currentState.billingAddressUiModel)
            currentState = currentState.copy(
                listItems = transformer.transform(
                    currentState.billingAddressUiModel,
                    currentState.publicAddressUiModel
                )
            )
        }.doOnComplete {
            _contactDataUiModel.onNext(currentState)
        }
    }

    /**
     * Replaces each field with the copy returned by validateAttribute, which has its error set or
     * cleared. The casts hold because validateAttribute returns the same subtype it receives.
     */
    private fun updatePublicContactData(publicState: AddressUiModel.PublicAddressUiModel) {

        publicState.gender = validateAttribute(publicState.gender) as ContactAttributeUiModel.Genders
        publicState.firstName = validateAttribute(publicState.firstName) as ContactAttributeUiModel.InputText
        publicState.lastName = validateAttribute(publicState.lastName) as ContactAttributeUiModel.InputText
        publicState.companyName = validateAttribute(publicState.companyName) as ContactAttributeUiModel.InputText

        // A phone slot missing from the map is left missing. Only existing entries get an error,
        // so optional numbers never show a message unless they were added.
        publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_1]?.let {
            publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_1] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_2]?.let {
            publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_2] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_3]?.let {
            publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_3] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_4]?.let {
            publicState.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_4] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        publicState.street = validateAttribute(publicState.street) as ContactAttributeUiModel.InputText
        publicState.companyName = validateAttribute(publicState.companyName) as ContactAttributeUiModel.InputText
        publicState.zip = validateAttribute(publicState.zip) as ContactAttributeUiModel.InputText
        publicState.zip = validateAttribute(publicState.zip) as ContactAttributeUiModel.InputText
        publicState.city = validateAttribute(publicState.city) as ContactAttributeUiModel.InputText
        publicState.country = validateAttribute(publicState.country) as ContactAttributeUiModel.Countries
    }

    /**
     * With the same-as-public box checked, the public values are first copied into the billing
     * fields, keeping each billing attribute's own id and metadata through copy. After that, every
     * billing field is checked, whichever way the box is set.
     */
    private fun updateBillingContactData(billingState: AddressUiModel.BillingAddressUiModel) {

        // Only values are copied here. Error messages come from the checks that follow.
        if (billingState.isSameAsPublic.isChecked) {
            billingState.gender = billingState.gender.copy(value = currentState.publicAddressUiModel.gender.value)
            billingState.firstName =
                billingState.firstName.copy(value = currentState.publicAddressUiModel.firstName.value)
            billingState.lastName =
                billingState.lastName.copy(value = currentState.publicAddressUiModel.lastName.value)
            billingState.companyName =
                billingState.companyName.copy(value = currentState.publicAddressUiModel.companyName.value)

            // The map is cleared and rebuilt so billing mirrors the public slots exactly. For
            // example, public numbers 1 and 3 become billing 1 and 3, and an earlier billing
            // number 2 is dropped.
            billingState.phones.clear()

            // Each phone is copied with a billing id so that later lookups and updates keyed by
            // BILLING_PHONE_NUMBER_* find it.
            currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_1]?.let { phone ->
                billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_1] =
                    phone.copy(id = ContactAttribute.BILLING_PHONE_NUMBER_1)
            }

            currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_2]?.let { phone ->
                billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_2] =
                    phone.copy(id = ContactAttribute.BILLING_PHONE_NUMBER_2)
            }

            currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_3]?.let { phone ->
                billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_3] =
                    phone.copy(id = ContactAttribute.BILLING_PHONE_NUMBER_3)
            }

            currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_4]?.let { phone ->
                billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_4] =
                    phone.copy(id = ContactAttribute.BILLING_PHONE_NUMBER_4)
            }

            billingState.street = billingState.street.copy(value = currentState.publicAddressUiModel.street.value)
            billingState.additionalInfo =
                billingState.additionalInfo.copy(value = currentState.publicAddressUiModel.additionalInfo.value)

            billingState.zip = billingState.zip.copy(value = currentState.publicAddressUiModel.zip.value)
            billingState.city = billingState.city.copy(value = currentState.publicAddressUiModel.city.value)
            billingState.country = billingState.country.copy(value = currentState.publicAddressUiModel.country.value)
            // The public address has no PO box, so it is cleared. A null PO box passes
            // getPoBoxError without an error.
            billingState.poBox = billingState.poBox.copy(value = null)
        }

        // These checks run in both cases, so copied values get error messages under their billing
        // ids too.
        billingState.gender = validateAttribute(billingState.gender) as ContactAttributeUiModel.Genders
        billingState.firstName = validateAttribute(billingState.firstName) as ContactAttributeUiModel.InputText
        billingState.lastName = validateAttribute(billingState.lastName) as ContactAttributeUiModel.InputText
        validateAttribute(billingState.companyName) as ContactAttributeUiModel.InputText

        billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_1]?.let {
            billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_1] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }
        billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_2]?.let {
            billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_2] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_3]?.let {
            billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_3] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_4]?.let {
            billingState.phones[ContactAttribute.BILLING_PHONE_NUMBER_4] =
                validateAttribute(it) as ContactAttributeUiModel.PhoneNumber
        }

        billingState.street = validateAttribute(billingState.street) as ContactAttributeUiModel.InputText
        billingState.companyName = validateAttribute(billingState.companyName) as ContactAttributeUiModel.InputText
        billingState.zip = validateAttribute(billingState.zip) as ContactAttributeUiModel.InputText
        billingState.city = validateAttribute(billingState.city) as ContactAttributeUiModel.InputText
        // The PO box is optional: empty gives no error, and a number must lie between 1 and 99999.
        billingState.poBox = validateAttribute(billingState.poBox) as ContactAttributeUiModel.InputText
        billingState.country = validateAttribute(billingState.country) as ContactAttributeUiModel.Countries
    }

    /**
     * Each call checks the attribute right away on the caller's thread, then wraps the result in
     * its own one-item Observable. debounce delays that single item by 350 ms before it is merged
     * into the state on the computation scheduler and published on the main thread.
     */
    override fun onAttributeChanged(attribute: ContactAttributeUiModel) {
        addDisposable(
            Observable.just(validateAttribute(attribute))
                .debounce(350, TimeUnit.MILLISECONDS)
                .map {
                    // The merge runs off the main thread. currentState is reassigned to the copy
                    // that update returns, with rebuilt list items.
                    currentState = update(currentState, it)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The new state is published before the billing signal, so the view already
                    // has the updated checkbox when it reacts to openBillingContact.
                    _contactDataUiModel.onNext(currentState)
                    when (attribute) {
                        is ContactAttributeUiModel.Checkbox -> {
                            // The lower bound of 2 keeps the emitted index at zero or above. A
                            // checked box, or any other attribute type, emits nothing.
                            if (!attribute.isChecked && attribute.adapterPosition >= 2) {
                                _openBillingContact.onNext(attribute.adapterPosition - BILLING_CONTACT_DELTA_POSITION)
                            }
                        }
                        else -> {}
                    }
                }
        )
    }

    /**
     * Routes the attribute to its slot by id and stores it only when its subtype matches the slot.
     * A mismatched subtype or an unknown id leaves the models unchanged. The passed state's
     * address models are changed in place, and the returned copy only adds freshly built
     * listItems.
     */
    fun update(currentState: ContactDataUiModel.Success, attribute: ContactAttributeUiModel): ContactDataUiModel.Success {
        when (attribute.id) {
            ContactAttribute.PUBLIC_GENDER -> {
                if (attribute is ContactAttributeUiModel.Genders) {
                    currentState.publicAddressUiModel.gender = attribute
                }
            }
            ContactAttribute.PUBLIC_FIRST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.publicAddressUiModel.firstName = attribute
                }
            }
            ContactAttribute.PUBLIC_LAST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.publicAddressUiModel.lastName = attribute
                }
            }

            ContactAttribute.PUBLIC_PHONE_NUMBER_1 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_1] = attribute
                }
            }
            ContactAttribute.PUBLIC_PHONE_NUMBER_2 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_2] = attribute
                }
            }

            ContactAttribute.PUBLIC_PHONE_NUMBER_3 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_3] = attribute
                }
            }

            ContactAttribute.PUBLIC_PHONE_NUMBER_4 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.publicAddressUiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_4] = attribute
                }
            }

            ContactAttribute.PUBLIC_STREET -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.publicAddressUiModel.street = attribute
                }
            }
            ContactAttribute.PUBLIC_ADDITIONAL_INFO -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.publicAddressUiModel.additionalInfo = attribute
                }
            }
            ContactAttribute.PUBLIC_COMPANY -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.publicAddressUiModel.companyName = attribute
                }
            }
            ContactAttribute.PUBLIC_ZIP_CODE -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.publicAddressUiModel.zip = attribute
                }
            }
            ContactAttribute.PUBLIC_CITY -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.publicAddressUiModel.city = attribute
                }
            }
            ContactAttribute.PUBLIC_COUNTRY -> {
                if (attribute is ContactAttributeUiModel.Countries) {
                    currentState.publicAddressUiModel.country = attribute
                }
            }
            // The checkbox is stored as is. updateBillingContactData reads its isChecked when
            // saving, and isBillingContactDataValid reads it when checking.
            ContactAttribute.BILLING_ADDRESS_CHECKBOX -> {
                if (attribute is ContactAttributeUiModel.Checkbox) {
                    currentState.billingAddressUiModel.isSameAsPublic = attribute
                }
            }
            ContactAttribute.BILLING_GENDER -> {
                if (attribute is ContactAttributeUiModel.Genders) {
                    currentState.billingAddressUiModel.gender = attribute
                }
            }
            ContactAttribute.BILLING_FIRST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.firstName = attribute
                }
            }
            ContactAttribute.BILLING_LAST_NAME -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.lastName = attribute
                }
            }

            ContactAttribute.BILLING_PHONE_NUMBER_1 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.billingAddressUiModel.phones[ContactAttribute.BILLING_PHONE_NUMBER_1] = attribute
                }
            }
            ContactAttribute.BILLING_PHONE_NUMBER_2 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.billingAddressUiModel.phones[ContactAttribute.BILLING_PHONE_NUMBER_2] = attribute
                }
            }

            ContactAttribute.BILLING_PHONE_NUMBER_3 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.billingAddressUiModel.phones[ContactAttribute.BILLING_PHONE_NUMBER_3] = attribute
                }
            }

            ContactAttribute.BILLING_PHONE_NUMBER_4 -> {
                if (attribute is ContactAttributeUiModel.PhoneNumber) {
                    currentState.billingAddressUiModel.phones[ContactAttribute.BILLING_PHONE_NUMBER_4] = attribute
                }
            }
            ContactAttribute.BILLING_STREET -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.street = attribute
                }
            }
            ContactAttribute.BILLING_ADDITIONAL_INFO -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.additionalInfo = attribute
                }
            }
            ContactAttribute.BILLING_COMPANY -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.companyName = attribute
                }
            }
            ContactAttribute.BILLING_ZIP_CODE -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.zip = attribute
                }
            }
            ContactAttribute.BILLING_CITY -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.city = attribute
                }
            }
            ContactAttribute.BILLING_COUNTRY -> {
                if (attribute is ContactAttributeUiModel.Countries) {
                    currentState.billingAddressUiModel.country = attribute
                }
            }

            ContactAttribute.BILLING_PO_BOX -> {
                if (attribute is ContactAttributeUiModel.InputText) {
                    currentState.billingAddressUiModel.poBox = attribute
                }
            }
            else -> {}
        }
        // A new Success is always returned, even when nothing matched, so every edit leads to a
        // fresh emission for the view.
        return currentState.copy(
            listItems = transformer.transform(
                currentState.billingAddressUiModel,
                currentState.publicAddressUiModel
            )
        )
    }

    /**
     * Single.zip waits for the address, phone-type and country requests and succeeds only when all
     * three do. The first error fails the whole Single, which initAttributes turns into an error
     * model.
     */
    private fun getAddresses(): Single<ContactDataUiModel.Success> {
        return Single.zip(
            userAddressUseCase.getAddress(),
            userAddressUseCase.getPhoneTypesList(),
            userCountryUseCase.getCountries(),
            Function3 { publicAddress: List<Address>, phoneTypes: List<PhoneType>, countries: List<Country> ->
                transformer.transform(publicAddress, phoneTypes, countries)
            }
        )
    }

    /**
     * Single.just takes a value that is already computed, so both checks run when this method is
     * called, not when the Single is subscribed. && skips the billing check when the public data
     * already fails.
     */
    private fun isContactDataValid(): Single<Boolean> {
        return Single.just(
            isPublishContactDataValid(currentState.publicAddressUiModel) &&
                isBillingContactDataValid(currentState.billingAddressUiModel)
        )
    }

    /**
     * A company name of only spaces fails here, because isNullOrBlank is used. Any gender value
     * other than 0, the value validateAttribute reports as an empty gender, passes.
     */
    private fun isGenderValid(uiModel: AddressUiModel): Boolean {
        // 3 marks a company, which needs a company name instead of a gender
        if (uiModel.gender.value == 3) {
            return !uiModel.companyName.value.isNullOrBlank()
        }

        return uiModel.gender.value != 0
    }

    /**
     * Phone 1 is required and must match the pattern. Phones 2 to 4 are checked only when they
     * exist in the map. Additional info is never required, and the company name counts only
     * through isGenderValid.
     */
    private fun isPublishContactDataValid(uiModel: AddressUiModel.PublicAddressUiModel): Boolean {
        return isGenderValid(uiModel) &&
            !uiModel.firstName.value.isNullOrEmpty() &&
            !uiModel.lastName.value.isNullOrEmpty() &&
            isPhoneRequireValid(uiModel) &&
            isPhoneNumberValid(uiModel, ContactAttribute.PUBLIC_PHONE_NUMBER_2) &&
            isPhoneNumberValid(uiModel, ContactAttribute.PUBLIC_PHONE_NUMBER_3) &&
            isPhoneNumberValid(uiModel, ContactAttribute.PUBLIC_PHONE_NUMBER_4) &&
            !uiModel.street.value.isNullOrEmpty() &&
            !uiModel.zip.value.isNullOrEmpty() && isZipValid(uiModel.zip.value) &&
            !uiModel.city.value.isNullOrEmpty() &&
            !uiModel.country.value.isNull()
    }

    /**
     * When the same-as-public box is checked, this returns true without looking at the billing
     * fields, which were copied from the public data that is checked separately.
     */
    private fun isBillingContactDataValid(uiModel: AddressUiModel.BillingAddressUiModel): Boolean {
        if (uiModel.isSameAsPublic.isChecked) {
            return true
        }

        return isGenderValid(uiModel) &&
            !uiModel.firstName.value.isNullOrEmpty() &&
            !uiModel.lastName.value.isNullOrEmpty() &&
            isPhoneRequireValid(uiModel) &&
            isPhoneNumberValid(uiModel, ContactAttribute.BILLING_PHONE_NUMBER_2) &&
            isPhoneNumberValid(uiModel, ContactAttribute.BILLING_PHONE_NUMBER_3) &&
            isPhoneNumberValid(uiModel, ContactAttribute.BILLING_PHONE_NUMBER_4) &&
            !uiModel.street.value.isNullOrEmpty() &&
            !uiModel.zip.value.isNullOrEmpty() && isZipValid(uiModel.zip.value) &&
            !uiModel.city.value.isNullOrEmpty() &&
            !uiModel.country.value.isNull()
    }

    /**
     * Checks only the numeric range, so leading zeros vanish in the conversion. For example,
     * "8001" passes, while "0" and "100000" fail.
     */
    private fun isZipValid(value: String?): Boolean {
        if (!value.isNullOrEmpty()) {
            return validateZip(value.toInt())
        }
        return false
    }

    /**
     * Returns false unless the phone-1 slot for this address kind exists, holds a value, and that
     * number matches the phone pattern. Any AddressUiModel that is neither public nor billing also
     * yields false.
     */
    private fun isPhoneRequireValid(uiModel: AddressUiModel): Boolean {

        var isValid = false
        // Public models return from inside this branch. The billing branch below only runs for
        // other subtypes.
        if (uiModel is AddressUiModel.PublicAddressUiModel) {
            if (uiModel.phones.containsKey(ContactAttribute.PUBLIC_PHONE_NUMBER_1)) {
                uiModel.phones[ContactAttribute.PUBLIC_PHONE_NUMBER_1]?.let {
                    if (!it.value.isNull()) {
                        isValid = validatePhoneNumber(it.value.phoneNumber)
                    }
                }
            }

            return isValid
        }

        if (uiModel is AddressUiModel.BillingAddressUiModel) {
            if (uiModel.phones.containsKey(ContactAttribute.BILLING_PHONE_NUMBER_1)) {
                uiModel.phones[ContactAttribute.BILLING_PHONE_NUMBER_1]?.let {
                    if (!it.value.isNull()) {
                        isValid = validatePhoneNumber(it.value.phoneNumber)
                    }
                }
            }
        }
        return isValid
    }

    /**
     * Optional phones: a missing slot counts as valid, a slot whose number is null counts as
     * invalid, and anything else must match the phone pattern.
     */
    private fun isPhoneNumberValid(uiModel: AddressUiModel, contactAttribute: ContactAttribute): Boolean {

        if (uiModel.phones.containsKey(contactAttribute)) {
            uiModel.phones[contactAttribute]?.let {
                if (it.value.phoneNumber.isNull()) {
                    return false
                } else {
                    return validatePhoneNumber(it.value.phoneNumber)
                }
            }
        }
        return true
    }

    /**
     * Returns a copy of the attribute with its error message set, or cleared to null when the
     * value is acceptable. Ids not listed here, such as additional info, country and the checkbox,
     * come back unchanged. Except for gender, every branch casts without checking, so attributes
     * with these ids must be the matching subtype.
     */
    private fun validateAttribute(attribute: ContactAttributeUiModel): ContactAttributeUiModel {
        return when (attribute.id) {
            ContactAttribute.PUBLIC_GENDER, ContactAttribute.BILLING_GENDER -> {
                if (attribute is ContactAttributeUiModel.Genders) {
                    attribute.copy(
                        error = if (attribute.value == 0) {
                            localize("insertion.contactData.formErrorGenderEmpty")
                        } else {
                            null
                        }
                    )
                } else {
                    attribute
                }
            }

            ContactAttribute.PUBLIC_FIRST_NAME, ContactAttribute.BILLING_FIRST_NAME -> {
                (attribute as ContactAttributeUiModel.InputText).copy(
                    error = getErrorMessage(
                        attribute.value,
                        "insertion.contactData.formErrorFirstNameEmpty"
                    )
                )
            }

            ContactAttribute.PUBLIC_LAST_NAME, ContactAttribute.BILLING_LAST_NAME -> {
                (attribute as ContactAttributeUiModel.InputText).copy(
                    error = getErrorMessage(
                        attribute.value,
                        "insertion.contactData.formErrorLastNameEmpty"
                    )
                )
            }

            // Every phone slot, required or not, is checked by the same rule, so an existing but
            // empty optional phone also gets the empty-number message.
            ContactAttribute.PUBLIC_PHONE_NUMBER_1, ContactAttribute.PUBLIC_PHONE_NUMBER_2, ContactAttribute.PUBLIC_PHONE_NUMBER_3, ContactAttribute.PUBLIC_PHONE_NUMBER_4,
            ContactAttribute.BILLING_PHONE_NUMBER_1, ContactAttribute.BILLING_PHONE_NUMBER_2, ContactAttribute.BILLING_PHONE_NUMBER_3, ContactAttribute.BILLING_PHONE_NUMBER_4 -> {
                (attribute as ContactAttributeUiModel.PhoneNumber).copy(
                    error = getPhoneNumberError(attribute.value.phoneNumber)
                )
            }

            ContactAttribute.PUBLIC_STREET, ContactAttribute.BILLING_STREET -> {
                (attribute as ContactAttributeUiModel.InputText).copy(
                    error = getErrorMessage(
                        attribute.value,
                        "insertion.contactData.formErrorStreetEmpty"
                    )
                )
            }

            ContactAttribute.PUBLIC_COMPANY, ContactAttribute.BILLING_COMPANY -> {
                (attribute as ContactAttributeUiModel.InputText).copy(
                    error = getErrorMessage(
                        attribute.value,
                        "insertion.contactData.formErrorCompanyNameEmpty"
                    )
                )
            }

            // Zip codes need a numeric value in range. The two failure cases get different
            // messages, see getZipCodeError.
            ContactAttribute.PUBLIC_ZIP_CODE, ContactAttribute.BILLING_ZIP_CODE -> {
                (attribute as ContactAttributeUiModel.InputText).copy(
                    error = getZipCodeError(attribute.value)
                )
            }

            ContactAttribute.PUBLIC_CITY, ContactAttribute.BILLING_CITY -> {
                (attribute as ContactAttributeUiModel.InputText).copy(
                    error = getErrorMessage(
                        attribute.value,
                        "insertion.contactData.formErrorCityEmpty"
                    )
                )
            }

            // Only the billing address has a PO box. It is checked when the field is not empty.
            ContactAttribute.BILLING_PO_BOX -> {
                (attribute as ContactAttributeUiModel.InputText).copy(
                    error = getPoBoxError(attribute.value)
                )
            }
            else -> attribute
        }
    }

    /**
     * A null result clears any earlier error, because the caller copies it straight into the
     * attribute's error field.
     */
    private fun getErrorMessage(value: String?, errorKey: String): String? {
        return if (value.isNullOrEmpty()) {
            localizationUseCase.localize(errorKey)
        } else {
            null
        }
    }

    /**
     * Empty gives the "empty" message. A non-numeric or out-of-range value gives the format
     * message. For example, "12a4" becomes null through toIntOrNull, which fails the != true test,
     * and so does "0", which is out of range.
     */
    private fun getZipCodeError(zipValue: String?): String? {
        if (zipValue.isNullOrEmpty()) {
            return localize("insertion.contactData.formErrorZipCodeEmpty")
        }

        if (zipValue.toIntOrNull()?.let { validateZip(it) } != true) {
            return localize("insertion.contactData.formErrorZipCode")
        }

        return null
    }

    /**
     * The "empty" message is kept apart from the format message. For example, "" gives
     * formErrorPhoneNumberEmpty, and "12-34" gives formErrorPhoneNumber.
     */
    private fun getPhoneNumberError(phoneNumber: String?): String? {
        if (phoneNumber.isNullOrEmpty()) {
            return localize("insertion.contactData.formErrorPhoneNumberEmpty")
        }

        if (!validatePhoneNumber(phoneNumber)) {
            return localize("insertion.contactData.formErrorPhoneNumber")
        }
        return null
    }

    /**
     * Unlike the zip code, an empty PO box is valid. Only a value that is present is parsed and
     * checked against 1 to 99999.
     */
    private fun getPoBoxError(poBox: String?): String? {
        if (poBox.isNullOrEmpty()) {
            return null
        }

        if (poBox.toIntOrNull()?.let { validatePoBox(it) } != true) {
            return localize("insertion.contactData.formErrorPoBox")
        }
        return null
    }

    /**
     * The pattern is compiled again on every call. A null or empty number is rejected before any
     * matching.
     */
    private fun validatePhoneNumber(number: String?): Boolean {
        var isValid = false

        if (number.isNullOrEmpty()) {
            return isValid
        }

        val pattern = Pattern.compile(REGEX_PHONE_NUMBER)
        // dots and spaces are ignored when matching the number
        val handledNumber = number.replace("([. ])".toRegex(), "")

        val matcher = pattern.matcher(handledNumber)

        isValid = matcher.find()

        return isValid
    }

    /**
     * Inclusive range, so any value with one to five digits above zero is accepted. For example, 1
     * and 99999 pass, while 0 and 100000 fail.
     */
    private fun validatePoBox(poBox: Int): Boolean {
        return 1 <= poBox && 99999 >= poBox
    }

    /**
     * Same inclusive 1 to 99999 range as the PO box. It is used by both isZipValid and
     * getZipCodeError, so the per-field error and the save check agree.
     */
    private fun validateZip(zip: Int): Boolean {
        return 1 <= zip && 99999 >= zip
    }
}
