/*
 * Provider of GdprCookieBannerService, built from three inputs: app stats repository, localization
 * service and consent manager. The constructor stores their providers without resolving them. On
 * each get() they are resolved in that order and passed through the static helper to the module.
 * The helper rejects a null result with NullPointerException. create() mirrors the constructor for
 * wiring code.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesCookieBannerServiceFactory implements Factory<GdprCookieBannerService> {
  private final AutoScout24Module module;

  private final Provider<AppStatsRepository> repositoryProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  // Argument order matters: repository, localization service, consent manager, the same as in the
  // module method.
  public AutoScout24Module_ProvidesCookieBannerServiceFactory(AutoScout24Module module, Provider<AppStatsRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
  }

  @Override
  public GdprCookieBannerService get() {
    // The service is built only after all three providers return; an exception from any of them
    // stops construction.
    return providesCookieBannerService(module, repositoryProvider.get(), localizationServiceProvider.get(), gdprConsentManagerServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesCookieBannerServiceFactory create(AutoScout24Module module, Provider<AppStatsRepository> repositoryProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    return new AutoScout24Module_ProvidesCookieBannerServiceFactory(module, repositoryProvider, localizationServiceProvider, gdprConsentManagerServiceProvider);
  }

  // Static entry for callers that already hold the three values; the null check always applies.
  public static GdprCookieBannerService providesCookieBannerService(AutoScout24Module instance, AppStatsRepository repository, ILocalizationService localizationService, GdprConsentManagerService gdprConsentManagerService) {
    return Preconditions.checkNotNull(instance.providesCookieBannerService(repository, localizationService, gdprConsentManagerService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
