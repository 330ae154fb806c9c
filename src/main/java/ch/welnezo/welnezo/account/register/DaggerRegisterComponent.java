/*
 * Wires the register screen's dependencies with Dagger. Shared services come from the parent
 * component through small delegating providers, while the module's two factories build the
 * tracking service and the view model. Both factories are wrapped in DoubleCheck, so each
 * component instance creates one tracking service and one view model and hands the same ones out
 * on every request. A Builder collects the module and the parent component, and inject passes the
 * view model to a RegisterActivity through the base activity's member injector.
 */
package ch.welnezo.welnezo.account.register;

import android.app.Application;

import ch.welnezo.welnezo.account.register.controllers.RegisterActivity;
import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * All providers are set once in initialize and not reassigned afterwards, so lookups through
   * them stay consistent for the component's life.
   */
  private Provider<BranchService> branchServiceProvider;
  private Provider<Application> applicationProvider;
  private Provider<IGtmService> googleTagManagerServiceProvider;
  private Provider<IRegisterTrackingService> providesTrackingServiceProvider;
  private Provider<ILocalizationService> localizationServiceProvider;
  private Provider<IRegisterViewModel> providesViewModelProvider;
  private Provider<IApplicationService> applicationServiceProvider;
  private Provider<IUserService> userServiceProvider;

  /**
   * Private so that instances come only from the Builder, which has already checked its inputs.
   */
  private DaggerRegisterComponent(RegisterModule registerModule, AutoScout24Component autoScout24Component) {
    initialize(registerModule, autoScout24Component);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories keep the provider references they are given, so each provider must
   * exist before a factory that takes it is created, e.g. the tracking provider before the
   * view-model factory.
   */
  private void initialize(final RegisterModule registerModule, final AutoScout24Component autoScout24Component) {
    this.applicationServiceProvider = new ApplicationServiceProvider(autoScout24Component);
    this.userServiceProvider = new UserServiceProvider(autoScout24Component);
    this.applicationProvider = new ApplicationProvider(autoScout24Component);
    this.googleTagManagerServiceProvider =
        new GoogleTagManagerServiceProvider(autoScout24Component);
    this.branchServiceProvider = new BranchServiceProvider(autoScout24Component);
    // DoubleCheck caches the first tracking service it builds, so the view model and every later
    // request in this component share one instance, matching the activity scope.
    this.providesTrackingServiceProvider =
        DoubleCheck.provider(
            RegisterModule_ProvidesTrackingServiceFactory.create(
                registerModule,
                applicationProvider,
                googleTagManagerServiceProvider,
                branchServiceProvider));
    this.localizationServiceProvider =
        new LocalizationServiceProvider(autoScout24Component);
    // Also cached: the first get builds the view model using the cached tracking service, and
    // later gets return that same view model.
    this.providesViewModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvidesViewModelFactory.create(
                registerModule,
                applicationServiceProvider,
                userServiceProvider,
                providesTrackingServiceProvider,
                localizationServiceProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Each injection asks the cached provider, so a second activity injected through the same
    // component receives the same view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the inputs for build; both setters reject null at once through checkNotNull instead
   * of failing later.
   */
  public static final class Builder {
    private RegisterModule registerModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance because it takes no constructor
     * arguments; the parent component is required, and build throws if it was never set.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerRegisterComponent(registerModule, autoScout24Component);
    }
  }

  /**
   * Each of these delegating providers asks the parent component on every get, with no caching,
   * and checkNotNull throws if the parent returns null.
   */
  private static class ApplicationServiceProvider implements Provider<IApplicationService> {
    private final AutoScout24Component autoScout24Component;

    ApplicationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IApplicationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.applicationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the user service, used only by the view model in this graph.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application that the tracking service is built with.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          autoScout24Component.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IGtmService, used only by the tracking service in this graph.
   */
  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.googleTagManagerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the BranchService, also used only by the tracking service.
   */
  private static class BranchServiceProvider implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    BranchServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.branchService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the localization service, used only by the view model in this graph.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
