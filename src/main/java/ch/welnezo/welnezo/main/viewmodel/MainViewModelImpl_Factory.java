/*
 * Creates MainViewModelImpl objects by taking one value from each of seven providers and passing
 * them to the constructor. create() and the constructor only store the providers, and nothing is
 * resolved until get(). get() asks every provider afresh, so each call builds a new view model,
 * and its dependencies are shared only where their own providers cache.
 */
package ch.welnezo.welnezo.main.viewmodel;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.main.tracking.MainTracking;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelImpl_Factory implements Factory<MainViewModelImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<NotificationHitService> notificationHitServiceProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MainTracking> trackingProvider;

  /**
   * Providers are stored without checks, so a null provider is noticed only when get() calls it,
   * as a NullPointerException.
   */
  public MainViewModelImpl_Factory(Provider<ILocalizationService> localizationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MainTracking> trackingProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.notificationHitServiceProvider = notificationHitServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MainViewModelImpl get() {
    // Each provider is asked once per call, left to right in constructor order. A provider that
    // throws stops the call before any view model exists.
    return newInstance(
        localizationServiceProvider.get(),
        userServiceProvider.get(),
        notificationHitServiceProvider.get(),
        favoriteServiceProvider.get(),
        dealerRatingServiceProvider.get(),
        schedulersProvider.get(),
        trackingProvider.get());
  }

  public static MainViewModelImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<NotificationHitService> notificationHitServiceProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<MainTracking> trackingProvider) {
    return new MainViewModelImpl_Factory(
        localizationServiceProvider,
        userServiceProvider,
        notificationHitServiceProvider,
        favoriteServiceProvider,
        dealerRatingServiceProvider,
        schedulersProvider,
        trackingProvider);
  }

  /**
   * Takes already resolved values instead of providers. get() also routes through here, so both
   * paths build the view model the same way.
   */
  public static MainViewModelImpl newInstance(ILocalizationService localizationService,
      IUserService userService, NotificationHitService notificationHitService,
      IVehicleFavoriteService favoriteService, DealerRatingService dealerRatingService,
      SchedulersProvider schedulersProvider, MainTracking tracking) {
    return new MainViewModelImpl(localizationService, userService, notificationHitService, favoriteService, dealerRatingService, schedulersProvider, tracking);
  }
}
