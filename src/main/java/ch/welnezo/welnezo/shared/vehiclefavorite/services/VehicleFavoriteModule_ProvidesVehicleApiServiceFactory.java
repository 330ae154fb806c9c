/*
 * Dagger factory for the favorite API service: it keeps providers for Retrofit and the
 * localization service, fetches both on each get(), and passes them to the module, which creates a
 * new VehicleFavoriteApiService. The null check stops a null from reaching injection targets. Each
 * get() call also runs retrofit.create and builds fresh transformers through that constructor.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleFavoriteModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleFavoriteApiService> {
  private final VehicleFavoriteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleFavoriteModule_ProvidesVehicleApiServiceFactory(VehicleFavoriteModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleFavoriteApiService get() {
    // The Retrofit instance is fetched here, so it only has to be available once the API service
    // is requested.
    return providesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleFavoriteModule_ProvidesVehicleApiServiceFactory create(
      VehicleFavoriteModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Has the same effect as the constructor.
    return new VehicleFavoriteModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleFavoriteApiService providesVehicleApiService(VehicleFavoriteModule instance, Retrofit retrofit, ILocalizationService localizationService) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
