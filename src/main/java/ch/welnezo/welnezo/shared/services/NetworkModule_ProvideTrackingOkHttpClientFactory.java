/*
 * Supplies the tracking OkHttpClient by calling NetworkModule.provideTrackingOkHttpClient, which
 * takes no injected inputs, and rejects a null result with a NullPointerException. The factory
 * caches nothing, so each get() calls the module again.
 */
package ch.welnezo.welnezo.shared.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideTrackingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideTrackingOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideTrackingOkHttpClient(module);
  }

  public static NetworkModule_ProvideTrackingOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTrackingOkHttpClientFactory(module);
  }

  public static OkHttpClient provideTrackingOkHttpClient(NetworkModule instance) {
    // The null check runs on every call, so a module that returns null fails here with the fixed
    // message.
    return Preconditions.checkNotNull(instance.provideTrackingOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
