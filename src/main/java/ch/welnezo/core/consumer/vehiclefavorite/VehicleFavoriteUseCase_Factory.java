/*
 * Supplies VehicleFavoriteUseCase objects to Dagger: the factory holds a provider of
 * IVehicleFavoriteService, and each get() asks that provider for a service and hands it to
 * newInstance, which calls the use case constructor.
 */
package ch.welnezo.core.consumer.vehiclefavorite;

import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleFavoriteUseCase_Factory implements Factory<VehicleFavoriteUseCase> {
  private final Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider;

  public VehicleFavoriteUseCase_Factory(
      Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider) {
    this.vehicleFavoriteServiceProvider = vehicleFavoriteServiceProvider;
  }

  @Override
  public VehicleFavoriteUseCase get() {
    return newInstance(vehicleFavoriteServiceProvider.get());
  }

  public static VehicleFavoriteUseCase_Factory create(
      Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider) {
    return new VehicleFavoriteUseCase_Factory(vehicleFavoriteServiceProvider);
  }

  /**
   * Needs no factory instance, so a caller that already holds a service can build the use case
   * without going through a provider.
   */
  public static VehicleFavoriteUseCase newInstance(
      IVehicleFavoriteService vehicleFavoriteService) {
    return new VehicleFavoriteUseCase(vehicleFavoriteService);
  }
}
