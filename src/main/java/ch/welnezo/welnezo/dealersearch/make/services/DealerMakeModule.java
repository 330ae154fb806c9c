/*
 * Provides the dealer-make screen's view model by building a DealerMakeViewModel from the search,
 * localization and tracking services the component resolves.
 */
package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.models.DealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Module;
import dagger.Provides;

@Module
public class DealerMakeModule {
    /**
     * ActivityScope lets the component cache this result, so everything injected from one
     * component instance shares a single view model.
     */
    @ActivityScope
    @Provides
    public IDealerMakeViewModel providesViewModel(IDealerSearchService dealerSearchService,
                                                  ILocalizationService localizationService,
                                                  ITrackingService trackingService) {
        return new DealerMakeViewModel(dealerSearchService, localizationService, trackingService);
    }
}
