/*
 * Models one row of the contact-data editing form per variant of a sealed hierarchy, so a `when`
 * over a row can be checked for exhaustiveness by the compiler. Every variant exposes the same
 * attribute id, title and optional error text. The variants differ only in the value they carry.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels

import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.PhoneNumberUiModel

sealed class ContactAttributeUiModel {

    abstract val id: ContactAttribute
    abstract val title: String
    abstract val error: String?

    data class Title(
        override val id: ContactAttribute,
        override val title: String,
        override val error: String? = null
    ) : ContactAttributeUiModel()

    /**
     * Here, as in Countries and Checkbox, `error` is a `var`, so it can be changed on an existing
     * instance without `copy`. That change alters `equals` and `hashCode`.
     */
    data class Genders(
        override val id: ContactAttribute,
        override val title: String,
        val female: String,
        val male: String,
        val company: String,
        val value: Int,
        override var error: String? = null
    ) : ContactAttributeUiModel()

    data class InputText(
        override val id: ContactAttribute,
        override val title: String,
        val value: String? = null,
        override val error: String? = null
    ) : ContactAttributeUiModel()

    /**
     * `value` is held apart from `countries`, and nothing here checks that it is one of the list's
     * entries.
     */
    data class Countries(
        override val id: ContactAttribute,
        override val title: String,
        val countries: List<CountryUiModel>,
        val value: CountryUiModel,
        override var error: String? = null
    ) : ContactAttributeUiModel()

    data class Checkbox(
        override val id: ContactAttribute,
        override val title: String,
        val isChecked: Boolean,
        val adapterPosition: Int = 0,
        override var error: String? = null
    ) : ContactAttributeUiModel()

    data class PhoneNumber(
        override val id: ContactAttribute,
        override val title: String,
        val value: PhoneNumberUiModel,
        override val error: String? = null
    ) : ContactAttributeUiModel()

    /**
     * These are plain constants shared through the companion, and nothing in this class applies
     * them.
     */
    companion object {
        const val DEFAULT_MAX_LENGTH = 50
        const val ADDITIONAL_INFO_MAX_LENGTH = 100
        const val ZIP_MAX_LENGTH = 5
        const val PO_BOX_MAX_LENGTH = 5
    }
}
