/*
 * Builds GetVisitedVehicleDetailUseCaseImpl, whose sole dependency is a TracesRepository pulled
 * from a provider each time get() is called.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVisitedVehicleDetailUseCaseImpl_Factory implements Factory<GetVisitedVehicleDetailUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetVisitedVehicleDetailUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetVisitedVehicleDetailUseCaseImpl get() {
    // Nothing is memoized, so repeated get() calls build repeated use case objects.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static GetVisitedVehicleDetailUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    return new GetVisitedVehicleDetailUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  /**
   * Same construction as get() but with an explicit repository, for places where no provider
   * exists.
   */
  public static GetVisitedVehicleDetailUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new GetVisitedVehicleDetailUseCaseImpl(tracesRepository);
  }
}
