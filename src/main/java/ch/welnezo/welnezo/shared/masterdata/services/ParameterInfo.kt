/*
 * Holds string codes for fuel and drive types and for daily-car conditions as compile-time
 * constants. Each code has three dot-separated parts: a prefix ("fuel" or "cond"), a middle number
 * from 10, 20, 30, 60 or 70, and a trailing number. Every constant in a blank-line group shares
 * the same trailing number, so constants in a group differ only in the middle part. For example,
 * FUEL_TYPE_HYBRID_MILD_20 and FUEL_TYPE_HYBRID_MILD_60 both end in 245.
 */
package ch.welnezo.welnezo.shared.masterdata.services

/**
 * The class has no instance members, so callers read the codes through the companion, for example
 * ParameterInfo.FUEL_TYPE_ELECTRO_10.
 */
class ParameterInfo {

    companion object {
        // Types of fuel and drive
        const val FUEL_TYPE_ELECTRO_10: String = "fuel.10.16"

        /**
         * Because these are const val, each value is inlined where it is used, so changing one
         * requires recompiling every caller that reads it.
         */
        const val FUEL_TYPE_HYBRID_FULL_DIESEL_10: String = "fuel.10.243"
        const val FUEL_TYPE_HYBRID_FULL_DIESEL_20: String = "fuel.20.243"
        const val FUEL_TYPE_HYBRID_FULL_DIESEL_30: String = "fuel.30.243"
        const val FUEL_TYPE_HYBRID_FULL_DIESEL_60: String = "fuel.60.243"
        const val FUEL_TYPE_HYBRID_FULL_DIESEL_70: String = "fuel.70.243"

        const val FUEL_TYPE_HYBRID_FULL_10: String = "fuel.10.240"
        const val FUEL_TYPE_HYBRID_FULL_20: String = "fuel.20.240"
        const val FUEL_TYPE_HYBRID_FULL_30: String = "fuel.30.240"
        const val FUEL_TYPE_HYBRID_FULL_60: String = "fuel.60.240"
        const val FUEL_TYPE_HYBRID_FULL_70: String = "fuel.70.240"

        const val FUEL_TYPE_HYBRID_MILD_10: String = "fuel.10.245"
        const val FUEL_TYPE_HYBRID_MILD_20: String = "fuel.20.245"
        const val FUEL_TYPE_HYBRID_MILD_30: String = "fuel.30.245"
        const val FUEL_TYPE_HYBRID_MILD_60: String = "fuel.60.245"
        const val FUEL_TYPE_HYBRID_MILD_70: String = "fuel.70.245"

        const val FUEL_TYPE_HYBRID_PLUGIN_DIESEL_10: String = "fuel.10.248"
        const val FUEL_TYPE_HYBRID_PLUGIN_DIESEL_20: String = "fuel.20.248"
        const val FUEL_TYPE_HYBRID_PLUGIN_DIESEL_30: String = "fuel.30.248"
        const val FUEL_TYPE_HYBRID_PLUGIN_DIESEL_60: String = "fuel.60.248"
        const val FUEL_TYPE_HYBRID_PLUGIN_DIESEL_70: String = "fuel.70.248"

        const val FUEL_TYPE_HYBRID_PLUGIN_10: String = "fuel.10.247"
        const val FUEL_TYPE_HYBRID_PLUGIN_20: String = "fuel.20.247"
        const val FUEL_TYPE_HYBRID_PLUGIN_30: String = "fuel.30.247"
        const val FUEL_TYPE_HYBRID_PLUGIN_60: String = "fuel.60.247"
        const val FUEL_TYPE_HYBRID_PLUGIN_70: String = "fuel.70.247"

        const val FUEL_TYPE_HYBRID_MILD_DIESEL_10: String = "fuel.10.246"
        const val FUEL_TYPE_HYBRID_MILD_DIESEL_20: String = "fuel.20.246"
        const val FUEL_TYPE_HYBRID_MILD_DIESEL_30: String = "fuel.30.246"
        const val FUEL_TYPE_HYBRID_MILD_DIESEL_60: String = "fuel.60.246"
        const val FUEL_TYPE_HYBRID_MILD_DIESEL_70: String = "fuel.70.246"

        // Daily cars
        const val DAILY_CAR_10: String = "cond.10.250"
        /**
         * The daily-car codes use the cond prefix with the trailing number 250 and follow the same
         * three-part layout as the fuel codes.
         */
        const val DAILY_CAR_20: String = "cond.20.250"
        const val DAILY_CAR_60: String = "cond.60.250"
        const val DAILY_CAR_70: String = "cond.70.250"
    }
}
