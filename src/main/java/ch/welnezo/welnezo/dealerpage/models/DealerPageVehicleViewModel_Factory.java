/*
 * Builds DealerPageVehicleViewModel instances for dagger. It keeps one Provider for each
 * constructor dependency and, on each get(), asks every provider for a value and passes the values
 * to the constructor in its declared order. create wraps a set of providers without resolving any
 * of them, and newInstance constructs the view model directly from values that are already
 * resolved.
 */
package ch.welnezo.welnezo.dealerpage.models;

import android.app.Application;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageTrackingService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageVehicleViewModel_Factory implements Factory<DealerPageVehicleViewModel> {
  private final Provider<Application> appProvider;
  /**
   * Supplies the constructor's vehicleService parameter; vehicleViewedServiceProvider likewise
   * supplies viewedVehicleService.
   */
  private final Provider<IDealerPageVehicleService> dealerPagerServiceProvider;
  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;
  private final Provider<IDealerPageTrackingService> trackingServiceProvider;
  private final Provider<IViewedVehicleService> vehicleViewedServiceProvider;
  private final Provider<ILocalizationService> localizationServiceProvider;
  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  public DealerPageVehicleViewModel_Factory(
      Provider<Application> appProvider,
      Provider<IDealerPageVehicleService> dealerPagerServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IDealerPageTrackingService> trackingServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider) {
    // The providers are only stored here; a null provider would fail later, inside get().
    this.appProvider = appProvider;
    this.dealerPagerServiceProvider = dealerPagerServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.vehicleViewedServiceProvider = vehicleViewedServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
  }

  @Override
  public DealerPageVehicleViewModel get() {
    // The providers are resolved on every call and a new view model is built each time, so whether
    // dependencies are shared between instances is up to the providers.
    return newInstance(
        appProvider.get(), dealerPagerServiceProvider.get(), favoriteServiceProvider.get(), trackingServiceProvider.get(), vehicleViewedServiceProvider.get(), localizationServiceProvider.get(), vehicleApiServiceProvider.get());
  }

  public static DealerPageVehicleViewModel_Factory create(
      Provider<Application> appProvider,
      Provider<IDealerPageVehicleService> dealerPagerServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IDealerPageTrackingService> trackingServiceProvider,
      Provider<IViewedVehicleService> vehicleViewedServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IVehicleApiService> vehicleApiServiceProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new DealerPageVehicleViewModel_Factory(
        appProvider, dealerPagerServiceProvider, favoriteServiceProvider, trackingServiceProvider, vehicleViewedServiceProvider, localizationServiceProvider, vehicleApiServiceProvider);
  }

  public static DealerPageVehicleViewModel newInstance(
      Application app,
      IDealerPageVehicleService vehicleService,
      IVehicleFavoriteService favoriteService,
      IDealerPageTrackingService trackingService,
      IViewedVehicleService viewedVehicleService,
      ILocalizationService localizationService,
      IVehicleApiService vehicleApiService) {
    // Arguments are passed by position, so this order must stay in step with the view model's
    // constructor: app, vehicle service, favorite, tracking, viewed, localization, then vehicle
    // API service.
    return new DealerPageVehicleViewModel(
        app, vehicleService, favoriteService, trackingService, viewedVehicleService, localizationService, vehicleApiService);
  }
}
