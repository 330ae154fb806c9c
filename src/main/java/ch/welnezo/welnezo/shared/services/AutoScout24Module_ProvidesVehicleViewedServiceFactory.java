/*
 * Obtains an IViewedVehicleService from the module, feeding it an IDataStoreService. Each get()
 * runs in this order: provider read, module call, null check. A null from the module raises a
 * NullPointerException carrying the message shown rather than being returned.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesVehicleViewedServiceFactory implements Factory<IViewedVehicleService> {
  private final AutoScout24Module module;

  /**
   * Read afresh in each get(), so this factory itself keeps no store service between calls.
   */
  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesVehicleViewedServiceFactory(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IViewedVehicleService get() {
    return providesVehicleViewedService(module, storeServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesVehicleViewedServiceFactory create(
      AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesVehicleViewedServiceFactory(module, storeServiceProvider);
  }

  public static IViewedVehicleService providesVehicleViewedService(AutoScout24Module instance,
      IDataStoreService storeService) {
    return Preconditions.checkNotNull(instance.providesVehicleViewedService(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
