/*
 * Supplies a SerializationService by taking a SerializationServiceImpl from its provider and
 * handing it to TracesModule's provides method. Each get() repeats that path without caching, so
 * how many instances exist depends on the provider passed in. The static methods build the factory
 * or run the module call without an instance.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.SerializationService;
import ch.welnezo.core.consumer.SerializationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesSerializationServiceFactory implements Factory<SerializationService> {
  private final TracesModule module;

  private final Provider<SerializationServiceImpl> serializationServiceImplProvider;

  public TracesModule_ProvidesSerializationServiceFactory(TracesModule module,
      Provider<SerializationServiceImpl> serializationServiceImplProvider) {
    this.module = module;
    this.serializationServiceImplProvider = serializationServiceImplProvider;
  }

  @Override
  public SerializationService get() {
    return providesSerializationService(module, serializationServiceImplProvider.get());
  }

  public static TracesModule_ProvidesSerializationServiceFactory create(TracesModule module,
      Provider<SerializationServiceImpl> serializationServiceImplProvider) {
    return new TracesModule_ProvidesSerializationServiceFactory(module, serializationServiceImplProvider);
  }

  public static SerializationService providesSerializationService(TracesModule instance,
      SerializationServiceImpl serializationServiceImpl) {
    // Rejects a null result from the module with a NullPointerException carrying this message,
    // rather than returning it.
    return Preconditions.checkNotNull(instance.providesSerializationService(serializationServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
