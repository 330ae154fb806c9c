/*
 * Records analytics for the email confirmation screen. When the insurance link is clicked, it
 * builds vehicle attributes with help from the master data use case and pushes them as one event
 * through the injected GTM service, the same service it also hands to BaseTrackingService.
 */
package ch.welnezo.welnezo.presentation.contact.services

import android.app.Application
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import javax.inject.Inject

class EmailConfirmationTrackingServiceImpl @Inject constructor(
    application: Application,
    val gtmService: IGtmService,
    val masterDataService: MasterDataUsecase
) : BaseTrackingService(
    application,
    gtmService
),
    EmailConfirmationTrackingService {

    override fun clickInsuranceLink(vehicle: Vehicle) {
        // A new builder is made for each click, and masterDataService is passed in so it can
        // resolve the vehicle's attributes before create() yields the event params.
        val params = GtmDataBuilder().advancedVehicleAttributes(vehicle, masterDataService).create()

        gtmService.pushEvent(
            "app_Contact_KPI", // App Bereich
            "Open_Insurance", // Interaktions-Typ / Zielformulierung
            params
        )
    }
}
