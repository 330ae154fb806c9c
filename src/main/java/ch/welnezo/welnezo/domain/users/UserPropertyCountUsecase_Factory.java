/*
 * Supplies UserPropertyCountUsecase objects to Dagger from three Providers: one for the user
 * repository, one for the vehicle favorite service and one for the user service. All three are
 * resolved on each get. The static create wraps the providers in a new factory, and the static
 * newInstance calls the constructor directly with values that are already resolved.
 */
package ch.welnezo.welnezo.domain.users;

import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPropertyCountUsecase_Factory implements Factory<UserPropertyCountUsecase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  public UserPropertyCountUsecase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IUserService> userServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserPropertyCountUsecase get() {
    // The argument order must match the constructor (repository, favorite service, user service),
    // and all three providers are read again on every call.
    return newInstance(repositoryProvider.get(), favoriteServiceProvider.get(), userServiceProvider.get());
  }

  public static UserPropertyCountUsecase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<IVehicleFavoriteService> favoriteServiceProvider,
      Provider<IUserService> userServiceProvider) {
    return new UserPropertyCountUsecase_Factory(repositoryProvider, favoriteServiceProvider, userServiceProvider);
  }

  public static UserPropertyCountUsecase newInstance(UserRepository repository,
      IVehicleFavoriteService favoriteService, IUserService userService) {
    // Direct construction path that bypasses the providers when the caller already holds the three
    // dependencies.
    return new UserPropertyCountUsecase(repository, favoriteService, userService);
  }
}
