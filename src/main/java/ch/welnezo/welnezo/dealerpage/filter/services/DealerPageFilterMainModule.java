/*
 * Supplies the filter service and its API service for the main filter component, both scoped so
 * that one component instance keeps one of each. The account id and original filter fixed at
 * construction are passed unchanged into every filter service this module creates.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.services.DealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Main Module of the {@link DealerPageFilterMainComponent}
 */
@dagger.Module
public class DealerPageFilterMainModule {

  private final int mAccountId;
  private final String mOriginalFilter;

  /**
   * Neither value is checked. For example, new DealerPageFilterMainModule(42, null) gives each
   * filter service account 42 and a null original filter.
   */
  public DealerPageFilterMainModule(final int accountId, final String originalFilter) {
    mAccountId = accountId;
    mOriginalFilter = originalFilter;
  }

  @SuppressWarnings("unused")
  @DealerPageFilterScope
  @Provides
  public IDealerPageFilterService providesFilterService(final IDealerPageApiService apiService,
      final IDealerPageStore dealerPageStore, final IMasterDataService masterDataService,
      final ILocalizationService localizationService) {
    return new DealerPageFilterService(mAccountId, mOriginalFilter, apiService, dealerPageStore, masterDataService,
                                       localizationService);
  }

  /**
   * This binding is what satisfies the api service parameter of providesFilterService above.
   */
  @DealerPageFilterScope
  @Provides
  public IDealerPageApiService providesApiService(final Retrofit retrofit,
      final ILocalizationService localizationService) {
    return new DealerPageApiService(retrofit, localizationService);
  }

}
