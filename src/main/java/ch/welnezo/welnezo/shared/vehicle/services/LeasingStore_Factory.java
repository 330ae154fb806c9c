/*
 * Dagger factory for the no-argument LeasingStore. create returns one shared factory held in a
 * lazily loaded holder class, while every get builds a new store.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;

public final class LeasingStore_Factory implements Factory<LeasingStore> {
  @Override
  public LeasingStore get() {
    return newInstance();
  }

  public static LeasingStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeasingStore newInstance() {
    return new LeasingStore();
  }

  private static final class InstanceHolder {
    private static final LeasingStore_Factory INSTANCE = new LeasingStore_Factory();
  }
}
