/*
 * Supplies a ConfirmationPageViewModel to Dagger by combining three dependencies: get fetches a
 * LocalizationUseCase, a ConfirmationUseCase and a ConfirmationTracking from their providers, in
 * that order, and hands them with the held module to the static method, which calls the module's
 * provider method and throws if it returns null.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideConfirmationPageViewModelFactory implements Factory<ConfirmationPageViewModel> {
  private final InsertionModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<ConfirmationUseCase> confirmationUseCaseProvider;

  private final Provider<ConfirmationTracking> trackingProvider;

  public InsertionModule_ProvideConfirmationPageViewModelFactory(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<ConfirmationUseCase> confirmationUseCaseProvider,
      Provider<ConfirmationTracking> trackingProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ConfirmationPageViewModel get() {
    // Every call reads each provider anew, so whether instances are shared across calls depends on
    // the providers passed to create, not on this factory.
    return provideConfirmationPageViewModel(module, localizationUseCaseProvider.get(), confirmationUseCaseProvider.get(), trackingProvider.get());
  }

  public static InsertionModule_ProvideConfirmationPageViewModelFactory create(
      InsertionModule module, Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<ConfirmationUseCase> confirmationUseCaseProvider,
      Provider<ConfirmationTracking> trackingProvider) {
    return new InsertionModule_ProvideConfirmationPageViewModelFactory(module, localizationUseCaseProvider, confirmationUseCaseProvider, trackingProvider);
  }

  /**
   * Argument order must match the module method's parameters: localization use case, confirmation
   * use case, then tracker; a null result triggers NullPointerException with the message below.
   */
  public static ConfirmationPageViewModel provideConfirmationPageViewModel(
      InsertionModule instance, LocalizationUseCase localizationUseCase,
      ConfirmationUseCase confirmationUseCase, ConfirmationTracking tracker) {
    return Preconditions.checkNotNull(instance.provideConfirmationPageViewModel(localizationUseCase, confirmationUseCase, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
