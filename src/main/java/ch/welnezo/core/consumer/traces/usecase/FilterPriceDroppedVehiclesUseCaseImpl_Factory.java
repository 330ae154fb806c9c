/*
 * Builds FilterPriceDroppedVehiclesUseCaseImpl on top of a TracesRepository supplied by a
 * provider. get() asks the provider once per call and wraps the result in a new use case, while
 * create() and newInstance give the graph and direct callers their own entry points.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPriceDroppedVehiclesUseCaseImpl_Factory implements Factory<FilterPriceDroppedVehiclesUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public FilterPriceDroppedVehiclesUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public FilterPriceDroppedVehiclesUseCaseImpl get() {
    // No result is cached here, so two get() calls give two distinct use case objects.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static FilterPriceDroppedVehiclesUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    return new FilterPriceDroppedVehiclesUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  public static FilterPriceDroppedVehiclesUseCaseImpl newInstance(
      TracesRepository tracesRepository) {
    return new FilterPriceDroppedVehiclesUseCaseImpl(tracesRepository);
  }
}
