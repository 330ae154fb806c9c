/*
 * Supplies DeleteSearchJobUseCase instances built from a SearchJobRepository and a
 * NotificationUseCase, both obtained through Providers held since construction. get resolves them
 * and goes through newInstance, the one place the constructor is invoked.
 */
package ch.welnezo.core.consumer.searchjob;

import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSearchJobUseCase_Factory implements Factory<DeleteSearchJobUseCase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public DeleteSearchJobUseCase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public DeleteSearchJobUseCase get() {
    // The repository is resolved before the notification use case, so if the first provider
    // throws, the second is never asked. Each call builds a new instance.
    return newInstance(repositoryProvider.get(), notificationUseCaseProvider.get());
  }

  public static DeleteSearchJobUseCase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new DeleteSearchJobUseCase_Factory(repositoryProvider, notificationUseCaseProvider);
  }

  public static DeleteSearchJobUseCase newInstance(SearchJobRepository repository,
      NotificationUseCase notificationUseCase) {
    return new DeleteSearchJobUseCase(repository, notificationUseCase);
  }
}
