/*
 * Dagger factory that builds an IMasterDataApiService by calling the module's provides method with
 * a Retrofit taken from its provider. The static create method wires module and provider, and the
 * static proxy method throws a NullPointerException if the module returns null.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MasterDataModule_ProvidesMasterDataApiServiceFactory implements Factory<IMasterDataApiService> {
  private final MasterDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MasterDataModule_ProvidesMasterDataApiServiceFactory(
      MasterDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMasterDataApiService get() {
    // Each call fetches Retrofit anew and asks the module again; nothing is cached at this level.
    return proxyProvidesMasterDataApiService(module, retrofitProvider.get());
  }

  public static MasterDataModule_ProvidesMasterDataApiServiceFactory create(
      MasterDataModule module, Provider<Retrofit> retrofitProvider) {
    return new MasterDataModule_ProvidesMasterDataApiServiceFactory(module, retrofitProvider);
  }

  public static IMasterDataApiService proxyProvidesMasterDataApiService(MasterDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesMasterDataApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
