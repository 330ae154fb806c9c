/*
 * Dagger factory for AddSearchJobUsecase, which needs four collaborators: the search job
 * repository and the master data, notification and localization use cases. create or the
 * constructor only captures the providers; get then pulls one instance from each and hands them to
 * newInstance, which calls the use case constructor directly.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSearchJobUsecase_Factory implements Factory<AddSearchJobUsecase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public AddSearchJobUsecase_Factory(Provider<SearchJobRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public AddSearchJobUsecase get() {
    // Providers are resolved here rather than at factory creation, so every get builds a new use
    // case and picks up whatever instances the providers return at that moment.
    return newInstance(repositoryProvider.get(), masterDataUsecaseProvider.get(), notificationUseCaseProvider.get(), localizationUseCaseProvider.get());
  }

  public static AddSearchJobUsecase_Factory create(
      Provider<SearchJobRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new AddSearchJobUsecase_Factory(repositoryProvider, masterDataUsecaseProvider, notificationUseCaseProvider, localizationUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies; it consults no
   * provider and performs no null checks.
   */
  public static AddSearchJobUsecase newInstance(SearchJobRepository repository,
      MasterDataUsecase masterDataUsecase, NotificationUseCase notificationUseCase,
      LocalizationUseCase localizationUseCase) {
    return new AddSearchJobUsecase(repository, masterDataUsecase, notificationUseCase, localizationUseCase);
  }
}
