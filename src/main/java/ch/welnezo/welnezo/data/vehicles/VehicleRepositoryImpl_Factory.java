/*
 * Supplies VehicleRepositoryImpl objects to Dagger. The factory keeps a provider of the remote
 * data source, and on each get() it pulls a data source from that provider and hands it to the
 * constructor.
 */
package ch.welnezo.welnezo.data.vehicles;

import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleRepositoryImpl_Factory implements Factory<VehicleRepositoryImpl> {
  private final Provider<VehicleRemoteDataSource> remoteProvider;

  public VehicleRepositoryImpl_Factory(Provider<VehicleRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public VehicleRepositoryImpl get() {
    // Builds a new repository on every call. Whether repositories share one data source depends on
    // the provider.
    return newInstance(remoteProvider.get());
  }

  public static VehicleRepositoryImpl_Factory create(
      Provider<VehicleRemoteDataSource> remoteProvider) {
    return new VehicleRepositoryImpl_Factory(remoteProvider);
  }

  public static VehicleRepositoryImpl newInstance(VehicleRemoteDataSource remote) {
    return new VehicleRepositoryImpl(remote);
  }
}
