/*
 * Declares the tracking contract for contact actions, vehicle detail views, favorites,
 * search-result pages, saved search jobs, leads and insertion checkout, and leaves how events are
 * sent to implementations. Several calls take a Vehicle so an implementation can attach its
 * details. The companion holds event names and parameter keys grouped by kind: view content,
 * search, wish list and lead. Groups repeat identical strings, such as the make and model keys.
 */
package ch.welnezo.welnezo.common

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface FacebookService {

    /**
     * Dealer-page counterpart of trackContactEmail; the companion defines separate dealer and
     * non-dealer contact event names.
     */
    fun trackContactEmailDealerPage()

    fun trackContractPhoneDealerPage()

    /**
     * The lead key group is the only one with a mobile-lead key.
     */
    fun trackLeadEvent(vehicle: Vehicle)

    fun trackContactEmail()

    fun trackContactPhone()

    /**
     * When searchjob alert is saved
     */
    fun trackSearchJobCreated()

    /**
     * When vehicle is added to favorites/wishlist
     */
    fun trackFavorite(vehicle: Vehicle)

    /**
     * When a vehicle is opened in detail page
     */
    fun trackDetail(vehicle: Vehicle)

    /**
     * Describes one results page by its query string and the IDs of the listed vehicles; the type
     * allows an empty list.
     */
    fun trackSerpPage(
        queryString: String,
        vehicleIds: List<Int>
    )

    /**
     * Takes no arguments, so any checkout details must come from the implementation.
     */
    fun trackInsertionCheckout()

    companion object {
        const val CONTACT_EMAIL_DEALER_EVENT = "Contact_Email_Dealer_app"
        const val CONTACT_PHONE_DEALER_EVENT = "Contact_Phone_Dealer_app"
        const val CONTACT_PHONE_CUSTOM_EVENT = "Contact_Phone_app"
        const val CONTACT_EMAIL_CUSTOM_EVENT = "Contact_Email_app"
        const val CREATE_SEARCH_JOB_EVENT = "Create_SearchJob_app"
        const val TRANSACTIONS_CUSTOM_EVENT = "Transactions_app"
        // This is the only parameter key that belongs to no event group.
        const val EVENT_PARAM_CONTENT_ID_CUSTOM = "fb_content_ids"
        const val CONTENT_TYPE_VEHICLE = "vehicle"
        const val VIEW_CONTENT_MAKE = "fb_make"
        const val VIEW_CONTENT_MODEL = "fb_model"
        const val VIEW_CONTENT_PRICE = "fb_price"
        const val VIEW_CONTENT_POSTAL_CODE = "fb_postal_code"
        const val VIEW_CONTENT_EXTERIOR_COLOR = "fb_exterior_color"
        const val VIEW_CONTENT_YEAR = "fb_year"
        const val VIEW_CONTENT_FUEL_TYPE = "fb_fuel_type"
        const val VIEW_CONTENT_TRANSMISSION = "fb_transmission"
        const val VIEW_CONTENT_DRIVETRAIN = "fb_drivetrain"
        const val VIEW_CONTENT_BODY_STYLE = "fb_body_style"
        // These hold the same values as the view-content keys but are separate constants, so
        // changing one group's value leaves the others unchanged.
        const val SEARCH_MAKE = "fb_make"
        const val SEARCH_MODEL = "fb_model"
        // Search uses a price-range key instead of a single price and has no year or postal-code
        // key.
        const val SEARCH_PREFERRED_PRICE_RANGE = "fb_preferred_price_range"
        const val SEARCH_EXTERIOR_COLOR = "fb_exterior_color"
        const val SEARCH_FUEL_TYPE = "fb_fuel_type"
        const val SEARCH_TRANSMISSION = "fb_transmission"
        const val SEARCH_DRIVETRAIN = "fb_drivetrain"
        const val SEARCH_BODY_STYLE = "fb_body_style"
        const val WISH_LIST_MAKE = "fb_make"
        const val WISH_LIST_MODEL = "fb_model"
        const val WISH_LIST_PRICE = "fb_price"
        const val WISH_LIST_POSTAL_CODE = "fb_postal_code"
        const val WISH_LIST_EXTERIOR_COLOR = "fb_exterior_color"
        const val WISH_LIST_YEAR = "fb_year"
        const val WISH_LIST_FUEL_TYPE = "fb_fuel_type"
        const val WISH_LIST_TRANSMISSION = "fb_transmission"
        const val WISH_LIST_DRIVETRAIN = "fb_drivetrain"
        const val WISH_LIST_BODY_STYLE = "fb_body_style"
        const val LEAD_MAKE = "fb_make"
        const val LEAD_MODEL = "fb_model"
        const val LEAD_POSTAL_CODE = "fb_postal_code"
        const val LEAD_PRICE = "fb_price"
        const val LEAD_EXTERIOR_COLOR = "fb_exterior_color"
        const val LEAD_YEAR = "fb_year"
        const val LEAD_FUEL_TYPE = "fb_fuel_type"
        const val LEAD_TRANSMISSION = "fb_transmission"
        const val LEAD_DRIVETRAIN = "fb_drivetrain"
        const val LEAD_BODY_STYLE = "fb_body_style"
        // This key appears only in the lead group.
        const val LEAD_MOBILE_LEAD = "fb_mobile_lead"
    }
}
