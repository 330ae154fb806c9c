/*
 * Builds the OkHttpClient used for traces from an Interceptor and a TracerConfig, each taken from
 * its own provider. Both are handed to TracesModule.provideOkHttpClient, and the client it returns
 * is checked for null. Elsewhere the Retrofit factory takes an OkHttpClient provider as one of its
 * inputs.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.config.TracerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class TracesModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final TracesModule module;

  /**
   * Supplies the Interceptor handed to the module method as its first argument.
   */
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<TracerConfig> tracerConfigProvider;

  public TracesModule_ProvideOkHttpClientFactory(TracesModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<TracerConfig> tracerConfigProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.tracerConfigProvider = tracerConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor provider is asked before the
    // config provider on every call.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), tracerConfigProvider.get());
  }

  public static TracesModule_ProvideOkHttpClientFactory create(TracesModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<TracerConfig> tracerConfigProvider) {
    return new TracesModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, tracerConfigProvider);
  }

  public static OkHttpClient provideOkHttpClient(TracesModule instance,
      Interceptor loggingInterceptor, TracerConfig tracerConfig) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, tracerConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
