/*
 * Hands out LeasingRequestValidatorImpl instances that need no dependencies. create() returns one
 * shared factory held in a lazily initialised holder, while get() still builds a new validator on
 * each call.
 */
package ch.welnezo.feature.leasing.ui.request;

import dagger.internal.Factory;

public final class LeasingRequestValidatorImpl_Factory implements Factory<LeasingRequestValidatorImpl> {
  @Override
  public LeasingRequestValidatorImpl get() {
    return newInstance();
  }

  public static LeasingRequestValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeasingRequestValidatorImpl newInstance() {
    return new LeasingRequestValidatorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The class loader initialises this field on first access to InstanceHolder, so the shared
     * factory is created once without explicit locking.
     */
    private static final LeasingRequestValidatorImpl_Factory INSTANCE = new LeasingRequestValidatorImpl_Factory();
  }
}
