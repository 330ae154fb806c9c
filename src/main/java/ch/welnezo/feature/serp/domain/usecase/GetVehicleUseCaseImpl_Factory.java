/*
 * Creates GetVehicleUseCaseImpl objects around a SerpRepository from its provider. Every get()
 * call produces a new use case, while newInstance builds one directly from a repository.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleUseCaseImpl_Factory implements Factory<GetVehicleUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public GetVehicleUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public GetVehicleUseCaseImpl get() {
    // The repository lookup repeats on each call; a null from the provider is passed on without a
    // check.
    return newInstance(serpRepositoryProvider.get());
  }

  public static GetVehicleUseCaseImpl_Factory create(
      Provider<SerpRepository> serpRepositoryProvider) {
    return new GetVehicleUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static GetVehicleUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new GetVehicleUseCaseImpl(serpRepository);
  }
}
