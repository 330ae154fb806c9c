/*
 * Dagger factory that builds the localization store by asking the LocalizationModule for it,
 * passing an IDataStoreService taken from its provider. get() resolves that dependency on each
 * call and goes through the static proxy method, which rejects a null result.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_ProvidesLocalizationStoreFactory implements Factory<ILocalizationStore> {
  private final LocalizationModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public LocalizationModule_ProvidesLocalizationStoreFactory(LocalizationModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public ILocalizationStore get() {
    return proxyProvidesLocalizationStore(module, dataStoreServiceProvider.get());
  }

  public static LocalizationModule_ProvidesLocalizationStoreFactory create(
      LocalizationModule module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new LocalizationModule_ProvidesLocalizationStoreFactory(module, dataStoreServiceProvider);
  }

  public static ILocalizationStore proxyProvidesLocalizationStore(
      LocalizationModule instance, IDataStoreService dataStoreService) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so this factory never hands out a null store.
    return Preconditions.checkNotNull(instance.providesLocalizationStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
