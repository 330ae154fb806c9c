/*
 * Builds VehicleResultRemoteDataSourceImpl objects for Dagger from two providers, one for the
 * vehicle result API and one for the localization use case. get() calls get() on each provider
 * every time it runs and passes both values to newInstance, so whether instances are shared
 * depends on how those providers are scoped.
 */
package ch.welnezo.feature.serp.data.remote;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleResultRemoteDataSourceImpl_Factory implements Factory<VehicleResultRemoteDataSourceImpl> {
  private final Provider<VehicleResultApi> vehicleResultApiProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleResultRemoteDataSourceImpl_Factory(Provider<VehicleResultApi> vehicleResultApiProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.vehicleResultApiProvider = vehicleResultApiProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleResultRemoteDataSourceImpl get() {
    return newInstance(vehicleResultApiProvider.get(), localizationUseCaseProvider.get());
  }

  public static VehicleResultRemoteDataSourceImpl_Factory create(
      Provider<VehicleResultApi> vehicleResultApiProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VehicleResultRemoteDataSourceImpl_Factory(vehicleResultApiProvider, localizationUseCaseProvider);
  }

  /**
   * Constructs the data source directly from dependencies that are already resolved, with no
   * providers involved; get() delegates here.
   */
  public static VehicleResultRemoteDataSourceImpl newInstance(VehicleResultApi vehicleResultApi,
      LocalizationUseCase localizationUseCase) {
    return new VehicleResultRemoteDataSourceImpl(vehicleResultApi, localizationUseCase);
  }
}
