/*
 * Dagger module for the dealer page filter screen. It keeps the filter string given at
 * construction and supplies the filter view model and the filter tracking service, both marked
 * @ActivityScope. The tracking service it provides can fill the trackingService argument of
 * providesViewModel.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerpage.filter.models.DealerPageFilterViewModel;
import ch.welnezo.welnezo.dealerpage.filter.models.IDealerPageFilterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.Provides;

@dagger.Module
public class DealerPageFilterModule {
    /**
     * Each view model built by this module instance receives this same starting filter string.
     */
    private final String mOriginalFilter;

    public DealerPageFilterModule(String originalFilter) {
        mOriginalFilter = originalFilter;
    }

    @Provides
    @ActivityScope
    public IDealerPageFilterViewModel providesViewModel(IDealerPageFilterService filterService,
                                                        IDealerPageFilterTrackingService trackingService,
                                                        ILocalizationService localizationService) {
        return new DealerPageFilterViewModel(mOriginalFilter, filterService, trackingService, localizationService);
    }

    @Provides
    @ActivityScope
    public IDealerPageFilterTrackingService providesTrackingService(Application context, IGtmService gtmService) {
        return new DealerPageFilterTrackingService(context, gtmService);
    }

}
