/*
 * Names the keys of the data maps attached to tracking events. The comments group them into
 * searching, listing, search, jobs and app-rating data, followed by three unprefixed ids. Like
 * Action and Category, it is an annotation class used only as a holder for companion string
 * constants. Each value becomes a map key, so two constants with equal values would overwrite each
 * other's entries in one map; all the values here differ.
 */
package ch.welnezo.feature.serp.presentation.tracking.constants

/**
 * Defines all the dataLayer variable names.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DataLayerItem {
    companion object {
        // Searching data
        const val RESULT_TOTAL_COUNT = "count_totalResult"
        const val LOADED_PAGE = "loadedPage"

        // Listing data
        const val LISTING_ID = "listingId"
        const val LISTING_MAKEID = "listing_makeId"
        const val LISTING_MAKENAME = "listing_makeName"
        const val LISTING_MODELID = "listing_modelId"
        const val LISTING_MODELNAME = "listing_modelName"
        const val LISTING_PRICE = "listing_price"
        const val LISTING_CO2EMI = "listing_co2emi"
        const val LISTING_BODYTYPE = "listing_bodyType"
        const val LISTING_BODYCOLOR = "listing_bodyColor"
        const val LISTING_KM = "listing_km"
        const val LISTING_YEARMONTH = "listing_yearMonth"
        const val LISTING_COND = "listing_cond"
        const val LISTING_FUELTYPE = "listing_fuelType"
        const val LISTING_TRANS = "listing_trans"
        const val LISTING_DRIVE = "listing_drive"
        const val LISTING_VEHTYPE = "listing_vehType"
        const val LISTING_COMPLETENESS_SCORE = "listing_completenessScore"
        const val LISTING_ACCOUNT_ID = "listing_accountId"
        const val LISTING_IS_TOP_LISTING = "listing_isTopListing"
        /**
         * PACKAGE_NAME and PACKAGE_SCORE lack the LISTING_ prefix in their names, yet their values
         * carry "listing_", so they belong with the listing keys.
         */
        const val PACKAGE_NAME = "listing_packageName"
        const val PACKAGE_SCORE = "listing_packageScore"
        const val SORTING_POSITION = "listing_sortingPosition"
        const val SORTING_SCORE = "listing_sortingScore"

        // Search data
        const val ENGLISH_SCREEN_NAME = "englishScreenName"
        const val SEARCH_MAKEID = "search_makeId"
        const val SEARCH_MAKENAME = "search_makeName"
        const val SEARCH_MODELID = "search_modelId"
        const val SEARCH_MODELNAME = "search_modelName"
        const val SEARCH_PRICEFROM = "search_priceFrom"
        const val SEARCH_PRICETO = "search_priceTo"
        const val SEARCH_YEARFROM = "search_yearFrom"
        const val SEARCH_YEARTO = "search_yearTo"
        const val SEARCH_KMFROM = "search_kmFrom"
        const val SEARCH_KMTO = "search_kmTo"
        const val SEARCH_VEHTYPE = "search_vehType"
        const val SEARCH_BODYTYPE = "search_bodyType"
        const val SEARCH_BODYCOLOR = "search_bodyColor"
        const val SEARCH_FUELTYPE = "search_fuelType"
        const val SEARCH_COND = "search_cond"
        const val SEARCH_TYPENAME = "search_typename"
        const val SCREENVIEW = "screenview"
        const val SORTING_DROPDOWN_LIST = "sortingDropdownList"
        const val SEARCHEDMAKEMODELS = "searchedMakeModels"

        // Jobs data
        const val JOB_HITS = "jobHits"

        // App Rating data
        const val APP_RATING_PLACEMENT = "appRatingPlacement"

        /**
         * These keys have no listing_ or search_ prefix, so "makeId" stays a separate entry from
         * "listing_makeId" and "search_makeId" in the same map.
         */
        const val MAKE_ID = "makeId"
        const val MODEL_ID = "modelId"
        const val VEHICLE_TYPE_ID = "vehTypeId"
    }
}
