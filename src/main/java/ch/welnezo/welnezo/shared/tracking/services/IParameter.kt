/*
 * Holds query-string parameter names as compile-time constants in a companion object, so callers
 * write IParameter.MAKE without an instance. GtmDataBuilder passes them to StringUtil.extractValue
 * to read values from a search query. It also uses them as master-data option names, for example
 * CONDITION and BODY_COLOR with getOption.
 */
package ch.welnezo.welnezo.shared.tracking.services

interface IParameter {
    companion object {
        const val KW_FROM = "kwfrom"
        const val KW_TO = "kwto"
        const val CO2EMISSION_TO = "co2emito"
        const val CONSUMPTION_RATING = "consrat"
        const val CONSUMPTION_TO = "consto"
        const val TSHAFT = "tshaft"
        const val EQUIPMENT = "equip"
        /**
         * The same value is used as the filter-map key for condition lookups and as the option
         * name for vehicle type labels.
         */
        const val VEHICLE_TYPE = "vehtyp"
        const val MODEL = "model"
        const val MAKE = "make"
        const val FUEL = "fuel"
        const val LOCATION = "loc"
        const val RADIUS = "rad"
        const val AGE = "age"
        const val EXTRAS = "extras"
        const val SEGMENTATION = "seg"
        const val TRANSMISSION = "trans"
        const val TYPE_NAME = "typename"
        /**
         * The From and To constants come in pairs that bound a range; GtmDataBuilder copies the
         * km, price and year pairs verbatim.
         */
        const val KM_FROM = "kmfrom"
        const val KM_TO = "kmto"
        const val ACCOUNT_IDS = "accountIds"
        const val PRICE_FROM = "pricefrom"
        const val PRICE_TO = "priceto"
        const val YEAR_FROM = "yearfrom"
        const val YEAR_TO = "yearto"
        const val CONDITION = "cond"
        const val DRIVE = "drive"
        const val PROPERTIES = "prop"
        const val CCM_FROM = "ccmfrom"
        const val CCM_TO = "ccmto"
        const val LICENSE_CATEGORY = "liccat"
        /**
         * Has the same value as CONDITION, so either constant reads the same query parameter.
         */
        const val SEARCH_COND = "cond"
        const val BODY = "body"
        const val PRODUCTION_COUNTRY = "mc"
        const val BATTERY_RENTAL = "br"
        const val BODY_COLOR = "bodycol"
        const val INTERIOR_COLOR = "intcol"
        const val SEATS_FROM = "seatsfrom"
        const val SEATS_TO = "seatsto"
        const val DOORS_FROM = "doorsfrom"
        const val DOORS_TO = "doorsto"
        const val LENGTH_FROM = "lengthfrom"
        const val LENGTH_TO = "lengthto"
        const val HAS_WARRANTY = "hw"
        const val QUALILOGO = "logo"
        const val HP_FROM = "hpfrom"
        const val HP_TO = "hpto"
        const val SLEEPING_BERTH_FROM = "sberthsfrom"
        const val SLEEPING_BERTH_TO = "sberthsto"
        const val VEHICLE_IDS = "vehids"
        const val POLLUTION_NORM = "polnorm"
        const val SORT = "sort"
        const val UN_PROPERTIES = "uprop"
        const val VEHICLE_STATUS = "status"
        const val TRAILING_LOAD_FROM = "tlbfrom"
        const val TRAILING_LOAD_TO = "tlbto"
        const val PAYLOAD_FROM = "payloadfrom"
        const val PAYLOAD_TO = "payloadto"
        const val TOTAL_WEIGHT_TO = "totwgtto"
        const val COMPANY_NAME = "companyname"
        const val VEHICLE_ID = "vehid"
    }
}
