/*
 * Builds AppStartUpViewModelImpl from four providers: the cookie-banner service, the app-update
 * use case, the localization use case and the start-up transformer. get() asks each provider for a
 * value on every call, in constructor-argument order, and passes them to newInstance. create()
 * only wraps the providers, so nothing is resolved until get() runs. newInstance lets a caller
 * that already holds the four dependencies construct the view model directly.
 */
package ch.welnezo.welnezo.startup;

import ch.welnezo.welnezo.domain.appupdate.AppUpdateUseCase;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartUpViewModelImpl_Factory implements Factory<AppStartUpViewModelImpl> {
  private final Provider<GdprCookieBannerService> gdprCookieBannerServiceProvider;

  private final Provider<AppUpdateUseCase> appUpdateUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<AppStartUpTransformer> transformerProvider;

  public AppStartUpViewModelImpl_Factory(
      Provider<GdprCookieBannerService> gdprCookieBannerServiceProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<AppStartUpTransformer> transformerProvider) {
    this.gdprCookieBannerServiceProvider = gdprCookieBannerServiceProvider;
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public AppStartUpViewModelImpl get() {
    // Each call builds a new view model, so any sharing of one instance has to come from whoever
    // calls get().
    return newInstance(gdprCookieBannerServiceProvider.get(), appUpdateUseCaseProvider.get(), localizationUseCaseProvider.get(), transformerProvider.get());
  }

  public static AppStartUpViewModelImpl_Factory create(
      Provider<GdprCookieBannerService> gdprCookieBannerServiceProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<AppStartUpTransformer> transformerProvider) {
    return new AppStartUpViewModelImpl_Factory(gdprCookieBannerServiceProvider, appUpdateUseCaseProvider, localizationUseCaseProvider, transformerProvider);
  }

  public static AppStartUpViewModelImpl newInstance(
      GdprCookieBannerService gdprCookieBannerService, AppUpdateUseCase appUpdateUseCase,
      LocalizationUseCase localizationUseCase, AppStartUpTransformer transformer) {
    // The argument order must match the AppStartUpViewModelImpl constructor; reordering it there
    // means changing this call as well.
    return new AppStartUpViewModelImpl(gdprCookieBannerService, appUpdateUseCase, localizationUseCase, transformer);
  }
}
