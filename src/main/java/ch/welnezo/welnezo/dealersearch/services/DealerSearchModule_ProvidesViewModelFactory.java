/*
 * Factory for IDealerSearchViewModel: on get() it resolves the search service, last-search
 * service, search tracking service and localization service from their providers. It passes them,
 * with the module, to the static providesViewModel, which calls the module method and throws
 * instead of returning null. Apart from the view model type it builds, its wiring matches the
 * new-search view model factory argument for argument.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesViewModelFactory implements Factory<IDealerSearchViewModel> {
  private final DealerSearchModule module;

  private final Provider<IDealerSearchService> mDealerSearchServiceProvider;

  private final Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider;

  private final Provider<IDealerSearchTrackingService> mTrackingServiceProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  /**
   * Stores the module and the providers without querying them; the parameter order follows the
   * module method.
   */
  public DealerSearchModule_ProvidesViewModelFactory(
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
  public IDealerSearchViewModel get() {
    // Providers are resolved in parameter order; if any of them throws, the module method is never
    // reached.
    return providesViewModel(module, mDealerSearchServiceProvider.get(), mDealerLastSearchServiceProvider.get(), mTrackingServiceProvider.get(), mLocalizationServiceProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters.
   */
  public static DealerSearchModule_ProvidesViewModelFactory create(DealerSearchModule module,
      Provider<IDealerSearchService> mDealerSearchServiceProvider,
      Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider,
      Provider<IDealerSearchTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    return new DealerSearchModule_ProvidesViewModelFactory(module, mDealerSearchServiceProvider, mDealerLastSearchServiceProvider, mTrackingServiceProvider, mLocalizationServiceProvider);
  }

  public static IDealerSearchViewModel providesViewModel(DealerSearchModule instance,
      IDealerSearchService dealerSearchService,
      IDealerLastSearchService dealerLastSearchService,
      IDealerSearchTrackingService trackingService, ILocalizationService localizationService) {
    // A null result turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesViewModel(dealerSearchService, dealerLastSearchService, trackingService, localizationService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
