/*
 * Factory for IDealerLastSearchViewModel that holds one provider for each dependency of the module
 * method: search service, last-search service, master data service, last-search tracking service
 * and localization service. get() resolves all five providers and forwards the results, together
 * with the module, to the static providesLastSearchViewModel. That helper calls the module and
 * rejects null. The factory stores only the module and the providers, so each get() makes a fresh
 * call into the module.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.IDealerLastSearchViewModel;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesLastSearchViewModelFactory implements Factory<IDealerLastSearchViewModel> {
  private final DealerSearchModule module;

  private final Provider<IDealerSearchService> mDealerSearchServiceProvider;

  private final Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider;

  private final Provider<IDealerMasterDataService> mDealerMasterDataServiceProvider;

  /**
   * Typed as the last-search tracking service, not IDealerSearchTrackingService, matching the
   * module method's parameter; the two are not interchangeable here.
   */
  private final Provider<IDealerLastSearchTrackingService> mTrackingServiceProvider;

  private final Provider<ILocalizationService> mLocalizationServiceProvider;

  /**
   * Only assigns fields; no provider is asked for a value until get() runs.
   */
  public DealerSearchModule_ProvidesLastSearchViewModelFactory(
      DealerSearchModule module,
      Provider<IDealerSearchService> mDealerSearchServiceProvider,
      Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider,
      Provider<IDealerMasterDataService> mDealerMasterDataServiceProvider,
      Provider<IDealerLastSearchTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    this.module = module;
    this.mDealerSearchServiceProvider = mDealerSearchServiceProvider;
    this.mDealerLastSearchServiceProvider = mDealerLastSearchServiceProvider;
    this.mDealerMasterDataServiceProvider = mDealerMasterDataServiceProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.mLocalizationServiceProvider = mLocalizationServiceProvider;
  }

  @Override
  public IDealerLastSearchViewModel get() {
    // Providers are resolved left to right in the module method's parameter order; if one throws,
    // the later providers are not queried and no view model is built.
    return providesLastSearchViewModel(module, mDealerSearchServiceProvider.get(), mDealerLastSearchServiceProvider.get(), mDealerMasterDataServiceProvider.get(), mTrackingServiceProvider.get(), mLocalizationServiceProvider.get());
  }

  /**
   * Same as the constructor; arguments must be passed in the same order.
   */
  public static DealerSearchModule_ProvidesLastSearchViewModelFactory create(DealerSearchModule module,
      Provider<IDealerSearchService> mDealerSearchServiceProvider,
      Provider<IDealerLastSearchService> mDealerLastSearchServiceProvider,
      Provider<IDealerMasterDataService> mDealerMasterDataServiceProvider,
      Provider<IDealerLastSearchTrackingService> mTrackingServiceProvider,
      Provider<ILocalizationService> mLocalizationServiceProvider) {
    return new DealerSearchModule_ProvidesLastSearchViewModelFactory(module, mDealerSearchServiceProvider, mDealerLastSearchServiceProvider, mDealerMasterDataServiceProvider, mTrackingServiceProvider, mLocalizationServiceProvider);
  }

  public static IDealerLastSearchViewModel providesLastSearchViewModel(DealerSearchModule instance,
      IDealerSearchService dealerSearchService,
      IDealerLastSearchService dealerLastSearchService,
      IDealerMasterDataService masterDataService,
      IDealerLastSearchTrackingService trackingService,
      ILocalizationService localizationService) {
    // A null view model from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLastSearchViewModel(dealerSearchService, dealerLastSearchService, masterDataService, trackingService, localizationService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
