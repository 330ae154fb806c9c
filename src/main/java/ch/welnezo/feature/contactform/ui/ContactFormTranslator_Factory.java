/*
 * Builds a ContactFormTranslator by calling its constructor directly with a LocalizationUseCase,
 * instead of going through ContactFormModule. get() resolves the use case each time and passes it
 * to newInstance. newInstance can also be called directly when a use case is already at hand.
 */
package ch.welnezo.feature.contactform.ui;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFormTranslator_Factory implements Factory<ContactFormTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public ContactFormTranslator_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public ContactFormTranslator get() {
    // A new translator is constructed on every call. Callers that need one shared instance must
    // cache or scope it themselves.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static ContactFormTranslator_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new ContactFormTranslator_Factory(localizationUseCaseProvider);
  }

  /**
   * No null check is done here, unlike the module-based translation factory.
   */
  public static ContactFormTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new ContactFormTranslator(localizationUseCase);
  }
}
