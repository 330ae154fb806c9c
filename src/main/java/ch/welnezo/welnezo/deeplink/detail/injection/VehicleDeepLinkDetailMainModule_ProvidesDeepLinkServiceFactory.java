/*
 * Adapts VehicleDeepLinkDetailMainModule.providesDeepLinkService to the Factory interface. It
 * holds the module plus providers for Retrofit and the localization service; each get() pulls both
 * values, calls the module method and rejects a null result. The static create() only wraps the
 * constructor, and the static providesDeepLinkService makes the same null-checked call with values
 * already in hand. No instance is cached here, so each get() builds a new service.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory implements Factory<IVehicleDeepLinkDetailService> {
  private final VehicleDeepLinkDetailMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory(
      VehicleDeepLinkDetailMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleDeepLinkDetailService get() {
    // Retrofit is fetched before the localization service, following Java's left-to-right argument
    // order; a null return throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesDeepLinkService(retrofitProvider.get(), localizationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory create(
      VehicleDeepLinkDetailMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleDeepLinkDetailMainModule_ProvidesDeepLinkServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  /** Proxies {@link VehicleDeepLinkDetailMainModule#providesDeepLinkService(Retrofit,ILocalizationService)}. */
  public static IVehicleDeepLinkDetailService providesDeepLinkService(VehicleDeepLinkDetailMainModule instance, Retrofit retrofit, ILocalizationService localizationService) {
    return Preconditions.checkNotNull(
        instance.providesDeepLinkService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
