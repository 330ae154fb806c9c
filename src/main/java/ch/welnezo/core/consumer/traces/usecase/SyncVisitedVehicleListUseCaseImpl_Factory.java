/*
 * Builds SyncVisitedVehicleListUseCaseImpl from providers of TracesRepository and
 * IApplicationService. The factory holds only the providers, so building it resolves neither
 * dependency. get() fetches both, repository first, and passes them to newInstance for a new use
 * case. create() wraps the two providers for the graph, and newInstance serves callers that
 * already hold both objects.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncVisitedVehicleListUseCaseImpl_Factory implements Factory<SyncVisitedVehicleListUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  public SyncVisitedVehicleListUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public SyncVisitedVehicleListUseCaseImpl get() {
    // Argument order must match the constructor's parameter order, repository then application
    // service; the two types differ, so a swap would fail to compile.
    return newInstance(tracesRepositoryProvider.get(), applicationServiceProvider.get());
  }

  public static SyncVisitedVehicleListUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    return new SyncVisitedVehicleListUseCaseImpl_Factory(tracesRepositoryProvider, applicationServiceProvider);
  }

  public static SyncVisitedVehicleListUseCaseImpl newInstance(TracesRepository tracesRepository,
      IApplicationService iApplicationService) {
    return new SyncVisitedVehicleListUseCaseImpl(tracesRepository, iApplicationService);
  }
}
