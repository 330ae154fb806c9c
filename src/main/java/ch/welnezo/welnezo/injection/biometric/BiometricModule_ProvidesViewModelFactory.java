/*
 * Generated Dagger factory for the biometric screen's view model. It keeps the module and three
 * providers, and on each get it resolves localization, login use case and tracking, passes them to
 * the module's providesViewModel method, and returns the result. Without caching around it, each
 * get calls the module again and may resolve new dependencies.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricModule_ProvidesViewModelFactory implements Factory<BiometricViewModel> {
  private final BiometricModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public BiometricModule_ProvidesViewModelFactory(BiometricModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.biometricLoginUseCaseProvider = biometricLoginUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public BiometricViewModel get() {
    // Resolves the three providers in argument order each time, so any provider that is not cached
    // yields a new dependency on every call.
    return providesViewModel(module, localizationServiceProvider.get(), biometricLoginUseCaseProvider.get(), trackingServiceProvider.get());
  }

  // Static creation method that generated components call instead of the constructor.
  public static BiometricModule_ProvidesViewModelFactory create(BiometricModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new BiometricModule_ProvidesViewModelFactory(module, localizationServiceProvider, biometricLoginUseCaseProvider, trackingServiceProvider);
  }

  // Lets code that already holds resolved values call the module method without providers; a null
  // view model from the module throws NullPointerException.
  public static BiometricViewModel providesViewModel(BiometricModule instance,
      ILocalizationService localizationService, BiometricLoginUseCase user,
      ITrackingService trackingProvider) {
    return Preconditions.checkNotNull(instance.providesViewModel(localizationService, user, trackingProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
