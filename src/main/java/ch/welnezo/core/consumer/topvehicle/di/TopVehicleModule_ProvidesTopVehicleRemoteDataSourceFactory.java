/*
 * Binds the TopVehicleRemoteDataSource interface to whatever
 * TopVehicleModule.providesTopVehicleRemoteDataSource returns for a given
 * TopVehicleRemoteDataSourceImpl. The implementation comes from a provider resolved inside get,
 * while the module object is fixed at construction and shared across calls. The static helper is
 * the single place the module is invoked, and it rejects a null result.
 */
package ch.welnezo.core.consumer.topvehicle.di;

import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory implements Factory<TopVehicleRemoteDataSource> {
  private final TopVehicleModule module;

  private final Provider<TopVehicleRemoteDataSourceImpl> remoteDataSourceImplProvider;

  public TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory(TopVehicleModule module,
      Provider<TopVehicleRemoteDataSourceImpl> remoteDataSourceImplProvider) {
    this.module = module;
    this.remoteDataSourceImplProvider = remoteDataSourceImplProvider;
  }

  @Override
  public TopVehicleRemoteDataSource get() {
    return providesTopVehicleRemoteDataSource(module, remoteDataSourceImplProvider.get());
  }

  public static TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory create(
      TopVehicleModule module,
      Provider<TopVehicleRemoteDataSourceImpl> remoteDataSourceImplProvider) {
    return new TopVehicleModule_ProvidesTopVehicleRemoteDataSourceFactory(module, remoteDataSourceImplProvider);
  }

  public static TopVehicleRemoteDataSource providesTopVehicleRemoteDataSource(
      TopVehicleModule module, TopVehicleRemoteDataSourceImpl remoteDataSourceImpl) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // text, so the failure shows up here rather than at a later use of the data source.
    return Preconditions.checkNotNull(module.providesTopVehicleRemoteDataSource(remoteDataSourceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
