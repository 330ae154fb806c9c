/*
 * Builds MasterDataRepositoryImpl instances for Dagger. get resolves an IMasterDataService from
 * the stored provider and passes it to the constructor, so each call yields a new repository with
 * a freshly resolved service. create wraps a provider without resolving it.
 * newMasterDataRepositoryImpl skips the provider and takes an already resolved service.
 */
package ch.welnezo.welnezo.data.masterdata;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterDataRepositoryImpl_Factory implements Factory<MasterDataRepositoryImpl> {
    private final Provider<IMasterDataService> masterDataServiceProvider;

    public MasterDataRepositoryImpl_Factory(Provider<IMasterDataService> masterDataServiceProvider) {
        this.masterDataServiceProvider = masterDataServiceProvider;
    }

    @Override
    public MasterDataRepositoryImpl get() {
        return new MasterDataRepositoryImpl(masterDataServiceProvider.get());
    }

    public static MasterDataRepositoryImpl_Factory create(Provider<IMasterDataService> masterDataServiceProvider) {
        return new MasterDataRepositoryImpl_Factory(masterDataServiceProvider);
    }

    /** Proxies {@link MasterDataRepositoryImpl#MasterDataRepositoryImpl(IMasterDataService)}. */
    public static MasterDataRepositoryImpl newMasterDataRepositoryImpl(IMasterDataService masterDataService) {
        return new MasterDataRepositoryImpl(masterDataService);
    }
}
