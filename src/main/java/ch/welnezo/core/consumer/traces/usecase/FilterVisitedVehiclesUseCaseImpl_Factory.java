/*
 * Builds FilterVisitedVehiclesUseCaseImpl from a TracesRepository provider, resolving the
 * repository only when get() is called.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterVisitedVehiclesUseCaseImpl_Factory implements Factory<FilterVisitedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public FilterVisitedVehiclesUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public FilterVisitedVehiclesUseCaseImpl get() {
    // Every call makes a new use case; whether the repository is shared between them depends only
    // on what the provider returns.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static FilterVisitedVehiclesUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    // The factory just keeps the provider, so creating it does not build a repository.
    return new FilterVisitedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  public static FilterVisitedVehiclesUseCaseImpl newInstance(TracesRepository tracesRepository) {
    return new FilterVisitedVehiclesUseCaseImpl(tracesRepository);
  }
}
