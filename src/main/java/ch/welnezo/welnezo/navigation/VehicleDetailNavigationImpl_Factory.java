/*
 * Produces VehicleDetailNavigationImpl objects for Dagger through a factory that needs no inputs.
 */
package ch.welnezo.welnezo.navigation;

import dagger.internal.Factory;

public final class VehicleDetailNavigationImpl_Factory implements Factory<VehicleDetailNavigationImpl> {
  @Override
  public VehicleDetailNavigationImpl get() {
    return newInstance();
  }

  public static VehicleDetailNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleDetailNavigationImpl newInstance() {
    return new VehicleDetailNavigationImpl();
  }

  /**
   * The JVM initializes this nested class once across threads, on the first read of INSTANCE by
   * create.
   */
  private static final class InstanceHolder {
    private static final VehicleDetailNavigationImpl_Factory INSTANCE = new VehicleDetailNavigationImpl_Factory();
  }
}
