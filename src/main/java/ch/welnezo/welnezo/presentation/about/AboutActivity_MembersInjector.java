/*
 * Fills the injectable fields of an AboutActivity after it has been created. injectMembers pulls
 * one AboutViewModel and one GdprConsentManagerService from their providers and writes them into
 * the activity. The view model goes through BaseActivity_MembersInjector.injectViewModel, so it
 * lands in the field the base activity declares. The consent service is set directly on the
 * activity's own field.
 */
package ch.welnezo.welnezo.presentation.about;

import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutViewModel> viewModelProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  public AboutActivity_MembersInjector(Provider<AboutViewModel> viewModelProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutViewModel> viewModelProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    return new AboutActivity_MembersInjector(viewModelProvider, gdprConsentManagerServiceProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The providers are read during each injection, so calling injectMembers twice replaces both
    // fields with whatever the providers return then.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectGdprConsentManagerService(instance, gdprConsentManagerServiceProvider.get());
  }

  /**
   * This method is static, so a caller that already holds a service can set the field without a
   * provider.
   */
  public static void injectGdprConsentManagerService(AboutActivity instance,
      GdprConsentManagerService gdprConsentManagerService) {
    instance.gdprConsentManagerService = gdprConsentManagerService;
  }
}
