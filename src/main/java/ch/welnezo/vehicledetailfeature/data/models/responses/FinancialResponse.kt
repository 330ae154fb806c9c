/*
 * Wraps one optional Financial result with metadata, href and normalized query, all mutable and
 * null by default.
 */
package ch.welnezo.vehicledetailfeature.data.models.responses

import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.core.api.MetaData

data class FinancialResponse(

    var result: Financial? = null,

    var metaData: MetaData? = null,

    var href: String? = null,

    var normalizedQuery: String? = null,
)
