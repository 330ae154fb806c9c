/*
 * Tells Dagger how to build the list screen's view model and its tracking service. In
 * DaggerDealerResultListComponent, the tracking service produced here is fed into
 * providesViewModel.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerresult.models.DealerResultListViewModel;
import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.Module;
import dagger.Provides;

/**
 * Module required to configure the dagger component
 */
@Module
public class DealerResultListModule {
    /**
     * Scoped to the activity component, so there is one view model per component. Each new
     * instance clears the result service and requests the first page in its constructor.
     */
    @ActivityScope
    @Provides
    public IDealerResultListViewModel providesViewModel(IDealerResultService dealerResultService, IDealerResultListTrackingService trackingService, ILocalizationService localizationService) {
        return new DealerResultListViewModel(dealerResultService, trackingService, localizationService);
    }

    @ActivityScope
    @Provides
    public IDealerResultListTrackingService providesTrackingService(Application app, IGtmService gtmService, INativeTrackingService nativeTrackingService) {
        return new DealerResultListTrackingService(app, gtmService, nativeTrackingService);
    }
}
