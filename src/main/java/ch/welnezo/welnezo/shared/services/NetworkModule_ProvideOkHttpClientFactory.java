/*
 * Supplies an OkHttpClient to the dependency graph by taking an Interceptor and an Authenticator
 * from their providers and passing both to NetworkModule.provideOkHttpClient. The factory keeps no
 * client of its own, so each get() calls the module again. A null result from the module becomes a
 * NullPointerException with a fixed message instead of reaching callers.
 */
package ch.welnezo.welnezo.shared.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider, Provider<Authenticator> authenticatorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, interceptor first and then authenticator, before
    // the module method runs.
    return provideOkHttpClient(module, interceptorProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider, Provider<Authenticator> authenticatorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor interceptor, Authenticator authenticator) {
    // Static, so code that already holds the two dependencies can make the same null-checked call
    // without a factory instance.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
