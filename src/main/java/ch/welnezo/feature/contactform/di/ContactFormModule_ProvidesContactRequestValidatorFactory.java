/*
 * Dagger factory for ContactRequestValidator that needs no other dependency. get() calls
 * providesContactRequestValidator on the stored module and checks the result for null.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.feature.contactform.ui.ContactRequestValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactFormModule_ProvidesContactRequestValidatorFactory implements Factory<ContactRequestValidator> {
  private final ContactFormModule module;

  public ContactFormModule_ProvidesContactRequestValidatorFactory(ContactFormModule module) {
    this.module = module;
  }

  @Override
  public ContactRequestValidator get() {
    return providesContactRequestValidator(module);
  }

  public static ContactFormModule_ProvidesContactRequestValidatorFactory create(
      ContactFormModule module) {
    return new ContactFormModule_ProvidesContactRequestValidatorFactory(module);
  }

  public static ContactRequestValidator providesContactRequestValidator(ContactFormModule instance) {
    // The module method takes no arguments, so only a null return can make this throw, as a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesContactRequestValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
