/*
 * Supplies TopVehicleRepository instances to Dagger by delegating to
 * TopVehicleModule.providesRepository. The local and remote data sources come from their own
 * providers, usually the factories for providesLocalDataSource and providesRemoteDataSource. Each
 * get call resolves both providers and passes the results to the module, then rejects a null
 * return.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.local.TopVehicleLocalDataSource;
import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesRepositoryFactory implements Factory<TopVehicleRepository> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleLocalDataSource> localDataSourceProvider;

  private final Provider<TopVehicleRemoteDataSource> remoteDataSourceProvider;

  /**
   * Holding Providers rather than instances defers building the data sources until a repository is
   * actually requested.
   */
  public TopVehicleModule_ProvidesRepositoryFactory(TopVehicleModule module,
      Provider<TopVehicleLocalDataSource> localDataSourceProvider,
      Provider<TopVehicleRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TopVehicleRepository get() {
    // The local source is requested first and the remote second. With unscoped bindings, every
    // call builds a new pair of sources along with the new repository.
    return providesRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TopVehicleModule_ProvidesRepositoryFactory create(TopVehicleModule module,
      Provider<TopVehicleLocalDataSource> localDataSourceProvider,
      Provider<TopVehicleRemoteDataSource> remoteDataSourceProvider) {
    return new TopVehicleModule_ProvidesRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static form of the provision, taking already-built sources instead of providers.
   */
  public static TopVehicleRepository providesRepository(TopVehicleModule instance,
      TopVehicleLocalDataSource localDataSource, TopVehicleRemoteDataSource remoteDataSource) {
    // The module method must not return null, or a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.providesRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
