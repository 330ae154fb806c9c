/*
 * Supplies a TracesDataTransformer, under the name providesThumbnailGenerator, by taking a
 * TracesDataTransformerImpl from its provider and passing it to TracesModule. Each get() repeats
 * both calls and caches nothing. The static create and provides methods build the factory or run
 * the module call directly.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.TracesDataTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesThumbnailGeneratorFactory implements Factory<TracesDataTransformer> {
  private final TracesModule module;

  private final Provider<TracesDataTransformerImpl> thumbnailGeneratorImplProvider;

  public TracesModule_ProvidesThumbnailGeneratorFactory(TracesModule module,
      Provider<TracesDataTransformerImpl> thumbnailGeneratorImplProvider) {
    this.module = module;
    this.thumbnailGeneratorImplProvider = thumbnailGeneratorImplProvider;
  }

  @Override
  public TracesDataTransformer get() {
    return providesThumbnailGenerator(module, thumbnailGeneratorImplProvider.get());
  }

  public static TracesModule_ProvidesThumbnailGeneratorFactory create(TracesModule module,
      Provider<TracesDataTransformerImpl> thumbnailGeneratorImplProvider) {
    return new TracesModule_ProvidesThumbnailGeneratorFactory(module, thumbnailGeneratorImplProvider);
  }

  public static TracesDataTransformer providesThumbnailGenerator(TracesModule instance,
      TracesDataTransformerImpl thumbnailGeneratorImpl) {
    // Throws a NullPointerException with this message when the module returns null, because the
    // provides method is not declared nullable.
    return Preconditions.checkNotNull(instance.providesThumbnailGenerator(thumbnailGeneratorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
