/*
 * Assembles the object graph for MoreFragment and AccountBottomSheetFragment from services exposed
 * by a parent component. Builder collects that parent, and build() creates the component, whose
 * constructor runs initialize() once to chain every provider field. Adapter classes at the bottom
 * forward to the parent, factories combine them, and DoubleCheck wrappers cache the schedulers,
 * the tracking object and both view models. The inject() methods then read only cached providers,
 * so every fragment injected through one component instance receives the same view model objects,
 * and both view models share one MoreTracking and one SchedulersProvider.
 */
package ch.welnezo.welnezo.more.di;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase;
import ch.welnezo.welnezo.domain.users.UserPropertyCountUsecase_Factory;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.more.AccountBottomSheetFragment;
import ch.welnezo.welnezo.more.AccountBottomSheetFragment_MembersInjector;
import ch.welnezo.welnezo.more.MoreFragment;
import ch.welnezo.welnezo.more.tracking.MoreTracking;
import ch.welnezo.welnezo.more.tracking.MoreTrackingImpl;
import ch.welnezo.welnezo.more.tracking.MoreTrackingImpl_Factory;
import ch.welnezo.welnezo.more.viewmodel.AccountViewModel;
import ch.welnezo.welnezo.more.viewmodel.AccountViewModelImpl;
import ch.welnezo.welnezo.more.viewmodel.AccountViewModelImpl_Factory;
import ch.welnezo.welnezo.more.viewmodel.MoreViewModel;
import ch.welnezo.welnezo.more.viewmodel.MoreViewModelImpl;
import ch.welnezo.welnezo.more.viewmodel.MoreViewModelImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl_Factory;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each provider field is written only in initialize() and read afterwards. The fields are
 * non-final because they are assigned outside the constructor.
 */
public final class DaggerMoreComponent implements MoreComponent {
  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<UserPropertyCountUsecase> userPropertyCountUsecaseProvider;

  private Provider<DealerRatingService> dealerRatingServiceProvider;

  private Provider<SchedulersProvider> providesSchedulersProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<MoreTrackingImpl> moreTrackingImplProvider;

  /**
   * Cached shared tracking object. Both view model factories read from this wrapper, not from
   * moreTrackingImplProvider, so they get the same instance.
   */
  private Provider<MoreTracking> providesTrackingProvider;

  private Provider<MoreViewModelImpl> moreViewModelImplProvider;

  /**
   * Together with accountViewModelProvider, these are the only fields the inject methods read.
   * Every other field exists to feed these two.
   */
  private Provider<MoreViewModel> provideMoreViewModelProvider;

  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<AccountViewModelImpl> accountViewModelImplProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * parent is present.
   */
  private DaggerMoreComponent(AutoScout24Component autoScout24Component) {

    initialize(autoScout24Component);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives the current field values, so every provider must be
   * assigned before the line that passes it on. Moving a line earlier would hand null to the
   * factory instead of the provider. The unchecked suppression covers the raw (Provider) casts
   * below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AutoScout24Component autoScout24Component) {
    // These adapter providers hold the parent and call it on each get(), so they cache nothing
    // themselves. Any reuse of the returned objects depends on the parent.
    this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24Component);
    this.userRepositoryProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userRepository(autoScout24Component);
    this.favoriteServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(autoScout24Component);
    this.userServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(autoScout24Component);
    // Not wrapped in DoubleCheck, so each get() would build a new use case. It is normally read
    // only once, while the cached MoreViewModel is first built.
    this.userPropertyCountUsecaseProvider = UserPropertyCountUsecase_Factory.create(userRepositoryProvider, favoriteServiceProvider, userServiceProvider);
    this.dealerRatingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(autoScout24Component);
    // DoubleCheck.provider calls the wrapped factory on the first get() and returns that same
    // object afterwards, using double-checked locking. Here one SchedulersProvider serves both
    // view models of this component.
    this.providesSchedulersProvider = DoubleCheck.provider((Provider) SchedulersProviderImpl_Factory.create());
    this.googleTagManagerServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(autoScout24Component);
    // The plain factory would create a new MoreTrackingImpl on every get(). The next line wraps it
    // so that MoreViewModel and AccountViewModel receive one shared instance.
    this.moreTrackingImplProvider = MoreTrackingImpl_Factory.create(googleTagManagerServiceProvider);
    // The raw (Provider) cast lets a provider of the implementation type be stored as
    // Provider<MoreTracking>. The compiler does not check this, which is why initialize()
    // suppresses unchecked warnings.
    this.providesTrackingProvider = DoubleCheck.provider((Provider) moreTrackingImplProvider);
    // Needs providesSchedulersProvider and providesTrackingProvider assigned above, because
    // create() takes the field values as they are at this moment.
    this.moreViewModelImplProvider = MoreViewModelImpl_Factory.create(localizationServiceProvider, userPropertyCountUsecaseProvider, userServiceProvider, dealerRatingServiceProvider, providesSchedulersProvider, providesTrackingProvider);
    this.provideMoreViewModelProvider = DoubleCheck.provider((Provider) moreViewModelImplProvider);
    this.applicationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_applicationService(autoScout24Component);
    // Reuses the same localization, user, schedulers and tracking providers as MoreViewModelImpl.
    // Only the application service is new here.
    this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(applicationServiceProvider, localizationServiceProvider, userServiceProvider, providesSchedulersProvider, providesTrackingProvider);
    this.accountViewModelProvider = DoubleCheck.provider((Provider) accountViewModelImplProvider);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void inject(AccountBottomSheetFragment accountBottomSheetFragment) {
    injectAccountBottomSheetFragment(accountBottomSheetFragment);
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // Assigns through BaseFragment's injector, so the view model lands in the base-class field.
    // The first call creates MoreViewModelImpl and queries the parent's services for the first
    // time, not during build(), and later calls reuse that object.
    BaseFragment_MembersInjector.injectMViewModel(instance, provideMoreViewModelProvider.get());
    return instance;
  }

  private AccountBottomSheetFragment injectAccountBottomSheetFragment(
      AccountBottomSheetFragment instance) {
    // Same pattern: each AccountBottomSheetFragment injected through this component gets the same
    // AccountViewModel instance, created on first use.
    AccountBottomSheetFragment_MembersInjector.injectAccountViewModel(instance, accountViewModelProvider.get());
    return instance;
  }

  /**
   * Holds the single required input. build() may be called more than once, and each call produces
   * an independent component with its own cached view models.
   */
  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // Rejects null at once with a NullPointerException. Calling this again replaces the earlier
      // parent.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public MoreComponent build() {
      // Throws IllegalStateException naming the missing type when the setter was never called,
      // before any provider is wired.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerMoreComponent(autoScout24Component);
    }
  }

  /**
   * Adapts one parent accessor to Provider. The six nested classes below follow the same shape,
   * each for a different accessor.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      // Calls the parent on every get(). A null return throws NullPointerException with this
      // message instead of flowing into a factory.
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_userRepository implements Provider<UserRepository> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_userRepository(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(autoScout24Component.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_applicationService implements Provider<IApplicationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_applicationService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
