/*
 * Creates GetVehicleResultUseCaseImpl objects around a SerpRepository from its provider. get()
 * builds a new use case each time, and newInstance serves callers that already hold a repository.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleResultUseCaseImpl_Factory implements Factory<GetVehicleResultUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public GetVehicleResultUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public GetVehicleResultUseCaseImpl get() {
    // Fetching the repository on each call means the use case receives whatever instance the
    // SerpRepository binding's scope returns.
    return newInstance(serpRepositoryProvider.get());
  }

  public static GetVehicleResultUseCaseImpl_Factory create(
      Provider<SerpRepository> serpRepositoryProvider) {
    return new GetVehicleResultUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static GetVehicleResultUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new GetVehicleResultUseCaseImpl(serpRepository);
  }
}
