/*
 * Dagger Factory that builds a new VehicleApiService on every get(), reading Retrofit from the
 * provider at that call; the static create and newInstance let wiring code build the factory or
 * the service directly.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleApiService_Factory implements Factory<VehicleApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public VehicleApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApiService get() {
    return newInstance(retrofitProvider.get());
  }

  public static VehicleApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehicleApiService_Factory(retrofitProvider);
  }

  public static VehicleApiService newInstance(Retrofit retrofit) {
    return new VehicleApiService(retrofit);
  }
}
