/*
 * Adapts TopVehicleModule.providesRemoteDataSource to Dagger's Factory interface. It holds
 * providers for Retrofit and the localization service and resolves both only when get is called.
 * The module's result is checked for null before it is returned.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.data.topvehicles.remote.TopVehicleRemoteDataSource;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopVehicleModule_ProvidesRemoteDataSourceFactory implements Factory<TopVehicleRemoteDataSource> {
  private final TopVehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the providers and resolves nothing yet, so building the factory never triggers
   * creation of Retrofit or the localization service.
   */
  public TopVehicleModule_ProvidesRemoteDataSourceFactory(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public TopVehicleRemoteDataSource get() {
    // Retrofit is resolved before the localization service, matching the parameter order of the
    // module method.
    return providesRemoteDataSource(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static TopVehicleModule_ProvidesRemoteDataSourceFactory create(TopVehicleModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new TopVehicleModule_ProvidesRemoteDataSourceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  /**
   * Usable without Provider objects when both dependencies are already in hand.
   */
  public static TopVehicleRemoteDataSource providesRemoteDataSource(TopVehicleModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.providesRemoteDataSource(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
