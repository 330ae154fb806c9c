/*
 * Dagger factory that builds a NotificationBarTrackingService from an IGtmService provider. get
 * builds a new service each time from a freshly fetched dependency. The static newInstance lets
 * generated components construct it directly without a provider.
 */
package ch.welnezo.welnezo.presentation.notificationbar;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBarTrackingService_Factory implements Factory<NotificationBarTrackingService> {
  private final Provider<IGtmService> gtmServiceProvider;

  public NotificationBarTrackingService_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public NotificationBarTrackingService get() {
    // Each get call reads the provider again and constructs a new service, so any caching is left
    // to the component's scoping.
    return newInstance(gtmServiceProvider.get());
  }

  public static NotificationBarTrackingService_Factory create(
      Provider<IGtmService> gtmServiceProvider) {
    return new NotificationBarTrackingService_Factory(gtmServiceProvider);
  }

  public static NotificationBarTrackingService newInstance(IGtmService gtmService) {
    return new NotificationBarTrackingService(gtmService);
  }
}
