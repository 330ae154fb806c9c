/*
 * Turns TopVehicleModule.providesTopVehicleTransformer into a Factory. It needs only the module
 * instance, because the transformer has no dependencies.
 */
package ch.welnezo.welnezo.injection.topvehicles;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopVehicleModule_ProvidesTopVehicleTransformerFactory implements Factory<TopVehicleTransformer> {
  private final TopVehicleModule module;

  public TopVehicleModule_ProvidesTopVehicleTransformerFactory(TopVehicleModule module) {
    this.module = module;
  }

  @Override
  public TopVehicleTransformer get() {
    // Every call asks the module again, giving a new transformer each time.
    return providesTopVehicleTransformer(module);
  }

  public static TopVehicleModule_ProvidesTopVehicleTransformerFactory create(TopVehicleModule module) {
    return new TopVehicleModule_ProvidesTopVehicleTransformerFactory(module);
  }

  public static TopVehicleTransformer providesTopVehicleTransformer(TopVehicleModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesTopVehicleTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
