/*
 * Holds a list of dealer rating items with metadata, plus paging counts that default to zero.
 */
package ch.welnezo.vehicledetailfeature.data.models.responses

import ch.welnezo.welnezo.shared.models.MetaData
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem

data class DealerRatingResponse(
    val results: List<DealerRatingItem>,
    val metaData: MetaData,
    val total: Int = 0,
    val count: Int = 0,
    val skip: Int = 0,
    val take: Int = 0,
)
