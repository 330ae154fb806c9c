/*
 * Factory that makes the map view model on demand. It holds the module instance and one Provider
 * per constructor argument. On each get() it takes a value from every provider and passes them
 * through the static providesViewModel proxy, which calls the module and rejects a null result.
 * create() is the static way to obtain the factory; the constructor only stores its arguments.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteMapModule_ProvidesViewModelFactory implements Factory<IVehicleFavoriteMapViewModel> {
  /**
   * Needed because the module's providesViewModel method is an instance method, not a static one.
   */
  private final VehicleFavoriteMapModule module;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleFavoriteMapModule_ProvidesViewModelFactory(VehicleFavoriteMapModule module,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Dependencies are fetched here rather than in the constructor, so each call sees what the
   * providers return at that moment; this class caches nothing.
   */
  @Override
  public IVehicleFavoriteMapViewModel get() {
    return providesViewModel(module, favoriteServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleFavoriteMapModule_ProvidesViewModelFactory create(VehicleFavoriteMapModule module,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleFavoriteMapModule_ProvidesViewModelFactory(module, favoriteServiceProvider, trackingServiceProvider, localizationServiceProvider);
  }

  /** Proxies {@link VehicleFavoriteMapModule#providesViewModel(IVehicleFavoriteService, ITrackingService, ILocalizationService)}. */
  public static IVehicleFavoriteMapViewModel providesViewModel(VehicleFavoriteMapModule instance,
      IVehicleFavoriteService favoriteService, ITrackingService trackingService,
      ILocalizationService localizationService) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesViewModel(favoriteService, trackingService, localizationService),"Cannot return null from a non-@Nullable @Provides method");
  }
}
