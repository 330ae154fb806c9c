/*
 * Creates the main Retrofit instance from an ApiConfig, a Gson and an OkHttpClient using
 * NetworkModule.provideRetrofit. The providers are stored at construction and each is queried on
 * every get(). The static method then checks that the module did not return null.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.entities.ApiConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is resolved last, after the config and Gson. If it builds a new client
    // on each call, as an uncached provider would, each Retrofit gets its own client.
    return provideRetrofit(module, apiConfigProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<ApiConfig> apiConfigProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, apiConfigProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, ApiConfig apiConfig, Gson gson,
      OkHttpClient okHttpClient) {
    // Callers that already have the three values can use this static method directly and still get
    // the null check.
    return Preconditions.checkNotNull(instance.provideRetrofit(apiConfig, gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
