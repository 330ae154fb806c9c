/*
 * Builds GetLightVisitedVehicleListUseCaseImpl around a TracesRepository that a provider supplies
 * when get() runs, so one factory can hand out any number of use case objects.
 */
package ch.welnezo.core.consumer.traces.usecase;

import ch.welnezo.core.consumer.traces.TracesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLightVisitedVehicleListUseCaseImpl_Factory implements Factory<GetLightVisitedVehicleListUseCaseImpl> {
  private final Provider<TracesRepository> tracesRepositoryProvider;

  public GetLightVisitedVehicleListUseCaseImpl_Factory(
      Provider<TracesRepository> tracesRepositoryProvider) {
    this.tracesRepositoryProvider = tracesRepositoryProvider;
  }

  @Override
  public GetLightVisitedVehicleListUseCaseImpl get() {
    // get() delegates to newInstance so both routes build the use case the same way.
    return newInstance(tracesRepositoryProvider.get());
  }

  public static GetLightVisitedVehicleListUseCaseImpl_Factory create(
      Provider<TracesRepository> tracesRepositoryProvider) {
    // create() is the static way to obtain a factory from a provider.
    return new GetLightVisitedVehicleListUseCaseImpl_Factory(tracesRepositoryProvider);
  }

  public static GetLightVisitedVehicleListUseCaseImpl newInstance(
      TracesRepository tracesRepository) {
    return new GetLightVisitedVehicleListUseCaseImpl(tracesRepository);
  }
}
