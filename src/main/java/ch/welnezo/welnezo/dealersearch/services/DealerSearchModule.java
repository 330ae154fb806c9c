/*
 * Dagger module that builds the dealer search view models and the services behind them. Each
 * provider takes its arguments from the component's graph and passes them straight into a concrete
 * class. Each provider is marked @ActivityScope, so a component of that scope hands out one
 * instance per binding. Only one binding, the last-search service, depends on state held by the
 * module: the capacity given to the constructor.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.DealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.DealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.dealersearch.models.DealerNewSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.DealerSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.Provides;

@dagger.Module
public class DealerSearchModule {

    /**
     * Passed unchanged to DealerLastSearchService; the module does not check its range, so any
     * limit on it is up to that class.
     */
    private final int mCapacity;
    public DealerSearchModule(int capacity){
        mCapacity = capacity;
    }

    /**
     * Within one scoped component, the three view models receive the same last-search service
     * instance. The general and new-search view models also share one search tracking service.
     */
    @ActivityScope
    @Provides
    public IDealerSearchViewModel providesViewModel(
        IDealerSearchService dealerSearchService,
        IDealerLastSearchService dealerLastSearchService,
        IDealerSearchTrackingService trackingService,
        ILocalizationService localizationService) {
       return new DealerSearchViewModel(dealerSearchService, dealerLastSearchService, trackingService, localizationService);
    }

    @ActivityScope
    @Provides
    public IDealerNewSearchViewModel providesNewSearchViewModel(
        IDealerSearchService dealerSearchService,
        IDealerLastSearchService dealerLastSearchService,
        IDealerSearchTrackingService trackingService,
        ILocalizationService localizationService) {
       return new DealerNewSearchViewModel(dealerSearchService, dealerLastSearchService, trackingService, localizationService);
    }

    @ActivityScope
    @Provides
    public IDealerLastSearchViewModel providesLastSearchViewModel(
        IDealerSearchService dealerSearchService,
        IDealerLastSearchService dealerLastSearchService,
        IDealerMasterDataService masterDataService,
        IDealerLastSearchTrackingService trackingService,
        ILocalizationService localizationService) {
        // This view model also needs the master data service, and it takes
        // IDealerLastSearchTrackingService rather than IDealerSearchTrackingService.
        return new DealerLastSearchViewModel(dealerSearchService, dealerLastSearchService, masterDataService, trackingService, localizationService);
    }

    @ActivityScope
    @Provides
    public IDealerSearchTrackingService providesTrackingService(
        Application application,
        IGtmService gtmService,
        INativeTrackingService nativeTrackingService) {
        return new DealerSearchTrackingService(application, gtmService, nativeTrackingService);
    }

    @ActivityScope
    @Provides
    public IDealerLastSearchService providesLastSearchService(IDealerLastSearchStore dealerLastSearchStore) {
        // Reads mCapacity, so a different capacity needs a new module instance handed to the
        // component.
        return new DealerLastSearchService(dealerLastSearchStore, mCapacity);
    }

    @ActivityScope
    @Provides
    public IDealerLastSearchTrackingService providesLastSearchTrackingService(IGtmService gtmService) {
        return new DealerLastSearchTrackingService(gtmService);
    }

}
