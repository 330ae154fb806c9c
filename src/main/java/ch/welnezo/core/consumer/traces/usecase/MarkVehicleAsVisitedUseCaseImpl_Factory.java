/*
 * Builds MarkVehicleAsVisitedUseCaseImpl from two providers, one for TracesRepository and one for
 * IApplicationService from the shared services package. Both are stored untouched and resolved
 * only in get(), which passes them in constructor order to newInstance and returns a new use case
 * each time.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkVehicleAsVisitedUseCaseImpl_Factory implements Factory<MarkVehicleAsVisitedUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  public MarkVehicleAsVisitedUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public MarkVehicleAsVisitedUseCaseImpl get() {
    // Left-to-right argument evaluation means the repository is fetched before the application
    // service.
    return newInstance(tracesRepositoryProvider.get(), applicationServiceProvider.get());
  }

  public static MarkVehicleAsVisitedUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider,
      Provider<IApplicationService> applicationServiceProvider) {
    return new MarkVehicleAsVisitedUseCaseImpl_Factory(tracesRepositoryProvider, applicationServiceProvider);
  }

  /**
   * Needs both dependencies already built; the application service is passed by position, whatever
   * the parameter is called.
   */
  public static MarkVehicleAsVisitedUseCaseImpl newInstance(TracesRepository tracesRepository,
      IApplicationService iApplicationService) {
    return new MarkVehicleAsVisitedUseCaseImpl(tracesRepository, iApplicationService);
  }
}
