/*
 * Supplies VehicleRemoteDataSourceImpl objects to Dagger by taking a Retrofit instance from the
 * stored provider and passing it to the constructor.
 */
package ch.welnezo.welnezo.data.vehicles.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleRemoteDataSourceImpl_Factory implements Factory<VehicleRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public VehicleRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleRemoteDataSourceImpl get() {
    // Every call constructs a fresh data source. The Retrofit object is looked up from the
    // provider at this moment, not when the factory is created.
    return newInstance(retrofitProvider.get());
  }

  public static VehicleRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VehicleRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static VehicleRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new VehicleRemoteDataSourceImpl(retrofit);
  }
}
