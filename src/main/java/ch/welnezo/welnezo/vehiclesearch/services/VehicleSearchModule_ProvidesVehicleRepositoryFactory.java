/*
 * Supplies the VehicleRepository binding from a concrete VehicleRemoteDataSourceImpl. get()
 * resolves the data source and lets VehicleSearchModule.providesVehicleRepository build the
 * repository. The static helper then checks the result for null.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final VehicleSearchModule module;

  private final Provider<VehicleRemoteDataSourceImpl> remoteDataSourceProvider;

  public VehicleSearchModule_ProvidesVehicleRepositoryFactory(VehicleSearchModule module,
      Provider<VehicleRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VehicleRepository get() {
    // The data source provider is asked on every call, so whether two repositories share one data
    // source depends on that provider's scoping, not on this class.
    return providesVehicleRepository(module, remoteDataSourceProvider.get());
  }

  public static VehicleSearchModule_ProvidesVehicleRepositoryFactory create(
      VehicleSearchModule module,
      Provider<VehicleRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new VehicleSearchModule_ProvidesVehicleRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static VehicleRepository providesVehicleRepository(VehicleSearchModule module,
      VehicleRemoteDataSourceImpl remoteDataSource) {
    return Preconditions.checkNotNull(module.providesVehicleRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
