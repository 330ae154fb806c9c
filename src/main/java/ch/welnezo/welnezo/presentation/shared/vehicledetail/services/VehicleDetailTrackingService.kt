/*
 * Declares the tracking events the vehicle detail screen can report, one method per user action,
 * each taking the vehicle involved plus any context such as origin, position or share type. It
 * extends the general and app-rating tracking contracts, so one implementing object serves all
 * three. Alternative vehicles are tracked together with their position in the list.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.services

import ch.welnezo.welnezo.shared.apprating.services.IAppRatingTrackingService
import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.ShareType
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

interface VehicleDetailTrackingService : ITrackingService, IAppRatingTrackingService {

    /**
     * SOURCE retention keeps this marker out of compiled classes, so it labels the vehicle
     * parameters below but cannot change behaviour or be read at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Original

    fun openDetailFromDetail(@Original vehicle: Vehicle)
    fun openGallery(@Original vehicle: Vehicle)
    fun detailOpened(@Original vehicle: Vehicle)
    fun openSellerWebsite(@Original vehicle: Vehicle)
    fun openDealerRatings(@Original vehicle: Vehicle)
    fun openPhoneNumbers(@Original v: Vehicle)
    fun openEmail(@Original v: Vehicle)
    fun facebookTrackFavorite(@Original vehicle: Vehicle)
    fun eventTryAddFavorite(@Original vehicle: Vehicle)
    fun eventAddFavorite(@Original vehicle: Vehicle)
    fun eventRemoveFavorite(@Original vehicle: Vehicle)
    fun openDealerPage(@Original vehicle: Vehicle, origin: String)
    fun openMap(@Original vehicle: Vehicle, from: Int)
    fun openPdf(@Original vehicle: Vehicle)
    fun openEquipments(@Original vehicle: Vehicle)
    fun openFormVideoCall(@Original vehicle: Vehicle)
    fun openInsurance(@Original vehicle: Vehicle)
    fun openCashSentinel(@Original vehicle: Vehicle)
    fun openLeasing(@Original vehicle: Vehicle, leasing: Leasing)
    fun trackAbTestActivated(@Original vehicle: Vehicle)
    fun callSeller(@Original vehicle: Vehicle, phoneTypeId: Int, from: Int)
    fun share(@Original vehicle: Vehicle, shareType: ShareType)

    // Email
    fun sendEmail(@Original vehicle: Vehicle)
    fun sendVideoCallBooking(@Original vehicle: Vehicle)

    // Alternative cars
    fun viewAlternative(@Original vehicle: AlternativeVehicle, position: Int)
    fun openAlternative(@Original vehicle: AlternativeVehicle, position: Int)
    fun trackScreenView(englishScreenId: Int, vehicle: Vehicle)

    /**
     * Int values that match the from parameters of openMap and callSeller; those signatures accept
     * any Int, so callers must keep to these themselves.
     */
    companion object {
        const val FROM_DETAIL = 1
        const val FROM_CONTACT_CARD = 2
    }
}
