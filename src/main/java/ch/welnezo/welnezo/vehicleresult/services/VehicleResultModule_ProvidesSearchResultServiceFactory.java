/*
 * Dagger factory that supplies the result service. On every call, get() pulls the API service,
 * store and master data service from their providers and passes them to the module's provider
 * method through the static helper. The null check lives in that helper, so a module method
 * returning null fails with an error instead of injecting null. The factory keeps no instance, so
 * each get() builds a new service.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultModule_ProvidesSearchResultServiceFactory implements Factory<IVehicleResultService> {
  private final VehicleResultModule module;

  private final Provider<IVehicleResultApiService> vehicleApiServiceProvider;

  private final Provider<IVehicleResultStore> storeProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  public VehicleResultModule_ProvidesSearchResultServiceFactory(
      VehicleResultModule module,
      Provider<IVehicleResultApiService> vehicleApiServiceProvider,
      Provider<IVehicleResultStore> storeProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.storeProvider = storeProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public IVehicleResultService get() {
    // Each provider is resolved anew here; whether they return shared instances depends on their
    // own scoping.
    return providesSearchResultService(module, vehicleApiServiceProvider.get(), storeProvider.get(), masterDataServiceProvider.get());
  }

  public static VehicleResultModule_ProvidesSearchResultServiceFactory create(
      VehicleResultModule module,
      Provider<IVehicleResultApiService> vehicleApiServiceProvider,
      Provider<IVehicleResultStore> storeProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new VehicleResultModule_ProvidesSearchResultServiceFactory(module, vehicleApiServiceProvider, storeProvider, masterDataServiceProvider);
  }

  public static IVehicleResultService providesSearchResultService(
      VehicleResultModule instance,
      IVehicleResultApiService apiService,
      IVehicleResultStore store,
      IMasterDataService masterDataService) {
    // checkNotNull throws with this message if the module returns null; otherwise the value passes
    // through unchanged.
    return Preconditions.checkNotNull(instance.providesSearchResultService(apiService, store, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
