/*
 * Builds the object graph that gives CheckOutPageActivity its view model. The builder needs an
 * AutoScout24Component and can optionally take a CheckOutModule. At construction, five adapters
 * over AutoScout24Component are created and passed to the module's factory, which is wrapped in
 * DoubleCheck. The parent component is not touched until inject is first called. That call builds
 * the view model once, and every later inject on the same component hands out the same instance.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.insertion.checkout.CheckOutPageActivity;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCheckOutComponent implements CheckOutComponent {
  /**
   * Like the other adapter fields, each get() calls the parent component again, but these are read
   * only when the memoized view model provider first builds its value.
   */
  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<IUserService> userServiceProvider;

  /**
   * Filled from AutoScout24Component.screenTrackingService() and passed to the factory as its
   * ITrackingService.
   */
  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Memoizing provider: the first get() builds the view model and later calls return that same
   * object for the life of this component.
   */
  private Provider<CheckoutViewModel> providesCheckoutViewModelProvider;

  private DaggerCheckOutComponent(CheckOutModule checkOutModuleParam,
      AutoScout24Component autoScout24ComponentParam) {

    initialize(checkOutModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CheckOutModule checkOutModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24ComponentParam);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);
    // The five service providers must be assigned before this call because create() stores the
    // references it receives. Moving this assignment above them would leave the factory holding
    // nulls and make its first get() throw.
    this.providesCheckoutViewModelProvider =
        DoubleCheck.provider(
            CheckOutModule_ProvidesCheckoutViewModelFactory.create(
                checkOutModuleParam,
                applicationServiceProvider,
                userServiceProvider,
                screenTrackingServiceProvider,
                localizationServiceProvider,
                facebookServiceProvider));
  }

  @Override
  public void inject(CheckOutPageActivity checkOutPageActivity) {
    injectCheckOutPageActivity(checkOutPageActivity);
  }

  /**
   * Asks the memoized provider, so two activities injected by one component share a view model.
   * The returned instance is the argument itself and is ignored by inject.
   */
  private CheckOutPageActivity injectCheckOutPageActivity(CheckOutPageActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesCheckoutViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private CheckOutModule checkOutModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {

    }

    /**
     * CheckOutModule defaults to a fresh instance when none was set. A missing
     * AutoScout24Component makes checkBuilderRequirement throw IllegalStateException, so
     * autoScout24Component(...) must be called before build().
     */
    public CheckOutComponent build() {
      if (checkOutModule == null) {
        this.checkOutModule = new CheckOutModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerCheckOutComponent(checkOutModule, autoScout24Component);
    }

    /**
     * Null throws NullPointerException immediately rather than selecting the default module.
     */
    public Builder checkOutModule(CheckOutModule checkOutModule) {
      this.checkOutModule = Preconditions.checkNotNull(checkOutModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }
  }

  /**
   * Adapts applicationService() to a Provider; a null from the parent throws NullPointerException
   * with the message below.
   */
  private static class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final AutoScout24Component autoScout24Component;

    ApplicationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(autoScout24Component.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    FacebookServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts userService(). Like the other four adapters, it rejects a null from the parent
   * component only when get() runs, not when the component is built.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
