/*
 * Supplies an IImageLoader by passing the Application from its provider to the module's
 * providesImageLoader. get() resolves the Application on every call and delegates to the static
 * method, which rejects a null result. Without outside scoping each get() asks the module for a
 * new loader.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesImageLoaderFactory implements Factory<IImageLoader> {
  private final AutoScout24Module module;

  private final Provider<Application> applicationProvider;

  public AutoScout24Module_ProvidesImageLoaderFactory(AutoScout24Module module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IImageLoader get() {
    // The Application is resolved here rather than stored, so the factory can be built before the
    // Application is bound.
    return providesImageLoader(module, applicationProvider.get());
  }

  public static AutoScout24Module_ProvidesImageLoaderFactory create(AutoScout24Module module, Provider<Application> applicationProvider) {
    return new AutoScout24Module_ProvidesImageLoaderFactory(module, applicationProvider);
  }

  public static IImageLoader providesImageLoader(AutoScout24Module instance, Application application) {
    return Preconditions.checkNotNull(instance.providesImageLoader(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
