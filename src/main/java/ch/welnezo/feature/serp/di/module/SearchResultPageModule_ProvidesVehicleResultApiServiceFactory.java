/*
 * Builds the VehicleResultRemoteDataSource binding by resolving a Retrofit instance and a
 * LocalizationUseCase from their providers and handing both to the module's
 * providesVehicleResultApiService method. The factory keeps only the module and the two providers.
 * Every get() call asks both providers again, so whether callers share one data source depends on
 * the scope of this binding and of its inputs.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchResultPageModule_ProvidesVehicleResultApiServiceFactory implements Factory<VehicleResultRemoteDataSource> {
  private final SearchResultPageModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public SearchResultPageModule_ProvidesVehicleResultApiServiceFactory(SearchResultPageModule module,
      Provider<Retrofit> retrofitProvider, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleResultRemoteDataSource get() {
    // Java evaluates arguments left to right, so Retrofit is resolved before the localization use
    // case; this only matters if either provider has side effects.
    return providesVehicleResultApiService(module, retrofitProvider.get(), localizationUseCaseProvider.get());
  }

  public static SearchResultPageModule_ProvidesVehicleResultApiServiceFactory create(
      SearchResultPageModule module, Provider<Retrofit> retrofitProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new SearchResultPageModule_ProvidesVehicleResultApiServiceFactory(module, retrofitProvider, localizationUseCaseProvider);
  }

  public static VehicleResultRemoteDataSource providesVehicleResultApiService(
      SearchResultPageModule instance, Retrofit retrofit,
      LocalizationUseCase localizationUseCase) {
    // A null from the module method becomes a NullPointerException with the message below, rather
    // than a null data source reaching the repository layer.
    return Preconditions.checkNotNull(instance.providesVehicleResultApiService(retrofit, localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
