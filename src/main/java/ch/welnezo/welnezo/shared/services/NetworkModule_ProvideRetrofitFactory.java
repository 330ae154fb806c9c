/*
 * Supplies a Retrofit instance by pulling a Gson, an OkHttpClient and an AppConfig from their
 * providers and handing them to NetworkModule.provideRetrofit. Nothing is cached here. Each get()
 * resolves the three providers and calls the module anew. A null from the module is turned into a
 * NullPointerException with a fixed message.
 */
package ch.welnezo.welnezo.shared.services;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // AppConfig comes from a provider like the other inputs, so its value is fetched each time get()
  // runs, not when the factory is created.
  private final Provider<AppConfig> appConfigProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), appConfigProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppConfig> appConfigProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, appConfigProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient, AppConfig appConfig) {
    // Callable statically, so code holding the three dependencies can build the same instance
    // without going through a Provider.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
