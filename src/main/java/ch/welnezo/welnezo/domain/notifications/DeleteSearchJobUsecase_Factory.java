/*
 * Dagger factory for DeleteSearchJobUsecase, wiring it to the search job repository and the
 * notification use case. Both providers are stored at construction and read only when get runs, so
 * each get returns a new use case built through newInstance.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSearchJobUsecase_Factory implements Factory<DeleteSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public DeleteSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public DeleteSearchJobUsecase get() {
    // The repository is resolved before the notification use case, matching the order of the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), notificationUseCaseProvider.get());
  }

  public static DeleteSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new DeleteSearchJobUsecase_Factory(repositoryProvider, notificationUseCaseProvider);
  }

  public static DeleteSearchJobUsecase newInstance(SearchJobRepository repository,
      NotificationUseCase notificationUseCase) {
    return new DeleteSearchJobUsecase(repository, notificationUseCase);
  }
}
