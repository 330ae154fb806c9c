/*
 * Produces TopVehicleRemoteDataSourceImpl objects around a TopVehicleApi taken from a Provider.
 * get resolves the API and then calls newInstance, the only code here that invokes the
 * constructor.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopVehicleRemoteDataSourceImpl_Factory implements Factory<TopVehicleRemoteDataSourceImpl> {
  private final Provider<TopVehicleApi> topVehicleApiProvider;

  public TopVehicleRemoteDataSourceImpl_Factory(Provider<TopVehicleApi> topVehicleApiProvider) {
    this.topVehicleApiProvider = topVehicleApiProvider;
  }

  @Override
  public TopVehicleRemoteDataSourceImpl get() {
    // Nothing is cached, so each call yields a new data source built on a newly requested API.
    return newInstance(topVehicleApiProvider.get());
  }

  public static TopVehicleRemoteDataSourceImpl_Factory create(
      Provider<TopVehicleApi> topVehicleApiProvider) {
    return new TopVehicleRemoteDataSourceImpl_Factory(topVehicleApiProvider);
  }

  public static TopVehicleRemoteDataSourceImpl newInstance(TopVehicleApi topVehicleApi) {
    return new TopVehicleRemoteDataSourceImpl(topVehicleApi);
  }
}
