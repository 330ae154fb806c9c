/*
 * Binds the model-search tracking service and view model interfaces to their implementation
 * classes. Either interface can be requested without extra construction code, and the
 * implementations' own constructor dependencies come from the graph.
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingServiceImpl;

import dagger.Binds;
import dagger.Module;

@Module
abstract class SearchModelModule {

    @Binds
    abstract SearchModelTrackingService providesTracking(SearchModelTrackingServiceImpl searchModelTrackingServiceImpl);

    @Binds
    abstract SearchModelViewModel providesViewModel(SearchModelViewModelImpl searchModelViewModelImpl);
}
