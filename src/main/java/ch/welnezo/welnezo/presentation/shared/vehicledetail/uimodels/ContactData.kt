/*
 * Closed set of contact variants, so a when over them needs no else branch.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber

sealed class ContactData {
    data class PhoneData(@JvmField val phoneNumber: PhoneNumber) : ContactData()
    data class EmailData(@JvmField val descHtmlText: String) : ContactData()
    /**
     * A singleton, since this variant carries no data.
     */
    object LocationData : ContactData()
}
