/*
 * Hands the module's image loader to dependency injection: get() and the static
 * providesNewImageLoader both call the module's providesNewImageLoader on every invocation. A null
 * result throws a NullPointerException with the message shown instead of reaching the caller.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.shared.services.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24Module_ProvidesNewImageLoaderFactory implements Factory<ImageLoader> {
  private final AutoScout24Module module;

  public AutoScout24Module_ProvidesNewImageLoaderFactory(AutoScout24Module module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return providesNewImageLoader(module);
  }

  public static AutoScout24Module_ProvidesNewImageLoaderFactory create(AutoScout24Module module) {
    return new AutoScout24Module_ProvidesNewImageLoaderFactory(module);
  }

  public static ImageLoader providesNewImageLoader(AutoScout24Module instance) {
    return Preconditions.checkNotNull(instance.providesNewImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
