/*
 * Lets Dagger obtain TracesNavigatorImpl objects. create always returns the same factory held in
 * InstanceHolder, and each get builds a new navigator through newInstance.
 */
package ch.welnezo.welnezo.navigation;

import dagger.internal.Factory;

public final class TracesNavigatorImpl_Factory implements Factory<TracesNavigatorImpl> {
  @Override
  public TracesNavigatorImpl get() {
    return newInstance();
  }

  public static TracesNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TracesNavigatorImpl newInstance() {
    return new TracesNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final TracesNavigatorImpl_Factory INSTANCE = new TracesNavigatorImpl_Factory();
  }
}
