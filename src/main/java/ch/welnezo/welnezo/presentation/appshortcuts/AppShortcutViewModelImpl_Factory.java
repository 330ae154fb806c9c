/*
 * Creates AppShortcutViewModelImpl for Dagger from an AppConfigUsecase provider and an
 * ILocalizationService provider. create only stores the providers, and nothing is resolved until
 * get. get reads both providers and hands the values to newInstance, which forwards them to the
 * constructor in the same order.
 */
package ch.welnezo.welnezo.presentation.appshortcuts;

import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppShortcutViewModelImpl_Factory implements Factory<AppShortcutViewModelImpl> {
  private final Provider<AppConfigUsecase> appConfigUsecaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AppShortcutViewModelImpl_Factory(Provider<AppConfigUsecase> appConfigUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.appConfigUsecaseProvider = appConfigUsecaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public AppShortcutViewModelImpl get() {
    // Java evaluates arguments left to right, so on each call the config use case is obtained
    // before the localization service.
    return newInstance(appConfigUsecaseProvider.get(), localizationServiceProvider.get());
  }

  public static AppShortcutViewModelImpl_Factory create(
      Provider<AppConfigUsecase> appConfigUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AppShortcutViewModelImpl_Factory(appConfigUsecaseProvider, localizationServiceProvider);
  }

  public static AppShortcutViewModelImpl newInstance(AppConfigUsecase appConfigUsecase,
      ILocalizationService localizationService) {
    return new AppShortcutViewModelImpl(appConfigUsecase, localizationService);
  }
}
