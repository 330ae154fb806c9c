/*
 * Creates DealerPageRatingUsecase instances for Dagger from the same pair of dependencies as the
 * other dealer page use cases: a DealerPageRepository and an ILocalizationService. Each get call
 * resolves both providers and delegates to newInstance, so repeated calls return distinct objects.
 */
package ch.welnezo.welnezo.domain.dealerpages;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRatingUsecase_Factory implements Factory<DealerPageRatingUsecase> {
  private final Provider<DealerPageRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageRatingUsecase_Factory(Provider<DealerPageRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageRatingUsecase get() {
    // The repository goes first and the localization service second, the order the constructor
    // takes.
    return newInstance(repositoryProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Wrapping providers rather than values defers their lookup until get runs.
   */
  public static DealerPageRatingUsecase_Factory create(
      Provider<DealerPageRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageRatingUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  public static DealerPageRatingUsecase newInstance(DealerPageRepository repository,
      ILocalizationService localizationService) {
    return new DealerPageRatingUsecase(repository, localizationService);
  }
}
