/*
 * Supplies DealerPageContactUsecase objects for Dagger, built from a dealer page repository and a
 * localization service. get draws one value from each provider per call and passes them to
 * newInstance, which constructs a new use case every time.
 */
package ch.welnezo.welnezo.domain.dealerpages;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactUsecase_Factory implements Factory<DealerPageContactUsecase> {
  private final Provider<DealerPageRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageContactUsecase_Factory(Provider<DealerPageRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DealerPageContactUsecase get() {
    return newInstance(repositoryProvider.get(), localizationServiceProvider.get());
  }

  /**
   * create stores the providers only; no dependency is resolved until get is called.
   */
  public static DealerPageContactUsecase_Factory create(
      Provider<DealerPageRepository> repositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageContactUsecase_Factory(repositoryProvider, localizationServiceProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static DealerPageContactUsecase newInstance(DealerPageRepository repository,
      ILocalizationService localizationService) {
    return new DealerPageContactUsecase(repository, localizationService);
  }
}
