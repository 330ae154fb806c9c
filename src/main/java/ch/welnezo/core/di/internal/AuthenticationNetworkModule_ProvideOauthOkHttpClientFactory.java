/*
 * Builds the OkHttpClient for OAuth calls by passing an ApiConfig and an Interceptor to
 * AuthenticationNetworkModule.provideOauthOkHttpClient. get() resolves both providers at call time
 * and delegates to the static method, which refuses a null client. Nothing is cached here, so each
 * get() asks the module again and may return a different client instance.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthenticationNetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Interceptor> interceptorProvider;

  public AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the config provider is resolved before the
    // interceptor provider; a failure in the first means the second is never called.
    return provideOauthOkHttpClient(module, apiConfigProvider.get(), interceptorProvider.get());
  }

  public static AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory create(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Interceptor> interceptorProvider) {
    return new AuthenticationNetworkModule_ProvideOauthOkHttpClientFactory(module, apiConfigProvider, interceptorProvider);
  }

  public static OkHttpClient provideOauthOkHttpClient(AuthenticationNetworkModule instance,
      ApiConfig apiConfig, Interceptor interceptor) {
    // Code that already holds a config and an interceptor can call this static method directly and
    // skip the providers, while keeping the same null check.
    return Preconditions.checkNotNull(instance.provideOauthOkHttpClient(apiConfig, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
