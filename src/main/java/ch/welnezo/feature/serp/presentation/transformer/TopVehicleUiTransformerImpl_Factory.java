/*
 * Supplies TopVehicleUiTransformerImpl objects to Dagger. The transformer takes no dependencies,
 * so the factory holds no state and one shared factory serves every create() call.
 */
package ch.welnezo.feature.serp.presentation.transformer;

import dagger.internal.Factory;

public final class TopVehicleUiTransformerImpl_Factory implements Factory<TopVehicleUiTransformerImpl> {
  @Override
  public TopVehicleUiTransformerImpl get() {
    return newInstance();
  }

  public static TopVehicleUiTransformerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopVehicleUiTransformerImpl newInstance() {
    return new TopVehicleUiTransformerImpl();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, relying on Java's
   * once-only class initialization.
   */
  private static final class InstanceHolder {
    private static final TopVehicleUiTransformerImpl_Factory INSTANCE = new TopVehicleUiTransformerImpl_Factory();
  }
}
