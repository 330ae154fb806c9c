/*
 * Builds Covid19BannerUsecase objects for Dagger. The factory keeps Providers for the
 * Covid19Repository and the ILocalizationService, and each get() pulls one of each. It then passes
 * them to the static newCovid19BannerUsecase, which only calls the constructor. That static method
 * can also be called directly when both dependencies are already at hand.
 */
package ch.welnezo.welnezo.domain.covid19;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Covid19BannerUsecase_Factory implements Factory<Covid19BannerUsecase> {
  private final Provider<Covid19Repository> covid19RepositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public Covid19BannerUsecase_Factory(Provider<Covid19Repository> covid19RepositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.covid19RepositoryProvider = covid19RepositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public Covid19BannerUsecase get() {
    // Nothing is cached here: every get() builds a new use case from whatever the two Providers
    // return at that moment, repository first, then localization service.
    return newCovid19BannerUsecase(covid19RepositoryProvider.get(), localizationServiceProvider.get());
  }

  public static Covid19BannerUsecase_Factory create(
      Provider<Covid19Repository> covid19RepositoryProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new Covid19BannerUsecase_Factory(covid19RepositoryProvider, localizationServiceProvider);
  }

  public static Covid19BannerUsecase newCovid19BannerUsecase(Covid19Repository covid19Repository,
      ILocalizationService localizationService) {
    // Argument order matches the use case constructor: repository, then localization service.
    return new Covid19BannerUsecase(covid19Repository, localizationService);
  }
}
