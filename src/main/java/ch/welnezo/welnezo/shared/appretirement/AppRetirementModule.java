/*
 * Dagger module that builds the single app-retirement service for the application scope. It wires
 * a Retrofit-backed API client and a store over the shared data-store service into one
 * AppRetirementService, which is the only type it exposes.
 */
package ch.welnezo.welnezo.shared.appretirement;

import ch.welnezo.welnezo.shared.appretirement.services.AppRetirementApiService;
import ch.welnezo.welnezo.shared.appretirement.services.AppRetirementService;
import ch.welnezo.welnezo.shared.appretirement.services.AppRetirementStore;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementApiService;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementStore;
import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AppRetirementModule {

    @ApplicationScope
    @Provides
    IAppRetirementService provideAppRetirementService(Retrofit retrofit, IDataStoreService dataStoreService) {
        IAppRetirementApiService apiService = new AppRetirementApiService(retrofit);
        // Building the store reads any saved settings from disk, blocking, so this provision does
        // disk I/O on whatever thread first asks for the service.
        IAppRetirementStore store = new AppRetirementStore(dataStoreService);
        return new AppRetirementService(apiService, store);
    }
}
