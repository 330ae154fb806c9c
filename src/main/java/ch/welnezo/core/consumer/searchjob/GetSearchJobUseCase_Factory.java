/*
 * Hands out GetSearchJobUseCase instances wired with a SearchJobRepository and a
 * NotificationUseCase. Both arrive as Providers, so the dependencies are obtained only when get
 * runs. newInstance performs the construction, both for get and for callers that supply the
 * dependencies directly.
 */
package ch.welnezo.core.consumer.searchjob;

import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchJobUseCase_Factory implements Factory<GetSearchJobUseCase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public GetSearchJobUseCase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public GetSearchJobUseCase get() {
    // Each call makes two provider lookups, repository first, and always returns a newly
    // constructed use case.
    return newInstance(repositoryProvider.get(), notificationUseCaseProvider.get());
  }

  public static GetSearchJobUseCase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new GetSearchJobUseCase_Factory(repositoryProvider, notificationUseCaseProvider);
  }

  public static GetSearchJobUseCase newInstance(SearchJobRepository repository,
      NotificationUseCase notificationUseCase) {
    return new GetSearchJobUseCase(repository, notificationUseCase);
  }
}
