/*
 * Maps the SerializationServiceImpl binding to the SerializationService interface for Dagger.
 * get() resolves the implementation from serviceImplProvider, then the module's
 * providesSerializationService returns the object exposed. The same module instance is used for
 * every call, while the implementation is requested anew from its provider on each get().
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.SerializationService;
import ch.welnezo.shared.services.SerializationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerializationServiceFactory implements Factory<SerializationService> {
  private final SearchResultPageModule module;

  private final Provider<SerializationServiceImpl> serviceImplProvider;

  public SearchResultPageModule_ProvidesSerializationServiceFactory(
      SearchResultPageModule module,
      Provider<SerializationServiceImpl> serviceImplProvider) {
    this.module = module;
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public SerializationService get() {
    return providesSerializationService(module, serviceImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerializationServiceFactory create(
      SearchResultPageModule module, Provider<SerializationServiceImpl> serviceImplProvider) {
    return new SearchResultPageModule_ProvidesSerializationServiceFactory(module, serviceImplProvider);
  }

  public static SerializationService providesSerializationService(SearchResultPageModule instance,
      SerializationServiceImpl serviceImpl) {
    // A null from the module method fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesSerializationService(serviceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
