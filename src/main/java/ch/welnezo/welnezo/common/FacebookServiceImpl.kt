/*
 * Turns vehicle search, detail, favorite and lead actions into analytics events sent through the
 * injected AppEventsLogger. Search tracking pulls filter values out of a query string and resolves
 * them to German labels through MasterDataUsecase. The vehicle-based events copy fields from a
 * Vehicle into a Bundle under fb_* keys, while the contact, search-job and checkout events are
 * sent with no parameters. Every parameterised method builds a fresh Bundle, writes it to Timber
 * at debug level, then calls logEvent, so calls share no state beyond the use case and the logger.
 */
package ch.welnezo.welnezo.common

import android.os.Bundle

import ch.welnezo.welnezo.shared.vehicle.models.Seller
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.exceptions.SellerNotFoundException
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.util.QueryStringUtil

import com.facebook.appevents.AppEventsLogger

import timber.log.Timber

class FacebookServiceImpl(
    private var masterDataUsecase: MasterDataUsecase,
    private val logger: AppEventsLogger,
) : FacebookService {

    /**
     * Filters missing from the query string come back from extractValue as null and are stored as
     * null entries in the Bundle, except make and model, which formatVehicleSlotValue turns into
     * an empty string.
     */
    override fun trackSerpPage(
        queryString: String,
        vehicleIds: List<Int>,
    ) {
        val fbParameters = Bundle()
        val make = QueryStringUtil.extractValue(queryString, "make")
        val model = QueryStringUtil.extractValue(queryString, "model")
        val transmission = QueryStringUtil.extractValue(queryString, "trans")
        val exteriorColor =
            QueryStringUtil.extractValue(queryString, "bodycol")
        val maxPrice = QueryStringUtil.extractValue(queryString, "priceto")
        // Body and fuel ask master data for the options selected in the whole query, while the
        // other filters are resolved one comma-separated value at a time or passed raw.
        val bodyStyle =
            formatSelectableOption(queryString, "body")
        val fuelType = formatSelectableOption(queryString, "fuel")
        val drivetrain = QueryStringUtil.extractValue(queryString, "drive")

        // The list is capped at MAX_CONTENT_ID entries: 20 ids keep the first 15. Exactly 15 also
        // takes the subList branch, with the same contents. The subList is a view of the caller's
        // list, read immediately by joinToString below.
        val selectedVehicles = if (vehicleIds.size >= MAX_CONTENT_ID) {
            vehicleIds.subList(0, MAX_CONTENT_ID)
        } else {
            vehicleIds
        }

        fbParameters.apply {
            putString(FB_CONTENT_TYPE, "vehicle")
            // Make and model use the variant that shows unknown codes as "(All)", whereas
            // transmission, colour and drivetrain below keep an unresolved code as it is.
            putString(FB_MAKE, formatVehicleSlotValue(make, "make"))
            putString(FB_MODEL, formatVehicleSlotValue(model, "model"))
            putString(FB_BODY_STYLE, bodyStyle)
            putString(FB_FUEL_TYPE, fuelType)
            putString(
                FB_TRANSMISSION,
                getLabelsFromValue(
                    transmission,
                    "trans",
                ),
            )
            // The upper price bound is sent unchanged, without a master-data lookup.
            putString(FB_PREFERRED_PRICE_RANGE, maxPrice)
            // The ids are sent as one bracketed string, for example "[101, 102, 103]", under both
            // content id keys.
            putString(FB_CONTENT_ID, selectedVehicles.joinToString(", ", "[", "]") { "$it" })
            putString(FB_CONTENT_IDS, selectedVehicles.joinToString(", ", "[", "]") { "$it" })
            putString(FB_CURRENCY, SWISS_FRANC_MONETARY_UNIT)
            putString(FB_EXTERIOR_COLOR, getLabelsFromValue(exteriorColor, "bodycol"))
            putString(FB_DRIVETRAIN, getLabelsFromValue(drivetrain, "drive"))
        }
        Timber.d("facebookTrackSerpPage() - parameters = $fbParameters")
        logger.logEvent(
            FB_MOBILE_SEARCH,
            fbParameters,
        )
    }

    /**
     * Returns null when the parameter is absent from the query. Otherwise it returns the German
     * labels of the selected options joined with " # ": two options labelled A and B give "A # B",
     * and no options give an empty string.
     */
    fun formatSelectableOption(queryString: String, parameter: String): String? {
        var formattedSelectableOption: String? = null
        QueryStringUtil.extractValue(queryString, parameter)?.let { bodyType ->
            formattedSelectableOption = masterDataUsecase.getSelectedOptions(
                parameter,
                bodyType,
                queryString,
            )
                .joinToString(" # ") { it.labels.de }
        }
        return formattedSelectableOption
    }

    // Unknown values are shown as ALL_FORMAT
    fun formatVehicleSlotValue(values: String?, parameter: String): String =
        values
            ?.split(COMMA_CHAR.toRegex())
            ?.joinToString {
                // The values are split on commas and rejoined with joinToString's default ", "
                // separator. For "12,99", where 12 maps to label A and 99 has no option, the
                // result is "A, (All)".
                masterDataUsecase.getOption(parameter, it)?.labels?.de ?: ALL_FORMAT
            }
            ?: ""

    // Unknown values are kept as they are
    fun getLabelsFromValue(
        values: String?,
        parameter: String,
    ): String =
        values
            ?.split(COMMA_CHAR.toRegex())
            ?.joinToString {
                // For "3,x", where 3 maps to label A and x has no option, the result is "A, x".
                // Null input gives an empty string.
                masterDataUsecase.getOption(parameter, it)?.labels?.de ?: it
            }
            ?: ""

    /**
     * Content ids here are the single vehicle id, written as a string.
     */
    override fun trackDetail(vehicle: Vehicle) {
        val fbParameters = Bundle()
        fbParameters.apply {
            putString(FB_CONTENT_TYPE, "vehicle")
            putString(FB_CONTENT_ID, "${vehicle.id}")
            putString(FB_CONTENT_IDS, "${vehicle.id}")
            val seller: Seller? = vehicle.seller
            // A vehicle without a seller is only reported to Timber as an error. The event is
            // still sent, with no postal code entry.
            if (seller != null) {
                putString(FB_POSTAL_CODE, seller.zip)
            } else {
                Timber.e(SellerNotFoundException(vehicle.id))
            }
            putString(FB_MAKE, vehicle.make)
            putString(FB_MODEL, vehicle.model)
            putString(FB_CURRENCY, SWISS_FRANC_MONETARY_UNIT)
            putInt(FB_YEAR, vehicle.firstRegYear)
            // Colour goes through getBodyColorValue, so a known colour id is shown by its
            // master-data label.
            putString(
                FB_EXTERIOR_COLOR,
                getBodyColorValue(vehicle),
            )
            putString(
                FB_TRANSMISSION,
                getLabelsFromValue(vehicle.transmissionType, "trans"),
            )
            // Body style and fuel type are sent as stored on the vehicle, with no master-data
            // mapping.
            putString(FB_BODY_STYLE, vehicle.bodyType)
            putString(FB_FUEL_TYPE, vehicle.fuelType)
            putString(FB_DRIVETRAIN, getLabelsFromValue(vehicle.driveType, "drive"))
            putDouble(FB_PRICE, vehicle.price)
        }
        Timber.d("trackDetail() - parameters = $fbParameters")
        logger.logEvent(
            FB_MOBILE_CONTENT_VIEW,
            fbParameters,
        )
    }

    /**
     * Looks up the numeric colour id, as a string, under the "bodycol" parameter. It falls back to
     * the vehicle's own bodyColor when there is no option or the option has no German label.
     */
    fun getBodyColorValue(vehicle: Vehicle): String? {
        val bodyColorOption =
            masterDataUsecase.getOption("bodycol", vehicle.bodyColorId.toString())
        return bodyColorOption?.labels?.de
            ?: vehicle.bodyColor
    }

    /**
     * Unlike trackDetail and trackLeadEvent, exterior colour is taken straight from
     * vehicle.bodyColor with no master-data lookup.
     */
    override fun trackFavorite(vehicle: Vehicle) {
        val fbParameters = Bundle()
        fbParameters.apply {
            putString(FB_CONTENT_TYPE, "vehicle")
            putString(FB_CONTENT_ID, "${vehicle.id}")
            putString(FB_CONTENT_IDS, "${vehicle.id}")
            putString(FB_POSTAL_CODE, vehicle.seller.zip)
            putString(FB_MAKE, vehicle.make)
            putString(FB_MODEL, vehicle.model)
            putString(FB_CURRENCY, SWISS_FRANC_MONETARY_UNIT)
            putInt(FB_YEAR, vehicle.firstRegYear)
            putString(FB_EXTERIOR_COLOR, vehicle.bodyColor)
            putString(FB_TRANSMISSION, getLabelsFromValue(vehicle.transmissionType, "trans"))
            putString(FB_BODY_STYLE, vehicle.bodyType)
            putString(FB_FUEL_TYPE, vehicle.fuelType)
            putString(FB_DRIVETRAIN, getLabelsFromValue(vehicle.driveType, "drive"))
            putDouble(FB_PRICE, vehicle.price)
        }
        Timber.d("trackFavorite() - parameters = $fbParameters")
        logger.logEvent(
            FB_MOBILE_ADD_TO_WISHLIST,
            fbParameters,
        )
    }

    /**
     * The contact, search-job and checkout events carry only their event name, with no parameter
     * Bundle.
     */
    override fun trackContactEmail() {
        Timber.d("trackContactEmail()")
        logger.logEvent(CONTACT_EMAIL_APP)
    }

    override fun trackContactEmailDealerPage() {
        Timber.d("trackContactEmailDealerPage()")
        logger.logEvent(CONTACT_EMAIL_DEALER_APP)
    }

    override fun trackContactPhone() {
        Timber.d("trackContactPhone()")
        logger.logEvent(CONTACT_PHONE_APP)
    }

    override fun trackContractPhoneDealerPage() {
        Timber.d("trackContractPhoneDealerPage()")
        logger.logEvent(CONTACT_PHONE_DEALER_APP)
    }

    /**
     * Content id and content ids are stored here as Int values, whereas the other vehicle events
     * store them as strings.
     */
    override fun trackLeadEvent(vehicle: Vehicle) {
        val fbParameters = Bundle()
        fbParameters.apply {
            putString(FB_CONTENT_TYPE, "vehicle")
            putInt(FB_CONTENT_ID, vehicle.id)
            putInt(FB_CONTENT_IDS, vehicle.id)
            putString(FB_POSTAL_CODE, vehicle.seller.zip)
            putString(FB_MAKE, vehicle.make)
            putString(FB_MODEL, vehicle.model)
            putString(FB_CURRENCY, SWISS_FRANC_MONETARY_UNIT)
            putInt(FB_YEAR, vehicle.firstRegYear)
            putString(FB_EXTERIOR_COLOR, getBodyColorValue(vehicle))
            putString(FB_TRANSMISSION, getLabelsFromValue(vehicle.transmissionType, "trans"))
            putString(FB_BODY_STYLE, vehicle.bodyType)
            putString(FB_FUEL_TYPE, vehicle.fuelType)
            putString(FB_DRIVETRAIN, getLabelsFromValue(vehicle.driveType, "drive"))
            putDouble(FB_PRICE, vehicle.price)
        }
        Timber.d("leadEvent() - parameters = $fbParameters")
        logger.logEvent(
            FB_MOBILE_LEAD,
            fbParameters,
        )
    }

    override fun trackSearchJobCreated() {
        Timber.d("trackSearchJobCreated() - called")
        logger.logEvent(CREATE_SEARCHJOB_APP)
    }

    override fun trackInsertionCheckout() {
        Timber.d("trackInsertionCheckout() - called")
        logger.logEvent(TRANSACTIONS_APP)
    }

    /**
     * The fb_* constants are event names and parameter keys passed to the logger. The names ending
     * in _app are custom event names.
     */
    companion object {
        const val SWISS_FRANC_MONETARY_UNIT = "CHF"

        private const val FB_CONTENT_TYPE = "fb_content_type"
        private const val FB_CONTENT_ID = "fb_content_id"
        private const val FB_CONTENT_IDS = "fb_content_ids"
        private const val FB_POSTAL_CODE = "fb_postal_code"
        private const val FB_MAKE = "fb_make"
        private const val FB_MODEL = "fb_model"
        private const val FB_CURRENCY = "fb_currency"
        private const val FB_YEAR = "fb_year"
        private const val FB_EXTERIOR_COLOR = "fb_exterior_color"
        private const val FB_TRANSMISSION = "fb_transmission"
        private const val FB_BODY_STYLE = "fb_body_style"
        private const val FB_FUEL_TYPE = "fb_fuel_type"
        private const val FB_DRIVETRAIN = "fb_drivetrain"
        private const val FB_PRICE = "fb_price"
        private const val FB_MOBILE_SEARCH = "fb_mobile_search"
        private const val FB_MOBILE_CONTENT_VIEW = "fb_mobile_content_view"
        private const val FB_MOBILE_ADD_TO_WISHLIST = "fb_mobile_add_to_wishlist"
        private const val FB_MOBILE_LEAD = "fb_mobile_lead"
        private const val FB_PREFERRED_PRICE_RANGE = "fb_preferred_price_range"

        private const val CONTACT_EMAIL_APP = "Contact_Email_app"
        private const val CONTACT_EMAIL_DEALER_APP = "Contact_Email_Dealer_app"
        private const val CONTACT_PHONE_APP = "Contact_Phone_app"
        private const val CONTACT_PHONE_DEALER_APP = "Contact_Phone_Dealer_app"
        private const val CREATE_SEARCHJOB_APP = "Create_SearchJob_app"
        private const val TRANSACTIONS_APP = "Transactions_app"
        /**
         * Used as a regex pattern by the two label helpers. A comma has no special meaning in a
         * regex, so it splits on a literal comma.
         */
        const val COMMA_CHAR = ","
        const val ALL_FORMAT = "(All)"

        /**
         * Upper bound on the vehicle ids sent with one search event.
         */
        const val MAX_CONTENT_ID = 15
    }
}
