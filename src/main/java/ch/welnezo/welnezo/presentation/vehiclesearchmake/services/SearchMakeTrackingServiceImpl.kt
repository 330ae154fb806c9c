/*
 * Implements the make picker's filter tracking by pushing fixed event names to gtmService under
 * one shared category string.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.services

import android.app.Application

import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class SearchMakeTrackingServiceImpl @Inject constructor(
    app: Application,
    private val gtmService: IGtmService
) : BaseTrackingService(app, gtmService), SearchMakeTrackingService {
    override fun startFilterMake() {
        gtmService.pushEvent("app_Interaction_PI-Static", "Filter_MakeModel_Start")
    }

    /**
     * The selected option is not part of the event, so every pick sends the same payload.
     */
    override fun selectMakeFromFilterResult(option: SearchMakeOptionUiModel) {
        gtmService.pushEvent("app_Interaction_PI-Static", "Filter_MakeModel_Select_Result")
    }
}
