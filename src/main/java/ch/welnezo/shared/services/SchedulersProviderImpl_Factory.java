/*
 * Creates SchedulersProviderImpl objects for a Dagger graph; they need no dependencies.
 */
package ch.welnezo.shared.services;

import dagger.internal.Factory;

public final class SchedulersProviderImpl_Factory implements Factory<SchedulersProviderImpl> {
  @Override
  public SchedulersProviderImpl get() {
    return newInstance();
  }

  public static SchedulersProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProviderImpl newInstance() {
    return new SchedulersProviderImpl();
  }

  /**
   * Lazily holds the one factory instance that create returns. The factory has no fields, so
   * sharing it changes no result, and get still builds a new SchedulersProviderImpl each time.
   */
  private static final class InstanceHolder {
    private static final SchedulersProviderImpl_Factory INSTANCE = new SchedulersProviderImpl_Factory();
  }
}
