/*
 * Builds GetVisitedVehicleUseCaseImpl from a TracesRepository provider, deferring the repository
 * lookup until get() runs.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVisitedVehicleUseCaseImpl_Factory implements Factory<GetVisitedVehicleUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetVisitedVehicleUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetVisitedVehicleUseCaseImpl get() {
    // Asks the provider once and passes the result straight to newInstance, so both creation
    // routes share one constructor call.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static GetVisitedVehicleUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    // Wraps the provider without resolving it.
    return new GetVisitedVehicleUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  public static GetVisitedVehicleUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new GetVisitedVehicleUseCaseImpl(tracesRepository);
  }
}
