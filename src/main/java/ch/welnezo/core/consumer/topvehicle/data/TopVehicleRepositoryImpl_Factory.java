/*
 * Builds TopVehicleRepositoryImpl around a data source taken from a Provider. The provider yields
 * the TopVehicleRemoteDataSource interface type, so this factory does not depend on which
 * implementation is bound to it. The constructor, create and get follow the same
 * capture-then-resolve pattern.
 */
package ch.welnezo.core.consumer.topvehicle.data;

import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopVehicleRepositoryImpl_Factory implements Factory<TopVehicleRepositoryImpl> {
  private final Provider<TopVehicleRemoteDataSource> topVehicleRemoteDataSourceProvider;

  public TopVehicleRepositoryImpl_Factory(
      Provider<TopVehicleRemoteDataSource> topVehicleRemoteDataSourceProvider) {
    this.topVehicleRemoteDataSourceProvider = topVehicleRemoteDataSourceProvider;
  }

  @Override
  public TopVehicleRepositoryImpl get() {
    // Resolves the data source on every call and constructs a new repository around it.
    return newInstance(topVehicleRemoteDataSourceProvider.get());
  }

  public static TopVehicleRepositoryImpl_Factory create(
      Provider<TopVehicleRemoteDataSource> topVehicleRemoteDataSourceProvider) {
    return new TopVehicleRepositoryImpl_Factory(topVehicleRemoteDataSourceProvider);
  }

  public static TopVehicleRepositoryImpl newInstance(
      TopVehicleRemoteDataSource topVehicleRemoteDataSource) {
    return new TopVehicleRepositoryImpl(topVehicleRemoteDataSource);
  }
}
