/*
 * Assembles NotificationUseCaseImpl from four collaborators: a FirebaseCloudMessageService, an
 * AzureService, a NotificationRepository and a LocalizationUseCase. The factory stores one
 * provider per collaborator and resolves all four only when get() is called, building a new use
 * case on each call. The constructor and create() accept providers without calling them, so no
 * collaborator is created before the first get().
 */
package ch.welnezo.core.android.internal.notification.usecase;

import ch.welnezo.core.android.internal.notification.AzureService;
import ch.welnezo.core.android.internal.notification.FirebaseCloudMessageService;
import ch.welnezo.core.android.internal.notification.NotificationRepository;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUseCaseImpl_Factory implements Factory<NotificationUseCaseImpl> {
  private final Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider;

  private final Provider<AzureService> azureServiceProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public NotificationUseCaseImpl_Factory(
      Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider,
      Provider<AzureService> azureServiceProvider,
      Provider<NotificationRepository> repositoryProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.firebaseCloudMessageServiceProvider = firebaseCloudMessageServiceProvider;
    this.azureServiceProvider = azureServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public NotificationUseCaseImpl get() {
    // All four providers are called left to right, in the order newInstance expects; if any one
    // throws, construction stops and the providers after it are not called.
    return newInstance(firebaseCloudMessageServiceProvider.get(), azureServiceProvider.get(), repositoryProvider.get(), localizationUseCaseProvider.get());
  }

  public static NotificationUseCaseImpl_Factory create(
      Provider<FirebaseCloudMessageService> firebaseCloudMessageServiceProvider,
      Provider<AzureService> azureServiceProvider,
      Provider<NotificationRepository> repositoryProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new NotificationUseCaseImpl_Factory(firebaseCloudMessageServiceProvider, azureServiceProvider, repositoryProvider, localizationUseCaseProvider);
  }

  /**
   * Lets callers build the use case from ready-made dependencies without providers; the arguments
   * are forwarded unchanged to the constructor.
   */
  public static NotificationUseCaseImpl newInstance(
      FirebaseCloudMessageService firebaseCloudMessageService, AzureService azureService,
      NotificationRepository repository, LocalizationUseCase localizationUseCase) {
    return new NotificationUseCaseImpl(firebaseCloudMessageService, azureService, repository, localizationUseCase);
  }
}
