/*
 * Supplies VehicleDetailSharedPreferences by passing a PreferencesManager and a Gson instance to
 * the module's providesVehicleDetailSharedPreferences. get resolves both providers, the
 * preferences manager first, and the static helper throws if the module returns null.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory implements Factory<VehicleDetailSharedPreferences> {
  private final VehicleDetailModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  public VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory(VehicleDetailModule module,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VehicleDetailSharedPreferences get() {
    // No caching: every call resolves both providers and asks the module again.
    return providesVehicleDetailSharedPreferences(module, preferencesManagerProvider.get(), gsonProvider.get());
  }

  public static VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory create(
      VehicleDetailModule module, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Gson> gsonProvider) {
    // The two providers have distinct types, so swapping them fails to compile rather than wiring
    // the wrong object.
    return new VehicleDetailModule_ProvidesVehicleDetailSharedPreferencesFactory(module, preferencesManagerProvider, gsonProvider);
  }

  public static VehicleDetailSharedPreferences providesVehicleDetailSharedPreferences(
      VehicleDetailModule instance, PreferencesManager preferencesManager, Gson gson) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesVehicleDetailSharedPreferences(preferencesManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
