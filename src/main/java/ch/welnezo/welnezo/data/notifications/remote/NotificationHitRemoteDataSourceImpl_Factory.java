/*
 * Dagger factory for NotificationHitRemoteDataSourceImpl. It holds providers for the Retrofit
 * instance and the localization service. Each get() pulls values from both providers and builds a
 * new instance through newInstance.
 */
package ch.welnezo.welnezo.data.notifications.remote;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationHitRemoteDataSourceImpl_Factory implements Factory<NotificationHitRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public NotificationHitRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Nothing is cached here, so whether the same Retrofit or service comes back on each call
   * depends only on how the providers are scoped.
   */
  @Override
  public NotificationHitRemoteDataSourceImpl get() {
    return newInstance(retrofitProvider.get(), localizationServiceProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static NotificationHitRemoteDataSourceImpl_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new NotificationHitRemoteDataSourceImpl_Factory(retrofitProvider, localizationServiceProvider);
  }

  /**
   * newInstance calls the constructor directly, so it can be used without any providers.
   */
  public static NotificationHitRemoteDataSourceImpl newInstance(Retrofit retrofit,
      ILocalizationService localizationService) {
    return new NotificationHitRemoteDataSourceImpl(retrofit, localizationService);
  }
}
