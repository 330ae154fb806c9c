package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.feature.serp.view.uimodel.VisitedVehiclesLoaded
import io.reactivex.functions.Consumer

/**
 * Publishes the visited vehicle ids when there are any and the visited vehicles API is enabled.
 */
internal class VisitedVehiclesConsumer(private val viewModel: SearchResultPageViewModelImpl) :
    Consumer<List<Int>> {
    /**
     * An empty list publishes nothing, so observers keep their last value.
     */
    override fun accept(visitedVehicles: List<Int>) {
        if (visitedVehicles.isNotEmpty() && viewModel.tracesService.isVisitedVehiclesApiEnabled()) {
            // postValue allows publishing from a background Rx thread; rapid posts may be merged
            // into the latest one.
            viewModel._visitedVehiclesLoaded.postValue(VisitedVehiclesLoaded(visitedVehicles))
        }
    }
}
