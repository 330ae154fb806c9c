/*
 * Dagger factory for the favorite store: it holds the module plus providers for the data store
 * service and the localization use case, and each get() fetches both and delegates to the module's
 * provides method. A null from the module is rejected instead of being handed to the injection
 * target. Like the other factories, it builds a new store on every get() and keeps no instance
 * itself.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteModule_ProvidesFavoriteStoreFactory implements Factory<IVehicleFavoriteStore> {
  private final VehicleFavoriteModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  /**
   * The field name differs from the module parameter localizationService, but both carry the same
   * LocalizationUseCase.
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleFavoriteModule_ProvidesFavoriteStoreFactory(VehicleFavoriteModule module,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public IVehicleFavoriteStore get() {
    // Both providers are queried at this point, so their own construction happens only when a
    // store is requested.
    return providesFavoriteStore(module, storeServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static VehicleFavoriteModule_ProvidesFavoriteStoreFactory create(
      VehicleFavoriteModule module, Provider<IDataStoreService> storeServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    // Equivalent to the public constructor.
    return new VehicleFavoriteModule_ProvidesFavoriteStoreFactory(module, storeServiceProvider, localizationUseCaseProvider);
  }

  public static IVehicleFavoriteStore providesFavoriteStore(VehicleFavoriteModule instance, IDataStoreService storeService, LocalizationUseCase localizationService) {
    // A null return fails here with NullPointerException and the given message.
    return Preconditions.checkNotNull(instance.providesFavoriteStore(storeService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
