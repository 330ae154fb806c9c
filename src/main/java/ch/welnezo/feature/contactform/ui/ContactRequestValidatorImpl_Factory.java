/*
 * Creates ContactRequestValidatorImpl through its no-argument constructor. The factory itself is
 * stateless, so create() always returns one shared factory. Its get() still builds a new validator
 * on every call.
 */
package ch.welnezo.feature.contactform.ui;

import dagger.internal.Factory;

public final class ContactRequestValidatorImpl_Factory implements Factory<ContactRequestValidatorImpl> {
  @Override
  public ContactRequestValidatorImpl get() {
    return newInstance();
  }

  public static ContactRequestValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactRequestValidatorImpl newInstance() {
    return new ContactRequestValidatorImpl();
  }

  /**
   * The holder class is initialised by the JVM only on first access, that is on the first create()
   * call. Class initialisation makes that single INSTANCE visible to every thread without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final ContactRequestValidatorImpl_Factory INSTANCE = new ContactRequestValidatorImpl_Factory();
  }
}
