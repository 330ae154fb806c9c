/*
 * Supplies ILeasingService instances by fetching an IVehicleApiService and an ILeasingStore from
 * their providers and handing them to VehicleModule.providesLeasingService. create builds the
 * factory, and get resolves both dependencies on each call. The static method can also be called
 * directly with ready instances.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleModule_ProvidesLeasingServiceFactory implements Factory<ILeasingService> {
  private final VehicleModule module;

  private final Provider<IVehicleApiService> apiServiceProvider;

  private final Provider<ILeasingStore> storeProvider;

  public VehicleModule_ProvidesLeasingServiceFactory(VehicleModule module,
      Provider<IVehicleApiService> apiServiceProvider, Provider<ILeasingStore> storeProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ILeasingService get() {
    // Each call asks both providers again, so any reuse of instances depends on the providers
    // passed in.
    return providesLeasingService(module, apiServiceProvider.get(), storeProvider.get());
  }

  public static VehicleModule_ProvidesLeasingServiceFactory create(VehicleModule module,
      Provider<IVehicleApiService> apiServiceProvider, Provider<ILeasingStore> storeProvider) {
    return new VehicleModule_ProvidesLeasingServiceFactory(module, apiServiceProvider, storeProvider);
  }

  public static ILeasingService providesLeasingService(VehicleModule instance,
      IVehicleApiService apiService, ILeasingStore store) {
    // A null from the module method is rejected with a NullPointerException carrying this message
    // instead of being passed on.
    return Preconditions.checkNotNull(instance.providesLeasingService(apiService, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
