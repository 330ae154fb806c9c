/*
 * Constructs ActiveDeviceUseCaseImpl from two collaborators, a FirebaseCloudMessageService and a
 * NotificationRepository. Each is pulled from its provider only inside get(), which passes both to
 * newInstance and returns a new use case every time. Beyond the two providers, the factory holds
 * no state.
 */
package ch.welnezo.core.android.internal.notification.usecase;

import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService;
import ch.welnezo.core.android.internal.notification.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveDeviceUseCaseImpl_Factory implements Factory<ActiveDeviceUseCaseImpl> {
  private final Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public ActiveDeviceUseCaseImpl_Factory(
      Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.firebaseCloudMessageServiceProvider = firebaseCloudMessageServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActiveDeviceUseCaseImpl get() {
    // The messaging service provider is queried before the repository provider; if either throws,
    // no use case is created and the exception reaches the caller.
    return newInstance(firebaseCloudMessageServiceProvider.get(), repositoryProvider.get());
  }

  public static ActiveDeviceUseCaseImpl_Factory create(
      Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ActiveDeviceUseCaseImpl_Factory(firebaseCloudMessageServiceProvider, repositoryProvider);
  }

  public static ActiveDeviceUseCaseImpl newInstance(
      FirebaseCloudMessageService firebaseCloudMessageService,
      NotificationRepository repository) {
    return new ActiveDeviceUseCaseImpl(firebaseCloudMessageService, repository);
  }
}
