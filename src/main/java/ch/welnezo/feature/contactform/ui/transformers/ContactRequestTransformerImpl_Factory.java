/*
 * Supplies ContactRequestTransformerImpl instances to Dagger. Each get() call pulls a
 * ContactFormTranslator from the stored provider and passes it to the constructor, so every call
 * builds a new transformer.
 */
package ch.welnezo.feature.contactform.ui.transformers;

import ch.welnezo.feature.contactform.ui.ContactFormTranslator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRequestTransformerImpl_Factory implements Factory<ContactRequestTransformerImpl> {
  private final Provider<ContactFormTranslator> translatorProvider;

  public ContactRequestTransformerImpl_Factory(Provider<ContactFormTranslator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public ContactRequestTransformerImpl get() {
    // The translator is fetched from its provider on each call, not when the factory is built.
    return newInstance(translatorProvider.get());
  }

  public static ContactRequestTransformerImpl_Factory create(
      Provider<ContactFormTranslator> translatorProvider) {
    return new ContactRequestTransformerImpl_Factory(translatorProvider);
  }

  public static ContactRequestTransformerImpl newInstance(ContactFormTranslator translator) {
    return new ContactRequestTransformerImpl(translator);
  }
}
