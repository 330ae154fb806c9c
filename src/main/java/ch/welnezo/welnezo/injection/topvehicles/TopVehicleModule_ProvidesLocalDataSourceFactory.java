/*
 * Wraps TopVehicleModule.providesLocalDataSource as a Factory, so Dagger can build a local data
 * source on demand from a provider of the data store service. A null result from the module is
 * turned into an immediate failure instead of being injected.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesLocalDataSourceFactory implements Factory<TopVehicleLocalDataSource> {
  private final TopVehicleModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public TopVehicleModule_ProvidesLocalDataSourceFactory(TopVehicleModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public TopVehicleLocalDataSource get() {
    // The store service is pulled from its provider on every call, so the scope of that binding
    // decides whether callers share one instance.
    return providesLocalDataSource(module, storeServiceProvider.get());
  }

  public static TopVehicleModule_ProvidesLocalDataSourceFactory create(TopVehicleModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new TopVehicleModule_ProvidesLocalDataSourceFactory(module, storeServiceProvider);
  }

  /**
   * Static entry point that lets callers pass a store service directly, without going through a
   * Provider.
   */
  public static TopVehicleLocalDataSource providesLocalDataSource(TopVehicleModule instance,
      IDataStoreService storeService) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesLocalDataSource(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
