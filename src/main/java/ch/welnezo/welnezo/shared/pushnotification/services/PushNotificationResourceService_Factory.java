/*
 * Dagger factory for PushNotificationResourceService: get reads the Application from its provider
 * and builds a new service on each call. The static helpers either wrap a provider in a factory or
 * build a service straight from an Application.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationResourceService_Factory implements Factory<PushNotificationResourceService> {
  private final Provider<Application> applicationProvider;

  public PushNotificationResourceService_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushNotificationResourceService get() {
    return new PushNotificationResourceService(applicationProvider.get());
  }

  public static PushNotificationResourceService_Factory create(
      Provider<Application> applicationProvider) {
    return new PushNotificationResourceService_Factory(applicationProvider);
  }

  public static PushNotificationResourceService newPushNotificationResourceService(
      Application application) {
    return new PushNotificationResourceService(application);
  }
}
