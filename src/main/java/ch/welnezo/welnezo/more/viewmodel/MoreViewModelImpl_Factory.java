/*
 * Builds MoreViewModelImpl objects for dependency injection from six providers: localization, the
 * user property count use case, the user service, dealer ratings, schedulers and tracking. get
 * resolves all six and passes them to newInstance, which calls the constructor directly. No
 * instance is kept, so scoping can only come from the providers supplied to create or the
 * constructor.
 */
package ch.welnezo.welnezo.more.viewmodel;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase;
import ch.welnezo.welnezo.more.tracking.MoreTracking;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModelImpl_Factory implements Factory<MoreViewModelImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MoreTracking> trackingProvider;

  /**
   * Stores the six providers as given; nothing is resolved or checked here, so a bad provider only
   * shows up when get runs.
   */
  public MoreViewModelImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoreTracking> trackingProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.userPropertyCountUseCaseProvider = userPropertyCountUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MoreViewModelImpl get() {
    // Every call resolves each provider in parameter order and returns a new MoreViewModelImpl.
    // For example, two calls give two distinct view models, which share a tracking object only if
    // the tracking provider itself returns the same one each time.
    return newInstance(localizationServiceProvider.get(), userPropertyCountUseCaseProvider.get(), userServiceProvider.get(), dealerRatingServiceProvider.get(), schedulersProvider.get(), trackingProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers; no dependency is requested until get
   * runs.
   */
  public static MoreViewModelImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<UserPropertyCountUsecase> userPropertyCountUseCaseProvider,
      Provider<IUserService> userServiceProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MoreTracking> trackingProvider) {
    return new MoreViewModelImpl_Factory(localizationServiceProvider, userPropertyCountUseCaseProvider, userServiceProvider, dealerRatingServiceProvider, schedulersProvider, trackingProvider);
  }

  /**
   * Direct construction path for callers that already hold the six dependencies. get also ends
   * here, so the constructor call exists in one place only.
   */
  public static MoreViewModelImpl newInstance(ILocalizationService localizationService,
      UserPropertyCountUsecase userPropertyCountUsecase, IUserService userService,
      DealerRatingService dealerRatingService, SchedulersProvider schedulersProvider,
      MoreTracking tracking) {
    return new MoreViewModelImpl(localizationService, userPropertyCountUsecase, userService, dealerRatingService, schedulersProvider, tracking);
  }
}
