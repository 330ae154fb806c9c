/*
 * Dagger module that carries the dealer search query string and builds the result service around
 * it, wiring a Retrofit-backed API service, a data-store-backed page store and the localization
 * service.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DealerResultModule {
    public final String mQueryString;

    public DealerResultModule(final String queryString) {
        mQueryString = queryString;
    }

    @Provides
    public IDealerResultService providesResultService(Retrofit retrofit, IDataStoreService dataStoreService, ILocalizationService localizationService) {
        return new DealerResultService(mQueryString, new DealerResultApiService(retrofit), new DealerResultStore(dataStoreService), localizationService);
    }
}
