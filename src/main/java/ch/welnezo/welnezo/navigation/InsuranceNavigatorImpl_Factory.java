/*
 * Hands Dagger a Factory for InsuranceNavigatorImpl that needs no providers, and get delegates to
 * newInstance, so each call constructs a new navigator.
 */
package ch.welnezo.welnezo.navigation;

import dagger.internal.Factory;

public final class InsuranceNavigatorImpl_Factory implements Factory<InsuranceNavigatorImpl> {
  @Override
  public InsuranceNavigatorImpl get() {
    return newInstance();
  }

  public static InsuranceNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuranceNavigatorImpl newInstance() {
    return new InsuranceNavigatorImpl();
  }

  /**
   * The JVM builds the shared factory only on first use of create, when this nested class is
   * initialized.
   */
  private static final class InstanceHolder {
    private static final InsuranceNavigatorImpl_Factory INSTANCE = new InsuranceNavigatorImpl_Factory();
  }
}
