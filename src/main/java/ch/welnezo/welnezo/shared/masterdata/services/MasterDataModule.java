/*
 * Binds the master data services in a Dagger graph. The lookup service, the store and the API
 * service are application scoped, one instance per scoped component. The repository and the domain
 * use case are unscoped and built anew on each request. The repository wraps IMasterDataService,
 * so the domain MasterDataUsecase reads through the core use case; the two use case types share a
 * simple name but are different classes.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.data.masterdata.MasterDataRepositoryImpl;
import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;
import ch.welnezo.welnezo.domain.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Master data services: the lookups the screens use (IMasterDataService over the core use case)
 * and the legacy store, API and use case.
 */
@Module
public class MasterDataModule {

    @Provides
    @ApplicationScope
    public IMasterDataService providesMasterDataService(ch.welnezo.core.masterdata.MasterDataUsecase masterDataUsecase) {
        return new MasterDataService(masterDataUsecase);
    }

    @Provides
    @ApplicationScope
    public IMasterDataStore providesMasterDataStore(Gson gson, IApplicationService applicationService) {
        return new MasterDataStore(gson, applicationService);
    }

    @Provides
    @ApplicationScope
    public IMasterDataApiService providesMasterDataApiService(Retrofit retrofit) {
        return new MasterDataApiService(retrofit);
    }

    @Provides
    public MasterDataRepository providesMasterDataRepository(IMasterDataService masterDataService) {
        return new MasterDataRepositoryImpl(masterDataService);
    }

    @Provides
    public MasterDataUsecase providesMasterDataUsecase(MasterDataRepository repository, ILocalizationService localizationService) {
        return new MasterDataUsecase(repository, localizationService);
    }
}
