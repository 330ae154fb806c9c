/*
 * Serializable financing offer data whose numeric financialType is mapped on each read of type to
 * a FinancialType, falling back to Unknown for unlisted ids.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.models

import java.io.Serializable

data class Financial(val text: String,
                     val url: String,
                     val nearPriceUrl: String?,
                     val trackingUrl: String?,
                     val disclaimer: String?,
                     val financialType: Int,
                     val calculatorName: String? = null
                     ) : Serializable {
    val type: FinancialType
        get() = FinancialType.fromTypeId(financialType)
}
