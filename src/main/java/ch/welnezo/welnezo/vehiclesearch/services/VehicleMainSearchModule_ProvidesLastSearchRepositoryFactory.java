/*
 * Dagger factory that makes a LastSearchRepository by taking a LastSearchLocalDataSource from its
 * provider and passing it to VehicleMainSearchModule. The factory itself holds no instance, so
 * each get() calls the module method again and builds a new repository.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.domain.vehiclesearches.LastSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory implements Factory<LastSearchRepository> {
  private final VehicleMainSearchModule module;

  private final Provider<LastSearchLocalDataSource> localDataSourceProvider;

  public VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory(
      VehicleMainSearchModule module,
      Provider<LastSearchLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LastSearchRepository get() {
    return providesLastSearchRepository(module, localDataSourceProvider.get());
  }

  public static VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory create(
      VehicleMainSearchModule module,
      Provider<LastSearchLocalDataSource> localDataSourceProvider) {
    return new VehicleMainSearchModule_ProvidesLastSearchRepositoryFactory(module, localDataSourceProvider);
  }

  public static LastSearchRepository providesLastSearchRepository(VehicleMainSearchModule instance,
      LastSearchLocalDataSource localDataSource) {
    // Dagger's Preconditions.checkNotNull turns a null from the module into a NullPointerException
    // with this message, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesLastSearchRepository(localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
