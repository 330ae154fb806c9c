/*
 * Fills MainActivity's injected fields: injectMembers first sets the view model through
 * BaseActivity's injector, then the GDPR consent manager service through its own static setter.
 * The setter writes the field directly, so the field must stay visible from this package.
 */
package ch.welnezo.welnezo.main;

import ch.welnezo.welnezo.main.viewmodel.MainViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> mViewModelProvider;

  private final Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> mViewModelProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.gdprConsentManagerServiceProvider = gdprConsentManagerServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainViewModel> mViewModelProvider,
      Provider<GdprConsentManagerService> gdprConsentManagerServiceProvider) {
    return new MainActivity_MembersInjector(mViewModelProvider, gdprConsentManagerServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Both providers are asked again on every injectMembers call, and the view model is always set
    // before the consent manager.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectGdprConsentManagerService(instance, gdprConsentManagerServiceProvider.get());
  }

  public static void injectGdprConsentManagerService(MainActivity instance,
      GdprConsentManagerService gdprConsentManagerService) {
    // Plain assignment with no check, so whatever the provider returned, including null, ends up
    // in the field.
    instance.gdprConsentManagerService = gdprConsentManagerService;
  }
}
