/*
 * Pushes the model-filter tracking events through the GTM service, both under one event category
 * and told apart only by their action string.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.services

import android.app.Application
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class SearchModelTrackingServiceImpl @Inject constructor(
    application: Application,
    private val gtmService: IGtmService
) : BaseTrackingService(application, gtmService), SearchModelTrackingService {

    override fun startFilterModel() {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "Filter_MakeModel_Start"
        )
    }

    /**
     * The view model calls this only for a pick made while search mode is on with non-empty text.
     */
    override fun selectModelFromFilterResult(model: SearchModelOptionUiModel) {
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            "Filter_MakeModel_Select_Result"
        )
    }


}
