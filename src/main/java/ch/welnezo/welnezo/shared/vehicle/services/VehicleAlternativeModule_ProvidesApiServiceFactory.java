/*
 * Dagger factory that exposes VehicleAlternativeModule.providesApiService as a provider. Each get
 * pulls the Retrofit and localization instances from their providers and passes them to the module
 * method. The static providesApiService is the shared path for get and for direct callers.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleAlternativeModule_ProvidesApiServiceFactory implements Factory<IVehicleAlternativeApiService> {
  /**
   * The module instance whose method does the actual construction. Any state it holds is shared by
   * every get call.
   */
  private final VehicleAlternativeModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleAlternativeModule_ProvidesApiServiceFactory(
      VehicleAlternativeModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleAlternativeApiService get() {
    return providesApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleAlternativeModule_ProvidesApiServiceFactory create(
      VehicleAlternativeModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleAlternativeModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleAlternativeApiService providesApiService(VehicleAlternativeModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // The result is checked because the module method is not marked @Nullable. A null return fails
    // with a NullPointerException carrying this message instead of passing null on.
    return Preconditions.checkNotNull(instance.providesApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
