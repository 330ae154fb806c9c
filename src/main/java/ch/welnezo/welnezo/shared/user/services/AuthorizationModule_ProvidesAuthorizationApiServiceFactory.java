/*
 * Factory that supplies IAuthorizationApiService. On each get() it fetches a Retrofit from its
 * provider and hands it to AuthorizationModule.providesAuthorizationApiService. The static proxy
 * method makes that call and rejects a null result.
 */
package ch.welnezo.welnezo.shared.user.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorizationModule_ProvidesAuthorizationApiServiceFactory implements Factory<IAuthorizationApiService> {
  private final AuthorizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvidesAuthorizationApiServiceFactory(AuthorizationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAuthorizationApiService get() {
    // Each get() asks the provider again and calls the module method again; nothing is cached in
    // this class.
    return proxyProvidesAuthorizationApiService(module, retrofitProvider.get());
  }

  public static AuthorizationModule_ProvidesAuthorizationApiServiceFactory create(
      AuthorizationModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvidesAuthorizationApiServiceFactory(module, retrofitProvider);
  }

  public static IAuthorizationApiService proxyProvidesAuthorizationApiService(
      AuthorizationModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providesAuthorizationApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
