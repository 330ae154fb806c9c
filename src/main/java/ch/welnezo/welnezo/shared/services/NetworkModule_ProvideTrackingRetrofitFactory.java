/*
 * Supplies the tracking Retrofit instance from an OkHttpClient and an AppConfig pulled from
 * providers, passing them to NetworkModule.provideTrackingRetrofit. Unlike the main Retrofit
 * factory, it takes no Gson. Each get() resolves both providers and calls the module again, and a
 * null result becomes a NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTrackingRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  // Typed only as OkHttpClient, so which client arrives here depends on how the graph binds this
  // provider, not on this class.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideTrackingRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideTrackingRetrofit(module, okHttpClientProvider.get(), appConfigProvider.get());
  }

  public static NetworkModule_ProvideTrackingRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideTrackingRetrofitFactory(module, okHttpClientProvider, appConfigProvider);
  }

  public static Retrofit provideTrackingRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, AppConfig appConfig) {
    // Static entry point for the same null-checked call without a factory instance.
    return Preconditions.checkNotNull(instance.provideTrackingRetrofit(okHttpClient, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
