/*
 * Builds the dealer page contact section's UI model by combining titles from localizationService
 * with fields of an optional DealerPage and DealerContact. transform is the only entry point and
 * fills each part of the model through one private helper. getAddress feeds both the contact text
 * block and the map URI. Missing data yields empty lists or null parts rather than an exception.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.transformers

import android.net.Uri
import android.text.TextUtils
import android.util.Pair

import ch.welnezo.welnezo.domain.dealerpages.models.DealerContact
import ch.welnezo.welnezo.domain.dealerpages.models.DealerPage
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerBusinessHour
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.EmailContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber
import ch.welnezo.core.entities.vehicle.PhoneType

import java.util.Locale

import javax.inject.Inject

@Suppress("ComplexMethod", "MagicNumber", "ReturnCount")
class DealerPageContactTransformerImpl @Inject constructor(
    private val localizationService: ILocalizationService
) : DealerPageContactTransformer {

    @Suppress("LongMethod")
    override fun transform(
        accountId: Int,
        dealer: DealerPage?,
        contact: DealerContact?
    ): DealerPageContactUiModel {
        val title = localizationService.localize("dealer.page.sectiontitle.dealer")

        return DealerPageContactUiModel(
            accountId,
            title,
            contactInfo = getContactInfo(dealer),
            makes = transformMake(dealer),
            website = dealer?.url,
            websiteText = dealer?.url?.replace(Regex("\\A(http://|https://)"), ""),
            email = transformEmailContact(accountId),
            phoneNumbers = contact?.phoneNumbers?.let { transformPhoneNumbers(accountId, it) } ?: mutableListOf(),
            location = transformLocation(accountId, dealer, contact),
            businessHours = contact?.businessHours?.let { transformBusinessHours(it) } ?: mutableListOf()
        )
    }

    /**
     * Only the first block gets the section title and later blocks get null, so the title appears
     * once. A day with both morning and afternoon shows them on two lines, and a day with only one
     * shows that one. A day with neither is left out.
     */
    private fun transformBusinessHours(businessHours: List<BusinessHour>): List<DealerBusinessHour> {
        val list = mutableListOf<DealerBusinessHour>()
        var title: String? = localizationService.localize("contactcard.sectiontitle.officehours")
        businessHours.forEach { businessHour ->

            val days = mutableListOf<Pair<String, String>>()
            businessHour.days.forEach {
                if (!TextUtils.isEmpty(it.morning) && !TextUtils.isEmpty(it.afternoon)) {
                    val secondLine = String.format("%s\n%s", it.morning, it.afternoon)
                    days.add(Pair(it.title, secondLine))

                } else if (!TextUtils.isEmpty(it.morning)) {
                    days.add(Pair(it.title, it.morning))

                } else if (!TextUtils.isEmpty(it.afternoon)) {
                    days.add(Pair(it.title, it.afternoon))
                }
            }

            list.add(DealerBusinessHour(title, businessHour.type, businessHour.message, days))

            title = null
        }
        return list
    }

    /**
     * Gives "<localized official dealership>: <makes>", or null when there is no dealer or makes
     * is null or blank.
     */
    private fun transformMake(dealer: DealerPage?): String? {
        if (dealer != null && !dealer.makes.isNullOrBlank()) {
            val subtitleTitle = localizationService.localize("dealer.page.subtitle.officialdealership")
            return "$subtitleTitle: ${dealer.makes}"

        } else {
            return null
        }
    }

    /**
     * Keeps every number except fax entries, in input order, each tagged with the account id.
     */
    private fun transformPhoneNumbers(
        accountId: Int,
        phoneNumbers: List<PhoneNumber>
    ): MutableList<PhoneContact> {
        val list = mutableListOf<PhoneContact>()

        phoneNumbers.forEach {
            if (it.phoneType != PhoneType.Fax.id) {
                list.add(PhoneContact(it.number, it.phoneType, accountId, it.description))
            }
        }

        return list
    }

    private fun transformEmailContact(accountId: Int): EmailContact {
        val title = localizationService.localize("contactcard.sectiontitle.contact")
        val ctaTitle = localizationService.localize("general.buttontitle.email")

        return EmailContact(accountId, title, ctaTitle)
    }

    /**
     * The when takes the first matching branch, so the second branch runs only when dealer is null
     * and the third only when contact is null. With both present, an exact location pins the
     * coordinates labelled with the address; otherwise the map centres on the coordinates and
     * searches the address. Returns null when both are null.
     */
    private fun transformLocation(
        accountId: Int,
        dealer: DealerPage?,
        contact: DealerContact?
    ): LocationContact? {
        var uri: String? = null
        when {
            // Locale.US keeps a dot in %f, which prints six decimals, so 47.5 becomes "47.500000";
            // a comma would break the geo URI. Uri.encode also escapes the newline in the address.
            dealer != null && contact != null -> {
                uri = if (contact.isLocationExact) String.format(
                    Locale.US,
                    "geo:0,0?q=%f,%f(%s)",
                    contact.latitude,
                    contact.longitude,
                    Uri.encode(getAddress(dealer))
                ) else String.format(
                    Locale.US,
                    "geo:%f,%f?q=%s",
                    contact.latitude,
                    contact.longitude,
                    Uri.encode(getAddress(dealer))
                )
            }
            contact != null -> uri = String.format(
                Locale.US,
                "geo:0,0?q=%f,%f(%s)",
                contact.latitude,
                contact.longitude,
                if (dealer != null && dealer.companyName != null) Uri.encode(dealer.companyName) else null
            )
            // With no coordinates, the address alone is the query.
            dealer != null -> uri = String.format(Locale.US, "geo:0,0?q=%s", Uri.encode(getAddress(dealer)))
        }

        if (uri != null) {
            val title = localizationService.localize("dealer.page.sectiontitle.map")
            val subtitle = localizationService.localize("seller.map.buttontitle.map")

            return LocationContact(uri, accountId, title, subtitle)
        }

        return null
    }

    /**
     * Joins company name, additional info and postal address with newlines, skipping empty parts;
     * a dealer with none of them gives an empty string, not null.
     */
    private fun getContactInfo(dealer: DealerPage?): String? {
        if (dealer == null) {
            return null
        }

        val address = StringBuilder()
        if (!TextUtils.isEmpty(dealer.companyName)) {
            if (address.isNotEmpty()) {
                address.append("\n")
            }
            address.append(dealer.companyName)
        }
        if (!TextUtils.isEmpty(dealer.additionalInfo)) {
            if (address.isNotEmpty()) {
                address.append("\n")
            }
            address.append(dealer.additionalInfo)
        }

        val addressString = getAddress(dealer)
        if (!TextUtils.isEmpty(addressString)) {
            if (address.isNotEmpty()) {
                address.append("\n")
            }
            address.append(addressString)
        }

        return address.toString()
    }

    /**
     * Returns the trimmed street and a zip-city line joined by a newline, leaving out either one
     * when it is empty.
     */
    private fun getAddress(dealer: DealerPage?): String? {
        if (dealer == null) {
            return null
        }

        val address = StringBuilder()
        if (!TextUtils.isEmpty(dealer.street)) {
            if (address.isNotEmpty()) {
                address.append("\n")
            }
            address.append(dealer.street.trim())
        }

        // Zip "8000" with city "Bern" gives "8000 Bern". With no zip, " Bern" is trimmed to
        // "Bern". With no city, the zip stands alone or is empty and skipped.
        val zipCity = if (!TextUtils.isEmpty(dealer.zip)) dealer.zip else ""
        val zipCityText = if (!TextUtils.isEmpty(dealer.city)) {
            String.format("%s %s", zipCity, dealer.city).trim()

        } else {
            zipCity
        }

        if (!TextUtils.isEmpty(zipCityText)) {
            if (address.isNotEmpty()) {
                address.append("\n")
            }
            address.append(zipCityText)
        }

        return address.toString()
    }
}
