/*
 * Dagger factory that builds an IMasterDataStore from a Gson and an IApplicationService, both
 * fetched from providers and handed to the module's provides method. The static create method
 * wires the module with both providers, and the static proxy method throws a NullPointerException
 * when the module returns null.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.services.IApplicationService;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterDataModule_ProvidesMasterDataStoreFactory implements Factory<IMasterDataStore> {
  private final MasterDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  public MasterDataModule_ProvidesMasterDataStoreFactory(MasterDataModule module,
      Provider<Gson> gsonProvider, Provider<IApplicationService> applicationServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public IMasterDataStore get() {
    // Both dependencies are fetched on every call and nothing is cached here, so reuse of the
    // store depends on any scoping applied around this factory.
    return proxyProvidesMasterDataStore(module, gsonProvider.get(), applicationServiceProvider.get());
  }

  public static MasterDataModule_ProvidesMasterDataStoreFactory create(MasterDataModule module,
      Provider<Gson> gsonProvider, Provider<IApplicationService> applicationServiceProvider) {
    return new MasterDataModule_ProvidesMasterDataStoreFactory(module, gsonProvider, applicationServiceProvider);
  }

  public static IMasterDataStore proxyProvidesMasterDataStore(MasterDataModule instance, Gson gson,
      IApplicationService applicationService) {
    return Preconditions.checkNotNull(instance.providesMasterDataStore(gson, applicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
