/*
 * Dagger factory for the translation API service: each get() takes a Retrofit from its provider
 * and passes it, together with the module, to providesTranslationApiService through the static
 * proxy.
 */
package ch.welnezo.welnezo.shared.localization.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocalizationModule_ProvidesTranslationApiServiceFactory implements Factory<ITranslationApiService> {
  private final LocalizationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LocalizationModule_ProvidesTranslationApiServiceFactory(LocalizationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ITranslationApiService get() {
    return proxyProvidesTranslationApiService(module, retrofitProvider.get());
  }

  public static LocalizationModule_ProvidesTranslationApiServiceFactory create(
      LocalizationModule module, Provider<Retrofit> retrofitProvider) {
    return new LocalizationModule_ProvidesTranslationApiServiceFactory(module, retrofitProvider);
  }

  public static ITranslationApiService proxyProvidesTranslationApiService(
      LocalizationModule instance, Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // consumers; the static proxy can also be called directly with an explicit module and
    // Retrofit.
    return Preconditions.checkNotNull(instance.providesTranslationApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
