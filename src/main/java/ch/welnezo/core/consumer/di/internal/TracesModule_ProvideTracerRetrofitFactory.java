/*
 * Builds the traces Retrofit from three inputs: a Gson, an OkHttpClient and a TracerConfig. Each
 * is taken from its own provider and passed to TracesModule.provideTracerRetrofit. A TracerConfig
 * provider is also an input of the OkHttpClient factory, so one config can reach both the client
 * and the Retrofit instance.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.config.TracerConfig;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TracesModule_ProvideTracerRetrofitFactory implements Factory<Retrofit> {
  private final TracesModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<TracerConfig> tracerConfigProvider;

  public TracesModule_ProvideTracerRetrofitFactory(TracesModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<TracerConfig> tracerConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.tracerConfigProvider = tracerConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right on each call: Gson first, then the client, then the config.
    // A failing provider stops the later ones from being asked.
    return provideTracerRetrofit(module, gsonProvider.get(), clientProvider.get(), tracerConfigProvider.get());
  }

  public static TracesModule_ProvideTracerRetrofitFactory create(TracesModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<TracerConfig> tracerConfigProvider) {
    return new TracesModule_ProvideTracerRetrofitFactory(module, gsonProvider, clientProvider, tracerConfigProvider);
  }

  public static Retrofit provideTracerRetrofit(TracesModule instance, Gson gson,
      OkHttpClient client, TracerConfig tracerConfig) {
    // Preconditions.checkNotNull rejects a null Retrofit with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTracerRetrofit(gson, client, tracerConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
