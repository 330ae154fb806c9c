/*
 * Supplies a FirestoreController by calling the module's no-argument providesFirestoreController
 * on every get; it holds no dependencies besides the module.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleDetailModule_ProvidesFirestoreControllerFactory implements Factory<FirestoreController> {
  private final VehicleDetailModule module;

  public VehicleDetailModule_ProvidesFirestoreControllerFactory(VehicleDetailModule module) {
    this.module = module;
  }

  @Override
  public FirestoreController get() {
    // No caching: each get calls the module again.
    return providesFirestoreController(module);
  }

  public static VehicleDetailModule_ProvidesFirestoreControllerFactory create(
      VehicleDetailModule module) {
    return new VehicleDetailModule_ProvidesFirestoreControllerFactory(module);
  }

  public static FirestoreController providesFirestoreController(VehicleDetailModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesFirestoreController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
