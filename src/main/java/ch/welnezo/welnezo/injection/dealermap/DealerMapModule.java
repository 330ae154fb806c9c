/*
 * Supplies the dealer map bindings: a MapService built over a MapRepositoryImpl that reads from
 * the Application, and a DealerMapViewModelImpl assembled from that service plus the localization
 * and tracking services.
 */
package ch.welnezo.welnezo.injection.dealermap;

import android.app.Application;

import ch.welnezo.welnezo.data.maps.MapRepositoryImpl;
import ch.welnezo.welnezo.domain.maps.MapService;
import ch.welnezo.welnezo.domain.maps.MapServiceImpl;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModel;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
public class DealerMapModule {

    @Provides
    @ActivityScope
    DealerMapViewModel providesViewModel(MapService mapService,
                                         ILocalizationService localizationService,
                                         ITrackingService screenTrackingService) {
        return new DealerMapViewModelImpl(mapService,
                localizationService,
                screenTrackingService
        );
    }

    @Provides
    @ActivityScope
    MapService providesMapService(Application application) {
        // A new repository is created on each call. @ActivityScope makes the component cache the
        // result, so one instance is shared within a component.
        return new MapServiceImpl(new MapRepositoryImpl(application));
    }
}
