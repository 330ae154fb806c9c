/*
 * Adapts AppStartUpModule.providesTransformer to Dagger's Factory interface, so an
 * AppStartUpTransformerImpl can be injected as AppStartUpTransformer. get() resolves the
 * implementation and hands it, with the module, to the static providesTransformer.
 * DaggerAppStartUpComponent uses that static method when building AppStartUpViewModelImpl.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesTransformerFactory implements Factory<AppStartUpTransformer> {
  private final AppStartUpModule module;

  private final Provider<AppStartUpTransformerImpl> implProvider;

  public AppStartUpModule_ProvidesTransformerFactory(AppStartUpModule module,
      Provider<AppStartUpTransformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartUpTransformer get() {
    return providesTransformer(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesTransformerFactory create(AppStartUpModule module,
      Provider<AppStartUpTransformerImpl> implProvider) {
    return new AppStartUpModule_ProvidesTransformerFactory(module, implProvider);
  }

  public static AppStartUpTransformer providesTransformer(AppStartUpModule instance,
      AppStartUpTransformerImpl impl) {
    // Rejects a null from the module method with a NullPointerException carrying this message, so
    // the transformer passed on is never null.
    return Preconditions.checkNotNull(instance.providesTransformer(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
