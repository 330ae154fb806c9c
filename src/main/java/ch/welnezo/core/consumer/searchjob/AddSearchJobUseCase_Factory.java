/*
 * Supplies AddSearchJobUseCase instances by taking five dependencies from their Providers and
 * passing them, in a fixed order, to the use case constructor. The providers are stored at
 * construction but resolved only when get is called, so no dependency is obtained until an
 * instance is requested. get and any caller that already holds the dependencies both build through
 * newInstance, the single construction path.
 */
package ch.welnezo.core.consumer.searchjob;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSearchJobUseCase_Factory implements Factory<AddSearchJobUseCase> {
  private final Provider<Domain> domainProvider;

  private final Provider<SearchJobRepository> repositoryProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * Stores the providers without calling them. Each one must be non-null by the time get runs,
   * since get dereferences all five.
   */
  public AddSearchJobUseCase_Factory(Provider<Domain> domainProvider,
      Provider<SearchJobRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public AddSearchJobUseCase get() {
    // Providers are resolved left to right: domain, repository, master data, notification, then
    // localization. If one throws, construction stops before the later providers are asked. A new
    // use case results from every successful call.
    return newInstance(domainProvider.get(), repositoryProvider.get(), masterDataUsecaseProvider.get(), notificationUseCaseProvider.get(), localizationUseCaseProvider.get());
  }

  public static AddSearchJobUseCase_Factory create(Provider<Domain> domainProvider,
      Provider<SearchJobRepository> repositoryProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new AddSearchJobUseCase_Factory(domainProvider, repositoryProvider, masterDataUsecaseProvider, notificationUseCaseProvider, localizationUseCaseProvider);
  }

  public static AddSearchJobUseCase newInstance(Domain domain, SearchJobRepository repository,
      MasterDataUsecase masterDataUsecase, NotificationUseCase notificationUseCase,
      LocalizationUseCase localizationUseCase) {
    return new AddSearchJobUseCase(domain, repository, masterDataUsecase, notificationUseCase, localizationUseCase);
  }
}
