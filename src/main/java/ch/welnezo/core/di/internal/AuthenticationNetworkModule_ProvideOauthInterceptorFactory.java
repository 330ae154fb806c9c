/*
 * Supplies the interceptor used for OAuth traffic by calling
 * AuthenticationNetworkModule.provideOauthInterceptor with an ApiConfig. The constructor only
 * stores the module and the config provider, and get() builds a new result on every call, because
 * this class caches nothing.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthenticationNetworkModule_ProvideOauthInterceptorFactory implements Factory<Interceptor> {
  private final AuthenticationNetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  public AuthenticationNetworkModule_ProvideOauthInterceptorFactory(AuthenticationNetworkModule module,
      Provider<ApiConfig> apiConfigProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public Interceptor get() {
    // The config is asked for here rather than in the constructor, so the config provider is only
    // used when an interceptor is actually requested.
    return provideOauthInterceptor(module, apiConfigProvider.get());
  }

  public static AuthenticationNetworkModule_ProvideOauthInterceptorFactory create(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider) {
    return new AuthenticationNetworkModule_ProvideOauthInterceptorFactory(module, apiConfigProvider);
  }

  public static Interceptor provideOauthInterceptor(AuthenticationNetworkModule instance,
      ApiConfig apiConfig) {
    // A null from the module stops here with a NullPointerException carrying the message below.
    // Callers get a usable interceptor or an exception, never null.
    return Preconditions.checkNotNull(instance.provideOauthInterceptor(apiConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
