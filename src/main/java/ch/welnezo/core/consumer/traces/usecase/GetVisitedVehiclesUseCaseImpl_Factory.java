/*
 * Builds GetVisitedVehiclesUseCaseImpl from a TracesRepository provider that is resolved lazily,
 * only inside get().
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVisitedVehiclesUseCaseImpl_Factory implements Factory<GetVisitedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetVisitedVehiclesUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetVisitedVehiclesUseCaseImpl get() {
    // Each call produces a fresh use case and a fresh request to the provider.
    return newInstance(tracesRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; no factory instance is shared here.
   */
  public static GetVisitedVehiclesUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    return new GetVisitedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  /**
   * Lets callers supply the repository directly and skip the provider.
   */
  public static GetVisitedVehiclesUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new GetVisitedVehiclesUseCaseImpl(tracesRepository);
  }
}
