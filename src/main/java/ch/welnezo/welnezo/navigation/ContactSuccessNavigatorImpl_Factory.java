/*
 * Supplies ContactSuccessNavigatorImpl instances to Dagger. The navigator takes no dependencies,
 * so create always returns one shared factory, and each get call builds a fresh navigator.
 */
package ch.welnezo.welnezo.navigation;

import dagger.internal.Factory;

public final class ContactSuccessNavigatorImpl_Factory implements Factory<ContactSuccessNavigatorImpl> {
  @Override
  public ContactSuccessNavigatorImpl get() {
    return newInstance();
  }

  public static ContactSuccessNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactSuccessNavigatorImpl newInstance() {
    return new ContactSuccessNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final ContactSuccessNavigatorImpl_Factory INSTANCE = new ContactSuccessNavigatorImpl_Factory();
  }
}
