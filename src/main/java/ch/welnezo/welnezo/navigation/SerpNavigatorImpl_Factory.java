/*
 * Provides SerpNavigatorImpl objects to Dagger with no dependencies, so one stateless factory
 * serves every create caller.
 */
package ch.welnezo.welnezo.navigation;

import dagger.internal.Factory;

public final class SerpNavigatorImpl_Factory implements Factory<SerpNavigatorImpl> {
  @Override
  public SerpNavigatorImpl get() {
    return newInstance();
  }

  public static SerpNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs the navigator directly, without going through the factory.
   */
  public static SerpNavigatorImpl newInstance() {
    return new SerpNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final SerpNavigatorImpl_Factory INSTANCE = new SerpNavigatorImpl_Factory();
  }
}
