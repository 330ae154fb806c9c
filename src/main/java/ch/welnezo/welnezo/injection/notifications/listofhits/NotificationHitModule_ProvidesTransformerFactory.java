/*
 * Supplies NotificationHitTransformer instances to the dependency graph by resolving five service
 * providers and passing the results to NotificationHitModule.providesTransformer. The graph calls
 * create or the constructor once to store the providers, then calls get whenever it needs a
 * transformer. The static providesTransformer does the same work for callers that already hold the
 * service instances. This class caches nothing, so each get call asks every provider again and
 * runs the module method again.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHitModule_ProvidesTransformerFactory
  implements Factory<NotificationHitTransformer>
{
  /**
   * The module instance whose providesTransformer method builds the object; every get call uses
   * this same instance, so any state the module holds is shared across calls.
   */
  private final NotificationHitModule module;
  private final Provider<NotificationHitTrackingService> trackingServiceProvider;
  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;
  private final Provider<IViewedVehicleService> viewedServiceProvider;
  private final Provider<ILocalizationService> localizationServiceProvider;
  private final Provider<IVehicleApiService> vehicleApiServiceProvider;
  
  public NotificationHitModule_ProvidesTransformerFactory(NotificationHitModule module, Provider<NotificationHitTrackingService> trackingServiceProvider, Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<IViewedVehicleService> viewedServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<IVehicleApiService> vehicleApiServiceProvider)
  {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.viewedServiceProvider = viewedServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
  }
  
  @Override
  public NotificationHitTransformer get()
  {
    // Java evaluates arguments left to right, so the providers are asked in the order tracking,
    // favorite, viewed, localization, vehicle API; if one throws, the later ones are never asked.
    return providesTransformer(this.module, this.trackingServiceProvider.get(), this.favoriteServiceProvider.get(), this.viewedServiceProvider.get(), this.localizationServiceProvider.get(), this.vehicleApiServiceProvider.get());
  }
  
  public static NotificationHitModule_ProvidesTransformerFactory create(NotificationHitModule module, Provider<NotificationHitTrackingService> trackingServiceProvider, Provider<IVehicleFavoriteService> favoriteServiceProvider, Provider<IViewedVehicleService> viewedServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<IVehicleApiService> vehicleApiServiceProvider)
  {
    return new NotificationHitModule_ProvidesTransformerFactory(module, trackingServiceProvider, favoriteServiceProvider, viewedServiceProvider, localizationServiceProvider, vehicleApiServiceProvider);
  }
  
  public static NotificationHitTransformer providesTransformer(NotificationHitModule module, NotificationHitTrackingService trackingService, IVehicleFavoriteService favoriteService, IViewedVehicleService viewedService, ILocalizationService localizationService, IVehicleApiService vehicleApiService)
  {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing null into the graph.
    return Preconditions.checkNotNull(module.providesTransformer(trackingService, favoriteService, viewedService, localizationService, vehicleApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
