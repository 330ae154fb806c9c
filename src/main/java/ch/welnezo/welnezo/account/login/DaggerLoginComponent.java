/*
 * Builds the dependency graph for the login screen. It wraps the parent AutoScout24Component's
 * getters as Providers and chains them through LoginModule factories. The result is a view model
 * injected into LoginActivity. initialize wires the providers once in dependency order, and inject
 * pulls the view model for each activity. Module-provided bindings are wrapped in DoubleCheck, so
 * each comes from its factory once per component; the parent getters are called again on every
 * get.
 */
package ch.welnezo.welnezo.account.login;

import android.app.Application;

import ch.welnezo.welnezo.account.login.controllers.LoginActivity;
import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase_Factory;
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each Provider field is assigned exactly once in initialize and read afterwards; none is null
 * after construction.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<ILoginTrackingService> providesTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<BiometricRepository> provideBiometricAuthorizationProvider;

  private Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

  private Provider<ILoginViewModel> providesViewModelProvider;

  /**
   * Private; instances come only from Builder.build, which guarantees a non-null module and parent
   * component.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(loginModuleParam, autoScout24ComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: a provider must be created before any factory that receives it. For
   * example, userRepositoryProvider and provideBiometricAuthorizationProvider come before
   * biometricLoginUseCaseProvider, and that in turn comes before providesViewModelProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.applicationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_applicationService(autoScout24ComponentParam);
    this.userServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(autoScout24ComponentParam);
    this.userRepositoryProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userRepository(autoScout24ComponentParam);
    // DoubleCheck memoizes the module call, so one BiometricRepository is shared for the life of
    // this component.
    this.provideBiometricAuthorizationProvider = DoubleCheck.provider(LoginModule_ProvideBiometricAuthorizationProviderFactory.create(loginModuleParam));
    // Not wrapped in DoubleCheck, so each get builds a new BiometricLoginUseCase. It is read only
    // by the memoized view model provider, so in practice it is built once.
    this.biometricLoginUseCaseProvider = BiometricLoginUseCase_Factory.create(userRepositoryProvider, provideBiometricAuthorizationProvider);
    this.applicationProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_application(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(autoScout24ComponentParam);
    this.providesTrackingServiceProvider = DoubleCheck.provider(LoginModule_ProvidesTrackingServiceFactory.create(loginModuleParam, applicationProvider, googleTagManagerServiceProvider));
    this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
    // Memoized, so every LoginActivity injected through this component receives the same view
    // model instance.
    this.providesViewModelProvider = DoubleCheck.provider(LoginModule_ProvidesViewModelFactory.create(loginModuleParam, applicationServiceProvider, userServiceProvider, biometricLoginUseCaseProvider, providesTrackingServiceProvider, localizationServiceProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * Sets only the view model field via the base activity injector and returns the same instance.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Optional; passing null fails at once, and leaving it unset makes build create a default
     * LoginModule.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Required; passing null fails at once.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Fails if autoScout24Component was never set, whereas a missing loginModule is filled in with
     * a new instance.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerLoginComponent(loginModule, autoScout24Component);
    }
  }

  /**
   * Adapts the parent component's application getter to a Provider, calling it on every get and
   * rejecting a null result.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_application implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_application(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the tag manager service getter, called fresh on each get.
   */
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

  /**
   * Same adapter pattern for the localization service getter.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the application service getter.
   */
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

  /**
   * Same adapter pattern for the user service getter.
   */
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

  /**
   * Same adapter pattern for the user repository getter.
   */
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
}
