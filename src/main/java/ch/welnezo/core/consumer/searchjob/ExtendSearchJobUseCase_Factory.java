/*
 * Creates ExtendSearchJobUseCase objects on demand from a repository provider and a notification
 * provider that are stored unresolved. create and the constructor only capture the providers,
 * while get resolves both and hands them to newInstance, which calls the constructor.
 */
package ch.welnezo.core.consumer.searchjob;

import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendSearchJobUseCase_Factory implements Factory<ExtendSearchJobUseCase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public ExtendSearchJobUseCase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public ExtendSearchJobUseCase get() {
    // Arguments are resolved in order, repository then notification, and a new use case is built
    // on each call with no caching here.
    return newInstance(repositoryProvider.get(), notificationUseCaseProvider.get());
  }

  public static ExtendSearchJobUseCase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new ExtendSearchJobUseCase_Factory(repositoryProvider, notificationUseCaseProvider);
  }

  public static ExtendSearchJobUseCase newInstance(SearchJobRepository repository,
      NotificationUseCase notificationUseCase) {
    return new ExtendSearchJobUseCase(repository, notificationUseCase);
  }
}
