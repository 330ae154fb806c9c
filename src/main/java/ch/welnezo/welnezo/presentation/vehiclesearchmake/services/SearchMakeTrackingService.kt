/*
 * Declares the two search-filter tracking events of the make picker on top of the ITrackingService
 * contract.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.services

import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.welnezo.shared.services.ITrackingService

interface SearchMakeTrackingService : ITrackingService {
    fun startFilterMake()
    fun selectMakeFromFilterResult(option: SearchMakeOptionUiModel)
}
