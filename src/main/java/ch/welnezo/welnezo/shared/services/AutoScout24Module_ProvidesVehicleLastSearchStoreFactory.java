/*
 * Produces the LastSearchLocalDataSource that the module builds from an IDataStoreService. get()
 * takes a store service from the provider on every call and passes it to the static
 * providesVehicleLastSearchStore. That method rejects a null return from the module with a
 * NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesVehicleLastSearchStoreFactory implements Factory<LastSearchLocalDataSource> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public AutoScout24Module_ProvidesVehicleLastSearchStoreFactory(AutoScout24Module module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public LastSearchLocalDataSource get() {
    return providesVehicleLastSearchStore(module, storeServiceProvider.get());
  }

  /**
   * Only wraps the constructor; nothing is resolved until get() runs, so the store service
   * provider is first read at that point.
   */
  public static AutoScout24Module_ProvidesVehicleLastSearchStoreFactory create(
      AutoScout24Module module, Provider<IDataStoreService> storeServiceProvider) {
    return new AutoScout24Module_ProvidesVehicleLastSearchStoreFactory(module, storeServiceProvider);
  }

  public static LastSearchLocalDataSource providesVehicleLastSearchStore(AutoScout24Module instance,
      IDataStoreService storeService) {
    return Preconditions.checkNotNull(instance.providesVehicleLastSearchStore(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
