/*
 * Generated Dagger implementation of BiometricComponent that puts a view model into a
 * BiometricActivity. It needs a parent AutoScout24Component for localization, user repository and
 * screen tracking, and a BiometricModule, which the Builder creates itself if none is given. The
 * initialize method wires the providers once: parent adapters and the module's repository feed the
 * login use case, which joins localization and tracking in the module's view model method. The
 * repository and the view model are cached per component, so repeated injections through one
 * instance share them.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase_Factory;
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBiometricComponent implements BiometricComponent {
  // Provider fields are assigned only in initialize and never changed afterwards.
  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<BiometricRepository> provideBiometricRepositoryProvider;

  private Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<BiometricViewModel> providesViewModelProvider;

  private DaggerBiometricComponent(BiometricModule biometricModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    initialize(biometricModuleParam, autoScout24ComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BiometricModule biometricModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Adapters and the repository come before the use case factory, and the use case before the
    // view model factory, because each factory captures the providers passed in.
    this.localizationServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(autoScout24ComponentParam);
    this.userRepositoryProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_userRepository(autoScout24ComponentParam);
    // DoubleCheck means the module's provideBiometricRepository runs at most once for this
    // component, and later gets reuse its result.
    this.provideBiometricRepositoryProvider = DoubleCheck.provider(BiometricModule_ProvideBiometricRepositoryFactory.create(biometricModuleParam));
    // The use case is not cached: each get builds a new one from the parent's current user
    // repository and the one cached biometric repository.
    this.biometricLoginUseCaseProvider = BiometricLoginUseCase_Factory.create(userRepositoryProvider, provideBiometricRepositoryProvider);
    this.screenTrackingServiceProvider = new ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(autoScout24ComponentParam);
    // Caching here means the module's providesViewModel runs only on the first get. That call
    // builds a single use case and reads localization and tracking once, and every later injection
    // receives this same view model.
    this.providesViewModelProvider = DoubleCheck.provider(BiometricModule_ProvidesViewModelFactory.create(biometricModuleParam, localizationServiceProvider, biometricLoginUseCaseProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(BiometricActivity biometricActivity) {
    injectBiometricActivity(biometricActivity);
  }

  private BiometricActivity injectBiometricActivity(BiometricActivity instance) {
    // The view model goes into a field declared in the shared base activity; the first injection
    // is what creates it.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  // Reads the parent's localization service on each get; a null result throws
  // NullPointerException.
  private static final class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService
      implements Provider<ILocalizationService> {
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

  // Same lazy parent adapter for the user repository, used each time a login use case is built.
  private static final class ch_welnezo_autoscout24_shared_services_AutoScout24Component_userRepository
      implements Provider<UserRepository> {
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

  // Same lazy parent adapter for the screen tracking service, read once when the cached view model
  // is first built.
  private static final class ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService
      implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(
        AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private BiometricModule biometricModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Optional; passing null throws NullPointerException rather than falling back to the default
     * module.
     */
    public Builder biometricModule(BiometricModule biometricModule) {
      this.biometricModule = Preconditions.checkNotNull(biometricModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * When no module was set, build creates a default BiometricModule; the parent component has no
     * default, and leaving it out throws IllegalStateException.
     */
    public BiometricComponent build() {
      if (biometricModule == null) {
        this.biometricModule = new BiometricModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerBiometricComponent(biometricModule, autoScout24Component);
    }
  }
}
