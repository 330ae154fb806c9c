/*
 * Factory that builds the list view model by calling DealerResultListModule.providesViewModel with
 * the dealer result service, tracking service and localization service from its providers. It does
 * no caching of its own: each get constructs a new DealerResultListViewModel, whose constructor
 * clears the service and requests a page. The component wraps it in DoubleCheck, keeping one
 * instance.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerResultListModule_ProvidesViewModelFactory
        implements Factory<IDealerResultListViewModel> {
    private final DealerResultListModule module;

    private final Provider<IDealerResultService> serviceProvider;

    private final Provider<IDealerResultListTrackingService> trackingServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    public DealerResultListModule_ProvidesViewModelFactory(
            DealerResultListModule module,
            Provider<IDealerResultService> serviceProvider,
            Provider<IDealerResultListTrackingService> trackingServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
    }

    /**
     * When created by DaggerDealerResultListComponent, the tracking service provider is the
     * DoubleCheck one, so every view model built here shares the same tracking service instance.
     */
    @Override
    public IDealerResultListViewModel get() {
        return Preconditions.checkNotNull(
                module.providesViewModel(
                        serviceProvider.get(),
                        trackingServiceProvider.get(),
                        localizationServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Deferred: the providers are kept here and first queried in get.
     */
    public static DealerResultListModule_ProvidesViewModelFactory create(
            DealerResultListModule module,
            Provider<IDealerResultService> serviceProvider,
            Provider<IDealerResultListTrackingService> trackingServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider) {
        return new DealerResultListModule_ProvidesViewModelFactory(
                module,
                serviceProvider,
                trackingServiceProvider,
                localizationServiceProvider);
    }

    /**
     * Same module call and null check, for callers that already hold the three services, skipping
     * the providers.
     */
    public static IDealerResultListViewModel providesViewModel(
            DealerResultListModule module,
            IDealerResultService dealerResultService,
            IDealerResultListTrackingService trackingService,
            ILocalizationService localizationService) {
        return Preconditions.checkNotNull(
                module.providesViewModel(dealerResultService, trackingService, localizationService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
