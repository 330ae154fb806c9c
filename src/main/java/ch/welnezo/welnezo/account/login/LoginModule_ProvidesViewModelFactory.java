/*
 * Builds the login screen's view model for Dagger by handing five dependencies to
 * LoginModule.providesViewModel. The constructor only stores the module and the providers. Nothing
 * is resolved until get(), which asks each provider once per call, in constructor order, and
 * forwards the instances. create is a static shortcut to the constructor. The static
 * providesViewModel makes the same module call with instances already resolved, and fails when the
 * module returns null.
 */
package ch.welnezo.welnezo.account.login;

import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvidesViewModelFactory implements Factory<ILoginViewModel> {
  private final LoginModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

  private final Provider<ILoginTrackingService> loginTrackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public LoginModule_ProvidesViewModelFactory(LoginModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<ILoginTrackingService> loginTrackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.biometricLoginUseCaseProvider = biometricLoginUseCaseProvider;
    this.loginTrackingServiceProvider = loginTrackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ILoginViewModel get() {
    // Each get() is a fresh call into the module. Whether the view model is shared therefore
    // depends on how the module and the surrounding component scope it, not on this factory.
    return providesViewModel(module, applicationServiceProvider.get(), userServiceProvider.get(), biometricLoginUseCaseProvider.get(), loginTrackingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static LoginModule_ProvidesViewModelFactory create(LoginModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<ILoginTrackingService> loginTrackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Nothing is checked here; a null provider fails only later, when get() dereferences it.
    return new LoginModule_ProvidesViewModelFactory(module, applicationServiceProvider, userServiceProvider, biometricLoginUseCaseProvider, loginTrackingServiceProvider, localizationServiceProvider);
  }

  public static ILoginViewModel providesViewModel(LoginModule instance,
      IApplicationService applicationService,
      IUserService userService,
      BiometricLoginUseCase biometricLoginUseCase,
      ILoginTrackingService loginTrackingService,
      ILocalizationService localizationService) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null view model handed to the activity.
    return Preconditions.checkNotNull(instance.providesViewModel(applicationService, userService, biometricLoginUseCase, loginTrackingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
