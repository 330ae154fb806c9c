/*
 * Creates As24NetworkManagerImpl objects for a Dagger graph; they need no dependencies.
 */
package ch.welnezo.shared.services;

import dagger.internal.Factory;

public final class As24NetworkManagerImpl_Factory implements Factory<As24NetworkManagerImpl> {
  @Override
  public As24NetworkManagerImpl get() {
    return newInstance();
  }

  public static As24NetworkManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static As24NetworkManagerImpl newInstance() {
    return new As24NetworkManagerImpl();
  }

  /**
   * The holder class is initialised on first use by create, so the stateless factory is built
   * lazily and only once. get still returns a new manager on each call.
   */
  private static final class InstanceHolder {
    private static final As24NetworkManagerImpl_Factory INSTANCE = new As24NetworkManagerImpl_Factory();
  }
}
