/*
 * Builds GetLightPriceDroppedVehicleListUseCaseImpl from a TracesRepository provider. The provider
 * is stored at construction and asked only inside get(), which wraps the returned repository in a
 * new use case each time.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLightPriceDroppedVehicleListUseCaseImpl_Factory implements Factory<GetLightPriceDroppedVehicleListUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetLightPriceDroppedVehicleListUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetLightPriceDroppedVehicleListUseCaseImpl get() {
    return newInstance(tracesRepositoryProvider.get());
  }

  public static GetLightPriceDroppedVehicleListUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    return new GetLightPriceDroppedVehicleListUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  /**
   * Direct construction path that takes a repository already in hand, so no provider is involved
   * and the caller decides which repository the use case gets.
   */
  public static GetLightPriceDroppedVehicleListUseCaseImpl newInstance(
      TracesRepository tracesRepository) {
    return new GetLightPriceDroppedVehicleListUseCaseImpl(tracesRepository);
  }
}
