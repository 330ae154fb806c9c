/*
 * Supplies FavoriteListTransformerImpl objects for Dagger. get() resolves a user-service provider
 * and a localization-service provider, then builds a new transformer from them through
 * newInstance.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListTransformerImpl_Factory implements Factory<FavoriteListTransformerImpl> {
  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public FavoriteListTransformerImpl_Factory(Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public FavoriteListTransformerImpl get() {
    // Both providers are resolved on every call, so each call yields a fresh transformer.
    return newInstance(userServiceProvider.get(), localizationServiceProvider.get());
  }

  public static FavoriteListTransformerImpl_Factory create(
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new FavoriteListTransformerImpl_Factory(userServiceProvider, localizationServiceProvider);
  }

  /**
   * Builds a transformer from already-resolved services without going through any provider.
   */
  public static FavoriteListTransformerImpl newInstance(IUserService userService,
      ILocalizationService localizationService) {
    return new FavoriteListTransformerImpl(userService, localizationService);
  }
}
