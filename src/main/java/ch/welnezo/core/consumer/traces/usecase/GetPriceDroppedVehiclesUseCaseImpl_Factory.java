/*
 * Builds GetPriceDroppedVehiclesUseCaseImpl from a provider of TracesRepository; the repository is
 * fetched on each get() call, not when the factory is built.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceDroppedVehiclesUseCaseImpl_Factory implements Factory<GetPriceDroppedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetPriceDroppedVehiclesUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetPriceDroppedVehiclesUseCaseImpl get() {
    // A new use case comes back on every call, each wired to the repository the provider yields
    // for that call.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static GetPriceDroppedVehiclesUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    return new GetPriceDroppedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static GetPriceDroppedVehiclesUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new GetPriceDroppedVehiclesUseCaseImpl(tracesRepository);
  }
}
