/*
 * Sends analytics for a vehicle detail reached from a notification, and reuses the shared detail
 * tracking by passing the same collaborators to its superclass. Opening the detail sends one event
 * to three sinks in turn. The first is a GTM event built from the vehicle's attributes. The second
 * is a native tracking call whose URL template is filled from a data map. The third is a Facebook
 * detail event. Going back to the notification list sends only a GTM interaction event.
 */
package ch.welnezo.welnezo.pushnotification.detail.services

import android.app.Application
import android.net.Uri
import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.util.Locale

class SingleHitDetailTrackingServiceImpl(
    application: Application,
    private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    branchService: BranchService,
    kruxService: KruxService,
    private val masterDataService: IMasterDataService,
    private val facebookService: FacebookService
) : VehicleDetailTrackingServiceImpl(
    application,
    gtmService,
    nativeTrackingService,
    branchService,
    kruxService,
    masterDataService,
    facebookService

), SingleHitDetailTrackingService {

    override fun viewFromNotificationMessage(vehicle: Vehicle) {
        val event = GtmDataBuilder()
            .englishScreenName("details")
            .screenType("DetailView")
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, masterDataService)
            .create()
        gtmService.pushEvent("app_Detail_KPI", "From_Notification_Message", event)
        val data: MutableMap<String, Any> = HashMap()
        // vw is fixed at 4, matching the vw=4 literal already in the template. vt and qs fill the
        // {vehicleTypeId} and {queryString} placeholders, and the other placeholders get no entry
        // in this map.
        data["vw"] = 4
        data["vt"] = vehicle.vehicleTypeId

        // The query string carries the URL-encoded vehicle id
        val property = String.format("vehid=%s", vehicle.id)
        // Encoding the whole pair also escapes the '=', so it cannot be read as a separate
        // parameter of the track URL.
        val encodedVehid = Uri.encode(property)
        data["qs"] = encodedVehid
        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}",
            data
        )
        facebookService.trackDetail(vehicle)
    }

    override fun backToListOfHits(numberOfNotificationJobs: Int) {
        val obj: MutableMap<String, Any> = HashMap()
        // The count is zero-padded to three digits with a fixed locale, so 7 becomes "007". Values
        // of 1000 or more keep all their digits.
        val numberOfNotifications = String.format(Locale.US, "%03d", numberOfNotificationJobs)
        obj["numberOfNotificationJobs"] = numberOfNotifications
        obj["screenCategory"] = "Search"
        obj["screenType"] = "DetailView"
        gtmService.pushEvent(
            "app_Interaction_PI-Notifications",
            "View_Notificationlist_From_Detail", obj
        )
    }

}
