/*
 * Supplies a VehicleDetailApiService by handing a Retrofit instance and a LocalizationUseCase to
 * the module's providesVehicleDetailApiService. Both inputs come from providers that are resolved
 * in get, Retrofit first, and the static helper throws if the module returns null.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory implements Factory<VehicleDetailApiService> {
  private final VehicleDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory(VehicleDetailModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleDetailApiService get() {
    // Each get resolves both providers again and asks the module for a service again; nothing is
    // kept between calls.
    return providesVehicleDetailApiService(module, retrofitProvider.get(), localizationUseCaseProvider.get());
  }

  public static VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory create(
      VehicleDetailModule module, Provider<Retrofit> retrofitProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    // The two providers have distinct types, so a mix-up in argument order fails to compile.
    return new VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory(module, retrofitProvider, localizationUseCaseProvider);
  }

  public static VehicleDetailApiService providesVehicleDetailApiService(VehicleDetailModule instance,
      Retrofit retrofit, LocalizationUseCase localizationUseCase) {
    // The module's null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesVehicleDetailApiService(retrofit, localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
