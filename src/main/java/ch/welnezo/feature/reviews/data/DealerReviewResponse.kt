/*
 * Mutable holder for a page of ratings and its paging counters; counters start at zero and results
 * starts as null.
 */
package ch.welnezo.feature.reviews.data

import java.util.Date

class DealerReviewResponse {
    var count: Int = 0
    var skip: Int = 0
    var total: Int = 0
    var take: Int = 0
    var lastModified: Date? = null
    var href: String? = null
    var normalizedQuery: String? = null
    var results: List<DealerReview>? = null
}
