/*
 * Binds the make-search tracking service and view model interfaces to their implementation
 * classes. A request for either interface therefore yields the implementation, whose own
 * constructor dependencies come from the graph.
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingServiceImpl;

import dagger.Binds;
import dagger.Module;

@Module
abstract class SearchMakeModule {

    @Binds
    abstract SearchMakeTrackingService providesTracking(SearchMakeTrackingServiceImpl searchMakeTrackingServiceImpl);

    @Binds
    abstract SearchMakeViewModel providesViewModel(SearchMakeViewModelImpl searchMakeViewModelImpl);
}
