/*
 * Produces SetupNotificationUseCaseImpl objects wired to a FirebaseCloudMessageService, a
 * NotificationRepository and a NotificationUseCase. The last is requested through the
 * NotificationUseCase interface type, so whichever binding supplies that interface decides the
 * concrete object passed in. Providers stay unresolved until get(), which fetches all three and
 * returns a new use case each time.
 */
package ch.welnezo.core.android.internal.notification.usecase;

import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService;
import ch.welnezo.core.android.internal.notification.NotificationRepository;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupNotificationUseCaseImpl_Factory implements Factory<SetupNotificationUseCaseImpl> {
  private final Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  /**
   * This provider is typed by the NotificationUseCase interface from the public notification
   * package, while the other two dependencies come from the internal notification package.
   */
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public SetupNotificationUseCaseImpl_Factory(
      Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.firebaseCloudMessageServiceProvider = firebaseCloudMessageServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public SetupNotificationUseCaseImpl get() {
    // Arguments are evaluated left to right, so the messaging service is fetched first and the
    // NotificationUseCase last.
    return newInstance(firebaseCloudMessageServiceProvider.get(), repositoryProvider.get(), notificationUseCaseProvider.get());
  }

  public static SetupNotificationUseCaseImpl_Factory create(
      Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider,
      Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new SetupNotificationUseCaseImpl_Factory(firebaseCloudMessageServiceProvider, repositoryProvider, notificationUseCaseProvider);
  }

  public static SetupNotificationUseCaseImpl newInstance(
      FirebaseCloudMessageService firebaseCloudMessageService, NotificationRepository repository,
      NotificationUseCase notificationUseCase) {
    return new SetupNotificationUseCaseImpl(firebaseCloudMessageService, repository, notificationUseCase);
  }
}
