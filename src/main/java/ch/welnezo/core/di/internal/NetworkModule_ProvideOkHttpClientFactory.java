/*
 * Assembles the main OkHttpClient from an ApiConfig, an Authenticator and an Interceptor through
 * NetworkModule.provideOkHttpClient. Those three providers are kept in fields and resolved only
 * when get() runs. The resolved values go to the static method, which rejects a null client, and
 * nothing is cached between calls.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in order: config, then authenticator, then interceptor. Resolving
    // the authenticator may in turn resolve its repository, so one get() can set off several
    // nested lookups.
    return provideOkHttpClient(module, apiConfigProvider.get(), authenticatorProvider.get(), interceptorProvider.get());
  }

  /**
   * This static factory builds the same object as the constructor with the same argument order,
   * which must match the three provider parameters.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, apiConfigProvider, authenticatorProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, ApiConfig apiConfig,
      Authenticator authenticator, Interceptor interceptor) {
    // A null client from the module results in a NullPointerException with the message below,
    // instead of null being returned.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(apiConfig, authenticator, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
