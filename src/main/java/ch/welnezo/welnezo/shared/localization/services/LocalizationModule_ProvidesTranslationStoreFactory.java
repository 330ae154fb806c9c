/*
 * Dagger factory for the translation store: each get() pulls a Gson instance and an
 * IApplicationService from their providers and has the module build the store from them, through a
 * static proxy that refuses null. The constructor, create and the proxy all take their parameters
 * in the order module, Gson, application service.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.shared.services.IApplicationService;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_ProvidesTranslationStoreFactory implements Factory<ITranslationStore> {
  private final LocalizationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  public LocalizationModule_ProvidesTranslationStoreFactory(LocalizationModule module, Provider<Gson> gsonProvider, Provider<IApplicationService> applicationServiceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public ITranslationStore get() {
    // Both dependencies are resolved on every call, so a new store is built per get() unless the
    // graph scopes this binding.
    return proxyProvidesTranslationStore(module, gsonProvider.get(), applicationServiceProvider.get());
  }

  public static LocalizationModule_ProvidesTranslationStoreFactory create(LocalizationModule module,
      Provider<Gson> gsonProvider, Provider<IApplicationService> applicationServiceProvider) {
    return new LocalizationModule_ProvidesTranslationStoreFactory(module, gsonProvider, applicationServiceProvider);
  }

  public static ITranslationStore proxyProvidesTranslationStore(LocalizationModule instance,
      Gson gson, IApplicationService applicationService) {
    return Preconditions.checkNotNull(instance.providesTranslationStore(gson, applicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
