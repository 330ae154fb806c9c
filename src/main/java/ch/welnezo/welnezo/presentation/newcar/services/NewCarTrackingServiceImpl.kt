/*
 * Turns a tap on the new-car website button into a single GTM event. The other tracking calls are
 * not defined here.
 */
package ch.welnezo.welnezo.presentation.newcar.services

import android.app.Application

import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class NewCarTrackingServiceImpl(application: Application, private val gtmService: IGtmService) :
    BaseTrackingService(application, gtmService), NewCarTrackingService {
    override fun openNewCar() {
        gtmService.pushEvent("app_Interaction_PI-NewCar", "Temp_Search_NewCar")
    }
}
