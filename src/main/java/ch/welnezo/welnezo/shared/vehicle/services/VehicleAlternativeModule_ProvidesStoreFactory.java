/*
 * Dagger factory that exposes VehicleAlternativeModule.providesStore. get obtains the data store
 * service from its provider and delegates to the static helper, which calls the module and rejects
 * a null result.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleAlternativeModule_ProvidesStoreFactory implements Factory<IVehicleAlternativeStore> {
  private final VehicleAlternativeModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public VehicleAlternativeModule_ProvidesStoreFactory(
      VehicleAlternativeModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IVehicleAlternativeStore get() {
    // The IDataStoreService is requested from its provider on every call, so whether it is the
    // same instance depends on that provider.
    return providesStore(module, storeServiceProvider.get());
  }

  public static VehicleAlternativeModule_ProvidesStoreFactory create(
      VehicleAlternativeModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new VehicleAlternativeModule_ProvidesStoreFactory(module, storeServiceProvider);
  }

  public static IVehicleAlternativeStore providesStore(VehicleAlternativeModule instance,
      IDataStoreService dataStoreService) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
