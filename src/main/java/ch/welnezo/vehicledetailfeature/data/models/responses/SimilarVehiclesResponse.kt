/*
 * Holds a list of alternative vehicles; metadata, href and normalized query are required,
 * lastModified may be null, and paging counts default to zero.
 */
package ch.welnezo.vehicledetailfeature.data.models.responses

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.core.api.MetaData
import java.util.Date

data class SimilarVehiclesResponse(
    val results: List<AlternativeVehicle>,
    val metaData: MetaData,
    val href: String,
    val normalizedQuery: String,
    val lastModified: Date? = null,
    val total: Int = 0,
    val count: Int = 0,
    val skip: Int = 0,
    val take: Int = 0,
)
