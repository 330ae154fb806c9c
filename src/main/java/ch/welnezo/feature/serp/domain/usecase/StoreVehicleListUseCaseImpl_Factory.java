/*
 * Creates StoreVehicleListUseCaseImpl objects around a SerpRepository from its provider. get()
 * makes a fresh use case on each call, and newInstance builds one from a repository the caller
 * already has.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreVehicleListUseCaseImpl_Factory implements Factory<StoreVehicleListUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public StoreVehicleListUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public StoreVehicleListUseCaseImpl get() {
    // Whether stored lists land in one shared repository depends on how the SerpRepository binding
    // is scoped, since the provider is asked on every call.
    return newInstance(serpRepositoryProvider.get());
  }

  public static StoreVehicleListUseCaseImpl_Factory create(
      Provider<SerpRepository> serpRepositoryProvider) {
    return new StoreVehicleListUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static StoreVehicleListUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new StoreVehicleListUseCaseImpl(serpRepository);
  }
}
