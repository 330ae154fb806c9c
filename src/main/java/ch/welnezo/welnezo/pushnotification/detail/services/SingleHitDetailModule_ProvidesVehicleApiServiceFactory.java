/*
 * Factory for the vehicle API service binding. Each get resolves a Retrofit instance and a
 * localization service from their providers and hands them to the module, which wraps the Retrofit
 * instance in a VehicleApiService.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SingleHitDetailModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final SingleHitDetailModule module;

  /**
   * Source of the Retrofit instance the resulting VehicleApiService is built on.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public SingleHitDetailModule_ProvidesVehicleApiServiceFactory(SingleHitDetailModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleApiService get() {
    // Both providers are resolved on every call, and the module builds a new service each time, so
    // any reuse has to come from outside this factory.
    return providesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static SingleHitDetailModule_ProvidesVehicleApiServiceFactory create(
      SingleHitDetailModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new SingleHitDetailModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleApiService providesVehicleApiService(SingleHitDetailModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // Static form that calls the module with resolved arguments. A null return throws a
    // NullPointerException with this message, as the binding is not nullable.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
