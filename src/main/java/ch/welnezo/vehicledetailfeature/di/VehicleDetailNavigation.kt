/*
 * Declares the navigation actions the vehicle detail screen can trigger, each starting from the
 * calling VehicleDetailActivity. Callers depend only on this interface, so any component that
 * injects it needs a binding for it.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleShare
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity

interface VehicleDetailNavigation {
    fun navigateToDealerPage(activity: VehicleDetailActivity, sellerInformation: SellerInformation, showOnlyReviews: Boolean)
    fun navigateToEquipmentsActivity(activity: VehicleDetailActivity, vehicle: Vehicle)
    /**
     * Omitting ratingIdSelected passes 0L; callers that want a specific rating must pass its id.
     */
    fun navigateToReviewPage(activity: VehicleDetailActivity, sellerInformation: SellerInfo, ratingIdSelected: Long = 0L)
    fun navigateToShareActivity(activity: VehicleDetailActivity, vehicleShare: VehicleShare)
    fun navigateToMessage(activity: VehicleDetailActivity, vehicle: Vehicle)
    fun navigateToLeasingActivity(activity: VehicleDetailActivity, vehicleId: Int, requestId: Int)
    fun navigateToRemoteContactFormPage(activity: VehicleDetailActivity, vehicleID: Int, requestId: Int)
}
