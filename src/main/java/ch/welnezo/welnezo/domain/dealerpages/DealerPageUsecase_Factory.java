/*
 * Produces DealerPageUsecase objects for Dagger by combining a DealerPageRepository and an
 * ILocalizationService taken from two stored providers. The instance method get resolves both
 * providers on every call, while the static newInstance lets callers with ready dependencies
 * construct the use case directly.
 */
package ch.welnezo.welnezo.domain.dealerpages;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageUsecase_Factory implements Factory<DealerPageUsecase> {
  private final Provider<DealerPageRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageUsecase_Factory(Provider<DealerPageRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageUsecase get() {
    // Nothing is cached here, so each call builds a new use case.
    return newInstance(repositoryProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static constructor shortcut that holds the providers without touching them.
   */
  public static DealerPageUsecase_Factory create(Provider<DealerPageRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  public static DealerPageUsecase newInstance(DealerPageRepository repository,
      ILocalizationService localizationService) {
    return new DealerPageUsecase(repository, localizationService);
  }
}
