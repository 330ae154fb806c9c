/*
 * Dagger factory for PushNotificationService that holds one provider per constructor dependency.
 * get pulls each dependency from its provider in constructor order (resource service, API service,
 * store, localization service, notification hub) and builds a new instance on each call. create
 * wraps a set of providers in a factory, and newPushNotificationService builds a service directly
 * from dependencies that are already resolved.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import com.microsoft.windowsazure.messaging.NotificationHub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationService_Factory implements Factory<PushNotificationService> {
  /**
   * Every provider is asked again on each get call, so any reuse of instances depends on the
   * providers themselves.
   */
  private final Provider<IPushNotificationResourceService> resourceServiceProvider;

  private final Provider<IPushNotificationApiService> apiServiceProvider;

  private final Provider<IPushNotificationStore> storeProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<NotificationHub> notificationHubProvider;

  public PushNotificationService_Factory(
      Provider<IPushNotificationResourceService> resourceServiceProvider,
      Provider<IPushNotificationApiService> apiServiceProvider,
      Provider<IPushNotificationStore> storeProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationHub> notificationHubProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.notificationHubProvider = notificationHubProvider;
  }

  @Override
  public PushNotificationService get() {
    // The argument order must match the constructor's parameters; since all five types differ, a
    // mismatch fails to compile rather than swapping values.
    return new PushNotificationService(
        resourceServiceProvider.get(),
        apiServiceProvider.get(),
        storeProvider.get(),
        localizationServiceProvider.get(),
        notificationHubProvider.get());
  }

  public static PushNotificationService_Factory create(
      Provider<IPushNotificationResourceService> resourceServiceProvider,
      Provider<IPushNotificationApiService> apiServiceProvider,
      Provider<IPushNotificationStore> storeProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<NotificationHub> notificationHubProvider) {
    return new PushNotificationService_Factory(
        resourceServiceProvider,
        apiServiceProvider,
        storeProvider,
        localizationServiceProvider,
        notificationHubProvider);
  }

  public static PushNotificationService newPushNotificationService(
      IPushNotificationResourceService resourceService,
      IPushNotificationApiService apiService,
      IPushNotificationStore store,
      ILocalizationService localizationService,
      NotificationHub notificationHub) {
    return new PushNotificationService(
        resourceService,
        apiService,
        store,
        localizationService,
        notificationHub);
  }
}
