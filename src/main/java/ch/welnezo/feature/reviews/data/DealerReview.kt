/*
 * Holds one dealer rating: the score, the reviewer's name, a comment, flags for visit, contact and
 * purchase, and an optional dealer reply with its date.
 */
package ch.welnezo.feature.reviews.data

import java.util.Date

/**
 * Every parameter has a default, so this class can be built with no arguments and any field may be
 * left out.
 */
data class DealerReview(val ratingId: Long = 0L,
                        val rating: Long = 0L,
                        val raterFirstName: String? = null,
                        val raterLastName: String? = null,
                        val comment: String? = null,
                        val hasVisitedDealer: Boolean = false,
                        val hasContactedDealer: Boolean = false,
                        val hasBoughtVehicle: Boolean = false,
                        val infoValue: Int? = null,
                        val createdDate: Date? = null,
                        val replyOfDealer: String? = null,
                        val replyDate: Date? = null)
