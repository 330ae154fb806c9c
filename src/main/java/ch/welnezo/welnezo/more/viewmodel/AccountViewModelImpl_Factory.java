/*
 * Builds AccountViewModelImpl objects for dependency injection. The factory holds five providers,
 * for the application, localization, user, scheduler and tracking dependencies. get resolves each
 * one and hands the results to newInstance, which calls the constructor with them in that same
 * order.
 */
package ch.welnezo.welnezo.more.viewmodel;

import ch.welnezo.welnezo.more.tracking.MoreTracking;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelImpl_Factory implements Factory<AccountViewModelImpl> {
  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MoreTracking> trackingProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public AccountViewModelImpl_Factory(
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoreTracking> trackingProvider) {
    this.applicationServiceProvider = applicationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AccountViewModelImpl get() {
    // The providers are resolved left to right on every call, and each call returns a new view
    // model. Whether the dependencies inside are shared or fresh depends entirely on the providers
    // passed in, because this factory keeps no instance of its own.
    return newInstance(applicationServiceProvider.get(), localizationServiceProvider.get(), userServiceProvider.get(), schedulersProvider.get(), trackingProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers in a new factory; no dependency is
   * resolved at this point.
   */
  public static AccountViewModelImpl_Factory create(
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoreTracking> trackingProvider) {
    return new AccountViewModelImpl_Factory(applicationServiceProvider, localizationServiceProvider, userServiceProvider, schedulersProvider, trackingProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. get goes through this same method, so both paths construct the object identically.
   */
  public static AccountViewModelImpl newInstance(IApplicationService applicationService,
      ILocalizationService localizationService, IUserService userService,
      SchedulersProvider schedulersProvider, MoreTracking tracking) {
    return new AccountViewModelImpl(applicationService, localizationService, userService, schedulersProvider, tracking);
  }
}
