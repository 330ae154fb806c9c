/*
 * Dagger Factory for the IVehicleApiService binding: get() reads Retrofit from its provider and
 * calls providesVehicleApiService on the held module, so each call returns whatever that method
 * builds, here a new VehicleApiService.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final VehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VehicleModule_ProvidesVehicleApiServiceFactory(VehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVehicleApiService get() {
    return providesVehicleApiService(module, retrofitProvider.get());
  }

  public static VehicleModule_ProvidesVehicleApiServiceFactory create(VehicleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VehicleModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static IVehicleApiService providesVehicleApiService(VehicleModule instance,
      Retrofit retrofit) {
    // The @Provides method is not @Nullable, so a null result fails with NullPointerException
    // carrying this message instead of entering the graph.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
