/*
 * Builds GetTopVehicleListUseCaseImpl objects for Dagger's object graph from a provider of
 * TopVehicleRepository. The provider is asked for a repository only when get() runs, so the graph
 * can hold this factory before any repository exists.
 */
package ch.welnezo.core.consumer.topvehicle.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopVehicleListUseCaseImpl_Factory implements Factory<GetTopVehicleListUseCaseImpl> {
  private final Provider<TopVehicleRepository> topVehicleRepositoryProvider;

  public GetTopVehicleListUseCaseImpl_Factory(
      Provider<TopVehicleRepository> topVehicleRepositoryProvider) {
    this.topVehicleRepositoryProvider = topVehicleRepositoryProvider;
  }

  @Override
  public GetTopVehicleListUseCaseImpl get() {
    // Each call builds a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(topVehicleRepositoryProvider.get());
  }

  public static GetTopVehicleListUseCaseImpl_Factory create(
      Provider<TopVehicleRepository> topVehicleRepositoryProvider) {
    return new GetTopVehicleListUseCaseImpl_Factory(topVehicleRepositoryProvider);
  }

  public static GetTopVehicleListUseCaseImpl newInstance(TopVehicleRepository topVehicleRepository) {
    return new GetTopVehicleListUseCaseImpl(topVehicleRepository);
  }
}
