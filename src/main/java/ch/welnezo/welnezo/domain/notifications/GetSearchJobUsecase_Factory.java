/*
 * Dagger factory for GetSearchJobUsecase, which depends on the search job repository and the
 * notification use case.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchJobUsecase_Factory implements Factory<GetSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public GetSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public GetSearchJobUsecase get() {
    // This factory keeps no cached instance: every call resolves both providers and constructs a
    // new use case.
    return newInstance(repositoryProvider.get(), notificationUseCaseProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get runs.
   */
  public static GetSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new GetSearchJobUsecase_Factory(repositoryProvider, notificationUseCaseProvider);
  }

  public static GetSearchJobUsecase newInstance(SearchJobRepository repository,
      NotificationUseCase notificationUseCase) {
    return new GetSearchJobUsecase(repository, notificationUseCase);
  }
}
