/*
 * Dagger factory that builds a MasterDataRepository by passing an IMasterDataService from its
 * provider to the module's provides method. The static create method wires module and provider,
 * and the static proxy method turns a null module result into a NullPointerException.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterDataModule_ProvidesMasterDataRepositoryFactory implements Factory<MasterDataRepository> {
  private final MasterDataModule module;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  public MasterDataModule_ProvidesMasterDataRepositoryFactory(MasterDataModule module,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public MasterDataRepository get() {
    // The service is taken from the provider on each call, so whether instances are shared depends
    // on that provider's scoping.
    return proxyProvidesMasterDataRepository(module, masterDataServiceProvider.get());
  }

  public static MasterDataModule_ProvidesMasterDataRepositoryFactory create(MasterDataModule module,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new MasterDataModule_ProvidesMasterDataRepositoryFactory(module, masterDataServiceProvider);
  }

  public static MasterDataRepository proxyProvidesMasterDataRepository(MasterDataModule instance,
      IMasterDataService masterDataService) {
    return Preconditions.checkNotNull(instance.providesMasterDataRepository(masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
