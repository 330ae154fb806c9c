/*
 * Maps numeric financing ids to enum values; fromTypeId scans all values and returns Unknown for
 * any unmatched id.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.models

enum class FinancialType (val typeId : Int){
    Leasing(1),
    Credit(2),
    Unknown(-1);

    companion object {
        @JvmStatic
        fun fromTypeId (typeId: Int): FinancialType {
            for (type in values()) if (type.typeId == typeId) return type
            return Unknown
        }

    }
}
