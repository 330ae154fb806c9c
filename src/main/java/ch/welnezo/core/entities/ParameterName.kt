/*
 * Holds parameter keys as compile-time string constants, so every caller shares one spelling of
 * each key. Most numeric ranges come as paired FROM and TO keys that bound a value from both
 * sides. CO2 emission, consumption and total weight have only an upper-bound key.
 */
package ch.welnezo.core.entities

/**
 * Unused-symbol warnings are suppressed for the whole object, so keys that nothing references
 * raise no warnings.
 */
@Suppress("unused", "unused")
object ParameterName {

    /**
     * Each value is a short lower-case key that can differ from its constant name; for example,
     * LICENSE_CATEGORY holds liccat.
     */
    const val MAKE = "make"
    const val MODEL = "model"
    const val YEAR_FROM = "yearfrom"
    const val YEAR_TO = "yearto"
    const val PRICE_FROM = "pricefrom"
    const val PRICE_TO = "priceto"
    const val KM_FROM = "kmfrom"
    const val KM_TO = "kmto"
    const val DOORS_FROM = "doorsfrom"
    const val DOORS_TO = "doorsto"
    const val SEATS_FROM = "seatsfrom"
    const val SEATS_TO = "seatsto"
    const val HP_FROM = "hpfrom"
    const val HP_TO = "hpto"
    const val KW_FROM = "kwfrom"
    const val KW_TO = "kwto"
    const val CCM_FROM = "ccmfrom"
    const val CCM_TO = "ccmto"
    const val LICENSE_CATEGORY = "liccat"

    const val BODY = "body"
    const val FUEL = "fuel"
    const val CONSUMPTION_RATING = "consrat"
    const val CO2EMISSION_TO = "co2emito"
    const val CONSUMPTION_TO = "consto"
    const val TRANSMISSION = "trans"
    const val DRIVE = "drive"
    const val CONDITION = "cond"
    const val HAS_WARRANTY = "hw"
    const val EQUIPMENT = "equip"
    const val BODY_COLOR = "bodycol"
    const val INTERIOR_COLOR = "intcol"
    const val SORT = "sort"
    const val LOCATION = "loc"
    const val RADIUS = "rad"
    const val COMPANY_NAME = "companyname"
    const val PRODUCTION_COUNTRY = "mc"

    const val SEGMENTATION = "seg"
    const val PROPERTIES = "prop"
    const val UN_PROPERTIES = "uprop"

    /**
     * The keys from here on cover attributes such as payload, sleeping berths, length and trailing
     * load.
     */
    const val VEHICLE_TYPE = "vehtyp"
    const val TOTAL_WEIGHT_TO = "totwgtto"
    const val POLLUTION_NORM = "polnorm"
    const val TYPE_NAME = "typename"
    const val EXTRAS = "extras"
    const val PAYLOAD_FROM = "payloadfrom"
    const val PAYLOAD_TO = "payloadto"
    const val SLEEPING_BERTH_FROM = "sberthsfrom"
    const val SLEEPING_BERTH_TO = "sberthsto"
    const val LENGTH_FROM = "lengthfrom"
    const val LENGTH_TO = "lengthto"
    const val TRAILING_LOAD_FROM = "tlbfrom"
    const val TRAILING_LOAD_TO = "tlbto"
    const val VEHICLE_STATUS = "status"
    const val TSHAFT = "tshaft"
    const val BATTERY_RENTAL = "br"

    /**
     * QUALILOGO holds logo, a value that does not follow the constant's own name.
     */
    const val AGE = "age"
    const val QUALILOGO = "logo"
}
