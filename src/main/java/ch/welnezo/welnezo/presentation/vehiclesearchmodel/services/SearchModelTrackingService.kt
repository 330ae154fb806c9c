/*
 * Tracking hooks for model filtering: starting a filter and picking a model from filtered results.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.services

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.welnezo.shared.services.ITrackingService

interface SearchModelTrackingService : ITrackingService {
    fun startFilterModel()
    fun selectModelFromFilterResult(model: SearchModelOptionUiModel)
}
