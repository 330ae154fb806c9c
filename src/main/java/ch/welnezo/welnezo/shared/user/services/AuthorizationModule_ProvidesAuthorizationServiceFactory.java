/*
 * Factory for IAuthorizationService. get() pulls an API service and a store from their providers,
 * in that order, and passes both to AuthorizationModule.providesAuthorizationService. It does so
 * through the static proxy, which requires a non-null result. create builds the factory from the
 * module and the two providers.
 */
package ch.welnezo.welnezo.shared.user.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesAuthorizationServiceFactory implements Factory<IAuthorizationService> {
  private final AuthorizationModule module;

  private final Provider<IAuthorizationApiService> authorizationApiServiceProvider;

  private final Provider<IAuthorizationStore> authorizationStoreProvider;

  public AuthorizationModule_ProvidesAuthorizationServiceFactory(AuthorizationModule module,
      Provider<IAuthorizationApiService> authorizationApiServiceProvider,
      Provider<IAuthorizationStore> authorizationStoreProvider) {
    this.module = module;
    this.authorizationApiServiceProvider = authorizationApiServiceProvider;
    this.authorizationStoreProvider = authorizationStoreProvider;
  }

  @Override
  public IAuthorizationService get() {
    // Both dependencies are resolved again on each get(), and each call builds a new
    // AuthorizationService, whose constructor does a blocking read of the stored token.
    return proxyProvidesAuthorizationService(module, authorizationApiServiceProvider.get(), authorizationStoreProvider.get());
  }

  public static AuthorizationModule_ProvidesAuthorizationServiceFactory create(
      AuthorizationModule module, Provider<IAuthorizationApiService> authorizationApiServiceProvider,
      Provider<IAuthorizationStore> authorizationStoreProvider) {
    return new AuthorizationModule_ProvidesAuthorizationServiceFactory(module, authorizationApiServiceProvider, authorizationStoreProvider);
  }

  public static IAuthorizationService proxyProvidesAuthorizationService(
      AuthorizationModule instance, IAuthorizationApiService authorizationApiService,
      IAuthorizationStore authorizationStore) {
    // A null from the module method shows up here as a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(instance.providesAuthorizationService(authorizationApiService, authorizationStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
