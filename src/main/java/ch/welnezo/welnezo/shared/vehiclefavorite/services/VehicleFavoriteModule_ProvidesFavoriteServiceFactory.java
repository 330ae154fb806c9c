/*
 * Dagger factory for the favorite service: it keeps the module and one provider per dependency,
 * and each get() pulls current values from those providers and passes them to the module's
 * provides method. The static helper turns a null result into an exception, because the module
 * method is not marked Nullable. Nothing here caches, so any single-instance behaviour has to come
 * from outside this class.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteModule_ProvidesFavoriteServiceFactory implements Factory<IVehicleFavoriteService> {
  private final VehicleFavoriteModule module;

  private final Provider<IVehicleFavoriteStore> storeProvider;

  /**
   * Supplies the API service, which becomes the api argument.
   */
  private final Provider<IVehicleFavoriteApiService> serviceProvider;

  private final Provider<IUserService> userServiceProvider;

  public VehicleFavoriteModule_ProvidesFavoriteServiceFactory(VehicleFavoriteModule module,
      Provider<IVehicleFavoriteStore> storeProvider,
      Provider<IVehicleFavoriteApiService> serviceProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IVehicleFavoriteService get() {
    // Dependencies are resolved on every call, not at construction, so building the factory does
    // not build the store, API service or user service.
    return providesFavoriteService(module, storeProvider.get(), serviceProvider.get(), userServiceProvider.get());
  }

  /**
   * Produces the same result as calling the constructor with these arguments.
   */
  public static VehicleFavoriteModule_ProvidesFavoriteServiceFactory create(
      VehicleFavoriteModule module, Provider<IVehicleFavoriteStore> storeProvider,
      Provider<IVehicleFavoriteApiService> serviceProvider,
      Provider<IUserService> userServiceProvider) {
    return new VehicleFavoriteModule_ProvidesFavoriteServiceFactory(module, storeProvider, serviceProvider, userServiceProvider);
  }

  public static IVehicleFavoriteService providesFavoriteService(VehicleFavoriteModule instance, IVehicleFavoriteStore store, IVehicleFavoriteApiService api, IUserService userService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.providesFavoriteService(store, api, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
