/*
 * Sets the view model, in-app update manager and start-up tracking fields of an
 * AppStartUpController from three providers given at construction. injectMembers asks each
 * provider for a value on every call and assigns the fields in that fixed order. The static inject
 * methods set one field directly, so a caller that already holds a value can skip the providers.
 * The fields are written directly, so they must stay accessible from this package.
 */
package ch.welnezo.welnezo.startup;

import ch.welnezo.welnezo.startup.appupdate.InAppUpdateManager;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppStartUpController_MembersInjector implements MembersInjector<AppStartUpController> {
  private final Provider<AppStartUpViewModel> viewModelProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<AppStartUpTracking> appStartUpTrackingProvider;

  public AppStartUpController_MembersInjector(Provider<AppStartUpViewModel> viewModelProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AppStartUpTracking> appStartUpTrackingProvider) {
    this.viewModelProvider = viewModelProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.appStartUpTrackingProvider = appStartUpTrackingProvider;
  }

  public static MembersInjector<AppStartUpController> create(
      Provider<AppStartUpViewModel> viewModelProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AppStartUpTracking> appStartUpTrackingProvider) {
    return new AppStartUpController_MembersInjector(viewModelProvider, inAppUpdateManagerProvider, appStartUpTrackingProvider);
  }

  @Override
  public void injectMembers(AppStartUpController instance) {
    // A provider may hand out a fresh object on each get(), so injecting the same controller twice
    // can replace its values.
    injectViewModel(instance, viewModelProvider.get());
    injectInAppUpdateManager(instance, inAppUpdateManagerProvider.get());
    injectAppStartUpTracking(instance, appStartUpTrackingProvider.get());
  }

  public static void injectViewModel(AppStartUpController instance,
      AppStartUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInAppUpdateManager(AppStartUpController instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }

  public static void injectAppStartUpTracking(AppStartUpController instance,
      AppStartUpTracking appStartUpTracking) {
    instance.appStartUpTracking = appStartUpTracking;
  }
}
