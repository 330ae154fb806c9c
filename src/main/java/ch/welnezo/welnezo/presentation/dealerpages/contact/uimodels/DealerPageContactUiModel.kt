/*
 * Holds the contact details shown by the dealer page header. Location defaults to null and
 * business hours default to an empty list.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels

/**
 * Dealer Page Contact Details, to be used by the UI
 */
data class DealerPageContactUiModel(
        val accountId: Int,
        val sectionHeader: String,
        val contactInfo: String?,
        val makes: String?,
        val website: String?,
        val websiteText: String?,
        val phoneNumbers: List<PhoneContact>,
        val email: EmailContact,
        val location: LocationContact? = null,
        val businessHours: List<DealerBusinessHour> = ArrayList()) {

    /**
     * Null, empty and whitespace-only URLs all count as having no website.
     */
    fun hasWebsite(): Boolean = !website.isNullOrBlank()
}
