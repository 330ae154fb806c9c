/*
 * Dagger factory that creates ExtendSearchJobUsecase instances from two providers, a search job
 * repository and a notification use case. create and the constructor only capture the providers;
 * nothing is resolved until get, which fetches one instance from each and passes them to
 * newInstance.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendSearchJobUsecase_Factory implements Factory<ExtendSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public ExtendSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public ExtendSearchJobUsecase get() {
    return newInstance(repositoryProvider.get(), notificationUseCaseProvider.get());
  }

  public static ExtendSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new ExtendSearchJobUsecase_Factory(repositoryProvider, notificationUseCaseProvider);
  }

  /**
   * Plain constructor call with both dependencies supplied by the caller; no provider is
   * consulted.
   */
  public static ExtendSearchJobUsecase newInstance(SearchJobRepository repository,
      NotificationUseCase notificationUseCase) {
    return new ExtendSearchJobUsecase(repository, notificationUseCase);
  }
}
