/*
 * Fills the two injectable fields of a NotificationActionBroadcastReceiver: the vehicle favorite
 * service and the notification bar tracking service. injectMembers reads one value from each
 * stored provider and assigns it through the static inject methods, which write straight to the
 * receiver's fields, so those fields cannot be private. The receiver has neither service until
 * injectMembers has run on it.
 */
package ch.welnezo.welnezo.domain.common.notifications;

import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActionBroadcastReceiver_MembersInjector implements MembersInjector<NotificationActionBroadcastReceiver> {
  private final Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider;

  private final Provider<INotificationBarTrackingService> mTrackingServiceProvider;

  public NotificationActionBroadcastReceiver_MembersInjector(Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider, Provider<INotificationBarTrackingService> mTrackingServiceProvider) {
    this.vehicleFavoriteServiceProvider = vehicleFavoriteServiceProvider;
    this.mTrackingServiceProvider = mTrackingServiceProvider;
  }

  public static MembersInjector<NotificationActionBroadcastReceiver> create(Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider, Provider<INotificationBarTrackingService> mTrackingServiceProvider) {
    return new NotificationActionBroadcastReceiver_MembersInjector(vehicleFavoriteServiceProvider, mTrackingServiceProvider);
  }

  @Override
  public void injectMembers(NotificationActionBroadcastReceiver instance) {
    // Each call asks the providers again, so injecting the same receiver twice overwrites the
    // fields already set.
    injectVehicleFavoriteService(instance, vehicleFavoriteServiceProvider.get());
    injectMTrackingService(instance, mTrackingServiceProvider.get());
  }

  /**
   * The static setters let a caller assign a single field without building a full injector.
   */
  public static void injectVehicleFavoriteService(NotificationActionBroadcastReceiver instance, IVehicleFavoriteService vehicleFavoriteService) {
    instance.vehicleFavoriteService = vehicleFavoriteService;
  }

  public static void injectMTrackingService(NotificationActionBroadcastReceiver instance,
      INotificationBarTrackingService mTrackingService) {
    instance.mTrackingService = mTrackingService;
  }
}
