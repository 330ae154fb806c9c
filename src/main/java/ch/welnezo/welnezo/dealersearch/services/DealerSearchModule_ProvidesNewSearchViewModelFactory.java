/*
 * Factory for IDealerNewSearchViewModel. It stores the module plus providers for the search
 * service, last-search service, search tracking service and localization service. On get() it
 * resolves each one and passes them to the module's providesNewSearchViewModel. The static helper
 * wraps that module call and rejects a null result. No result is cached here, so any reuse of one
 * instance depends on how the component wraps this factory.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesNewSearchViewModelFactory implements Factory<IDealerNewSearchViewModel> {
  private final DealerSearchModule module;

  private final Provider<IDealerSearchService> mDealerSearchServiceProvider;

  private final Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider;

  /**
   * Uses IDealerSearchTrackingService, the same tracking type as the general search view model
   * factory.
   */
  private final Provider<IDealerSearchTrackingService> mTrackingServiceProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  /**
   * Only stores the arguments; providers are first queried in get().
   */
  public DealerSearchModule_ProvidesNewSearchViewModelFactory(
      DealerSearchModule module,
      Provider<IDealerSearchService> mDealerSearchServiceProvider,
      Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider,
      Provider<IDealerSearchTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    this.module = module;
    this.mDealerSearchServiceProvider = mDealerSearchServiceProvider;
    this.mDealerLastSearchServiceProvider = mDealerLastSearchServiceProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
  }

  @Override
  public IDealerNewSearchViewModel get() {
    // Providers are asked in parameter order, and an exception from any of them stops construction
    // before the module is called.
    return providesNewSearchViewModel(module, mDealerSearchServiceProvider.get(), mDealerLastSearchServiceProvider.get(), mTrackingServiceProvider.get(), mLocalizationServiceProvider.get());
  }

  public static DealerSearchModule_ProvidesNewSearchViewModelFactory create(
      DealerSearchModule module,
      Provider<IDealerSearchService> mDealerSearchServiceProvider,
      Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider,
      Provider<IDealerSearchTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    return new DealerSearchModule_ProvidesNewSearchViewModelFactory(module, mDealerSearchServiceProvider, mDealerLastSearchServiceProvider, mTrackingServiceProvider, mLocalizationServiceProvider);
  }

  public static IDealerNewSearchViewModel providesNewSearchViewModel(DealerSearchModule instance,
      IDealerSearchService dealerSearchService,
      IDealerLastSearchService dealerLastSearchService,
      IDealerSearchTrackingService trackingService,
      ILocalizationService localizationService) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesNewSearchViewModel(dealerSearchService, dealerLastSearchService, trackingService, localizationService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
