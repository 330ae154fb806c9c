/*
 * Factory for IAuthorizationStore. On each get() it takes an IDataStoreService from its provider
 * and passes it to AuthorizationModule.providesAuthorizationStore through the static proxy. create
 * takes the module and that provider.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthorizationStoreFactory implements Factory<IAuthorizationStore> {
  private final AuthorizationModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public AuthorizationModule_ProvidesAuthorizationStoreFactory(AuthorizationModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IAuthorizationStore get() {
    // Nothing is cached: each get() yields a new AuthorizationStore with its own in-memory token
    // field, so two such stores do not share a cached token.
    return proxyProvidesAuthorizationStore(module, dataStoreServiceProvider.get());
  }

  public static AuthorizationModule_ProvidesAuthorizationStoreFactory create(
      AuthorizationModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new AuthorizationModule_ProvidesAuthorizationStoreFactory(module, dataStoreServiceProvider);
  }

  public static IAuthorizationStore proxyProvidesAuthorizationStore(AuthorizationModule instance,
      IDataStoreService dataStoreService) {
    // Throws a NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.providesAuthorizationStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
