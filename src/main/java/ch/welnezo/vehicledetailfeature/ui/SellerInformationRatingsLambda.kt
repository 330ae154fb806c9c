/*
 * Fetches dealer ratings for the vehicle's account through the model's repository and appends each
 * as a DealerRatingCardUI to ratingsList, which the caller owns and reads afterwards.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI
import ch.welnezo.vehicledetailfeature.utils.Resource

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Loads the dealer's latest ratings and adds them as cards to ratingsList.
internal class SellerInformationRatingsLambda(
    val model: VehicleDetailViewModel,
    val buttonList: ArrayList<*>,
    val vehicle: Vehicle,
    val ratingButtonText: Ref.ObjectRef<*>,
    val enoughReviews: Ref.BooleanRef,
    val ratingsList: ArrayList<DealerRatingCardUI>,
    val continuation: Continuation<*>,
    val hasDealerPage: Ref.BooleanRef,
    val mapMarkerTitle: Ref.ObjectRef<*>
) {

    suspend operator fun invoke() {
        val resource = model.repository.getDealerRatings(vehicle.accountId, 3)
        // Any other status leaves ratingsList unchanged.
        if (resource.status == Resource.Status.SUCCESS) {
            // Dates render as two-digit day, two-digit month and four-digit year joined by dots,
            // such as 05.03.yyyy for day 5 of month 3.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val data = resource.data as List<DealerRatingItem>?
            if (data != null) {
                for (rating in data) {
                    // Cards keep repository order; the list is never cleared, so each call appends
                    // another set.
                    ratingsList.add(
                        DealerRatingCardUI(
                            rating.ratingId,
                            rating.rating,
                            dateFormat.format(rating.createdDate),
                            rating.comment
                        )
                    )
                }
            }
        }
    }
}
