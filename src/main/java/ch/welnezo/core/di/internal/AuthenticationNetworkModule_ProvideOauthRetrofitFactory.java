/*
 * Produces the Retrofit instance for OAuth endpoints from an ApiConfig, a Gson and an OkHttpClient
 * via AuthenticationNetworkModule.provideOauthRetrofit. The four collaborators are stored at
 * construction. Each get() pulls fresh values from the three providers and passes them to the
 * static method, which rejects a null Retrofit, so this class holds no built instance of its own.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthenticationNetworkModule_ProvideOauthRetrofitFactory implements Factory<Retrofit> {
  private final AuthenticationNetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AuthenticationNetworkModule_ProvideOauthRetrofitFactory(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order: config, then Gson, then the HTTP client. Any
    // provider that throws prevents the later ones from being asked.
    return provideOauthRetrofit(module, apiConfigProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  /**
   * This static factory does exactly what the constructor does, so either can be used to build the
   * binding.
   */
  public static AuthenticationNetworkModule_ProvideOauthRetrofitFactory create(
      AuthenticationNetworkModule module, Provider<ApiConfig> apiConfigProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthenticationNetworkModule_ProvideOauthRetrofitFactory(module, apiConfigProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideOauthRetrofit(AuthenticationNetworkModule instance,
      ApiConfig apiConfig, Gson gson, OkHttpClient okHttpClient) {
    // The null check turns a null from the module into an immediate NullPointerException here,
    // rather than a later failure in code that uses the Retrofit.
    return Preconditions.checkNotNull(instance.provideOauthRetrofit(apiConfig, gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
