/*
 * Dagger factory for NotificationHitServiceImpl. It holds one provider per constructor argument,
 * and each get() asks every provider for a value and passes the three values through newInstance
 * to the constructor. create builds the factory from the providers, while newInstance builds the
 * service directly from dependencies the caller already holds.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHitServiceImpl_Factory implements Factory<NotificationHitServiceImpl> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<NotificationHitRemoteDataSource> apiServiceProvider;

  private final Provider<NotificationHitLocalDataSource> storeProvider;

  public NotificationHitServiceImpl_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<NotificationHitRemoteDataSource> apiServiceProvider,
      Provider<NotificationHitLocalDataSource> storeProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public NotificationHitServiceImpl get() {
    // Builds a new service on every call, and each instance subscribes to the store's unwatched
    // ids in its constructor; whether the arguments are shared depends on each provider.
    return newInstance(
        notificationUseCaseProvider.get(), apiServiceProvider.get(), storeProvider.get());
  }

  public static NotificationHitServiceImpl_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<NotificationHitRemoteDataSource> apiServiceProvider,
      Provider<NotificationHitLocalDataSource> storeProvider) {
    return new NotificationHitServiceImpl_Factory(
        notificationUseCaseProvider, apiServiceProvider, storeProvider);
  }

  public static NotificationHitServiceImpl newInstance(
      NotificationUseCase notificationUseCase,
      NotificationHitRemoteDataSource apiService,
      NotificationHitLocalDataSource store) {
    return new NotificationHitServiceImpl(notificationUseCase, apiService, store);
  }
}
