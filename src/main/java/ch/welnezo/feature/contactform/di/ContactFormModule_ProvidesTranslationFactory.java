/*
 * Supplies a ContactFormTranslator through ContactFormModule.providesTranslation, fed with a
 * LocalizationUseCase taken from a provider. get() resolves the use case on each call and passes
 * it with the module to the static helper. The helper turns a null module result into a
 * NullPointerException.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.contactform.ui.ContactFormTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesTranslationFactory implements Factory<ContactFormTranslator> {
  private final ContactFormModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public ContactFormModule_ProvidesTranslationFactory(ContactFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public ContactFormTranslator get() {
    // There is no memoisation, so each call resolves the provider and runs the module method
    // again.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static ContactFormModule_ProvidesTranslationFactory create(ContactFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new ContactFormModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static ContactFormTranslator providesTranslation(ContactFormModule instance,
      LocalizationUseCase localizationUseCase) {
    // A null from the module throws here with the given message instead of reaching the consumer.
    return Preconditions.checkNotNull(instance.providesTranslation(localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
