/*
 * Dagger factory that exposes VehicleAlternativeModule.providesVehicleAlternativeService. get
 * fetches the API service and the store from their providers and hands both to the module, whose
 * result must not be null.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleAlternativeModule_ProvidesVehicleAlternativeServiceFactory implements Factory<IVehicleAlternativeService> {
  private final VehicleAlternativeModule module;

  private final Provider<IVehicleAlternativeApiService> apiServiceProvider;

  private final Provider<IVehicleAlternativeStore> storeProvider;

  public VehicleAlternativeModule_ProvidesVehicleAlternativeServiceFactory(
      VehicleAlternativeModule module,
      Provider<IVehicleAlternativeApiService> apiServiceProvider,
      Provider<IVehicleAlternativeStore> storeProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IVehicleAlternativeService get() {
    // Both dependencies are resolved before the module method runs, so the store already exists
    // when the new service's constructor clears it.
    return providesVehicleAlternativeService(module, apiServiceProvider.get(), storeProvider.get());
  }

  public static VehicleAlternativeModule_ProvidesVehicleAlternativeServiceFactory create(
      VehicleAlternativeModule module,
      Provider<IVehicleAlternativeApiService> apiServiceProvider,
      Provider<IVehicleAlternativeStore> storeProvider) {
    // This only stores the providers, and nothing is resolved until get is called.
    return new VehicleAlternativeModule_ProvidesVehicleAlternativeServiceFactory(module, apiServiceProvider, storeProvider);
  }

  public static IVehicleAlternativeService providesVehicleAlternativeService(
      VehicleAlternativeModule instance, IVehicleAlternativeApiService alternativeApiService,
      IVehicleAlternativeStore alternativeStore) {
    // A null from the module triggers a NullPointerException with the given message instead of
    // handing null to dependents.
    return Preconditions.checkNotNull(instance.providesVehicleAlternativeService(alternativeApiService, alternativeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
