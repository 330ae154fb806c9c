/*
 * Creates StringManipulationServiceImpl objects for a Dagger graph; they need no dependencies.
 */
package ch.welnezo.shared.services;

import dagger.internal.Factory;

public final class StringManipulationServiceImpl_Factory implements Factory<StringManipulationServiceImpl> {
  @Override
  public StringManipulationServiceImpl get() {
    return newInstance();
  }

  public static StringManipulationServiceImpl_Factory create() {
    // Returns the same holder-backed factory on every call instead of allocating a new one. The
    // holder class is initialised on first access, so the factory is not created until create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static StringManipulationServiceImpl newInstance() {
    return new StringManipulationServiceImpl();
  }

  private static final class InstanceHolder {
    private static final StringManipulationServiceImpl_Factory INSTANCE = new StringManipulationServiceImpl_Factory();
  }
}
