/*
 * Creates AuthenticationRemoteDataSourceImpl from an ApiConfig, a Retrofit client and an
 * AccessTokenTransformer, each fetched through its own provider. Constructing the factory only
 * stores the providers. The real dependencies are requested on each get() call and passed to
 * newInstance.
 */
package ch.welnezo.core.internal.authentication.datasource.remote;

import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationRemoteDataSourceImpl_Factory implements Factory<AuthenticationRemoteDataSourceImpl> {
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AccessTokenTransformer> tokenTransformerProvider;

  public AuthenticationRemoteDataSourceImpl_Factory(Provider<ApiConfig> apiConfigProvider,
      Provider<Retrofit> retrofitProvider, Provider<AccessTokenTransformer> tokenTransformerProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.retrofitProvider = retrofitProvider;
    this.tokenTransformerProvider = tokenTransformerProvider;
  }

  @Override
  public AuthenticationRemoteDataSourceImpl get() {
    // The argument order must match newInstance, which takes the config, then Retrofit, then the
    // transformer. The providers are called in that same left-to-right order.
    return newInstance(apiConfigProvider.get(), retrofitProvider.get(), tokenTransformerProvider.get());
  }

  /**
   * Returns a new factory on every call, and no instance is cached, unlike the dependency-free
   * transformer factory.
   */
  public static AuthenticationRemoteDataSourceImpl_Factory create(Provider<ApiConfig> apiConfigProvider,
      Provider<Retrofit> retrofitProvider, Provider<AccessTokenTransformer> tokenTransformerProvider) {
    return new AuthenticationRemoteDataSourceImpl_Factory(apiConfigProvider, retrofitProvider, tokenTransformerProvider);
  }

  public static AuthenticationRemoteDataSourceImpl newInstance(ApiConfig apiConfig, Retrofit retrofit,
      AccessTokenTransformer tokenTransformer) {
    return new AuthenticationRemoteDataSourceImpl(apiConfig, retrofit, tokenTransformer);
  }
}
