/*
 * Supplies a VehicleDetailRepository that the module builds from a VehicleDetailApiService and a
 * FirestoreController. Both arrive as providers. get resolves the API service first, then the
 * Firestore controller, and passes both to the module through a static helper that rejects a null
 * repository.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory implements Factory<VehicleDetailRepository> {
  private final VehicleDetailModule module;

  /**
   * Supplies the API service, which the module receives as its remoteDataSource argument, ahead of
   * the Firestore controller.
   */
  private final Provider<VehicleDetailApiService> remoteDataSourceProvider;

  private final Provider<FirestoreController> firestoreControllerProvider;

  public VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory(VehicleDetailModule module,
      Provider<VehicleDetailApiService> remoteDataSourceProvider,
      Provider<FirestoreController> firestoreControllerProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.firestoreControllerProvider = firestoreControllerProvider;
  }

  @Override
  public VehicleDetailRepository get() {
    // Each get resolves both providers and calls the module again, so nothing here keeps one
    // repository across calls.
    return providesVehicleDetailRepository(module, remoteDataSourceProvider.get(), firestoreControllerProvider.get());
  }

  public static VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory create(
      VehicleDetailModule module, Provider<VehicleDetailApiService> remoteDataSourceProvider,
      Provider<FirestoreController> firestoreControllerProvider) {
    return new VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory(module, remoteDataSourceProvider, firestoreControllerProvider);
  }

  public static VehicleDetailRepository providesVehicleDetailRepository(VehicleDetailModule instance,
      VehicleDetailApiService remoteDataSource, FirestoreController firestoreController) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // handing out a missing repository.
    return Preconditions.checkNotNull(instance.providesVehicleDetailRepository(remoteDataSource, firestoreController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
