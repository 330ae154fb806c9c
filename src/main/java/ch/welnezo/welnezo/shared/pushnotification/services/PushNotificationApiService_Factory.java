/*
 * Dagger factory that builds PushNotificationApiService from a Retrofit provider; get asks the
 * provider and runs the constructor on each call, so each call yields a new service.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushNotificationApiService_Factory implements Factory<PushNotificationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public PushNotificationApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationApiService get() {
    return new PushNotificationApiService(retrofitProvider.get());
  }

  public static PushNotificationApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PushNotificationApiService_Factory(retrofitProvider);
  }

  /**
   * Builds directly from an already resolved Retrofit instance, skipping the provider.
   */
  public static PushNotificationApiService newPushNotificationApiService(Retrofit retrofit) {
    return new PushNotificationApiService(retrofit);
  }
}
