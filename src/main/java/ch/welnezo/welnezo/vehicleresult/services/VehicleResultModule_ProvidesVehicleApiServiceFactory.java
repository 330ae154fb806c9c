/*
 * Dagger factory for the vehicle API service. get() resolves the Retrofit client and the
 * localization service from their providers, then calls the module's provider method through the
 * static helper. The helper wraps the module call in a null check, so a null result fails
 * immediately with an explanatory message. The factory holds only the module and the providers and
 * caches nothing.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleResultModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleResultApiService> {
  private final VehicleResultModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleResultModule_ProvidesVehicleApiServiceFactory(
      VehicleResultModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleResultApiService get() {
    // Both dependencies are fetched on each call, and the module builds a new service each time,
    // so every get() creates a fresh Retrofit client proxy.
    return providesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleResultModule_ProvidesVehicleApiServiceFactory create(
      VehicleResultModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleResultModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleResultApiService providesVehicleApiService(
      VehicleResultModule instance,
      Retrofit restClient,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesVehicleApiService(restClient, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
