/*
 * Builds the dependency graph that gives the dealer-review activity and its fragments a view
 * model, and gives some of them an image loader. Objects owned by the parent component are reached
 * through small providers that fetch them on each request and reject null. The module's factories
 * combine those objects into a tracking service and then a view model, and each factory is wrapped
 * so that only one instance is created per component. The Builder must receive a parent component
 * before build runs. The constructor wires every provider once, so later inject calls only read
 * from them and all of them share one view model.
 */
package ch.welnezo.welnezo.dealerreview.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerreview.controllers.DealerReviewActivity;
import ch.welnezo.welnezo.dealerreview.controllers.DealerReviewActivity_MembersInjector;
import ch.welnezo.welnezo.dealerreview.controllers.ReviewLandingFragment;
import ch.welnezo.welnezo.dealerreview.controllers.ReviewLandingFragment_MembersInjector;
import ch.welnezo.welnezo.dealerreview.controllers.ReviewRatingFragment;
import ch.welnezo.welnezo.dealerreview.controllers.ReviewSuccessFragment;
import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This component is responsible for supplying objects for components in dealer-reviews package.
 */
public final class DaggerDealerReviewComponent implements DealerReviewComponent {
  /**
   * Kept for the image loader, which each injection fetches directly from the parent rather than
   * through a provider field.
   */
  private final AutoScout24Component autoScout24Component;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<IDealerReviewTrackingService> providesDealerReviewTrackingServiceProvider;

  private Provider<IDealerReviewViewModel> providesDealerReviewViewModelProvider;

  private DaggerDealerReviewComponent(DealerReviewModule dealerReviewModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(dealerReviewModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DealerReviewModule dealerReviewModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // The parent-backed providers are assigned first because the factory calls below capture them,
    // and building the factories earlier would hand them null providers.
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.dealerRatingServiceProvider = new DealerRatingServiceProvider(autoScout24ComponentParam);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider =
        new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    // DoubleCheck caches the first result, so the tracking service is created once per component.
    // The view model factory then receives this cached provider, so anything built from it shares
    // that one tracking instance.
    this.providesDealerReviewTrackingServiceProvider =
        DoubleCheck.provider(
            DealerReviewModule_ProvidesDealerReviewTrackingServiceFactory.create(
                dealerReviewModuleParam, applicationProvider, googleTagManagerServiceProvider));
    // Also cached, so the activity and every fragment injected by this component receive the same
    // view model instance.
    this.providesDealerReviewViewModelProvider =
        DoubleCheck.provider(
            DealerReviewModule_ProvidesDealerReviewViewModelFactory.create(
                dealerReviewModuleParam,
                localizationServiceProvider,
                dealerRatingServiceProvider,
                userServiceProvider,
                providesDealerReviewTrackingServiceProvider));
  }

  @Override
  public void inject(DealerReviewActivity dealerReviewActivity) {
    injectDealerReviewActivity(dealerReviewActivity);
  }

  @Override
  public void inject(ReviewLandingFragment reviewLandingFragment) {
    injectReviewLandingFragment(reviewLandingFragment);
  }

  @Override
  public void inject(ReviewRatingFragment reviewRatingFragment) {
    injectReviewRatingFragment(reviewRatingFragment);
  }

  @Override
  public void inject(ReviewSuccessFragment reviewSuccessFragment) {
    injectReviewSuccessFragment(reviewSuccessFragment);
  }

  /**
   * Sets the base view model field and then the image loader. The loader is requested from the
   * parent on every call, and a null result throws a NullPointerException carrying the given
   * message.
   */
  private DealerReviewActivity injectDealerReviewActivity(DealerReviewActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(
        instance, providesDealerReviewViewModelProvider.get());
    DealerReviewActivity_MembersInjector.injectImageLoader(
        instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ReviewLandingFragment injectReviewLandingFragment(ReviewLandingFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(
        instance, providesDealerReviewViewModelProvider.get());
    ReviewLandingFragment_MembersInjector.injectImageLoader(
        instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The rating and success fragments receive only the view model, with no image loader.
   */
  private ReviewRatingFragment injectReviewRatingFragment(ReviewRatingFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(
        instance, providesDealerReviewViewModelProvider.get());
    return instance;
  }

  private ReviewSuccessFragment injectReviewSuccessFragment(ReviewSuccessFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(
        instance, providesDealerReviewViewModelProvider.get());
    return instance;
  }

  /**
   * None of these providers stores an instance. Every get asks the parent component again, so the
   * lifetime of these objects is whatever the parent decides.
   */
  private static class DealerRatingServiceProvider implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    DealerRatingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.dealerRatingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.googleTagManagerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          autoScout24Component.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs for the component. Both setters reject null at once, and calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private DealerReviewModule dealerReviewModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder dealerReviewModule(DealerReviewModule dealerReviewModule) {
      this.dealerReviewModule = Preconditions.checkNotNull(dealerReviewModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * A missing module is replaced by a new one, since DealerReviewModule needs no constructor
     * arguments. A missing parent component makes checkBuilderRequirement throw an
     * IllegalStateException instead.
     */
    public DealerReviewComponent build() {
      if (dealerReviewModule == null) {
        this.dealerReviewModule = new DealerReviewModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerDealerReviewComponent(dealerReviewModule, autoScout24Component);
    }
  }
}
