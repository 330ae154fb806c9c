/*
 * Adapts ContactFormModule.providesContactRequestTransformer into a Dagger Factory for
 * ContactRequestTransformer. Each get() resolves a ContactFormTranslator from its provider, passes
 * it to the module method and checks the returned transformer for null.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.ContactFormTranslator;
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesContactRequestTransformerFactory implements Factory<ContactRequestTransformer> {
  private final ContactFormModule module;

  private final Provider<ContactFormTranslator> translatorProvider;

  public ContactFormModule_ProvidesContactRequestTransformerFactory(ContactFormModule module,
      Provider<ContactFormTranslator> translatorProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public ContactRequestTransformer get() {
    return providesContactRequestTransformer(module, translatorProvider.get());
  }

  public static ContactFormModule_ProvidesContactRequestTransformerFactory create(
      ContactFormModule module, Provider<ContactFormTranslator> translatorProvider) {
    return new ContactFormModule_ProvidesContactRequestTransformerFactory(module, translatorProvider);
  }

  /**
   * Lets a caller with a ready translator build the transformer without a Provider; the module
   * instance must be non-null.
   */
  public static ContactRequestTransformer providesContactRequestTransformer(
      ContactFormModule instance, ContactFormTranslator translator) {
    // A null result from the module throws NullPointerException with this message, since the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesContactRequestTransformer(translator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
