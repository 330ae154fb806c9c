/*
 * Supplies IVehicleApiService by handing a Retrofit instance and an ILocalizationService, both
 * resolved during get(), to the module's providesVehicleApiService. The static
 * providesVehicleApiService also serves callers that already hold both objects, and both paths
 * throw rather than return null. Each get() calls the module again.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleResultListModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final VehicleResultListModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleResultListModule_ProvidesVehicleApiServiceFactory(VehicleResultListModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleApiService get() {
    // The Retrofit provider is called before the localization provider. Both are resolved on every
    // call, and nothing is stored between calls.
    return providesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleResultListModule_ProvidesVehicleApiServiceFactory create(
      VehicleResultListModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleResultListModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleApiService providesVehicleApiService(VehicleResultListModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // checkNotNull passes a non-null service through unchanged and throws a NullPointerException
    // with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
